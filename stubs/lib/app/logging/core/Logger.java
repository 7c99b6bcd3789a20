// Stand-in for the app's unpublished static logger app.logging.core.Logger: writes to android.util.Log.
package app.logging.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
