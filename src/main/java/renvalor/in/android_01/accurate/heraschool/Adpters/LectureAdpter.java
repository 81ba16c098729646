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

/**
 * One lecture per row: subject, teacher and time.
 */
public class LectureAdpter extends RecyclerView.Adapter<LectureAdpter.LectreHolder> {

    /**
     * Adapter-level views assigned in each LectreHolder constructor.
     */
    TextView SubjectTextView,TeacherTextView,Timnig;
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
        // Writes through the adapter fields, not the lectreHolder argument.
        SubjectTextView.setText(classShedules.get(i).getSubject());
        TeacherTextView.setText(classShedules.get(i).getTeacherName());
        Timnig.setText(classShedules.get(i).getTiming());


    }

    @Override
    public int getItemCount() {
        return classShedules.size();
    }

    public class LectreHolder extends RecyclerView.ViewHolder {
        public LectreHolder(@NonNull View itemView) {
            super(itemView);
            SubjectTextView=(TextView)itemView.findViewById(R.id.lecturelistsubjectValue);
            TeacherTextView=(TextView)itemView.findViewById(R.id.lecturelistTeacher);
            Timnig=(TextView)itemView.findViewById(R.id.lecturelisttimeingValue);
        }
    }
}
