/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from the search
 * history item layout with a name text and a delete image. The adapter keeps a reference to the
 * caller's list rather than a copy. Two optional listeners report a click on a whole row or on its
 * delete image. Each listener must be set before rows are bound, because onBindViewHolder attaches
 * a handler only when that listener is non-null.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemDelClickListener mOnItemDelClickListener;

    public SearchHistoryAdapter(List<String> mlist,Context mcontext){
        this.mlist = mlist;
        this.mcontext = mcontext;
    }
    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list reports 0 rows and nothing is bound;
        // a null list throws here.
        return mlist.size() != 0 ? mlist.size():0;
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }
    public interface OnItemDelClickListener {
        void onItemDelClick(View v, int postion);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder,final int position) {
        // Prefixing an empty string turns a null entry into the text "null" instead of passing
        // null to setText.
        myViewHolder.mTv_name.setText(""+mlist.get(position));
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // after rows are inserted or removed the listener gets the row's current
                    // place.
                    int layoutPostion = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPostion);
                }
            });
        }
        if (mOnItemDelClickListener != null) {
            myViewHolder.mIv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPostion = myViewHolder.getLayoutPosition();
                    // The delete image, not the whole row, is passed as the view, so a caller can
                    // tell the two callbacks apart by view as well as by listener.
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.mIv_del, layoutPostion);
                }
            });
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.search_history_itemlayout,viewGroup,false);
        return new MyViewHolder(view);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name;ImageView mIv_del;
        public MyViewHolder(View view){
            super(view);
            mTv_name = view.findViewById(R.id.search_history_tvname);
            mIv_del = view.findViewById(R.id.search_history_ivdel);
        }
    }
}
