/*
 * Lays out report pictures as grid cells of equal width, sizing each cell from the screen width
 * before its image loads through GlideImageLoader.
 */
package cn.org.np.auction.Home.Adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UndelyViechleIntroduceReportImgAdapter extends BaseQuickAdapter<FeedBackFileBean, BaseViewHolder> {
    int width;
    public UndelyViechleIntroduceReportImgAdapter(List<FeedBackFileBean> datas){
        super(R.layout.item_viechle_underly_introduce_report_img_view, datas);
        // Computed once per adapter as the screen width minus 70 dp, halved; a later screen size
        // change is not picked up until a new adapter is built.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackFileBean item) {
        if(helper != null && item != null){
            FrameLayout mFlRoot = helper.getView(R.id.fl_root);
            ImageView mImvImg = helper.getView(R.id.iv_img);
            ViewGroup.LayoutParams params = mFlRoot.getLayoutParams();
            params.width = width;
            // Height is the width divided by 0.7, truncated; for example, a 1080 px screen at 3x
            // density gives (1080 - 210) / 2 = 435 px wide and 621 px high.
            params.height = (int) (params.width / 0.7);
            mFlRoot.setLayoutParams(params);
            GlideImageLoader.loadeNormalImage(mImvImg.getContext(),mImvImg,item.getFilePath());
        }

    }
}
