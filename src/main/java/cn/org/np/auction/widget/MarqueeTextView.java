/*
 * Shows a single line of text that scrolls endlessly while started; the scrolling flag is what
 * isFocused() reports.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯公告：startScroll() 后文字比控件宽时循环滚动，stopScroll() 停下。不需要获得焦点。
 */
public class MarqueeTextView extends AppCompatTextView {
    /**
     * The flag is true between startScroll() and stopScroll(), and it makes the view report focus.
     */
    private boolean scrolling = false;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        scrolling = true;
        // Selecting the view prompts TextView to start the marquee right away, without waiting for
        // focus.
        setSelected(true);
    }

    public void stopScroll() {
        scrolling = false;
        setSelected(false);
    }

    // TextView runs its marquee only for a focused or selected view.
    @Override
    public boolean isFocused() {
        return scrolling || super.isFocused();
    }
}
