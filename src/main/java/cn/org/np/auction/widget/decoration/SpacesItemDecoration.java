/*
 * Adds a gap before each list item except the first.
 */
package cn.org.np.auction.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：除第一项外，每项左边留 leftRight、上边留 topBottom 像素（横向列表给前者，纵向列表给后者）。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views with no adapter position (-1) get no offset. Every other item gets
        // both left and top, so pass 0 for the axis the list does not use.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = leftRight;
            outRect.top = topBottom;
        }
    }
}
