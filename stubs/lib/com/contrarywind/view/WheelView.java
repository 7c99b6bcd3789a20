// Stand-in for com.contrarywind:wheelview 4.x WheelView: a wheel of items drawn on a Canvas, scrolled and flung by touch.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private String label;
    private float textSize;
    private float lineSpacing = 1.6f;
    private int colorCenter = 0xFF2A2A2A;
    private int colorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    /** Scroll position in items; the item at round(pos) is in the middle. */
    private float pos;
    private boolean moving;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        textSize = 18 * getResources().getDisplayMetrics().density;
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                moving = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                pos = clamp(pos + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int count = count();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * itemHeight());
                scroller.fling(0, (int) (pos * itemHeight()), 0, (int) -vy, 0, 0, min, max);
                moving = true;
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                smoothTo(Math.round(pos) + steps);
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        pos = clamp(pos);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        pos = clamp(pos);
        invalidate();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        moving = false;
        pos = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(pos);
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Size in dp, as the library takes it. */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacing;
    }

    private float clamp(float p) {
        int count = count();
        if (cyclic || count == 0) {
            return count == 0 ? 0 : p;
        }
        return Math.max(0, Math.min(count - 1, p));
    }

    private void smoothTo(int index) {
        float target = clamp(index);
        int from = (int) (pos * itemHeight());
        scroller.startScroll(0, from, 0, (int) (target * itemHeight()) - from, 200);
        moving = true;
        postInvalidateOnAnimation();
    }

    /** Snaps to the nearest item, then reports it. */
    private void settle() {
        int target = Math.round(clamp(pos));
        if (Math.abs(target - pos) * itemHeight() > 1) {
            smoothTo(target);
            return;
        }
        int count = count();
        pos = cyclic && count > 0 ? ((target % count) + count) % count : target;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pos = clamp(scroller.getCurrY() / itemHeight());
            postInvalidateOnAnimation();
        } else if (moving) {
            moving = false;
            settle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !moving) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (textSize * 6) : MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float ih = itemHeight();
        paint.setTextSize(textSize);
        int count = count();
        int half = (int) Math.ceil(getHeight() / ih / 2) + 1;
        int mid = Math.round(pos);
        for (int i = mid - half; i <= mid + half && count > 0; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = center + (i - pos) * ih;
            paint.setColor(i == mid ? colorCenter : colorOut);
            Object item = adapter.getItem(index);
            String text = (item == null ? "" : item.toString()) + (label == null ? "" : label);
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - ih / 2, getWidth(), center - ih / 2, paint);
        canvas.drawLine(0, center + ih / 2, getWidth(), center + ih / 2, paint);
    }
}
