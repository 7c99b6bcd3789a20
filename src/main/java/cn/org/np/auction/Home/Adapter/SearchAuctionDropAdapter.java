/*
 * Shows filter options as plain strings and marks one chosen row with red text and a check icon.
 * The chosen row is held in isCheck, which starts at -1 so nothing is marked. A tap sets isCheck,
 * notifies the listener and then redraws all rows so only the new row stays marked. Callers can
 * also preset the mark with setIscheck.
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

import cn.org.np.auction.R;

import java.util.List;

/**
 * 搜索拍卖会的筛选
 */
public class SearchAuctionDropAdapter extends RecyclerView.Adapter<SearchAuctionDropAdapter.MyViewHolder> {
    private Context mcontext;
    private List<String> mlist;
    /**
     * Position of the marked row, or -1 for none. Any value outside the list also marks nothing.
     */
    private int isCheck=-1;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SearchAuctionDropAdapter(List<String> list, Context context){
        this.mlist=list;
        this.mcontext=context;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }
    /**
     * Only stores the index, which shows on screen once rows are bound again.
     */
    public void setIscheck(int ischeck){
        this.isCheck=ischeck;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int  position) {
        holder.mTv_name.setText(""+mlist.get(position));

        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=holder.getLayoutPosition();
                    // The tapped row is turned red at once, then the listener runs before
                    // notifyDataSetChanged. So a listener that calls setIscheck decides which row
                    // ends up marked after the redraw.
                    isCheck=pos;
                    holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set the text color and the icon visibility. INVISIBLE keeps the icon's
        // space, so the text does not shift when the mark moves.
        if(isCheck==position){
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            holder.iv_yes.setVisibility(View.VISIBLE);
        }else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            holder.iv_yes.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup  parent, int  position) {
        View item_city_view=LayoutInflater.from(mcontext).inflate(R.layout.search_auction_item_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name;
        ImageView iv_yes;
        public MyViewHolder( View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.search_drop_item_tvname);
            iv_yes=itemView.findViewById(R.id.search_drop_item_ivyes);
        }
    }
}
