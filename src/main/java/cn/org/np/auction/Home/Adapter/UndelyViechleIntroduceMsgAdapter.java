/*
 * Shows ViechleMsgInfo entries as title and value pairs, with the value drawn in color_ba3720 when
 * isRedValue is true and color_333333 otherwise.
 */
package cn.org.np.auction.Home.Adapter;

import cn.org.np.auction.Home.Bean.ViechleMsgInfo;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UndelyViechleIntroduceMsgAdapter extends BaseQuickAdapter<ViechleMsgInfo, BaseViewHolder> {

    public UndelyViechleIntroduceMsgAdapter(List<ViechleMsgInfo> datas){
        super(R.layout.item_viechle_underly_introduce_msg_view, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViechleMsgInfo item) {
        if(helper != null && item != null){
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_value,item.getContent());
            // Both branches set a color, so a recycled row never keeps the red value of a previous
            // item.
            if(item.isRedValue()){
                // The color is resolved from the item view's Context on each bind.
                helper.setTextColor(R.id.tv_value,helper.itemView.getContext().getResources().getColor(R.color.color_ba3720));
            }else {
                helper.setTextColor(R.id.tv_value,helper.itemView.getContext().getResources().getColor(R.color.color_333333));
            }
        }

    }
}
