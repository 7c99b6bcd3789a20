/*
 * Renders a list of bid records, each row showing a bid number, a formatted price in 元, a status
 * tag and two optional badges. The status tag depends on the row's own getIsBack value, the shared
 * islx flag, and every row above it through hasEarlierActiveRow. Because of that, changing one
 * item can change the tag of rows below it. The badges depend on whether getIsProv and getIsRecord
 * are positive. Taps are forwarded with the current layout position to a listener set before
 * binding.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

public class PriceLotAdapter extends RecyclerView.Adapter<PriceLotAdapter.MyViewHolder> {
    private Context mcontext;
    /**
     * This flag is shared by all rows. While it is true, every non-rolled-back row is tagged 出局.
     * It starts false, and setISLX sets it.
     */
    private boolean islx=false;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> mlist;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PriceLotAdapter(List<UnderlyDeBean.PriceRecordPage.ItemsBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }
    /**
     * Only stores the flag, so rows already bound keep their tag until they are bound again and
     * the caller needs to refresh the adapter. Passing a null Boolean fails when it is unboxed
     * into the primitive field.
     */
    public void setISLX(Boolean islx){
        this.islx=islx;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Scans rows 0 to position-1 and returns true at the first whose getIsBack is not "1", so a
     * bind costs up to position checks. Example with getIsBack values "1","0","0": position 1 sees
     * only a rolled-back row and gets false, so it may be 领先. Position 2 sees row 1 and gets true,
     * so it is 出局.
     */
    private boolean hasEarlierActiveRow(int position){
        for(int i=0;i<position;i++){
            if(!"1".equals(mlist.get(i).getIsBack())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every branch sets the tag text, the tag background and the row background. This way a
        // recycled row never keeps the previous row's styling.
        if("1".equals(mlist.get(position).getIsBack())){
            holder.tv_type.setText("回退");
            holder.tv_type.setBackgroundResource(R.drawable.shape_price_type_b5bg);//b5bg
            holder.rl_bg.setBackgroundResource(R.drawable.shape_pricelot_bg);
        }else {
            // While islx is false, the first non-rolled-back row in the list gets 领先, whatever
            // the order of binding.
            if(!islx && !hasEarlierActiveRow(position)){
                holder.tv_type.setText("领先");
                holder.tv_type.setBackgroundResource(R.drawable.shape_price_type_redbg);
                holder.rl_bg.setBackgroundResource(R.drawable.shape_pricelot_redbg);
            }else {
                holder.tv_type.setText("出局");
                holder.tv_type.setBackgroundResource(R.drawable.shape_price_type_b5bg);
                holder.rl_bg.setBackgroundResource(R.drawable.shape_pricelot_bg);
            }
        }

        // A value above zero shows the badge, and zero or less hides it. Setting visibility in
        // both branches keeps recycled rows correct.
        if(Integer.valueOf(mlist.get(position).getIsProv())>0){
            holder.tv_you.setVisibility(View.VISIBLE);
        }else {
            holder.tv_you.setVisibility(View.GONE);
        }

        if(Integer.valueOf(mlist.get(position).getIsRecord())>0){
            holder.tv_xian.setVisibility(View.VISIBLE);
        }else {
            holder.tv_xian.setVisibility(View.GONE);
        }

        // Concatenating with an empty string makes the argument a String, so setText never treats
        // a number as a resource id.
        holder.tv_bidnum.setText(""+mlist.get(position).getBidNum());
        // The price is turned into its string form and formatted by NumberUtils.numberfMoney, then
        // 元 is appended.
        holder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice()))+"元");

        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time so it matches the row's current place in the
                    // layout.
                    int pos=holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup  parent, int  position) {
        View item_city_view=LayoutInflater.from(parent.getContext()).inflate(R.layout.underprice_item_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_bidnum,tv_type,tv_money,tv_you,tv_xian;
        RelativeLayout rl_bg;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bidnum=itemView.findViewById(R.id.underprice_tvbidnum);
            tv_type=itemView.findViewById(R.id.underprice_tvtype);
            tv_money=itemView.findViewById(R.id.underprice_tvmoney);
            tv_you=itemView.findViewById(R.id.underprice_tvyou);
            tv_xian=itemView.findViewById(R.id.underprice_tvxian);
            rl_bg=itemView.findViewById(R.id.underprice_rl);
        }
    }


}
