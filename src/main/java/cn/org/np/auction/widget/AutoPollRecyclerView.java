/*
 * Auto-scrolls a RecyclerView by reposting a single Runnable on the view's own message queue.
 * start() sets both flags and posts AutoPollTask. Each run of the task scrolls and reposts itself
 * while running and canRun are both true. stop() clears running and removes the queued task, which
 * ends the chain.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 滚动公告条：start() 后每 3000 ms 向上滚一行（一个控件高度），手指按住时暂停。
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 3000;
    private boolean running;//正在轮询
    private boolean canRun;//start() 之后才允许轮询
    AutoPollTask autoPollTask = new AutoPollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The task is static and holds a WeakReference, so a queued task does not keep a discarded
     * view alive; once the reference is cleared, the chain ends.
     */
    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // Each step scrolls by the view's own height, for example 48 px every 3000 ms, and
                // then queues the next run.
                recyclerView.smoothScrollBy(0, recyclerView.getHeight());
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                // canRun is set by start() and nothing in this class clears it. After the first
                // start(), any touch release restarts polling, even after an explicit stop().
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void start() {
        // A queued task is removed first so two never run at once.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // running stays true here. Only a later start(), called directly or through a touch
        // release, queues the task again.
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }
}
