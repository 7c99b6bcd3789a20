/*
 * Lists past insurance payments, one row per item with lot name, institution, premium and pay
 * time, and reports row clicks to an optional listener. Each text field falls back to an empty
 * string when its value is null, while the label and unit around it stay. A null list shows no
 * rows.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 历史保险发票
 */
public class HistoricalBxAdapter extends RecyclerView.Adapter<HistoricalBxAdapter.MyViewHolder> {
    private List<HistoricalBxBean.DataBean.ItemBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public HistoricalBxAdapter(List<HistoricalBxBean.DataBean.ItemBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before data is loaded.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        HistoricalBxBean.DataBean.ItemBean bean = mlist.get(position);
        // Every field is set on each bind, so a recycled row never keeps text from the item it
        // showed before.
        holder.tv_name.setText(bean.getLotName() != null ? bean.getLotName() : "");
        holder.tv_jg.setText("保险机构：" + (bean.getMechanismName() != null ? bean.getMechanismName() : ""));
        // A null premium still leaves the label and unit, giving "保费：元".
        holder.tv_money.setText("保费：" + (bean.getApprovalFee() != null ? bean.getApprovalFee() : "") + "元");
        holder.tv_time.setText("支付时间：" + (bean.getPayTime() != null ? bean.getPayTime() : ""));
        // Row clicks are wired only if a listener was set before binding; otherwise the row is not
        // clickable through this adapter.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 位置在点击时读取
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historical_bx, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_jg, tv_money, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_historical_bx_tvname);
            tv_jg = itemView.findViewById(R.id.item_historical_bx_tvjg);
            tv_money = itemView.findViewById(R.id.item_historical_bx_tvmoney);
            tv_time = itemView.findViewById(R.id.item_historical_bx_tvtime);
        }
    }
}
