package cn.org.np.auction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part and no more. Starts the server stand-in and the broker, points ApiS at them,
 * launches SpActivity (with the share link of -Dstart.uri, if any), lets the splash timer run, and prints the
 * activity it reaches with the texts on screen; writes target/screens/ACTIVITY.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRunner.server();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        intent.setClassName("cn.org.np.auction", SpActivity.class.getName());
        Activity sp = AppRunner.launch(intent);
        Activity shown = AppRunner.follow(sp, 5000);
        if (shown == null) {
            shown = sp;
        }
        final Activity screen = shown;
        // the screen fills itself from the server stand-in
        AppRunner.idleUntil(() -> AppRunner.texts(screen).size() > 12, 8000);
        AppRunner.idleUntil(() -> false, 1500);
        System.out.println("Activity: " + screen.getClass().getName());
        for (String t : AppRunner.texts(screen)) {
            System.out.println("  " + t.replace('\n', ' '));
        }
        System.out.println("Screen: " + AppRunner.screenshot(screen));
    }
}
