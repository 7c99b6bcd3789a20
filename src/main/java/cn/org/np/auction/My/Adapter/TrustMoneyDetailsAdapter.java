/*
 * Lists DepositDeBean detail records, each as a card of six text fields: name, detail type,
 * current status, transaction number, channel and transaction time. onBindViewHolder copies the
 * fields by position from the list into the holder's cached views. A tap reports the row's layout
 * position to the listener, provided the listener was set before the row was bound.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.DepositDeBean;
import cn.org.np.auction.R;

import java.util.List;

public class TrustMoneyDetailsAdapter extends RecyclerView.Adapter<TrustMoneyDetailsAdapter.MyViewHolder> {
    /**
     * Held by reference; the adapter must be notified after its contents change.
     */
    private List<DepositDeBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trustmoney_de_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the list size in both branches, which is 0 for an empty list.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per the bind below, tv_qd shows the channel and tv_num the transaction number.
         */
        TextView mTv_name, tv_type, tv_status, tv_qd, tv_num, tv_time;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.trustmoney_de_item_tvname);
            tv_type = itemView.findViewById(R.id.trustmoney_de_item_tvtype);
            tv_status = itemView.findViewById(R.id.trustmoney_de_item_tvstatus);
            tv_qd = itemView.findViewById(R.id.trustmoney_de_item_tvqd);
            tv_num = itemView.findViewById(R.id.trustmoney_de_item_tvnum);
            tv_time = itemView.findViewById(R.id.trustmoney_de_item_tvtime);
        }
    }

    /**
     * Only stores the list and context; no per-row state is built.
     */
    public TrustMoneyDetailsAdapter(List<DepositDeBean> list, Context context) {
        mlist = list;
        mcontext = context;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param position 点击的position
         */
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull TrustMoneyDetailsAdapter.MyViewHolder myViewHolder, final int i) {
        final int position = i;
        // Each value is concatenated with "", so a field of any type becomes its string form and a
        // null field shows as the text "null".
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.tv_type.setText("" + mlist.get(position).getDetailType());
        myViewHolder.tv_status.setText("" + mlist.get(position).getCurrentStatus());

        myViewHolder.tv_num.setText("" + mlist.get(position).getTxNum());
        myViewHolder.tv_qd.setText("" + mlist.get(position).getChannel());
        myViewHolder.tv_time.setText("" + mlist.get(position).getTxTime());

        // The listener is read during binding, so setting it after rows are bound only affects
        // rows bound afterwards.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the layout position at tap time rather than the position captured at
                    // bind time.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }

}
