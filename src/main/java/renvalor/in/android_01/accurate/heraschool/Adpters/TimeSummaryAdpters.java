/*
 * Lists timetable summaries in a RecyclerView, one row per Summary, using the summarytimetable
 * layout; tapping a row's description opens TimeActivity. onBindViewHolder copies the semester,
 * date, description and creator into the holder's views. The click listener is attached once per
 * holder and resolves the tapped row by its adapter position only when the tap happens. It then
 * passes that Summary's ID under the TimetableId key, so each row opens the timetable of the item
 * it currently shows.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Summary;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.TimeTable.TimeActivity;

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

public class TimeSummaryAdpters extends RecyclerView.Adapter<TimeSummaryAdpters.TimeSummaryHolder> {

    public List<Summary> summaryList = new ArrayList<>();
    public Context context;
    public TimeSummaryAdpters(List<Summary> summaryList, Context context) {
        this.summaryList = summaryList;
        this.context = context;
    }

    /**
     * Reassigned on every bind, so after scrolling it holds the ID of the most recently bound row,
     * which need not be the row the user taps.
     */
    int ID;
    @NonNull
    @Override
    public TimeSummaryAdpters.TimeSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.summarytimetable,parent,false);
        return new TimeSummaryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSummaryAdpters.TimeSummaryHolder holder, int position) {
        // The header view shows the semester, while the description view below also serves as the
        // tap target.
        holder.subjectText.setText(summaryList.get(position).getSemester());
        holder.dateText.setText(summaryList.get(position).getDate());
        holder.semesterTypeText.setText(summaryList.get(position).getDescirption());
        holder.summarystaff.setText(summaryList.get(position).getCreateBy());
        ID = summaryList.get(position).getID();

    }
    public class TimeSummaryHolder extends RecyclerView.ViewHolder {
        TextView subjectText,dateText,semesterTypeText,summarystaff;


        public TimeSummaryHolder(@NonNull View itemView) {
            super(itemView);

            subjectText = itemView.findViewById(R.id.summaryHeader);
            dateText = itemView.findViewById(R.id.summarydate);
            semesterTypeText = itemView.findViewById(R.id.summarydescprtion);
            summarystaff = itemView.findViewById(R.id.summarystaffname);

            semesterTypeText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Use the clicked row's id, not the one of the last bound row
                    int position = getAdapterPosition();
                    // NO_POSITION signals that the holder is not tied to a current item, for
                    // example during a removal animation; returning here avoids calling get(-1) on
                    // the list.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, TimeActivity.class);
                    intent.putExtra("TimetableId",summaryList.get(position).getID());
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
