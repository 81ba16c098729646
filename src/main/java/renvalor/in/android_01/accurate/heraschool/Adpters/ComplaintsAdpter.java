/*
 * Lists complaint entries stored as NoticeBoard items and reuses the notice board row layout. Each
 * row shows the item's name in the header view, plus its date, description and staff name, all
 * copied during binding from the list passed to the constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.NoticeBoard;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ComplaintsAdpter extends RecyclerView.Adapter<ComplaintsAdpter.ComplaintsHolder> {

    public ArrayList<NoticeBoard> ComplaintsArrayList=new ArrayList<>();

    Context context;
    public ComplaintsAdpter(ArrayList<NoticeBoard> complaintsArrayList, Context context) {
        // The caller's list object is kept as it is, so entries the caller adds show up once the
        // adapter is notified.
        ComplaintsArrayList = complaintsArrayList;
        this.context = context;
    }

    @Override
    public ComplaintsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.noticeboard,parent,false);
        return new ComplaintsHolder(view);
    }

    @Override
    public void onBindViewHolder(ComplaintsHolder holder, int position) {

        // The header view shows the item's name, so a complaint's title comes from getname and not
        // from a subject field.
        holder.subjet_text.setText(ComplaintsArrayList.get(position).getname());
        holder.date_text.setText(ComplaintsArrayList.get(position).getDate());
        holder.desc_text.setText(ComplaintsArrayList.get(position).getDescription());
        holder.staff_name.setText(ComplaintsArrayList.get(position).getStaffName());



    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list draws no rows and no bind calls happen.
        return ComplaintsArrayList.size();
    }


    public class ComplaintsHolder extends RecyclerView.ViewHolder {

        TextView subjet_text,date_text,desc_text,staff_name;
        public ComplaintsHolder(View itemView){
            super(itemView);
            subjet_text=itemView.findViewById(R.id.noticeboardHeader);
            date_text=itemView.findViewById(R.id.noticeBoarddate);
            desc_text=itemView.findViewById(R.id.noticeBoarddescprtion);
            staff_name=itemView.findViewById(R.id.noticeBoardstaffname);

        }
    }
}
