/*
 * A PopupWindow whose drop-down display, on API 24 and above, caps a fixed popup height so the
 * popup ends at the bottom of the Activity content area below the anchor. The one- and
 * three-argument showAsDropDown overloads funnel into the four-argument one, with zero offsets and
 * TOP|START gravity as defaults. Only that four-argument overload adjusts the height. A
 * WRAP_CONTENT height and API levels below 24 pass straight to PopupWindow unchanged.
 */
package cn.org.np.auction.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.org.np.auction.Utils.OsUtils;

public class PopupWindowCompat extends PopupWindow {
    public PopupWindowCompat() {
        super();
    }

    public PopupWindowCompat(View contentView) {
        super(contentView);
    }

    public PopupWindowCompat(int width, int height) {
        super(width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public PopupWindowCompat(Context context) {
        super(context);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A WRAP_CONTENT height is shown without any capping.
            if (getHeight() == WindowManager.LayoutParams.WRAP_CONTENT) {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                // When the content view's context is not an Activity, the popup is shown without
                // the height limit.
                if (getContentView().getContext() instanceof Activity) {
                    // Starts from the content-area height that OsUtils reports for the hosting
                    // Activity.
                    int h = OsUtils.getContentHeight((Activity) getContentView().getContext());
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    // Leaves the space below the anchor. For example, a content height of 1800
                    // with the anchor's top at screen y 300 and a height of 100 gives 1400.
                    h = h - location[1] - anchor.getHeight();
                    // A positive height that fits is kept. MATCH_PARENT (negative) or a height of
                    // 1400 or more is replaced by the available space, so with h 1400 a height of
                    // 600 stays and 1600 becomes 1400.
                    if (getHeight() > 0 && getHeight() < h) {
                        super.showAsDropDown(anchor, xoff, yoff, gravity);
                    } else {
                        setHeight(h);
                        super.showAsDropDown(anchor, xoff, yoff, gravity);
                    }
                } else {
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

}
