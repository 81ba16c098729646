/*
 * Lists assignment status rows in a RecyclerView, each showing the subject, date and remark of one
 * assignment from the list passed to the constructor. Rows are inflated from their own layout, the
 * holder finds the three text views once, and binding copies the item's fields into them each time
 * a row is shown.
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

public class AssginmentStatusAdpter extends RecyclerView.Adapter<AssginmentStatusAdpter.AssginmentStatusHolder> {

    public ArrayList<Assginment> assginmentModels=new ArrayList<>();
    Context context;

    public AssginmentStatusAdpter(ArrayList<Assginment> assginmentModels, Context context) {
        this.assginmentModels = assginmentModels;
        this.context = context;
    }

    @Override
    public AssginmentStatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.assginmentstatus,parent,false);
        return new AssginmentStatusHolder(view);

    }

    @Override
    public void onBindViewHolder(AssginmentStatusHolder holder, int position) {

        // The subject goes to the view with id name, the date to timestamp and the remark to
        // message. Renaming those layout ids means changing the holder lookups as well.
        holder.subjectText.setText(assginmentModels.get(position).getSubject());
        holder.dateText.setText(assginmentModels.get(position).getDate());
        holder.remarkText.setText(assginmentModels.get(position).getRemark());


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so an empty list shows no rows and
        // onBindViewHolder is never called.
        return assginmentModels.size();
    }


    public class AssginmentStatusHolder extends RecyclerView.ViewHolder {
        TextView subjectText;
        TextView dateText;
        TextView remarkText;


        public AssginmentStatusHolder(View itemView) {
            super(itemView);
            subjectText=itemView.findViewById(R.id.name);
            dateText=itemView.findViewById(R.id.timestamp);
            remarkText=itemView.findViewById(R.id.message);
        }
    }
}
