/*
 * Shows the lots in a software-usage-fee order, one row each with lot name, company, deal price
 * and payable fee. It is display-only: no click handlers are set. Null values become empty
 * strings, while the labels and yuan unit stay.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.SoftwareDeBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 软件使用费订单里的标的
 */
public class OrderUnderlyAdapter extends RecyclerView.Adapter<OrderUnderlyAdapter.MyViewHolder> {
    private List<SoftwareDeBean.SoftWareChargeInfoBean> mlist;
    private Context mcontext;

    public OrderUnderlyAdapter(List<SoftwareDeBean.SoftWareChargeInfoBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        SoftwareDeBean.SoftWareChargeInfoBean bean = mlist.get(position);
        // All four fields are set on every bind, so recycled rows carry no old text.
        holder.tv_name.setText(bean.getLotName() != null ? bean.getLotName() : "");
        holder.tv_company.setText(bean.getCompanyName() != null ? bean.getCompanyName() : "");
        // A null deal price gives "成交价：元", keeping label and unit.
        holder.tv_price.setText("成交价：" + (bean.getDealPrice() != null ? bean.getDealPrice() : "") + "元");
        holder.tv_charge.setText("软件使用费：" + (bean.getPayableCharge() != null ? bean.getPayableCharge() : "") + "元");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_underly, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_company, tv_price, tv_charge;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_order_underly_tvname);
            tv_company = itemView.findViewById(R.id.item_order_underly_tvcompany);
            tv_price = itemView.findViewById(R.id.item_order_underly_tvprice);
            tv_charge = itemView.findViewById(R.id.item_order_underly_tvcharge);
        }
    }
}
