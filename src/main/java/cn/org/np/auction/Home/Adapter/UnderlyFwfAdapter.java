/*
 * Shows the tiered fee table, one row per tier: a price range built from gte and lt, then its
 * rate. The rows are not clickable and appear in the order given.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 软件使用费的阶梯费率
 */
public class UnderlyFwfAdapter extends RecyclerView.Adapter<UnderlyFwfAdapter.MyViewHolder> {
    private List<UnderlyDeBean.LadderArrayBean> mlist;
    private Context mcontext;

    public UnderlyFwfAdapter(List<UnderlyDeBean.LadderArrayBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        UnderlyDeBean.LadderArrayBean bean = mlist.get(position);
        // A null or empty lt marks the open top tier. For example, gte 100000 with lt 500000 gives
        // 成交价100000元至500000元, while gte 500000 with no lt gives 成交价500000元以上.
        holder.tv_range.setText(bean.getLt() != null && !"".equals(bean.getLt()) ? "成交价" + bean.getGte() + "元至" + bean.getLt() + "元" : "成交价" + bean.getGte() + "元以上");
        // A null rate leaves just the 费率： prefix, so the label stays in place even when no rate is
        // sent.
        holder.tv_rate.setText("费率：" + (bean.getRate() != null ? bean.getRate() : ""));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_underly_fwf, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_range, tv_rate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_range = itemView.findViewById(R.id.item_underly_fwf_tvrange);
            tv_rate = itemView.findViewById(R.id.item_underly_fwf_tvrate);
        }
    }
}
