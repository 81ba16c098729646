/*
 * Renders fee payment records, one feedetails row per FeeDetailsResp in the list given to the
 * constructor. Each row shows date, creator, receipt number, payment mode, amount, bank, cheque
 * number, cheque clearing date and balance, all read from the item at the bound position. The list
 * is kept by reference and is public, so callers may change it, then notify the adapter.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.FeeDetailsResp;
import renvalor.in.android_01.accurate.heraschool.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailsAdpter extends RecyclerView.Adapter<FeeDetailsAdpter.FeeHolder> {
    /**
     * Public and shared by reference with the caller; the initial empty list is always replaced in
     * the constructor.
     */
    public List<FeeDetailsResp> feeModelsList=new ArrayList<>();
    Context context;

    public FeeDetailsAdpter(List<FeeDetailsResp> feeModelsList, Context context) {
        this.feeModelsList=feeModelsList;
        this.context=context;
    }

    @Override
    public FeeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedetails,viewGroup,false);
        return new FeeHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull FeeHolder feeHolder, int i) {
        feeHolder.date_text.setText(feeModelsList.get(i).getDate());
        feeHolder.staff_text.setText(feeModelsList.get(i).getCreatedBy());
        // The receipt number is appended to a fixed label, so receipt 42 shows as "Receipt No :
        // 42"; a null value shows as "Receipt No : null" because string concatenation turns null
        // into that text.
        feeHolder.Recept_text.setText("Receipt No : "+feeModelsList.get(i).getReceiptNo());
        feeHolder.Mode_text.setText(feeModelsList.get(i).getMOP());
        // String.valueOf makes sure setText gets a CharSequence; an int passed straight to
        // TextView.setText would be read as a string resource id and fail to resolve.
        feeHolder.Amount_text.setText(String.valueOf(feeModelsList.get(i).getAmount()));
        feeHolder.BankName_text.setText(feeModelsList.get(i).getBank());
        feeHolder.ChequeNo_text.setText(feeModelsList.get(i).getChequeNo());
        feeHolder.ChequeCleared_text.setText(feeModelsList.get(i).getChequeDateCleared());
        // Balance is converted the same way as the amount, so a numeric balance is shown as its
        // decimal text rather than looked up as a resource.
        feeHolder.Balfee_text.setText(String.valueOf(feeModelsList.get(i).getBalance()));



    }

    @Override
    public int getItemCount() {
        return feeModelsList.size();
    }
    /**
     * Each view is found once in the constructor against the ids of the feedetails layout; binding
     * then only sets text on them.
     */
    public class FeeHolder extends RecyclerView.ViewHolder {
        TextView date_text,feetermTextView,staff_text,Recept_text, Mode_text,Amount_text,BankName_text,ChequeNo_text,ChequeCleared_text,Balfee_text;



        public FeeHolder(@NonNull View itemView) {
            super(itemView);
            date_text=itemView.findViewById(R.id.feedetails_date);
            feetermTextView=itemView.findViewById(R.id.feedetailsterm);
            staff_text=itemView.findViewById(R.id.feedetails_staffName);
            Recept_text=itemView.findViewById(R.id.feedetailsrecipetno);

            Mode_text=itemView.findViewById(R.id.feedetails_fee_modevalue);
            Amount_text=itemView.findViewById(R.id.feedetails_fee_amountvalue);
            BankName_text=itemView.findViewById(R.id.feedetails_fee_banknamevalue);
            ChequeNo_text=itemView.findViewById(R.id.feedetails_fee_chequenovalue);
            ChequeCleared_text=itemView.findViewById(R.id.feedetails_fee_chequestatusvalue);
            Balfee_text=itemView.findViewById(R.id.feedetails_fee_balvalue);

        }

    }
}
