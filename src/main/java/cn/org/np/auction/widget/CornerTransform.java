/*
 * Glide runs transform() on each decoded bitmap and gets back a cropped copy with rounded corners,
 * drawn through a shader of the cropped source. The pixel radius and the four corner flags make up
 * key(). equals, hashCode and the disk cache key all use key(), so two instances with the same
 * settings share cached results and instances with different settings do not.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标大小，再切圆角。radius 以 dp 计；setExceptCorner 指定的角保持直角。
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "cn.org.np.auction.widget.CornerTransform";
    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        // The radius is converted from dp to pixels once here. For example, 8 dp at density 3
        // gives 24 px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * true keeps that corner square, e.g. (false, false, true, true) rounds only the top corners.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // The result is taken from Glide's pool with alpha enabled, so the cut-off corners come
        // out transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a shader covering the whole result maps each drawn pixel to the same pixel of
        // the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square corners are painted over the rounded ones.
        if (exceptLeftTop) {
            // Drawing the same shader over the radius-sized square repaints the source pixels that
            // the rounded shape left out, which makes that corner square again.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(w - radius, 0, w, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, h - radius, radius, h, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        return result;
    }

    private String key() {
        // The key holds the radius and all four flags. For example, 24 px with only the top
        // corners square gives ID followed by "24.0truetruefalsefalse".
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The UTF-8 bytes of the same key feed Glide's disk cache key, so cached files differ by
        // radius and by corner flags.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
