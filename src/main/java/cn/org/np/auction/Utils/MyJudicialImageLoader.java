/*
 * Banner image loader that center-crops each item over a light gray placeholder. For a string path
 * ending in a known video extension, it asks Glide for the video's frame at time 0.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import java.util.Locale;

/**
 * 标的详情轮播图加载：第 0 项可能是视频地址，显示视频的第一帧
 */
public class MyJudicialImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .placeholder(new ColorDrawable(Color.parseColor("#F2F2F2")))
                .error(new ColorDrawable(Color.parseColor("#F2F2F2")));
        if (isVideo(path)) {
            options = options.frame(0);
        }
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    private static boolean isVideo(Object path) {
        if (!(path instanceof String)) {
            return false;
        }
        // Only String paths are checked. They are lowercased under Locale.ROOT, so the match does
        // not depend on the device language: A.MP4 counts as a video, while a Uri or a resource id
        // is always loaded as an image.
        String s = ((String) path).toLowerCase(Locale.ROOT);
        return s.endsWith(".mp4") || s.endsWith(".mov") || s.endsWith(".3gp") || s.endsWith(".avi");
    }
}
