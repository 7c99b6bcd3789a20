/*
 * Lists PricelogBean bid records as RecyclerView rows showing bid number, price, time, a state
 * label and up to three marker icons. Each row's label and text color come from two inputs: the
 * record's isBack flag, and whether its position equals the leading index set through setIslx.
 * Price and time are formatted by NumberUtils and DateUtil before display. Row clicks are passed
 * to an OnItemClickListener that is attached during binding.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.PricelogBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

public class TradingRecordAdapter extends RecyclerView.Adapter<TradingRecordAdapter.MyViewHolder> {
    private Context mcontext;
    private List<PricelogBean> mlist;
    /**
     * Position of the row shown as leading; the default 0 marks the first row.
     */
    private int islx = 0;

    public TradingRecordAdapter(List<PricelogBean> mlist, Context mcontext){
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0)
            return mlist.size();
        else
            return 0;
    }

    /**
     * Only stores the index and makes no notify call, so visible rows show the change after the
     * caller refreshes the adapter.
     */
    public void setIslx(int position){
        islx = position;
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // A record with isBack equal to 1 gets the back label and grey text even at the leading
        // position; only the other records are compared with islx. For example, with islx 0 and
        // the first record backed, no row is shown as leading.
        if(mlist.get(position).getIsBack()==1){
            myViewHolder.tv_type.setText("回退");
            myViewHolder.tv_type.setTextColor(Color.parseColor("#666666"));
            myViewHolder.tv_bidnum.setTextColor(Color.parseColor("#666666"));
            myViewHolder.tv_money.setTextColor(Color.parseColor("#666666"));
            myViewHolder.tv_time.setTextColor(Color.parseColor("#666666"));
        }else {
            // Every branch sets the label and all four text colors, so a recycled row never keeps
            // the previous row's colors.
            if (islx == position) {
                myViewHolder.tv_type.setText("领先");
                myViewHolder.tv_type.setTextColor(Color.parseColor("#C13939"));
                myViewHolder.tv_bidnum.setTextColor(Color.parseColor("#C13939"));
                myViewHolder.tv_money.setTextColor(Color.parseColor("#C13939"));
                myViewHolder.tv_time.setTextColor(Color.parseColor("#C13939"));
            } else {
                myViewHolder.tv_type.setText("出局");
                myViewHolder.tv_type.setTextColor(Color.parseColor("#666666"));
                myViewHolder.tv_bidnum.setTextColor(Color.parseColor("#666666"));
                myViewHolder.tv_money.setTextColor(Color.parseColor("#666666"));
                myViewHolder.tv_time.setTextColor(Color.parseColor("#666666"));
            }
        }
        myViewHolder.tv_bidnum.setText(""+mlist.get(position).getBidNum());
        // Price goes through String.valueOf and then NumberUtils.numberfMoney, with the currency
        // suffix appended.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice()))+"元");
        myViewHolder.tv_time.setText(""+ DateUtil.getLillon(mlist.get(position).getBidTime()));
        // Each icon is set to VISIBLE or GONE in both branches so a recycled row never keeps
        // another record's icon; GONE also frees its space.
        if(mlist.get(position).getIsAgent()==1){
            myViewHolder.iv_agent.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_agent.setVisibility(View.GONE);
        }
        // isProv counts as set for any positive value, while isAgent and isRecord must equal
        // exactly 1.
        if(mlist.get(position).getIsProv()>0){
            myViewHolder.iv_prov.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_prov.setVisibility(View.GONE);
        }
        if(mlist.get(position).getIsRecord()==1){
            myViewHolder.iv_record.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_record.setVisibility(View.GONE);
        }
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tradingrecord_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_bidnum;
        TextView tv_type;
        TextView tv_money;
        TextView tv_time;
        ImageView iv_agent;
        ImageView iv_prov;
        ImageView iv_record;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_bidnum = itemView.findViewById(R.id.tradingrecord_item_tvnum);
            tv_type = itemView.findViewById(R.id.tradingrecord_item_tvtype);
            tv_money = itemView.findViewById(R.id.tradingrecord_item_tvmoney);
            tv_time = itemView.findViewById(R.id.tradingrecord_item_tvtime);
            iv_agent = itemView.findViewById(R.id.tradingrecord_item_ivagent);
            iv_prov = itemView.findViewById(R.id.tradingrecord_item_ivprov);
            iv_record = itemView.findViewById(R.id.tradingrecord_item_ivrecord);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

}
