/*
 * Lists software-usage-fee invoices; each row shows status, amount, apply time and a lot list that
 * stays collapsed to the first lot until expanded. The expanded state lives in isMap, keyed by row
 * position. setMap seeds new positions as collapsed, the toggle button flips an entry and rebinds
 * that row, and onBindViewHolder reads the entry to choose how many lots to list. The row-click
 * and toggle callbacks are both optional.
 */
package cn.org.np.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 软件使用费的历史发票：状态、金额、申请时间和所含标的；标的多于一个时可展开全部
 */
public class HistoricalSyfAdapter extends RecyclerView.Adapter<HistoricalSyfAdapter.MyViewHolder> {
    private List<LsFwfBean> mlist;
    private Context mcontext;
    /**
     * 每行是否展开，按位置记
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Boolean> isMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemAllClickListener mOnItemAllClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemAllClickListener {
        void onItemAllClick(View view, int position);
    }

    public HistoricalSyfAdapter(List<LsFwfBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * 新加载的行记为收起，已展开的保持
     */
    public void setMap(List<LsFwfBean> list) {
        // Only positions not yet in the map are added, so calling it again after more rows load
        // keeps earlier rows expanded; with keys 0 to 9 present and a list of 15, keys 10 to 14
        // are added as false.
        for (int i = 0; i < list.size(); i++) {
            if (!isMap.containsKey(i)) {
                isMap.put(i, false);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemAllClickListener(OnItemAllClickListener listener) {
        this.mOnItemAllClickListener = listener;
    }

    /**
     * A missing key reads as collapsed, so rows never passed to setMap still bind.
     */
    private boolean isOpen(int position) {
        Boolean open = isMap.get(position);
        return open != null && open;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        LsFwfBean bean = mlist.get(position);
        holder.tv_status.setText(bean.getStatusDesc() != null ? bean.getStatusDesc() : "");
        holder.tv_money.setText("金额：" + bean.getAmount() + "元");
        holder.tv_time.setText("申请时间：" + (bean.getApplyInvoiceTime() != null ? bean.getApplyInvoiceTime() : ""));
        // 收起时只列第一个标的
        List<LsFwfBean.LotBean> lots = bean.getLots();
        // A null lot list counts as zero lots, so the loop below never indexes into it and tv_lots
        // is set to "".
        int size = lots != null ? lots.size() : 0;
        // Example: 4 lots show 1 line when collapsed and 4 when expanded; 0 lots show none either
        // way.
        int shown = isOpen(position) ? size : Math.min(size, 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < shown; i++) {
            // The newline goes before every lot except the first, so the text has no trailing
            // newline.
            if (i > 0) {
                sb.append("\n");
            }
            // Each line is the lot name, two spaces, the charge and "元".
            sb.append(lots.get(i).getLotName()).append("  ").append(lots.get(i).getCharge()).append("元");
        }
        holder.tv_lots.setText(sb.toString());
        // The toggle only shows when there is more than one lot, since with one lot collapsed and
        // expanded look the same. With 3 lots it reads "查看全部(3)" when collapsed and "收起" when
        // expanded.
        if (size > 1) {
            holder.tv_all.setVisibility(View.VISIBLE);
            holder.tv_all.setText(isOpen(position) ? "收起" : "查看全部(" + size + ")");
        } else {
            holder.tv_all.setVisibility(View.GONE);
        }
        // This handler is set whether or not a host listener exists, because the expanded state is
        // kept by the adapter itself.
        holder.tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                // After the flip, notifyItemChanged rebinds only this row, which rereads isMap;
                // without it the lot text and toggle label would not change.
                isMap.put(pos, !isOpen(pos));
                notifyItemChanged(pos);
                // The host is called after the state has flipped, so it sees the new expanded
                // state.
                if (mOnItemAllClickListener != null) {
                    mOnItemAllClickListener.onItemAllClick(holder.tv_all, pos);
                }
            }
        });
        // Row clicks are wired only if a listener was set before binding.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historical_syf, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status, tv_money, tv_time, tv_lots, tv_all;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(R.id.item_historical_syf_tvstatus);
            tv_money = itemView.findViewById(R.id.item_historical_syf_tvmoney);
            tv_time = itemView.findViewById(R.id.item_historical_syf_tvtime);
            tv_lots = itemView.findViewById(R.id.item_historical_syf_tvlots);
            tv_all = itemView.findViewById(R.id.item_historical_syf_tvall);
        }
    }
}
