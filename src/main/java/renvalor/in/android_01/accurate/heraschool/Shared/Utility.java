/*
 * Shows the given message briefly as a short Toast, built from the given context.
 */
package renvalor.in.android_01.accurate.heraschool.Shared;

import android.content.Context;
import android.widget.Toast;

public class Utility {

    public static void shortMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
