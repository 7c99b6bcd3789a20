/*
 * Supplies drawables for Html image tags by looking up the src as a resource name, first among
 * drawables and then among mipmaps, and sizes each to a 14sp text height; an unknown name yields
 * null.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

/**
 * TextView 里 Html 的 &lt;img src='icon_mark'&gt;：src 是应用里图片资源的名字，按文字行高缩放
 */
public class TvImageGetter implements Html.ImageGetter {

    private final Context context;

    public TvImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "mipmap", context.getPackageName());
        }
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        // 图标与 14sp 文字等高，无固有尺寸的（如纯色）也按这个大小
        int size = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Keeps the aspect ratio; for example, with size 42 px a 100×50 icon gets width 84.
        int width = (w > 0 && h > 0) ? size * w / h : size;
        drawable.setBounds(0, 0, width, size);
        return drawable;
    }
}
