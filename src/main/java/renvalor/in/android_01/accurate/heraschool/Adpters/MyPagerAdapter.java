/*
 * Supplies the profile tabs: position 0 creates a ProfileFragment and every other position an
 * AboutProfileFragment, with the tab count fixed by the caller.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import renvalor.in.android_01.accurate.heraschool.Profile.AboutProfileFragment;
import renvalor.in.android_01.accurate.heraschool.Profile.ProfileFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    //integer to count number of tabs
    int mNoOfTabs;

    //Constructor to the class
    public MyPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        //Initializing tab count
        this.mNoOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; with two tabs, position 1 gives
        // AboutProfileFragment, and any count above two repeats it.
        return position == 0 ? new ProfileFragment() : new AboutProfileFragment();
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }
}
