/*
 * Reports whether the device's active network is Wi-Fi or mobile data, using the connectivity
 * system service. The last manager and network info it looked up stay in instance fields between
 * calls.
 */
package renvalor.in.android_01.accurate.heraschool.Shared;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ApplicationUtility {
    ConnectivityManager connectivityManager;
    NetworkInfo info;
    public boolean checkConnection(Context context){
        try{

            boolean flag=false;
            connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // When no network is active this returns null. The type check below then throws, the
            // catch logs it and the method returns false.
            info=connectivityManager.getActiveNetworkInfo();
            if (info.getType()==ConnectivityManager.TYPE_WIFI) {
                System.out.println(info.getTypeName());
                flag=true;
            }
            // Any other network type, such as Ethernet, leaves the flag false.
            if (info.getType()==ConnectivityManager.TYPE_MOBILE) {
                System.out.println(info.getTypeName());
                flag=true;
            }
            return flag;
        }
        catch (Exception e) {
            System.out.println("Exception at network connection....."+e);

        }
        return false;
    }

}
