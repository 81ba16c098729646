/*
 * Manages the stored accounts shown by name, with a cross on each row that deletes that account
 * from DataBase and relaunches the app. The adapter position picks the SDID at the same index of
 * dataBase.getAllSDID(); the account is deleted from the database first, then removed from items
 * and animated out. The restart sends the package's launch intent with CLEAR_TOP through the
 * adapter's context.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved accounts; the cross on a row removes that row's account and restarts the app.
 */
public class MangeAccountAdpters extends RecyclerView.Adapter<MangeAccountAdpters.MangeViewHolder> {
    Context context;
    DataBase dataBase;
    private List<String> items = new ArrayList<>();
    /**
     * Written by the cross listener with the id parsed for the row being removed.
     */
    int SDID;
    public MangeAccountAdpters(Context context, DataBase dataBase, List<String> items) {
        this.context = context;
        this.dataBase = dataBase;

        this.items = items;
    }

    @Override
    public MangeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mangeaccountlist, viewGroup, false);
        return new MangeViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull MangeViewHolder mangeViewHolder, int i) {
        mangeViewHolder.manage.setText(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MangeViewHolder extends RecyclerView.ViewHolder {
        TextView manage, cancel;

        public MangeViewHolder(@NonNull View itemView) {
            super(itemView);
            manage = itemView.findViewById(R.id.managename);
            cancel = itemView.findViewById(R.id.cross);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAllSDID() is in the same row order as the names shown.
                    int position = getAdapterPosition();
                    // parseInt throws NumberFormatException if the stored id is not a decimal
                    // integer; that happens before any deletion, so both the database and the list
                    // stay unchanged.
                    SDID = Integer.parseInt(dataBase.getAllSDID().get(position));
                    dataBase.deleteSDID(SDID);
                    items.remove(position);
                    // Only this row is animated out and the rows below shift up, without rebinding
                    // the whole list.
                    notifyItemRemoved(position);

                    Toast.makeText(context, "Please wait app is Restart", Toast.LENGTH_SHORT).show();

                    // Relaunch the app so it starts without the removed account
                    Intent mStartActivity = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
                    // CLEAR_TOP removes any activities above the launch activity when it is
                    // already in the task, so the app comes back from its start screen.
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mStartActivity);

                }
            });
        }
    }

}
