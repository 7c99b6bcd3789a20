// Stand-in for the obfuscated, unattributed logger class a.b.a.f (static b(String)): writes to android.util.Log.
package a.b.a;

import android.util.Log;

public final class f {
    private static final String TAG = "Logger";

    private f() {
    }

    public static void b(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
