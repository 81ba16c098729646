/*
 * Pages built by the subclass's getView are kept when destroyed and offered back to later pages,
 * so views are reused instead of inflated again.
 */
package renvalor.in.android_01.accurate.heraschool.Utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter that builds its pages through getView; pages removed in destroyItem are kept and
 * handed back to getView as convertView.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    /**
     * Grows by one for each destroyed page and shrinks by one for each page created. Views are
     * reused last-in, first-out.
     */
    private final List<View> scrapViews = new ArrayList<View>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // convertView is null when nothing has been destroyed yet, so getView must then build a
        // new view.
        View convertView = scrapViews.isEmpty() ? null : scrapViews.remove(scrapViews.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        scrapViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);
}
