/*
 * Lists invoices as numbered rows with their amount, each with a view action and a share action
 * that report the row position to two separate callbacks. The row title comes from the position,
 * not from the data. Both callbacks are optional and read the position when clicked, and a null
 * list shows no rows.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 发票列表：每张发票的金额，"查看"和"分享"分别回调
 */
public class FpListAdapter extends RecyclerView.Adapter<FpListAdapter.MyViewHolder> {
    private List<SoftWareBean.InvoiceUrlListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemJnClickListener mOnItemJnClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemJnClickListener {
        void onItemJnClick(View view, int position);
    }

    public FpListAdapter(List<SoftWareBean.InvoiceUrlListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before the invoices
        // arrive.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemJnClickListener(OnItemJnClickListener listener) {
        this.mOnItemJnClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Titles count from 1: position 0 shows "发票1" and position 2 shows "发票3".
        holder.tv_name.setText("发票" + (position + 1));
        // The amount is concatenated as returned, without formatting, followed by the yuan unit.
        holder.tv_money.setText(mlist.get(position).getAmount() + "元");
        // tv_ck only gets a handler if the view listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            holder.tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the layout position on click keeps the index right if rows have
                    // moved since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.tv_ck, pos);
                }
            });
        }
        // Share goes through its own OnItemJnClickListener, so a host can handle view and share
        // differently or set only one of them.
        if (mOnItemJnClickListener != null) {
            holder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemJnClickListener.onItemJnClick(holder.tv_share, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fp_list, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_money, tv_ck, tv_share;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_fp_list_tvname);
            tv_money = itemView.findViewById(R.id.item_fp_list_tvmoney);
            tv_ck = itemView.findViewById(R.id.item_fp_list_tvck);
            tv_share = itemView.findViewById(R.id.item_fp_list_tvshare);
        }
    }
}
