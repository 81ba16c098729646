/*
 * Pager adapter for fee screens whose page count is the tab number fixed when it is constructed.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FeeFargmentAdpter extends FragmentStatePagerAdapter {
    /**
     * Set once in the constructor and returned as is by getCount.
     */
    int mNoOfTabs;
    public FeeFargmentAdpter(@NonNull FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNoOfTabs=NumOfTabs;
    }

    @Nullable
    @Override
    public Fragment getItem(int i) {
        return null;
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }
}
