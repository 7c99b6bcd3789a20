/*
 * Lists the cities for a search filter and colors the row at isCheck red in both its name and
 * number views. Unlike the auction filter list, a tap here only calls the listener. The marked row
 * moves only when the caller calls setIsCheck and refreshes the adapter.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 *  搜索条件的市
 */
public class SearchDropCityAdapter extends RecyclerView.Adapter<SearchDropCityAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SearchLocationBean.CitiesBean> mlist;
    /**
     * Position of the marked city, or -1 for none.
     */
    private int isCheck=-1;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public SearchDropCityAdapter(List<SearchLocationBean.CitiesBean> list, Context context){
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
     * Stores the index without redrawing, so the caller must refresh the adapter for it to show.
     */
    public void setIsCheck(int ischeck){
        this.isCheck=ischeck;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int  position) {
        holder.mTv_name.setText(""+mlist.get(position).getCityName());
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

        // Both text views are recolored in each branch, so a recycled row loses the red of a
        // previously marked city.
        if(isCheck==position){
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            holder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        }else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            holder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup  parent, int  position) {
        View item_city_view=LayoutInflater.from(parent.getContext()).inflate(R.layout.search_dropcity_item_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_num;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.search_dropcity_item_tvname);
            mTv_num=itemView.findViewById(R.id.search_dropcity_item_tvnum);
        }
    }


}
