/*
 * Shows toasts from any thread using the context in ApplicationUtil. Calls already on the main
 * thread show at once, and others are posted to a main-looper handler. A null message or context
 * skips the toast.
 */
package cn.org.np.auction.Utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局 Toast，可在任意线程调用
 */
public class ToastUtil {

    /**
     * Created once at class load with the main looper, so it always posts to the UI thread
     * whichever thread loads the class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (msg == null || ApplicationUtil.mContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ApplicationUtil.mContext, msg, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ApplicationUtil.mContext, msg, duration).show();
                }
            });
        }
    }
}
