/*
 * Loads each banner image with Glide, center-cropped into the banner's ImageView, and shows a flat
 * colour drawable while loading and when the load fails.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is passed to Glide unchanged, so it may be any model Glide accepts, such as a
        // URL string.
        Glide.with(context).load(path)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(new ColorDrawable(Color.parseColor("#F2F2F2")))
                        .error(new ColorDrawable(Color.parseColor("#F2F2F2"))))
                .into(imageView);
    }
}
