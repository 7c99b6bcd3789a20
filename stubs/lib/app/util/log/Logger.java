// Stand-in for the app's unpublished static logger app.util.log.Logger: writes to android.util.Log.
package app.util.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }
}
