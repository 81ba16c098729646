/*
 * Shows document entries in a RecyclerView, one documentlist row per DocuementModel, and starts a
 * DownloadFile with the row's file path when that row's download button is pressed. The
 * constructor keeps a reference to the caller's list, so getItemCount and onBindViewHolder read
 * whatever it holds at the time. Each holder looks up its views once, and each bind sets the texts
 * and replaces the click listener.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.DocuementModel;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Shared.DownloadFile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DocumentAdpter extends RecyclerView.Adapter<DocumentAdpter.DocumentHolder>  {
    /**
     * The empty list here is always overwritten by the constructor, so the argument passed there
     * must not be null, since getItemCount calls size() on it.
     */
    ArrayList<DocuementModel>docuementModelArrayList=new ArrayList();
    Context context;
    public DocumentAdpter(ArrayList<DocuementModel> docuementModelArrayList, Context context) {
       this.docuementModelArrayList=docuementModelArrayList;
        this.context=context;
    }

    @Override
    public DocumentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.documentlist,viewGroup,false);
        return new DocumentHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull DocumentHolder documentHolder, int i) {
        documentHolder.HeaderTextView.setText(docuementModelArrayList.get(i).getDocHead());
        documentHolder.SubjectTextView.setText(docuementModelArrayList.get(i).getDocumentDesc());
        documentHolder.DateTextView.setText(docuementModelArrayList.get(i).getDate());
       // Copied into a final local so the anonymous listener can capture it; each listener keeps
       // the path of the item bound at that moment, and rebinding a recycled holder installs a new
       // listener for the new item.
       final String FilePath= docuementModelArrayList.get(i).getFilePath();

       documentHolder.DownloadBtn.setOnClickListener(new View.OnClickListener() {

           @Override
           public void onClick(View view) {
               // A fresh DownloadFile is built on every click with the adapter's context and
               // receives the captured path as its only argument.
               new DownloadFile(context).execute(FilePath);
           }
       });

    }

    @Override
    public int getItemCount() {
        return docuementModelArrayList.size();
    }

    /**
     * Finds the header, description, date and download button views once per inflated row, so
     * onBindViewHolder only has to set values on them.
     */
    public class DocumentHolder extends RecyclerView.ViewHolder {

     public TextView HeaderTextView;
      public TextView SubjectTextView;
     public TextView DateTextView, DownloadText;
     public Button DownloadBtn;
        public DocumentHolder(@NonNull View itemView) {
            super(itemView);
            HeaderTextView=itemView.findViewById(R.id.SubjctHead);
            DateTextView=itemView.findViewById(R.id.DateIDClass);
            SubjectTextView=itemView.findViewById(R.id.DescrptionClass);
            DownloadBtn=itemView.findViewById(R.id.DownloadDoc);
        }
    }


}
