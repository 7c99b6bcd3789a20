/*
 * Wraps Glide loads into an ImageView in four looks: circle crop, center crop, as-is, and center
 * crop with rounded corners. The circle, center-crop and rounded-corner loads show a fresh light
 * gray drawable while loading and on failure. Every public method first asks canLoad, and if it
 * refuses, the method returns without touching the ImageView. Glide.with(context) ties each
 * request to that context's lifecycle, so callers should pass the page the ImageView lives on.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片的几种常用方式
 */
public class GlideImageLoader {

    /**
     * 圆形图片（机构 logo）
     */
    public static void loadeCircleImage(Context context, ImageView imageView, String url) {
        // When the load is skipped, the view keeps whatever it showed before, because no
        // placeholder is applied either.
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(gray()).error(gray()))
                .into(imageView);
    }

    /**
     * 居中裁剪，带占位图
     */
    public static void loadeImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.centerCropTransform().placeholder(gray()).error(gray()))
                .into(imageView);
    }

    /**
     * 原样加载，缩放交给 ImageView 的 scaleType
     */
    public static void loadeNormalImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Uses the caller's drawable resource id as both placeholder and error image, with no crop, so
     * scaling is left to the ImageView's scaleType.
     */
    public static void loadeNormalImageWithPlaceHolder(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆角图片，radius 为像素
     */
    public static void loadeRoundImageWithCorner(Context context, ImageView imageView, String url, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap. The radius is clamped to at least 1 because Glide's RoundedCorners rejects a
        // radius of 0 or less, so 0 or -5 becomes 1 px.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                        .placeholder(gray()).error(gray()))
                .into(imageView);
    }

    /**
     * 浅灰占位，每次新建：一个 Drawable 不能同时挂在多个 ImageView 上
     */
    private static ColorDrawable gray() {
        return new ColorDrawable(Color.parseColor("#F2F2F2"));
    }

    /**
     * Glide 不能为已销毁的页面发起加载
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isFinishing also catches a page that is closing but not yet destroyed.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // The Application and other non-Activity contexts are always allowed.
        return true;
    }
}
