/*
 * Shrinks a single-line TextView's font in 1 px steps until the text fits the width. refitText
 * measures with a copy of the view's paint and runs on every text change and on every width
 * change. Each fit starts again from the size the view was created with.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字（出价金额）放不下时逐步缩小字号，最小到原字号的一半；放得下时回到原字号。
 */
public class AutoScaleTextView extends AppCompatTextView {
    private final float maxTextSize;
    private final Paint testPaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    private void refitText(String text, int width) {
        int avail = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so fitting waits for onSizeChanged. This also covers the
        // first text set by the superclass constructor, which runs before maxTextSize and
        // testPaint are assigned.
        if (avail <= 0) {
            return;
        }
        float minTextSize = maxTextSize / 2;
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        // Example: the maximum is 40 px and the minimum 20 px, with 250 px of room. If the text is
        // 300 px wide at 40 px and width scales with size, the loop stops at 33 px (about 248 px
        // wide). With an odd start such as 41, the last step can land at 20, just under the 20.5
        // half.
        while (size > minTextSize && testPaint.measureText(text) > avail) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        // The size is only set when it changed, because setTextSize triggers a new layout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
