/*
 * Single-method callback contract taking a Uri; each implementer decides what
 * onFragmentInteraction does with it.
 */
package renvalor.in.android_01.accurate.heraschool.Service;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
