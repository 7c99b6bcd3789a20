// Stand-in for the app's unpublished static logger log.util.logger.Logger: writes to android.util.Log.
package log.util.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
