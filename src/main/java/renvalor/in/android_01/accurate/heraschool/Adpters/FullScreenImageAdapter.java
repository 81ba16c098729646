/*
 * Backs a ViewPager that shows one zoomable gallery image per page. The page count and each page's
 * image come from galleryModels. instantiateItem inflates layout_fullscreen_image, loads the
 * model's file path with Glide into its TouchImageView, adds the page to the container and returns
 * the root view as the page key, which isViewFromObject compares by identity. destroyItem removes
 * that same view.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Model.GalleryModel;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.Services;
import renvalor.in.android_01.accurate.heraschool.Utils.TouchImageView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {
    public String[] mThumbIds=Services.IMAGE_URL_FILE_PATH;
    private Activity _activity;
    public ArrayList<GalleryModel> galleryModels=new ArrayList<>() ;
    private ArrayList<String> _imagePaths;
    private LayoutInflater inflater;


    /**
     * With this constructor galleryModels stays the empty list, so getCount returns 0 and the
     * pager shows no pages.
     */
    public FullScreenImageAdapter(Activity activity) {
        this._activity = activity;
    }


    public FullScreenImageAdapter(Activity activity,ArrayList<GalleryModel>galleryModels) {
        this._activity = activity;
        this.galleryModels=galleryModels;

    }
    @Override
    public int getCount() {
        return galleryModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay;

        inflater = (LayoutInflater) _activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);


        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);


        Glide.with(_activity)
                .load(galleryModels.get(position).getFilepath())
                .into(imgDisplay);

        // A PagerAdapter must add the page view to the container itself; a view returned without
        // being added would not appear.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of layout_fullscreen_image to be a RelativeLayout; any other
        // root type throws ClassCastException here.
        container.removeView((RelativeLayout) object);

    }
}
