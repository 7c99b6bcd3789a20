/*
 * Shows showcase images in a list. Each item's picture path is appended to the shared image base
 * URL and loaded by `GlideImageLoader` into the item's `iv_img` view.
 */
package cn.org.np.auction.MotorVehicles.adapter;

import android.widget.ImageView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.MotorVehicles.bean.ShowCaseBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ViechleTopicAdapter extends BaseQuickAdapter<ShowCaseBean, BaseViewHolder> {

    public ViechleTopicAdapter(List<ShowCaseBean> list) {
        super(R.layout.item_viechle_topic_view,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShowCaseBean item) {
        // A null holder or item skips binding, so a recycled row keeps the image it showed before.
        if (helper==null||item==null) {
            return;
        }
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        GlideImageLoader.loadeImage(iv_img.getContext(), iv_img, ApiS.imgUrl+item.getShowcasePic());
    }

}
