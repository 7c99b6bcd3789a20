/*
 * Fills each row of a BaseQuickAdapter list with one large picture, loaded through
 * GlideImageLoader from ApiS.imgUrl joined with the item's file path.
 */
package cn.org.np.auction.Home.Adapter;

import android.widget.ImageView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UndelyIntroduceImgAdapter extends BaseQuickAdapter<UnderlyDeBean.PicLargeBean, BaseViewHolder> {

    public UndelyIntroduceImgAdapter(List<UnderlyDeBean.PicLargeBean> datas){
        // BaseQuickAdapter inflates this layout for every row and keeps the given list as its
        // data.
        super(R.layout.item_underly_introduce_img_view,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderlyDeBean.PicLargeBean item) {
        // A null helper or item skips the load for that row.
        if(helper != null && item != null){
            ImageView mImvImg = helper.getView(R.id.iv_img);
            GlideImageLoader.loadeNormalImage(mImvImg.getContext(),mImvImg, ApiS.imgUrl+item.getFilePath());
        }

    }
}
