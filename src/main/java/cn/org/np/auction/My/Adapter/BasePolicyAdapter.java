/*
 * RecyclerView adapter for policy rows that shows the lot name and the insurer, plus a pay label
 * only when the policy has a pay address. Taps on a row and on its pay label go to one listener
 * together with the row's position at the time of the tap.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.MyPolicyListBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 我的保单：标的、保险机构；有支付地址的保单显示"去支付"
 */
public class BasePolicyAdapter extends RecyclerView.Adapter<BasePolicyAdapter.MyViewHolder> {
    private List<MyPolicyListBean.DataBean.ItemBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Implemented by the page: onItemClick receives the whole row view, onItemZfClick receives the
     * pay label.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemZfClick(View view, int position);
    }

    public BasePolicyAdapter(List<MyPolicyListBean.DataBean.ItemBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        MyPolicyListBean.DataBean.ItemBean bean = mlist.get(position);
        // Null names are shown as empty text instead of the word null.
        holder.tv_name.setText(bean.getLotName() != null ? bean.getLotName() : "");
        holder.tv_jg.setText("保险机构：" + (bean.getMechanismName() != null ? bean.getMechanismName() : ""));
        // Both branches set visibility, because a recycled row would otherwise keep the pay label
        // of the policy it last showed; a null or empty pay address hides the label with GONE,
        // which also removes its space.
        if (bean.getPayUrl() != null && !"".equals(bean.getPayUrl())) {
            holder.tv_zf.setVisibility(View.VISIBLE);
        } else {
            holder.tv_zf.setVisibility(View.GONE);
        }
        // Handlers are attached only if the listener was set before binding; a listener set later
        // reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row that has moved reports its
                    // current place.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemZfClick(holder.tv_zf, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_policy, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_jg, tv_zf;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_base_policy_tvname);
            tv_jg = itemView.findViewById(R.id.item_base_policy_tvjg);
            tv_zf = itemView.findViewById(R.id.item_base_policy_tvzf);
        }
    }
}
