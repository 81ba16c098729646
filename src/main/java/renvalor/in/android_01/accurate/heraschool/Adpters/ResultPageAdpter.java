/*
 * Pager adapter whose page count is fixed at construction to the tab count passed in; the pager
 * asks getCount how many pages exist and getItem for the fragment of each page.
 */
package renvalor.in.android_01.accurate.heraschool.Adpters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ResultPageAdpter extends FragmentStatePagerAdapter {

        int mNoOfTabs;

        public ResultPageAdpter(@NonNull FragmentManager fm ,int NoOfTabs) {
            super(fm);
            this.mNoOfTabs =NoOfTabs;
        }


        @Override
        public Fragment getItem(int position) {

            return null;
        }

        @Override
        public int getCount() {


            return mNoOfTabs;
        }

}
