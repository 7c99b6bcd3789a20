package cn.org.np.auction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.server.StubServer;

/** What the host does for the app under Robolectric: the server stand-in, launching, waiting, reading the screen. */
public final class AppRunner {

    private AppRunner() {
    }

    /** Starts the server stand-in and the MQTT broker once, and points ApiS at them. */
    public static StubServer server() {
        return StubServer.pointApp();
    }

    /**
     * For @Before: the server back to its seed, and the statics a new process would start with, as all
     * test classes share one JVM: the double-tap guard, the once-per-start update check, and the FileProvider
     * roots cached from an earlier test's temp dirs.
     */
    public static void reset() throws Exception {
        Field click = ClickUtils.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.setLong(null, 0);
        ApplicationUtil.istime = 0;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server().reset();
    }

    /** Runs the main looper until cond holds or ms pass; the background (io, Timer) threads run for real. */
    public static boolean idleUntil(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return cond.getAsBoolean();
    }

    /** Launches SpActivity as the launcher does, and returns the screen its splash timer opens. */
    public static Activity startApp() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("cn.org.np.auction", SpActivity.class.getName());
        return follow(launch(intent), 15000);
    }

    /** Clicks the view with this id in the activity's window. */
    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Waits for the activity to start another one, and launches that one as the system would. */
    public static Activity follow(Activity from, long ms) throws ClassNotFoundException {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, ms);
        return next[0] == null ? null : launch(next[0]);
    }

    /** The texts shown in the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first visible TextView under v whose text contains text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The view of the screen's fragment of this type. */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the view showing the text, or the row around it that takes the click, as a finger on it would. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to click at " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the middle of the view showing the text, down and up as a finger does, so what lies on top of it takes the tap. */
    public static void tapText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        View v = find(decor, text);
        if (v == null) {
            throw new AssertionError("no text " + text);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put on the middle of the view's shown part and moved by dy pixels (less than 0 pushes up) in ten steps, then lifted. */
    public static void drag(Activity activity, View on, int dy) {
        View decor = activity.getWindow().getDecorView();
        Rect shown = new Rect();
        on.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 320;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 470;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }
}
