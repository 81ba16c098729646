/*
 * Pager adapter whose page count is the tab count given at construction; the pager calls getCount
 * for how many pages to show and getItem for the fragment of each page.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TimeTablePageAdpter extends FragmentStatePagerAdapter {
    int mNoOfTabs;

    public TimeTablePageAdpter(@NonNull FragmentManager fm ,int NoOfTabs) {
        super(fm);
        this.mNoOfTabs =NoOfTabs;
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        return null;
    }

}
