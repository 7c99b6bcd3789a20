/*
 * Draws a line on the right of and below every grid cell. getItemOffsets reserves that strip next
 * to each child, and onDraw paints it in the line colour behind the children.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.R;

/**
 * 网格分割线：每个格子的右边和下边各画一条 1dp 的浅灰线。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mSize;

    public DividerGridItemDecoration(Context context) {
        // The line width is the rounded device density, at least 1 px. For example, density 2.75
        // gives 3 px, and a density under 0.5 still gives 1 px.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(ContextCompat.getColor(context, R.color.line));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reserving the strip keeps the lines from overlapping the items.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are included so the lines sit outside any item margin, inside the reserved
            // strip.
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom line runs mSize past the right edge to fill the corner where it meets the
            // right line.
            c.drawRect(left, bottom, right + mSize, bottom + mSize, mPaint);
            c.drawRect(right, top, right + mSize, bottom, mPaint);
        }
    }
}
