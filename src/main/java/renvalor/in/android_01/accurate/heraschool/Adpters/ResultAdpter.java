/*
 * Lists exam results in a RecyclerView, one row per ExamModule, using the resultlist layout. Each
 * inflated row gets a holder that finds the subject view and three marks views once.
 * onBindViewHolder fills them for the item at the given position, turning the numeric marks into
 * text with String.valueOf. The row count follows the size of the list passed to the constructor,
 * which the adapter reads directly.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.ExamModule;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ResultAdpter extends RecyclerView.Adapter<ResultAdpter.ResultHolder> {
    public List<ExamModule> examModules = new ArrayList<>();
    public Context context;
    public ResultAdpter(List<ExamModule> examModules, Context context) {
        this.examModules = examModules;
        this.context = context;
    }
    @NonNull
    @Override
    public ResultAdpter.ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.resultlist,parent,false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultAdpter.ResultHolder holder, int position) {
        holder.subject.setText(examModules.get(position).getSubject());
        // If a mark were passed to setText as an int, it would be treated as a string resource id;
        // String.valueOf makes the number itself show, so a total of 100 appears as the text
        // "100".
        holder.TotalMarks.setText(String.valueOf(examModules.get(position).getTotalmarks()));
        holder.MinMarks.setText(String.valueOf(examModules.get(position).getPassingmarks()));
        holder.ObtainedMarks.setText(String.valueOf(examModules.get(position).getObtainedmarks()));
    }
    public class ResultHolder extends RecyclerView.ViewHolder {
        TextView subject,TotalMarks,ObtainedMarks,MinMarks;

        public ResultHolder(@NonNull View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subjectValue);
            TotalMarks = itemView.findViewById(R.id.totalmarksvalue);
            MinMarks = itemView.findViewById(R.id.minmarksvalue);
            ObtainedMarks = itemView.findViewById(R.id.passinfMarksValue);
        }




    }
    @Override
    public int getItemCount() {
        return examModules.size();
    }
}
