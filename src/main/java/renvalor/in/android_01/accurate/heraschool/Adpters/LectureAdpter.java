/*
 * Displays a class timetable: each ClassShedule in the given list becomes one lecturelist row
 * showing subject, teacher name and timing.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.ClassShedule;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LectureAdpter extends RecyclerView.Adapter<LectureAdpter.LectreHolder> {
    /**
     * Public and shared by reference with the caller, so changes made by either side show after
     * the next notify call.
     */
    public ArrayList<ClassShedule> classShedules=new ArrayList();
    Context context;
    public LectureAdpter(ArrayList<ClassShedule> classShedules, Context context) {
        this.classShedules=classShedules;
        this.context=context;
    }

    @Override
    public LectreHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lecturelist,viewGroup,false);
        return new LectreHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LectreHolder lectreHolder, int i) {
        lectreHolder.SubjectTextView.setText(classShedules.get(i).getSubject());
        lectreHolder.TeacherTextView.setText(classShedules.get(i).getTeacherName());
        lectreHolder.Timnig.setText(classShedules.get(i).getTiming());


    }

    @Override
    public int getItemCount() {
        return classShedules.size();
    }

    /**
     * Looks up the subject, teacher and timing views once per inflated row.
     */
    public class LectreHolder extends RecyclerView.ViewHolder {
        TextView SubjectTextView,TeacherTextView,Timnig;
        public LectreHolder(@NonNull View itemView) {
            super(itemView);
            SubjectTextView=itemView.findViewById(R.id.lecturelistsubjectValue);
            TeacherTextView=itemView.findViewById(R.id.lecturelistTeacher);
            Timnig=itemView.findViewById(R.id.lecturelisttimeingValue);
        }
    }
}
