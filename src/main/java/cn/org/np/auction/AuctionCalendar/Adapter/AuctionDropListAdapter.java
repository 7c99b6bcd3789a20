/*
 * Shows auction mode choices as a single-choice list. The chosen row is coloured red and the
 * others use the normal font colour. The chosen index is kept in isCheck. The page can set it
 * through setIscheck, or a tap can change it, and a tap also calls the optional listener.
 */
package cn.org.np.auction.AuctionCalendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.R;

import java.util.List;

/**
 * 拍卖会模式筛选
 */
public class AuctionDropListAdapter extends RecyclerView.Adapter<AuctionDropListAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;
    /**
     * 选中的位置，-1 为未选
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AuctionDropListAdapter(List<String> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Only stores the index and does not redraw. The caller must notify the adapter for the new
     * colour to appear.
     */
    public void setIscheck(int ischeck) {
        this.isCheck = ischeck;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText("" + mlist.get(position));
        // Only one position can equal isCheck, so at most one row is red. The value -1 matches no
        // row.
        if (isCheck == position) {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
        // The tap handler is set on every bind, even with no listener, because a tap must also
        // move the selection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击即选中，再交给页面处理
                int pos = holder.getLayoutPosition();
                // The selection is stored before the listener runs, so the listener sees the
                // adapter already updated. notifyDataSetChanged rebinds every row so the previous
                // choice loses its red colour.
                isCheck = pos;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auction_droplist, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_auction_droplist_tvname);
        }
    }
}
