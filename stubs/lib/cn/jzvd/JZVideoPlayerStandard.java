// Stand-in for JiaoZi 6.2.12's cn.jzvd.JZVideoPlayerStandard: the player with a first-frame thumb, a title,
// a play button and a full-screen button over the video.
package cn.jzvd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public class JZVideoPlayerStandard extends JZVideoPlayer {
    private final ImageView thumbImageView;
    private final ImageView startButton;
    private final TextView titleTextView;
    private final TextView fullscreenButton;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        thumbImageView.setBackgroundColor(Color.BLACK);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad, pad, pad, pad);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> startVideo());
        int size = Math.round(56 * density);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

        fullscreenButton = new TextView(context);
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setOnClickListener(v -> {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitFullscreen();
            } else {
                startWindowFullscreen();
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        onStateChanged();
    }

    /** objects[0], when given, is the title shown over the video. */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        thumbImageView.setImageDrawable(null);
        if (url != null && !url.isEmpty()) {
            loadThumb(url);
        }
    }

    /**
     * In the library the thumb is a public ImageView that the app fills itself. This stub keeps it
     * private and instead decodes the video's first frame on a background thread. It drops that
     * frame if setUp was called with another url in the meantime.
     */
    private void loadThumb(final String source) {
        Thread thread = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (source.startsWith("http://") || source.startsWith("https://")) {
                    retriever.setDataSource(source, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(source);
                }
                final Bitmap frame = retriever.getFrameAtTime();
                if (frame != null) {
                    post(() -> {
                        if (source.equals(url)) {
                            thumbImageView.setImageBitmap(frame);
                        }
                    });
                }
            } catch (RuntimeException e) {
                // no thumb: the cover stays black
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // release() declares IOException on newer APIs
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    protected void onStateChanged() {
        boolean playing = currentState == CURRENT_STATE_PLAYING;
        thumbImageView.setVisibility(playing ? View.GONE : View.VISIBLE);
        startButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        titleTextView.setVisibility(playing || titleTextView.length() == 0 ? View.GONE : View.VISIBLE);
        fullscreenButton.setText(currentScreen == SCREEN_WINDOW_FULLSCREEN ? "退出全屏" : "全屏");
        if (currentState == CURRENT_STATE_ERROR) {
            Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }
}
