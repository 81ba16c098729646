/*
 * Shows holiday entries in a RecyclerView using the noticeboard row layout, filling heading, date,
 * description and full name from each Holiday in the list passed to the constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Holiday;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HolidayAdpter extends RecyclerView.Adapter<HolidayAdpter.HolidayHolder> {

     private Context context;
    /**
     * Kept by reference, not copied; changes to it need a notify call before the RecyclerView
     * redraws, and a null list makes getItemCount throw.
     */
    private List<Holiday> dataList;


    public HolidayAdpter(List<Holiday> dataList, Context context) {
        this.dataList=dataList;
        this.context=context;
    }

    @Override
    public HolidayHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout parameters from the row's XML apply.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.noticeboard,viewGroup,false);
        return new HolidayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayHolder holidayHolder, int i) {
        holidayHolder.subjet_text.setText(dataList.get(i).getHead());
        holidayHolder.date_text.setText(dataList.get(i).getDate());
        holidayHolder.desc_text.setText(dataList.get(i).getDescription());
        holidayHolder.staff_name.setText(dataList.get(i).getFullName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the four TextViews once per inflated row so each bind only sets text on them.
     */
    public class HolidayHolder extends RecyclerView.ViewHolder {
        TextView subjet_text,date_text,desc_text,staff_name;

        public HolidayHolder(@NonNull View itemView) {
            super(itemView);
            subjet_text=itemView.findViewById(R.id.noticeboardHeader);
            date_text=itemView.findViewById(R.id.noticeBoarddate);
            desc_text=itemView.findViewById(R.id.noticeBoarddescprtion);
            staff_name=itemView.findViewById(R.id.noticeBoardstaffname);
        }
    }
}
