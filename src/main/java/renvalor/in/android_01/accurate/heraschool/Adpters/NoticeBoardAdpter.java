/*
 * Shows notice board entries in a RecyclerView, one row per NoticeBoard item, using the
 * noticeboard layout. onCreateViewHolder inflates a row and the holder looks up its four text
 * views once, so binding never searches the view tree again. onBindViewHolder then copies the
 * name, date, description and staff name of the item at that position into those views.
 * getItemCount ties the number of rows to the size of the list handed to the constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.NoticeBoard;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class NoticeBoardAdpter extends RecyclerView.Adapter<NoticeBoardAdpter.NoticeBoardHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list rather than a copy, so
     * items the caller adds or removes appear only after the adapter is notified of the change.
     */
    public  ArrayList<NoticeBoard> noticeBoardArrayList = new ArrayList<>();
    Context context;
    public NoticeBoardAdpter(ArrayList<NoticeBoard> noticeBoardArrayList, Context context) {
        this.noticeBoardArrayList = noticeBoardArrayList;
        this.context = context;
    }



    @NonNull
    @Override
    public NoticeBoardAdpter.NoticeBoardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing false gives the row the parent's layout params without attaching it, because
        // RecyclerView adds each row view itself.
        View view  = inflater.inflate(R.layout.noticeboard,parent,false);
        return new NoticeBoardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeBoardAdpter.NoticeBoardHolder holder, int position) {
        holder.subjet_text.setText(noticeBoardArrayList.get(position).getname());
        holder.date_text.setText(noticeBoardArrayList.get(position).getDate());
        holder.desc_text.setText(noticeBoardArrayList.get(position).getDescription());
        holder.staff_name.setText(noticeBoardArrayList.get(position).getStaffName());

    }




    public class NoticeBoardHolder extends RecyclerView.ViewHolder {
        TextView subjet_text,date_text,desc_text,staff_name;

        public NoticeBoardHolder(@NonNull View itemView) {
            super(itemView);
            subjet_text = itemView.findViewById(R.id.noticeboardHeader);
            date_text = itemView.findViewById(R.id.noticeBoarddate);
            desc_text = itemView.findViewById(R.id.noticeBoarddescprtion);
            staff_name = itemView.findViewById(R.id.noticeBoardstaffname);

        }
    }
    @Override
    public int getItemCount() {
        return noticeBoardArrayList.size();
    }
}
