/*
 * Supplies square thumbnails for a grid of gallery images, one per GalleryModel, and opens
 * FullImageActivity with the tapped position. getView reuses the ImageView offered as convertView,
 * loads the model's file path through Glide at imageWidth by imageWidth, and attaches a new
 * listener that captures the current position.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Gallery.FullImageActivity;
import renvalor.in.android_01.accurate.heraschool.Model.GalleryModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridViewImageAdapter extends BaseAdapter {
    public ArrayList<GalleryModel>galleryModels=new ArrayList<>();
    private Activity _activity;
    private ArrayList<String> _filePaths  =new ArrayList<>();
    private int imageWidth;

    public GridViewImageAdapter(ArrayList<GalleryModel>galleryModels,Activity activity, ArrayList<String> filePaths,
                                int imageWidth) {
        this.galleryModels=galleryModels;

        this._activity = activity;
        this._filePaths = filePaths;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return galleryModels.size();

    }

    @Override
    public Object getItem(int position) {
        return galleryModels.get(position);


    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;
        // The grid hands back an earlier ImageView for reuse while scrolling; a new one is created
        // only when none is offered.
        if (convertView == null) {
            imageView = new ImageView(_activity);
        } else {
            imageView = (ImageView) convertView;
        }



        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // override asks Glide for a square bitmap of imageWidth on each side, e.g. 300 gives 300
        // by 300 pixels, so each cell's memory does not depend on the source image size.
        Glide.with(_activity)
                .load(galleryModels.get(position).getFilepath())
                .override(imageWidth,imageWidth)
                .into(imageView);

        // image view click listener
        imageView.setOnClickListener(new OnImageClickListener(position));

        return imageView;
    }

    /**
     * Each instance holds one grid position; a new one is set on every getView, so a recycled view
     * opens the image at its current position.
     */
    class OnImageClickListener implements View.OnClickListener {

        int _postion;

        // constructor
        public OnImageClickListener(int position) {
            this._postion = position;
        }

        @Override
        public void onClick(View v) {
            // on selecting grid view image
            // launch full screen activity
            Intent i = new Intent(_activity, FullImageActivity.class);
            // The tapped index is passed under the key "position"; the receiving activity must
            // read it with that same key.
            i.putExtra("position", _postion);
            _activity.startActivity(i);
        }

    }


}
