/*
 * Shows a list of cash-register payment methods. Each row has a name, an icon chosen by the
 * method's code, and a checked or unchecked image. Selection lives in the items through
 * isSelected, not in the adapter, so whoever handles a tap must update the items and then call
 * setData. Every bind reads the current list and sends row taps to the listener set with
 * setOnItemClickListener.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.PaymentDetailBean;
import cn.org.np.auction.R;

import java.util.List;

public class PaymentWayAdapter extends RecyclerView.Adapter<PaymentWayAdapter.MyViewHolder> {
    private Context mcontext;
    private List<PaymentDetailBean.TransCashRegisterInfo> mlist;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public PaymentWayAdapter(Context context, List<PaymentDetailBean.TransCashRegisterInfo> list){
        this.mlist=list;
        this.mcontext=context;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, and an empty list gives 0. The list must not be null, since
        // size() is called on it directly.
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    /**
     * Swaps in the new list and redraws every row. Selection changes made in the items only appear
     * after a call like this.
     */
    public void setData(List<PaymentDetailBean.TransCashRegisterInfo> list){
        this.mlist=list;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int  position) {
        holder.tv_pay_way.setText(mlist.get(position).getPaymentWayName());
        // Payment codes are compared as strings: "3", "4" and "10" each pick an icon. For any
        // other code this method sets no icon.
        if("3".equals(mlist.get(position).getPaymentWay())){
            holder.iv_pay_way.setImageResource(R.drawable.icon_alipay);
        }else if("4".equals(mlist.get(position).getPaymentWay())){
            holder.iv_pay_way.setImageResource(R.drawable.icon_wxpay);
        }else if("10".equals(mlist.get(position).getPaymentWay())){
            holder.iv_pay_way.setImageResource(R.drawable.icon_unionpay);
        }

        if(mlist.get(position).isSelected()){
            holder.iv_cb.setImageResource(R.drawable.icon_pay_yes);
        }else {
            holder.iv_cb.setImageResource(R.drawable.icon_pay_no);
        }

        // The click handler is attached only during binding. A listener set after rows are bound
        // reaches those rows only once they are bound again.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the tap happens, not at bind time, so the callback
                    // gets the row's current layout position.
                    int pos=holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup  parent, int  position) {
        View item_city_view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_way_view,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_pay_way,iv_cb;
        TextView tv_pay_way;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_pay_way=itemView.findViewById(R.id.tv_pay_way);
            iv_pay_way=itemView.findViewById(R.id.iv_pay_way);
            iv_cb=itemView.findViewById(R.id.iv_cb);
        }
    }


}
