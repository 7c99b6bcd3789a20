/*
 * Full-screen image pager: image URLs come from the Intent's "mlist" extra and the first page
 * shown from "position". Each page inflates a zoomable PhotoView, loads its URL with Glide, shows
 * a "n/total" counter, and closes the activity when tapped.
 */
package cn.org.np.auction.Home.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.FixedViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PhotoViewPagerActivity extends Activity {
    private List<String> mlist;
    private int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoviewpager_layout);
        // Stretches the window to fill the screen in both directions.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        ViewPager vp = (FixedViewPager) findViewById(R.id.photo_vp);
        mlist = getIntent().getStringArrayListExtra("mlist");
        position = getIntent().getIntExtra("position", 0);
        float density = getResources().getDisplayMetrics().density;
        // Page gap of 15 dp turned into pixels; for example, density 3.0 gives 45 px.
        vp.setPageMargin((int) (density * 15));
        vp.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mlist.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent because the container.addView call below attaches it.
                View view = LayoutInflater.from(PhotoViewPagerActivity.this).inflate(R.layout.photo_vp_layout, null);
                PhotoView photo_ph = (PhotoView) view.findViewById(R.id.photo_ph);
                TextView photo_tvnum = (TextView) view.findViewById(R.id.photo_tvnum);
                photo_ph.enable();
                // Skips Glide's memory cache for every page; the placeholder and the error image
                // are the same default icon.
                RequestBuilder gr = Glide.with(PhotoViewPagerActivity.this).load(mlist.get(position)).skipMemoryCache(true);
                gr.apply(new RequestOptions().placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default)).into(photo_ph);
                container.addView(view);

                photo_ph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                // Counter is 1-based; for example, position 0 in a list of 5 shows "1/5".
                photo_tvnum.setText(position + 1 + "/" + mlist.size());

                return view;
            }
        });
        // Called after the adapter is set, so the requested start page exists.
        vp.setCurrentItem(position);
    }
}
