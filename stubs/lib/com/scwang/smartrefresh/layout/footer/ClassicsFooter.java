// Stand-in for SmartRefreshLayout 1.0.x (not served): the text footer shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    /** Text shown once the list has no more data; the app replaces it per screen. */
    public static String REFRESH_FOOTER_ALLLOADED = "全部加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /** Shows the loading state, or the all-loaded text when noMoreData. */
    public void showState(boolean noMoreData) {
        setText(noMoreData ? REFRESH_FOOTER_ALLLOADED : "正在加载...");
    }
}
