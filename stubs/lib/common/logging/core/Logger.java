// Stand-in for the app's unpublished static logger common.logging.core.Logger: writes to android.util.Log.
package common.logging.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
