/*
 * Wraps ViewPager's touch handling so that an IllegalArgumentException raised while handling a
 * multi-touch event is swallowed instead of crashing the app.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览用的 ViewPager。图片缩放时多指事件会让 ViewPager 抛 "pointerIndex out of range"，这里吞掉该异常。
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the event as not consumed, so that one step of the gesture
            // is simply lost.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event to the child, such as the zoomable image.
            return false;
        }
    }
}
