// Stand-in for JiaoZi 6.2.12's cn.jzvd.JZVideoPlayer (its AAR needs the support library at run time): a player view
// on android.widget.VideoView with one current player, a full-screen mode and back-press handling.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public abstract class JZVideoPlayer extends FrameLayout {
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The player that last started playing or went full screen. */
    private static JZVideoPlayer current;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    protected String url;
    protected final VideoView videoView;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public JZVideoPlayer(Context context) {
        this(context, null);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        videoView.setOnCompletionListener(mp -> onCompletion());
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The objects arguments are ignored in this stub, whereas JiaoZi keeps them on the player, and
     * its standard player shows the first one as the title.
     */
    public void setUp(String url, int screen, Object... objects) {
        if (this == current) {
            releaseAllVideos();
        }
        this.url = url;
        currentScreen = screen;
        setState(CURRENT_STATE_NORMAL);
    }

    /** Called whenever currentState or currentScreen changes, to show the matching controls. */
    protected abstract void onStateChanged();

    protected void setState(int state) {
        currentState = state;
        onStateChanged();
    }

    public void startVideo() {
        if (url == null || url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        if (current != null && current != this) {
            releaseAllVideos();
        }
        current = this;
        if (currentState != CURRENT_STATE_PLAYING) {
            videoView.setVideoPath(url);
        }
        videoView.start();
        setState(CURRENT_STATE_PLAYING);
    }

    public void onCompletion() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            quitFullscreen();
        }
        setState(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Stops the current player and leaves full screen. */
    public static void releaseAllVideos() {
        JZVideoPlayer player = current;
        current = null;
        if (player != null) {
            if (player.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                player.quitFullscreen();
            }
            player.videoView.stopPlayback();
            player.setState(CURRENT_STATE_NORMAL);
        }
    }

    /** True when a full-screen player was shown and has gone back to its place. */
    public static boolean backPress() {
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            current.quitFullscreen();
            return true;
        }
        return false;
    }

    /** Moves this player over the whole content area of its activity and hides the status bar. */
    public void startWindowFullscreen() {
        Activity activity = activity();
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        int position = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        current = this;
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
        resume(position, playing);
    }

    public void quitFullscreen() {
        Activity activity = activity();
        if (normalParent == null || currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            return;
        }
        int position = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        normalParent = null;
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        currentScreen = SCREEN_WINDOW_NORMAL;
        resume(position, playing);
    }

    /** Moving the view drops VideoView's surface; once it is back the video goes on from the same place. */
    private void resume(final int position, final boolean playing) {
        onStateChanged();
        post(() -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                videoView.seekTo(position);
                if (playing) {
                    videoView.start();
                }
            }
        });
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
