// Stand-in for imagepreview's IZoomMediaLoader: the app's image loader for the preview pages.
package com.liuzq.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(@NonNull Fragment fragment, @NonNull String path, @NonNull SimpleTarget<String> simpleTarget);

    void displayGifImage(@NonNull Fragment fragment, @NonNull String path, ImageView imageView, @NonNull SimpleTarget<String> simpleTarget);

    void onStop(@NonNull Fragment fragment);

    void clearMemory(@NonNull Context c);
}
