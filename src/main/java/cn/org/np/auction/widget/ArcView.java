package cn.org.np.auction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 首页轮播图后面的底色：上方矩形，下边向下弯成弧形。颜色跟随当前轮播页（setmBgColor）。
 */
public class ArcView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mBgColor = Color.parseColor("#c1393c");

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * color is a "#rrggbb" string. A value Color cannot parse keeps the current colour.
     */
    public void setmBgColor(String color) {
        try {
            mBgColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The straight sides end a quarter of the height above the bottom; the curve's lowest
        // point touches the bottom edge in the middle.
        float arc = h / 4f;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, h - arc);
        mPath.quadTo(w / 2f, h + arc, 0, h - arc);
        mPath.close();
        mPaint.setColor(mBgColor);
        canvas.drawPath(mPath, mPaint);
    }
}
