/*
 * Feeds a RecyclerView with assignment cards, one for each entry in the list passed to the
 * constructor. Each card is inflated from its layout, and the holder looks up its four text views
 * once. Binding copies the subject, date, description and staff name of the item at that position.
 * The adapter keeps the caller's list object itself, so changes the caller makes appear only after
 * the RecyclerView is told to refresh.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Assginment;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AssginmentAdapter extends RecyclerView.Adapter<AssginmentAdapter.RecyclerViewHolder> {

    public ArrayList<Assginment> assginmentModelList=new ArrayList<>();
    android.content.Context context;

    public AssginmentAdapter(ArrayList<Assginment> assginmentModelList, Context context) {
        this.assginmentModelList = assginmentModelList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still takes the parent's layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.assginementcard,parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        holder.subjet_text.setText(assginmentModelList.get(position).getSubject());
        holder.date_text.setText(assginmentModelList.get(position).getDate());
        holder.desc_text.setText(assginmentModelList.get(position).getDescription());
        holder.staff_text.setText(assginmentModelList.get(position).getStaffName());

    }

    @Override
    public int getItemCount() {
        return assginmentModelList.size();
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder is only
     * reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView subjet_text,date_text,desc_text,staff_text;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            subjet_text=itemView.findViewById(R.id.assginmentSubject);
            date_text=itemView.findViewById(R.id.assginmentdate);
            desc_text=itemView.findViewById(R.id.assginmentdescprtion);
            staff_text=itemView.findViewById(R.id.assginmentstaffname);

        }
    }
}
