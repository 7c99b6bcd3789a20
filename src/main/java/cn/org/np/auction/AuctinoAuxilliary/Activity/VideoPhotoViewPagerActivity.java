/*
 * Full-screen, swipeable image gallery. It reads a list of UserViewInfo items and a start index
 * from the intent, shows each item's URL in a PhotoView page with a position counter, and closes
 * when a photo is tapped.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.R;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoPhotoViewPagerActivity extends Activity {

    private List<UserViewInfo> mlist;
    private int position=0;
    private boolean isvideo=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoviewpager_layout);
        //改activity的宽高，将Activity充满屏幕
        WindowManager.LayoutParams attr= getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        attr.width=-1;
        attr.height=-1;
        getWindow().setAttributes(attr);
        ViewPager photo_vp = findViewById(R.id.photo_vp);
        // The adapter reads this list's size and elements, so the caller has to supply the "mlist"
        // extra.
        mlist = getIntent().getParcelableArrayListExtra("mlist");
        position = getIntent().getIntExtra("position", 0);
        DisplayMetrics dm=getResources().getDisplayMetrics();
        // Converts 15 dp to pixels for the gap between pages; for example, density 2.0 gives 30
        // px.
        photo_vp.setPageMargin((int)(15*dm.density));
        photo_vp.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mlist.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A fresh page view is inflated for every position. The view itself is the key
                // object returned below, which is why isViewFromObject compares by identity and
                // destroyItem removes it directly.
                View view = LayoutInflater.from(VideoPhotoViewPagerActivity.this).inflate(R.layout.photo_v_vplayout, null);
                PhotoView photo_ph = view.findViewById(R.id.photo_v_ph);
                TextView photo_v_tvnum = view.findViewById(R.id.photo_v_tvnum);
                photo_ph.enable();
                photo_ph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Placeholder and error both use the default auction icon, so a slow or failed
                // load still shows an image.
                Glide.with(VideoPhotoViewPagerActivity.this)
                        .load(mlist.get(position).getUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default))
                        .into(photo_ph);
                container.addView(view);

                //设置图片显示位置
                photo_v_tvnum.setText((position + 1) + "/" + mlist.size());
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
        // Runs after setAdapter so the pager opens on the requested page rather than the first
        // one.
        photo_vp.setCurrentItem(position);
    }
}
