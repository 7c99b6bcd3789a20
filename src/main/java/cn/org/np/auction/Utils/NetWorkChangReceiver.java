/*
 * On a connectivity broadcast, reads the current network state and hands it to the receiving
 * context when that context is a BaseActivity; any other context is ignored.
 */
package cn.org.np.auction.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.org.np.auction.Base.BaseActivity;

/**
 * 网络变化广播：把新的网络状态（-1 无网络，0 移动网络，1 WIFI）交给注册它的页面的 onNetChange
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a receiver registered from a page, context is that page; other contexts, such as the
        // Application, fail the check and nothing happens.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && context instanceof BaseActivity) {
            ((BaseActivity<?, ?>) context).onNetChange(NetWorkUtil.getNetWorkState(context));
        }
    }
}
