/*
 * Shows each String in the list as one text row; a null item leaves that row's text as it was.
 */
package cn.org.np.auction.Home.Adapter;

import android.widget.TextView;

import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UndelyViechleMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * BaseQuickAdapter keeps this list and supplies one row per element.
     */
    public UndelyViechleMsgAdapter(List<String> datas){
        super(R.layout.item_viechle_underly_msg_view, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(helper != null && item != null){
            TextView mTvMsg = helper.getView(R.id.tv_msg);
            mTvMsg.setText(item);
        }
    }
}
