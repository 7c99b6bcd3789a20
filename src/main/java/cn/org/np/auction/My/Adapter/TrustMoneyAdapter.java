/*
 * Shows DepositBean records as cards with a name, a formatted deposit amount and a remote image,
 * and reports taps to a listener. onBindViewHolder fills each card from the list by position. The
 * image URL is built by appending the bean's pic path to ApiS.imgUrl and loaded with Glide, which
 * shows a placeholder drawable until the image arrives.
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

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.DepositBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class TrustMoneyAdapter extends RecyclerView.Adapter<TrustMoneyAdapter.MyViewHolder> {
    /**
     * Held by reference as passed to the constructor; the adapter must be notified after its
     * contents change.
     */
    private List<DepositBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trustmoney_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, which is 0 for an empty list.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, mTv_money;
        ImageView iv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.trustmoney_item_iv);
            mTv_name = itemView.findViewById(R.id.trustmoney_item_tvname);
            mTv_money = itemView.findViewById(R.id.trustmoney_item_tvmoney);
        }
    }

    public TrustMoneyAdapter(List<DepositBean> list, Context context) {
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
    public void onBindViewHolder(@NonNull TrustMoneyAdapter.MyViewHolder myViewHolder, final int i) {
        final int position = i;
        // The name is passed to setText unchanged, so a null name shows as empty text.
        myViewHolder.mTv_name.setText(mlist.get(position).getName());
        // A null or empty deposit clears the amount, so a recycled card does not keep another
        // row's value. Otherwise the amount is formatted by NumberUtils.numberfMoney behind a yuan
        // sign.
        if (mlist.get(position).getDeposit() != null && !"".equals(mlist.get(position).getDeposit())) {
            myViewHolder.mTv_money.setText("¥" + NumberUtils.numberfMoney(mlist.get(position).getDeposit()));
        } else {
            myViewHolder.mTv_money.setText("");
        }
        // Glide replaces any earlier request on this ImageView when the holder is reused, so an
        // old row's image does not land on a new row.
        Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(position).getPic()).placeholder(R.drawable.icon_underlyde_default).into(myViewHolder.iv);

        // The listener is checked during binding; one set later only reaches rows bound after
        // that.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so the listener receives the row's current
                    // layout position.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }

}
