/*
 * Shows monthly attendance rows, one for each Attendance in the list passed in, each with the
 * month label, the present count and the percentage. The holder resolves the three text views
 * once, and binding fills them from the item at that position.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Attendance;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttdanceHolder> {


    public List<Attendance> attendanceModels=new ArrayList<>();
    int Month=0;
    int Year=0;
    Context context;


    public AttendanceAdapter(List<Attendance> attendanceModels, Context context) {
        this.attendanceModels = attendanceModels;
        this.context = context;

    }

    @Override
    public AttdanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.attendancelist,parent,false);

        return new AttdanceHolder(view);

    }

    @Override
    public void onBindViewHolder(AttdanceHolder holder, int position) {
        // String.valueOf turns the month value into text whatever its type, so setText receives a
        // string and never an int resource id.
        holder.AttendanceMonth.setText(String.valueOf(attendanceModels.get(position).getMonth()));
        // Month and Year are overwritten on every bind, so they hold the ids of whichever row
        // RecyclerView bound last, in scroll order and not list order.
        Month=attendanceModels.get(position).getMonthId();
        Year=attendanceModels.get(position).getYearid();

        holder.AttendanceWorking.setText(attendanceModels.get(position).getPresent());
        holder.AttendancePercentage.setText(attendanceModels.get(position).getPercentage());

    }

    @Override
    public int getItemCount() {
        return attendanceModels.size();
    }


    public class AttdanceHolder extends RecyclerView.ViewHolder{

        TextView AttendanceMonth,AttendanceWorking,
                AttedanceAbsent,AttendancePercentage;

        public AttdanceHolder(View itemView) {
            super(itemView);

            AttendanceMonth=itemView.findViewById(R.id.attendacemonthAttendance);
            AttendanceWorking=itemView.findViewById(R.id.attendacemonthdays);
            AttendancePercentage=itemView.findViewById(R.id.attendacePercentage);

        }
    }


}
