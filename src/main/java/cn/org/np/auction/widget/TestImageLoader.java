package cn.org.np.auction.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.liuzq.imagepreview.b.a_2;
import com.liuzq.imagepreview.b.b_2;

// 实现a_2接口

public class TestImageLoader implements a_2 {

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, @NonNull b_2<String> target) {
        // No loading happens here; the url is passed unchanged to target.
        target.a(url);
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull b_2 target) {

    }

    @Override
    public void clearMemory(@NonNull Context context) {
        Glide
                .b(context)
                .a();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the Glide requests tied to this fragment when it stops.
        Glide
                .with(fragment)
                .onStop();
    }
}
