/*
 * Binds HistoricalBxBean items into kpbx_item_layout rows. Each row shows an organisation name, a
 * lot name, a pay time and a fee. Only the tv_sq view in a row takes clicks, and a click reports
 * the row's current position to the listener.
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
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

/**
 * 开票列表适配器
 */

public class KpBxAdapter extends RecyclerView.Adapter<KpBxAdapter.MyViewHolder> {


    /**
     * The items to show. getItemCount returns its size, and each bind reads the item at its index.
     */
    private List<HistoricalBxBean.DataBean.ItemBean> mlist;

    private Context mcontext;

    /**
     * Optional. While it is null, no tv_sq view gets a click handler. Only rows bound after it is
     * set get one.
     */
    private KpBxAdapter.OnItemClickListener mOnItemClickListener;

    public KpBxAdapter(List<HistoricalBxBean.DataBean.ItemBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    public void setOnItemClickListener(KpBxAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 作用：RecyclerView条目点击事件
         *
         * @param view  点击的View
         * @param index 点击的索引
         */
        void onItemClick(View view, int index);
    }

    @Override
    public int getItemCount() {
        // Returns the list size in both cases, so an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull KpBxAdapter.MyViewHolder myViewHolder, int i) {

        // The organisation name fills tv_jg. A null name is shown as "null" because of the string
        // concatenation.
        myViewHolder.tv_jg.setText(mlist.get(i).getMechanismName() + "");
        myViewHolder.mTv_name.setText(mlist.get(i).getLotName() + "");
        // The time is written only when it is non-empty. Otherwise the time text is cleared so a
        // recycled holder does not keep the previous row's time.
        if (!(mlist.get(i).getPayTime() == null) && !"".equals(mlist.get(i).getPayTime())) {
            myViewHolder.tv_time.setText(mlist.get(i).getPayTime() + "");
        } else {
            myViewHolder.tv_time.setText("");
        }
        // A non-empty fee is formatted by NumberUtils.numberfMoney and followed by 元. A null or
        // empty fee shows 无 instead, so no stale amount remains in a reused row.
        if (!(mlist.get(i).getApprovalFee() == null) && !"".equals(mlist.get(i).getApprovalFee())) {
            myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(i).getApprovalFee()) + "元");
        } else {
            myViewHolder.tv_money.setText("无");
        }

        // The handler is put on tv_sq, not on itemView, so taps elsewhere in the row do nothing.
        // The callback receives tv_sq as its view.
        if (mOnItemClickListener != null) {
            //为申请开票按钮设置监听器
            myViewHolder.tv_sq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it stays correct if rows have
                    // moved since this bind.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_sq, position);
                }
            });
        }

    }

    @NonNull
    @Override
    public KpBxAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.kpbx_item_layout, parent, false);
        KpBxAdapter.MyViewHolder myViewHolder = new KpBxAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;//名称
        TextView tv_time;//时间
        TextView tv_jg;//机构
        TextView tv_money;//费用
        TextView tv_sq;//申请开票


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.kpbx_item_tvname);
            tv_time = itemView.findViewById(R.id.kpbx_item_tvtime);
            tv_jg = itemView.findViewById(R.id.kpbx_item_tvjg);
            tv_money = itemView.findViewById(R.id.kpbx_item_tvbxf);
            tv_sq = itemView.findViewById(R.id.kpbx_item_tvsq);


        }
    }

}
