/*
 * Lists fee structure entries, one feestrucutre row per FeeStructrueResp, showing amount,
 * description, received and balance. Tapping the description text of any row opens
 * RecipetsActivity through the adapter's context. The click is wired once in the holder
 * constructor and passes no row data in the Intent, so every row opens the same screen.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Fee.RecipetsActivity;
import renvalor.in.android_01.accurate.heraschool.Model.FeeStructrueResp;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FeetrucutreAdpter extends RecyclerView.Adapter<FeetrucutreAdpter.FeeStructureHolder> {
    public List<FeeStructrueResp> feeModelsList=new ArrayList<>();
    Context context;
    public FeetrucutreAdpter(List<FeeStructrueResp> feeModelsList, Context context) {
        this.feeModelsList=feeModelsList;
        this.context=context;
    }

    @Override
    public FeeStructureHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feestrucutre,viewGroup,false);
        return new FeeStructureHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeeStructureHolder feeStructureHolder, int i) {
        // Every value, the description included, goes through String.valueOf, so a null
        // description shows as the text "null" instead of an empty field.
        feeStructureHolder.Feetext.setText(String.valueOf(feeModelsList.get(i).getAmount()));
        feeStructureHolder.TutionfeeTextView.setText(String.valueOf(feeModelsList.get(i).getDescription()));
        feeStructureHolder.BalanceText.setText(String.valueOf(feeModelsList.get(i).getBalance()));
        feeStructureHolder.RecviedText.setText(String.valueOf(feeModelsList.get(i).getReceived()));
    }

    @Override
    public int getItemCount() {
        return feeModelsList.size();
    }
    public class FeeStructureHolder extends RecyclerView.ViewHolder {
        /**
         * Go by the bindings, not the names: Feetext shows the amount and TutionfeeTextView shows
         * the description.
         */
        TextView Feetext,TutionfeeTextView,RecviedText,BalanceText;



        public FeeStructureHolder(@NonNull View itemView) {
            super(itemView);
            Feetext=itemView.findViewById(R.id.feestructureTutionFeeValue);
            TutionfeeTextView=itemView.findViewById(R.id.feestructureTutionFee);
            RecviedText=itemView.findViewById(R.id.feestructureRecivedFee);
            BalanceText=itemView.findViewById(R.id.feestructureBalFeeValue);


            // Attached once per holder rather than per bind, so it stays on the view when the
            // holder is recycled for another row.
            TutionfeeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, RecipetsActivity.class);
                    // Uses the context handed to the adapter; the Intent carries no flags, so that
                    // context should be an Activity for startActivity to run in the current task.
                    context.startActivity(intent);

                }
            });
        }

    }
}
