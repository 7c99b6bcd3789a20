/*
 * Shows SwNoticeBean.DataBean entries as RecyclerView rows with a title and a publish time, and
 * reports row clicks to an OnItemClickListener. The list is held by reference, so changes to it
 * appear once the caller notifies the adapter. The click listener is attached in onBindViewHolder,
 * so it must be set before rows are bound to reach them.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.R;

import java.util.List;

public class SwNoticeAdapter extends RecyclerView.Adapter<SwNoticeAdapter.MyViewHolder> {
    private List<SwNoticeBean.DataBean> mlist;
    private Context mcontext;

    public SwNoticeAdapter(List<SwNoticeBean.DataBean> mlist, Context mcontext){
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

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Concatenating with an empty string turns whatever getTitle returns into text.
        myViewHolder.mTv_name.setText(""+mlist.get(i).getTitle());
        myViewHolder.mTv_time.setText(mlist.get(i).getMediaPublishTime());
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time, so it reflects the row's current place in
                    // the list.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context rather than the parent's, passing false so the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.swnotice_item_layout,parent,false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView mTv_name;
        TextView mTv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.swnotice_item_tvname);
            mTv_time = itemView.findViewById(R.id.swnotice_item_tvtime);
        }

    }

    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

}
