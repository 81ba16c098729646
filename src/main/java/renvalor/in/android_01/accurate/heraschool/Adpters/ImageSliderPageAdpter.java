/*
 * Feeds image URLs to a recycling pager as ImageViews loaded with Picasso. In normal mode the
 * count is the list size and positions map one to one. With setInfiniteLoop(true) the count
 * becomes Integer.MAX_VALUE and getPosition wraps each position by the size captured in the
 * constructor, so the slides repeat. getView reuses the ImageView stored in the view's tag.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Utils.ListUtils;
import renvalor.in.android_01.accurate.heraschool.Utils.RecyclingPagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSliderPageAdpter extends RecyclingPagerAdapter {

    private Context context;
    private List<String> imageList;
    private boolean isInfiniteLoop;
    private int size;

    public ImageSliderPageAdpter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
        // Read once here, so in looping mode the wrap uses the size the list had at construction,
        // while getCount in normal mode reads the list each time.
        this.size = ListUtils.getSize(imageList);
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils.getSize(imageList);
    }

    /**
     * Maps a pager position onto an index in the image list.
     */
    private int getPosition(int position) {
        // Example with three images in looping mode: position 7 gives 7 % 3 = 1, the second image.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The ImageView is itself the page view, and the holder stored in its tag lets a
            // reused view skip the cast and lookup.
            view = new ImageView(context);
            holder.imageView = (ImageView) view;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // fit() scales the image to the ImageView's measured size and so waits until the view has
        // been laid out before loading.
        Picasso.with(context).load(imageList.get(getPosition(position))).fit().into(holder.imageView);

        return view;
    }

    private class ViewHolder {
        ImageView imageView;
    }

    /**
     * @return the isInfiniteLoop
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * @param isInfiniteLoop the isInfiniteLoop to set
     */
    public ImageSliderPageAdpter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
