/*
 * Shows a static profile page: the fragment only inflates its layout and adds no data loading or
 * view binding.
 */
package renvalor.in.android_01.accurate.heraschool.Profile;

import renvalor.in.android_01.accurate.heraschool.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AboutProfileFragment extends Fragment {

    public AboutProfileFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about_profile, container, false);
    }

}
