// Stand-in for the app's unpublished static logger logging.core.util.Logger: writes to android.util.Log.
package logging.core.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
