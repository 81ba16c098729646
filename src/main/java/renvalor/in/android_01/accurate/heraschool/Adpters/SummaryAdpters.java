/*
 * Lists timetable summaries in a RecyclerView, one row per Summary, using the summarytimetable
 * layout, and opens ClassTestTimetableActivity for a tapped row. onBindViewHolder fills the
 * semester, date, description and creator into the holder's views. The click listener is set once
 * per holder and, at tap time, looks up the row's current adapter position. It then sends that
 * Summary's ID as the TimetableId extra, so a recycled holder sends the ID of the item it shows
 * when tapped.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Summary;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.TimeTable.ClassTestTimetableActivity;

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

public class SummaryAdpters extends RecyclerView.Adapter<SummaryAdpters.SummaryHolder> {
    public List<Summary> summaryList = new ArrayList<>();
    public Context context;
    public SummaryAdpters(List<Summary> summaryList, Context context) {
        this.summaryList = summaryList;
        this.context = context;
    }

    /**
     * Overwritten on every bind with the ID of the row just bound, so it holds whichever row was
     * bound last; the click path reads its ID from the list instead.
     */
    int ID;
    @NonNull
    @Override
    public SummaryAdpters.SummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.summarytimetable,parent,false);
        return new SummaryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryAdpters.SummaryHolder holder, int position) {
        holder.subjectText.setText(summaryList.get(position).getSemester());
        holder.dateText.setText(summaryList.get(position).getDate());
        holder.semesterTypeText.setText(summaryList.get(position).getDescirption());
        holder.summarystaff.setText(summaryList.get(position).getCreateBy());
        ID = summaryList.get(position).getID();

    }
    public class SummaryHolder extends RecyclerView.ViewHolder {
        TextView subjectText,dateText,semesterTypeText,summarystaff;


        public SummaryHolder(@NonNull View itemView) {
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
                    // getAdapterPosition returns NO_POSITION when the holder has no current
                    // adapter position, for example while its item is being removed; the tap is
                    // then dropped rather than indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, ClassTestTimetableActivity.class);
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
