/*
 * Lists bid records in the order given and marks only row 0 as 领先, with every other row marked 出局,
 * so the caller's ordering decides which bid shows as leading. Each row shows the bid number, the
 * price passed through NumberUtils.numberfMoney with 元 added, and the time from
 * DateUtil.getLillon, all in one shared colour.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

/**
 * 标的详情里的出价记录：最新的一条在最前，记为领先，其余出局
 */
public class JudicialUnderPriceAdapter extends RecyclerView.Adapter<JudicialUnderPriceAdapter.MyViewHolder> {
    private List<JudicialRecordsBean> mlist;
    private Context mcontext;

    public JudicialUnderPriceAdapter(List<JudicialRecordsBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JudicialRecordsBean bean = mlist.get(position);
        // The colour is picked once per row: with three bids, row 0 is painted bg_c1 and rows 1
        // and 2 are painted font_6.
        int color = mcontext.getResources().getColor(position == 0 ? R.color.bg_c1 : R.color.font_6);
        holder.tv_type.setText(position == 0 ? "领先" : "出局");
        // The "" prefix makes setText receive text, so a numeric bid number is shown as digits
        // rather than looked up as a resource id.
        holder.tv_bidnum.setText("" + bean.getBidNum());
        holder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(bean.getPrice())) + "元");
        holder.tv_time.setText(DateUtil.getLillon(bean.getBidTime()));
        // All four colours are set on every bind, so a recycled holder that once showed row 0 does
        // not keep bg_c1.
        holder.tv_type.setTextColor(color);
        holder.tv_bidnum.setTextColor(color);
        holder.tv_money.setTextColor(color);
        holder.tv_time.setTextColor(color);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_underprice, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type, tv_bidnum, tv_money, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.item_judicial_underprice_tvtype);
            tv_bidnum = itemView.findViewById(R.id.item_judicial_underprice_tvbidnum);
            tv_money = itemView.findViewById(R.id.item_judicial_underprice_tvmoney);
            tv_time = itemView.findViewById(R.id.item_judicial_underprice_tvtime);
        }
    }
}
