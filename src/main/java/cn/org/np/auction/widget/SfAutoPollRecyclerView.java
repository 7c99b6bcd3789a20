/*
 * A RecyclerView that scrolls itself downward in steps. start() posts AutoPollTask after 3000 ms,
 * and each run scrolls by a third of the view height and reposts itself while both flags hold. A
 * touch down stops the polling, and a release or cancel restarts it if canRun is set. stop()
 * clears only running and leaves canRun set, so a later touch release starts polling again.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class SfAutoPollRecyclerView extends RecyclerView {
    private boolean running;//标示自己是否在轮询
    private boolean canRun;//标示是否想要轮询，因为用户触摸了轮询应该停下来
    private static final long TIME_AUTO_POLL = 3000;//轮询间隔时间  
    /**
     * A single task instance lets removeCallbacks cancel exactly the pending post.
     */
    AutoPollTask autoPollTask = new AutoPollTask(this);
    private int index = 0;
    /**
     * The divisor for the scroll step, so each step moves a third of the view height.
     */
    private static int  issize = 3;
    public SfAutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    static class AutoPollTask implements Runnable {
        /**
         * Weak, so a pending post does not keep a detached view alive.
         */
        private final WeakReference<SfAutoPollRecyclerView> mReference;

        public AutoPollTask(SfAutoPollRecyclerView reference) {
            this.mReference = new WeakReference<SfAutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            SfAutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // 从上往下滚动  
                recyclerView.smoothScrollBy(0, (recyclerView.getBottom()-recyclerView.getTop())/issize);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    // 触摸停止滚动  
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
        // Cancelling a pending post first keeps only one polling chain alive.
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
}
