/*
 * Supplies one page view for the MZBanner carousel. createView inflates the page and keeps its
 * ImageView, and onBind loads the page's image into that same view, so createView must run first
 * on a holder.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

/**
 * 首页轮播的一页：一张圆角图片，data 是完整的图片地址。
 */
public class BannerViewHolder implements MZViewHolder<String> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_view_holder, null);
        mImageView = (ImageView) view.findViewById(R.id.banner_view_holder_iv);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // The 8 dp radius is converted to px: 24 px at density 3.0. The int cast drops any
        // fraction, so density 1.33 gives 10.64, which becomes 10.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        GlideImageLoader.loadeRoundImageWithCorner(context, mImageView, data, radius);
    }
}
