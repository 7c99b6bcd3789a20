/*
 * Lists insurance credit lines, one row per institution, with the status code choosing the amount
 * text and the button label. "0" shows not opened with an open button. "1" shows total and
 * remaining credit with an increase button. Any other value, null included, shows an empty amount
 * line and the reviewing label. Row clicks go to an optional listener, which decides what to do
 * for the row.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.MylimitBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 我的保险额度：每家保险机构一行。状态 "0" 未开通，"1" 已开通可提额，其余为审核中
 */
public class MyLimitAdapter extends RecyclerView.Adapter<MyLimitAdapter.MyViewHolder> {
    private List<MylimitBean.DataBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MyLimitAdapter(List<MylimitBean.DataBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        MylimitBean.DataBean bean = mlist.get(position);
        holder.tv_name.setText(bean.getName() != null ? bean.getName() : "");
        // Comparing from the literal means a null status does not throw and falls through to the
        // last branch.
        if ("0".equals(bean.getStatus())) {
            holder.tv_money.setText("未开通");
            holder.tv_btn.setText("立即开通");
        } else if ("1".equals(bean.getStatus())) {
            // Amounts are concatenated as returned: a total of 5000 and a remaining of 1200 give
            // "总额度：5000元  剩余额度：1200元".
            holder.tv_money.setText("总额度：" + bean.getTotalAmount() + "元  剩余额度：" + bean.getRemainAmount() + "元");
            holder.tv_btn.setText("增加额度");
        } else {
            // The amount text is cleared so a recycled row does not keep a figure from a row in
            // another state.
            holder.tv_money.setText("");
            holder.tv_btn.setText("审核中");
        }
        // The whole row is the click target, not only tv_btn; the host gets the position and reads
        // the status itself.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_limit, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_money, tv_btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_my_limit_tvname);
            tv_money = itemView.findViewById(R.id.item_my_limit_tvmoney);
            tv_btn = itemView.findViewById(R.id.item_my_limit_tvbtn);
        }
    }
}
