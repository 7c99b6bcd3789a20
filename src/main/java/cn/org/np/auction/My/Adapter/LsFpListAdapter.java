/*
 * Binds a list of SoftWareBean.InvoiceUrlListBean entries into rows, each showing the entry's
 * amount with a currency suffix and two tappable text views. The adapter does not handle taps
 * itself. It forwards them, with the row's current layout position, to listeners that callers
 * register before rows are bound.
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

public class LsFpListAdapter extends RecyclerView.Adapter<LsFpListAdapter.MyViewHolder> {
    /**
     * Held by reference and read on every count and bind, so it must not be null. Callers that
     * change it must notify the adapter themselves.
     */
    private List<SoftWareBean.InvoiceUrlListBean> mlist;
    private Context mcontext;
    private FpListAdapter.OnItemClickListener mOnItemClickListener;
    private OnItemJnClickListener mOnItemJnClickListener;
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ck, tv_share, tv_money;
        public MyViewHolder(View view) {
            super(view);
            tv_money = view.findViewById(R.id.lsfplist_item_tvmoney);
            tv_share = view.findViewById(R.id.lsfplist_item_tvshare);
            tv_ck = view.findViewById(R.id.lsfplist_item_tvck);
        }
    }
    public LsFpListAdapter(List<SoftWareBean.InvoiceUrlListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(), so an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else return 0;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Takes FpListAdapter's listener type rather than the OnItemClickListener declared here; that
     * listener receives taps on tv_ck.
     */
    public void setOnItemClickListener(FpListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemJnClickListener {
        void onItemJnClick(View view, int position);
    }
    public void setOnItemJnClickListener(OnItemJnClickListener mOnItemJnClickListener) {
        this.mOnItemJnClickListener = mOnItemJnClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_money.setText(mlist.get(i).getAmount() + "元");
        // Handlers are attached only if a listener is already set when the row is bound; one set
        // later reaches only rows bound afterwards.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using i, so the index follows
                    // the row if items moved since binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_ck, pos);
                }
            });
        }
        if (mOnItemJnClickListener != null) {
            myViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemJnClickListener.onItemJnClick(myViewHolder.tv_share, pos);
                }
            });
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsfplist_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }
}
