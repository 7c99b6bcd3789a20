/*
 * A ReplacementSpan that paints its text in textColor on a rounded rectangle of bgColor. The span
 * is exactly as wide as the measured text, with no padding. The paint's colour is restored
 * afterwards so the following text is unaffected.
 */
package cn.org.np.auction.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 设置文字背景色
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;//背景色
    private int textColor;//文本颜色

    /**
     * @param bgColor    背景色
     * @param textColor  文本颜色
     */
    public RoundBackgroundColorSpan( int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        paint.setColor(bgColor);
        // Spans the whole line height from top to bottom, with 5 px corner radii, and its width is
        // the measured text width truncated to an int.
        canvas.drawRoundRect(new RectF(x, top, x + ((int) paint.measureText(text, start, end)), bottom), 5, 5, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(oldColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Font metrics are left untouched, so the span does not change the line height.
        return (int) paint.measureText(text, start, end);
    }
}
