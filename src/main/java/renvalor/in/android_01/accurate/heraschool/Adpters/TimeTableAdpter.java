/*
 * Lists exam timetable entries in a RecyclerView, one row per TimeModel, using the listtimetable
 * layout. Each inflated row gets a holder that finds the subject, date and timing views once.
 * onBindViewHolder fills them for the item at that position, and the timing text comes from
 * getTiming. The row count tracks the size of the list handed to the constructor, which the
 * adapter reads directly rather than copying.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.TimeModel;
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

public class TimeTableAdpter extends RecyclerView.Adapter<TimeTableAdpter.TimetableHolder> {

    public List<TimeModel> timeModels = new ArrayList<>();
    public Context context;

    public TimeTableAdpter(List<TimeModel> timeModels, Context context) {
        this.timeModels = timeModels;
        this.context = context;
    }

    @NonNull
    @Override
    public TimetableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.listtimetable, parent, false);
        return new TimetableHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTableAdpter.TimetableHolder holder, int position) {
        holder.TimeTablesubject.setText(timeModels.get(position).getSubject());
        holder.TimeTableDate.setText(timeModels.get(position).getExamDate());
        timeModels.get(position).getStartTime();
        timeModels.get(position).getEndTime();
        holder.TimeStartTime.setText(timeModels.get(position).getTiming());



    }

    public class TimetableHolder extends RecyclerView.ViewHolder {
        TextView TimeTablesubject, TimeTableDate, TimeStartTime;

        public TimetableHolder(@NonNull View itemView) {
            super(itemView);
            // The subjectValue id also appears in the result row layout, but findViewById searches
            // only this inflated listtimetable row, so the two lookups never collide.
            TimeTablesubject = itemView.findViewById(R.id.subjectValue);
            TimeTableDate = itemView.findViewById(R.id.datevalue);
            TimeStartTime = itemView.findViewById(R.id.timeingValue);

        }


    }

    @Override
    public int getItemCount() {
        return timeModels.size();
    }
}
