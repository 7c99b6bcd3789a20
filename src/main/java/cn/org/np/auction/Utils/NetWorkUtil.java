/*
 * Classifies the active network into three states using ConnectivityManager; isNetConnected is
 * true for any state other than NETWORK_NONE.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtil {

    /** 无网络 */
    public static final int NETWORK_NONE = -1;
    /** 移动网络 */
    public static final int NETWORK_MOBILE = 0;
    /** WIFI */
    public static final int NETWORK_WIFI = 1;

    public static boolean isNetConnected(Context context) {
        return getNetWorkState(context) != NETWORK_NONE;
    }

    /** -1 无网络，0 移动网络，1 WIFI */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is still connecting all count as
        // none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than WIFI, such as Ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
