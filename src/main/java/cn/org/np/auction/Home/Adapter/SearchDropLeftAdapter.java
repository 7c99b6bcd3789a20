/*
 * Lists provinces for the search filter, showing each name and coloring the one at isCheck red.
 * Taps only reach the listener, so moving the mark needs setIsCheck followed by a refresh, as in
 * the city list. The list must not be null because getItemCount and binding read it directly.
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
 * 搜索条件的省
 */
public class SearchDropLeftAdapter extends RecyclerView.Adapter<SearchDropLeftAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SearchLocationBean> mlist;
    /**
     * Position of the marked province, or -1 for none.
     */
    private int isCheck=-1;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SearchDropLeftAdapter(List<SearchLocationBean> list, Context context){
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
     * Stores the index without redrawing, so the mark appears only after the rows are bound again.
     */
    public void setIsCheck(int ischeck){
        this.isCheck=ischeck;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int  position) {
        holder.mTv_name.setText(""+mlist.get(position).getProName());
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }

        // The else branch resets the color to font_6, so a recycled row that was red before turns
        // grey again.
        if(isCheck==position){
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        }else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup  parent, int  position) {
        // Province rows reuse assets_droptype_item_layout, so the name view is looked up by that
        // layout's id.
        View item_city_view=LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_droptype_item_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
       TextView mTv_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.assets_droptype_item_tvname);
        }
    }


}
