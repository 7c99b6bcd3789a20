/*
 * Lists device records with a per-record count. The type passed to the constructor picks the left
 * text: "model" shows getDeviceType, and any other value shows getDeviceIdfv.
 */
package cn.org.np.auction.My.Adapter;

import android.widget.TextView;

import cn.org.np.auction.My.Bean.DeviceBean;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceInfomationAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private String type = "";
    public DeviceInfomationAdapter(List<DeviceBean> data,String type) {
        super(R.layout.item_device_infomation_view, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean bean) {
        // A null holder or bean leaves the row as it was, with no text set.
        if(holder == null || bean == null){
            return;
        }
        TextView tv_left = holder.getView(R.id.tv_left);
        TextView tv_right = holder.getView(R.id.tv_right);
        // For example, a num of 3 shows 获取3次.
        tv_right.setText("获取" + bean.getNum() + "次");
        if("model".equals(type)){
            tv_left.setText(bean.getDeviceType());
        }else{
            tv_left.setText(bean.getDeviceIdfv());
        }

    }

}
