/*
 * A ScrollView that always measures its content with a very large AT_MOST height, so a child list
 * is laid out at its full height instead of its own clipped height.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView{
    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *这里使用它的最大可能来测量，若直接使用它的wrap_content属性或者UNSPECIFIED的话，内部将用自己的高度，会导致只显示两行
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within the 30 bits a MeasureSpec holds, since its
        // top two bits carry the mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//这里使用Integer.MAX_VALUE >> 2或者什么其它值都行，能确保最大就行
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
