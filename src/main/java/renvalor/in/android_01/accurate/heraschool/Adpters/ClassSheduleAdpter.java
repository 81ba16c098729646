/*
 * Displays class schedule entries and opens a lecture screen for the tapped entry. Each row shows
 * the date, day, number of lectures, staff name and creation date of one ClassShedule. The holder
 * binds these views once and attaches a click listener to the date view. On a click, the listener
 * reads the item at the holder's current adapter position and starts LectureActivity with that
 * item's ID as the ClassID extra, using the context passed to the constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Lecture.LectureActivity;
import renvalor.in.android_01.accurate.heraschool.Model.ClassShedule;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ClassSheduleAdpter extends  RecyclerView.Adapter<ClassSheduleAdpter.ClassHolder>{

    int ID;


    public ArrayList<ClassShedule>  classShedules=new ArrayList<>();
    Context context;

    /**
     * This context is the one that calls startActivity when a row's date is tapped.
     */
    public ClassSheduleAdpter(ArrayList<ClassShedule> classShedules, Context context) {
        this.classShedules = classShedules;
        this.context = context;
    }


    @Override
    public ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.classshedule,parent,false);
        return new ClassHolder(view);

    }

    @Override
    public void onBindViewHolder(ClassHolder holder, int position) {



        holder.MondayDate.setText(classShedules.get(position).getDate());
        holder.MondayTextView.setText(classShedules.get(position).getDays());
        // The lecture count is turned into text with String.valueOf, so setText receives a string
        // and not a resource id.
        holder.MonNoOfLecture.setText(String.valueOf(classShedules.get(position).getNoOfLec()));
        holder.StaffName.setText(classShedules.get(position).getStaffName());
        holder.createdDate.setText(classShedules.get(position).getCreatedate());

        // ID holds only the id of the last row bound; the click handler reads the id from the list
        // instead.
        ID=classShedules.get(position).getID();

    }


    @Override
    public int getItemCount() {
        return classShedules.size();
    }



    public class ClassHolder extends RecyclerView.ViewHolder{
        TextView  DateTextView,TueDate,WedDate,ThurDate,FriDate,SatDate,
                DaysTextView,TueTextView,WedTextView,ThurTextView,FriTextView,SatTextView,
                NoOfLectureTextView,TueNoOfLeconday,WedNoOfLeconday,
                ThurNoOfLeconday,FriNoOfLeconday,SatNoOfLeconday,MondayTextView;

        TextView MondayDate,MonNoOfLecture,StaffName,createdDate;

        public ClassHolder(View itemView) {
            super(itemView);

           DateTextView=itemView.findViewById(R.id.classsheduleDate);

            DaysTextView=itemView.findViewById(R.id.classsheduleDay);

            NoOfLectureTextView=itemView.findViewById(R.id.classsheduleNoofLecture);

            {
                MondayDate=itemView.findViewById(R.id.classsheduleMondayDate);
                MondayTextView=itemView.findViewById(R.id.classsheduleMondayDays);

                MonNoOfLecture=itemView.findViewById(R.id.classsheduleMondayNoOfLec);
                StaffName=itemView.findViewById(R.id.classshedulestaffname);
                createdDate=itemView.findViewById(R.id.classshedulecreatedate);
            }

            {

                // The holder is an inner class, so the listener can reach classShedules and
                // context. getAdapterPosition is read at click time, so the launched entry matches
                // the row's current place in the list.
                MondayDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                                   Intent intent=new Intent(context, LectureActivity.class);
                                   intent.putExtra("ClassID",classShedules.get(getAdapterPosition()).getID());
                                 context.startActivity(intent);

                    }
                });


            }




        }
    }
}
