// Stand-in for imagepreview's preview activity: a full-screen pager of zoomable images (PhotoView) with a "n/total" indicator; images come through the app's IZoomMediaLoader.
package com.liuzq.imagepreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.liuzq.imagepreview.entity.IThumbViewInfo;
import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.SimpleTarget;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    /** Fixed, so that restored page fragments find their container. */
    private static final int PAGER_ID = 0x00FE0001;

    private ArrayList<IThumbViewInfo> items;
    private boolean singleFling;
    private boolean drag;
    private TextView indicator;
    private GestureDetector flingDetector;
    private PageFragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        items = intent.getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (items == null) {
            items = new ArrayList<>();
        }
        singleFling = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        drag = intent.getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
        int index = intent.getIntExtra(GPreviewBuilder.KEY_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        indicator.setVisibility(intent.getSerializableExtra(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Number
                ? View.VISIBLE : View.GONE);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return items.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PageFragment.newInstance(items.get(position));
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                current = (PageFragment) object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        index = Math.max(0, Math.min(index, items.size() - 1));
        pager.setCurrentItem(index, false);
        showIndex(index);

        final float minVelocity = 1500 * getResources().getDisplayMetrics().density;
        // With drag on, this stub closes only on a fast downward fling and the image does not
        // follow the finger, unlike the library, whose drag mode moves and shrinks the image with
        // the finger and fades the background before closing.
        flingDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (vy > minVelocity && vy > 2 * Math.abs(vx) && (current == null || !current.isZoomed())) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void showIndex(int position) {
        indicator.setText((position + 1) + "/" + items.size());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (drag) {
            flingDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
        if (isFinishing()) {
            GPreviewBuilder.videoClickListener = null;
        }
    }

    /** One page: the image, and a play button for a video item. */
    public static class PageFragment extends Fragment {
        private PhotoView photo;

        static PageFragment newInstance(IThumbViewInfo info) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putParcelable("info", info);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            IThumbViewInfo info = requireArguments().getParcelable("info");
            FrameLayout root = new FrameLayout(inflater.getContext());
            photo = new PhotoView(inflater.getContext());
            photo.enable();
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewActivity activity = (GPreviewActivity) getActivity();
                    if (activity != null && activity.singleFling) {
                        activity.finish();
                    }
                }
            });
            root.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final String video = info.getVideoUrl();
            if (video != null && video.length() > 0) {
                ImageView play = new ImageView(inflater.getContext());
                play.setImageResource(android.R.drawable.ic_media_play);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GPreviewBuilder.videoClickListener != null) {
                            GPreviewBuilder.videoClickListener.onPlayerVideo(video);
                        }
                    }
                });
                root.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            SimpleTarget<String> target = new SimpleTarget<String>() {
                @Override
                public void onResourceReady(String url) {
                    load(url);
                }
            };
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.displayImage(this, info.getUrl(), target);
            } else {
                target.onResourceReady(info.getUrl());
            }
            return root;
        }

        @Override
        public void onStop() {
            super.onStop();
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
        }

        /** True while the image is zoomed beyond the screen. */
        boolean isZoomed() {
            Drawable d = photo == null ? null : photo.getDrawable();
            if (d == null) {
                return false;
            }
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            photo.getImageMatrix().mapRect(r);
            return r.width() > photo.getWidth() + 1 || r.height() > photo.getHeight() + 1;
        }

        /** Downloads (or reads) the image off the main thread, scaled down to about the screen size. */
        private void load(final String url) {
            if (url == null || photo == null) {
                return;
            }
            final PhotoView target = photo;
            DisplayMetrics dm = target.getResources().getDisplayMetrics();
            final int max = Math.max(dm.widthPixels, dm.heightPixels);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(url, max);
                    if (bitmap != null) {
                        target.post(new Runnable() {
                            @Override
                            public void run() {
                                target.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }, "preview-image").start();
        }

        private static Bitmap decode(String url, int max) {
            try (InputStream in = url.startsWith("/") ? new FileInputStream(url) : new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int read;
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                }
                byte[] bytes = out.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= max) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } catch (IOException | RuntimeException e) {
                Log.w("GPreviewActivity", "cannot load " + url, e);
                return null;
            }
        }
    }
}
