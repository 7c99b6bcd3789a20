/*
 * A LinearLayoutManager whose child layout catches IndexOutOfBoundsException and logs it as a
 * warning instead of letting it crash the app; any other exception still propagates from the
 * superclass.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在布局过程中被替换时，RecyclerView 会抛 IndexOutOfBoundsException（Inconsistency detected），这里吞掉它
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The layout pass ends here without rethrowing, so the remainder of the superclass's
            // work for this pass is skipped.
            Log.w("WrapContentLLM", "onLayoutChildren", e);
        }
    }
}
