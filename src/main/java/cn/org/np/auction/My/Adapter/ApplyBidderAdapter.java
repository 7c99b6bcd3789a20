/*
 * RecyclerView adapter that lists insurance accounts with the organisation name, total and
 * remaining amounts, and a check icon. The selected row is held as a single index in isClick and
 * set from outside through setIsClick. Taps on a row and on its add label go to one listener
 * together with the row's position at the time of the tap.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 报名时可选的保证金保险账户：机构、总额度、剩余额度，点行选用，"增加额度"去提额
 */
public class ApplyBidderAdapter extends RecyclerView.Adapter<ApplyBidderAdapter.MyViewHolder> {
    private List<ApplyOrderInfoBean.BidderInsuranceBean> mlist;
    private Context mcontext;
    /**
     * 选中的账户位置，-1 为未选
     */
    private int isClick = -1;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Implemented by the page: onItemClick receives the whole row view, onItemAddClick receives
     * the add label.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemAddClick(View view, int position);
    }

    public ApplyBidderAdapter(List<ApplyOrderInfoBean.BidderInsuranceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Only stores the index; the icons change only when rows are bound again, so the caller must
     * notify the adapter afterwards.
     */
    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        ApplyOrderInfoBean.BidderInsuranceBean bean = mlist.get(position);
        holder.tv_name.setText(bean.getInsuranceMechanismName() != null ? bean.getInsuranceMechanismName() : "");
        // Amounts are printed as the bean returns them, followed by the yuan text.
        holder.tv_all.setText("总额度：" + bean.getTotalAmount() + "元");
        holder.tv_sy.setText("剩余额度：" + bean.getRemainAmount() + "元");
        // Set on every bind, checked or not, so a recycled row never keeps an earlier row's icon;
        // with isClick 1, only position 1 gets the checked image and every other row gets the
        // unchecked one.
        holder.iv_check.setImageResource(isClick == position ? R.drawable.icon_apply_cbyes : R.drawable.icon_apply_cbno);
        // Click handlers are attached only when a listener was set before the row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so a row
                    // that has moved reports where it is now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemAddClick(holder.tv_add, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_bidder, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_check;
        TextView tv_name, tv_all, tv_sy, tv_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.item_apply_bidder_ivcheck);
            tv_name = itemView.findViewById(R.id.item_apply_bidder_tvname);
            tv_all = itemView.findViewById(R.id.item_apply_bidder_tvall);
            tv_sy = itemView.findViewById(R.id.item_apply_bidder_tvsy);
            tv_add = itemView.findViewById(R.id.item_apply_bidder_tvadd);
        }
    }
}
