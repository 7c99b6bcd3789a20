/*
 * An AdvancedWebView that forwards every scroll-position change to a single listener registered
 * with setOnCustomScrollChangeListener.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import im.delight.android.webview.AdvancedWebView;

public class ScrollChangeLisWebView extends AdvancedWebView {
    public ScrollInterface mScrollInterface;

    public ScrollChangeLisWebView(Context context) {
        super(context);
    }

    public ScrollChangeLisWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeLisWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener is called unconditionally, so it must be set before the view first scrolls.
        // Its arguments are the new and old horizontal and vertical scroll offsets.
        mScrollInterface.onSChanged(l, t, oldl, oldt);
    }

    public void setOnCustomScrollChangeListener(ScrollChangeLisWebView.ScrollInterface scrollInterface) {
        this.mScrollInterface = scrollInterface;
    }

    /**
     * A setter call replaces any earlier listener.
     */
    public interface ScrollInterface {
        public void onSChanged(int l, int t, int oldl, int oldt);
    }
}
