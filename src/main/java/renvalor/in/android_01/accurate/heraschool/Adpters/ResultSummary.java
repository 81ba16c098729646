/*
 * Lists result summaries in a RecyclerView, one row per Summary, using the summarytimetable
 * layout. Each holder finds its text views once and puts a click listener on the description view.
 * onBindViewHolder fills the semester, date and description for its position. Tapping the
 * description of any row opens ClassResultActivity with a plain intent that carries no extras, the
 * same intent for every row. The context passed to the constructor is the one that starts that
 * activity.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Summary;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Result.ClassResultActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ResultSummary extends RecyclerView.Adapter<ResultSummary.ResultSummaryHolder> {

    public List<Summary> summaryList = new ArrayList<>();
    public Context context;

    public ResultSummary(List<Summary> summaryList, Context context) {
        this.summaryList = summaryList;
        this.context = context;
    }

    @NonNull
    @Override
    public ResultSummary.ResultSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same summarytimetable row layout as the two timetable summary adapters, so the
        // view ids looked up below must exist in it.
        View view = inflater.inflate(R.layout.summarytimetable, parent, false);
        return new ResultSummaryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultSummary.ResultSummaryHolder holder, int position) {
        holder.subjectText.setText(summaryList.get(position).getSemester());
        holder.dateText.setText(summaryList.get(position).getDate());
        holder.semesterTypeText.setText(summaryList.get(position).getDescirption());

    }

    public class ResultSummaryHolder extends RecyclerView.ViewHolder {
        TextView subjectText, dateText, semesterTypeText, staffnameTextView;

        public ResultSummaryHolder(@NonNull View itemView) {
            super(itemView);
            subjectText = itemView.findViewById(R.id.summaryHeader);
            dateText = itemView.findViewById(R.id.summarydate);
            semesterTypeText = itemView.findViewById(R.id.summarydescprtion);
            staffnameTextView = itemView.findViewById(R.id.summarystaffname);
            // Set once per holder in the constructor, so a recycled row keeps its listener;
            // because the listener reads no position, every row opens the same screen whichever
            // item it shows.
            semesterTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ClassResultActivity.class);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return summaryList.size();
    }
}
