/*
 * Lists class work entries, each with an image loaded through Glide and the subject, description,
 * staff name and date. Tapping a row's image opens a dialog that shows the same image larger and
 * closes only through its close button. The data come from the list and context passed to the
 * constructor, and that context serves both Glide and the dialog.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.Assginment;
import renvalor.in.android_01.accurate.heraschool.R;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ClassWorkAdpters  extends  RecyclerView.Adapter<ClassWorkAdpters.WorkHolder>{

    public Context context;
    public ArrayList<Assginment> assginmentArrayList=new ArrayList<>();

    /**
     * Unlike the other adapters in this package, this constructor takes the context first and the
     * list second.
     */
    public ClassWorkAdpters(Context context, ArrayList<Assginment> assginmentArrayList) {
        this.context = context;
        this.assginmentArrayList = assginmentArrayList;
    }


    @Override
    public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.listclasswork,parent,false);
        return new WorkHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkHolder holder, final int position) {


        // Glide shows the noimage drawable until loading finishes and replaces any earlier request
        // on a recycled image view. fitCenter scales the picture to fit inside the view while
        // keeping its aspect ratio.
        Glide.with(context).load(assginmentArrayList.get(position).getImagelogo())
                .fitCenter()
                .placeholder(R.drawable.noimage)
                .into(holder.logoImageView);

        holder.headTextView.setText(assginmentArrayList.get(position).getSubject());
        holder.descriptionTextView.setText(assginmentArrayList.get(position).getDescription());

        holder.staffTextView.setText(assginmentArrayList.get(position).getStaffName());

        holder.dateTextView.setText(assginmentArrayList.get(position).getDate());


        // A new listener is set on every bind and replaces the one left by the holder's previous
        // row. It uses the position fixed at bind time, which is why that parameter is final.
        holder.logoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                        // The dialog is built from the adapter's context. FEATURE_NO_TITLE must be
                        // requested before setContentView, or Android throws.
                        final Dialog imageDialog = new Dialog(context);
                        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // With setCancelable(false), back presses and outside taps are ignored, so
                        // btnClose is the only way to dismiss the dialog.
                        imageDialog.setCancelable(false);
                        imageDialog.setContentView(R.layout.fullscreen);
                        ImageView btnClose = imageDialog.findViewById(R.id.btnIvClose);
                        ImageView imageView = imageDialog.findViewById(R.id.iv_preview_image);

                        Glide.with(context).load(assginmentArrayList.get(position).getImagelogo()).fitCenter().placeholder(R.drawable.noimage).into(imageView);

                        btnClose.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                imageDialog.dismiss();
                            }
                        });




                        imageDialog.show();



            }
        });
    }


    @Override
    public int getItemCount() {
        return assginmentArrayList.size();
    }



    public class WorkHolder extends RecyclerView.ViewHolder {

        ImageView logoImageView;

        TextView headTextView,descriptionTextView,staffTextView,dateTextView;

        public WorkHolder(View itemView){

            super(itemView);

            getAdapterPosition();
            logoImageView=itemView.findViewById(R.id.classicon);
            headTextView=itemView.findViewById(R.id.classworkSubject);
            descriptionTextView=itemView.findViewById(R.id.classworkdescprtion);

            staffTextView=itemView.findViewById(R.id.classstaffname);
            dateTextView=itemView.findViewById(R.id.classworkdate);

        }
    }
}
