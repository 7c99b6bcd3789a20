/*
 * Lists recommended lots with their name, a status label mapped from the status code, and a price
 * line. The price line prefers the current price, falls back to the start price, and is empty when
 * both are missing; prices go through NumberUtils.numberfMoney. Row clicks go to an optional
 * listener with the position read at click time.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.RecommendBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

/**
 * 推荐标的：名称、状态，有当前价时显示当前价，否则起拍价
 */
public class RecommendListFgAdapter extends RecyclerView.Adapter<RecommendListFgAdapter.MyViewHolder> {
    private List<RecommendBean.DataBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecommendListFgAdapter(List<RecommendBean.DataBean> mlist, Context mcontext) {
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

    /**
     * 标的状态码对应的文字
     */
    private String statusText(String status) {
        // Codes "0", "1", "2", "3", "5" and "7" have labels; any other code, null included, gives
        // an empty label, and comparing from the literal keeps null from throwing.
        if ("0".equals(status)) {
            return "即将开始";
        } else if ("1".equals(status)) {
            return "正在进行";
        } else if ("2".equals(status)) {
            return "已流拍";
        } else if ("3".equals(status)) {
            return "已成交";
        } else if ("5".equals(status)) {
            return "已撤拍";
        } else if ("7".equals(status)) {
            return "已暂停";
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        RecommendBean.DataBean bean = mlist.get(position);
        holder.tv_name.setText(bean.getName() != null ? bean.getName() : "");
        holder.tv_status.setText(statusText(bean.getLotStatus()));
        // An empty string counts as missing, like null: a current price of "" with a start price
        // of "1000" shows the start-price line.
        if (bean.getNowPrice() != null && !"".equals(bean.getNowPrice())) {
            holder.tv_money.setText("当前价：" + NumberUtils.numberfMoney(bean.getNowPrice()) + "元");
        } else if (bean.getStartPrice() != null && !"".equals(bean.getStartPrice())) {
            holder.tv_money.setText("起拍价：" + NumberUtils.numberfMoney(bean.getStartPrice()) + "元");
        } else {
            // The price line is cleared when neither price exists, so a recycled row does not keep
            // an old price.
            holder.tv_money.setText("");
        }
        // Row clicks are wired only if a listener was set before binding.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the layout position on click keeps the index right if rows have
                    // moved since binding.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_list, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_status, tv_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_recommend_list_tvname);
            tv_status = itemView.findViewById(R.id.item_recommend_list_tvstatus);
            tv_money = itemView.findViewById(R.id.item_recommend_list_tvmoney);
        }
    }
}
