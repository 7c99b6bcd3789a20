/*
 * Sets the horizontal gaps for a grid of itemNum columns. Edge columns get itemSpaceLeft on their
 * outer side, and every inner side gets itemSpaceCenter/5. For example, with 30, 20 and 3 columns,
 * column 0 gets left 30 and right 4, column 1 gets 4 and 4, and column 2 gets 4 and 30. With
 * itemNum 1 every item takes the first branch. Top and bottom are never set.
 */
package cn.org.np.auction.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no attached children no offsets are set.
        if (parent.getChildCount() > 0) {
            // The branch depends on the item's column (adapter position modulo itemNum), and itemNum
            // must be non-zero.
            int column = parent.getChildAdapterPosition(view) % itemNum;
            if (column == 0) {
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter / 5;
            } else if (column == (itemNum-1)) {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceCenter / 5;
            }
        }
    }
}
