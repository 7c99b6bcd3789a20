/*
 * An IZoomMediaLoader for the image preview library. displayImage hands the URL straight to the
 * target without loading anything, and displayGifImage does nothing. Memory clearing and stopping
 * are delegated to Glide for the given context or fragment.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.SimpleTarget;

// 实现IZoomMediaLoader接口

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, @NonNull SimpleTarget<String> target) {
        // The target receives the URL string itself as its resource.
        target.onResourceReady(url);
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull SimpleTarget target) {

    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Clears Glide's in-memory cache for the application the context belongs to.
        Glide
                .get(context)
                .clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses Glide requests tied to this fragment.
        Glide
                .with(fragment)
                .onStop();
    }
}
