/*
 * Feeds a RecyclerView that appears to scroll court notice titles without end. It reports
 * Integer.MAX_VALUE items whenever data exists and maps each position back onto the real list with
 * a remainder. Clicks pass the raw layout position outward, and the caller must reduce it the same
 * way. The list is held by reference, not copied.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 司法公告的滚动条：无限循环，位置按条数取余
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Changes the caller makes to this list show up on the next bind; there is no setter.
     */
    private final List<CourtNoticeBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AutoPollAdapter(Context context, List<CourtNoticeBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Wraps the position onto the real list: with 3 notices, position 7 gives 7 % 3 = 1, the
        // second title.
        holder.content.setText(mData.get(position % mData.size()).getNoticeTitle());
        // The listener is checked at bind time, so set it before rows bind or those rows stay
        // unclickable.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 传出的是原始位置，页面自己取余
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_poll, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returning 0 here for null or empty data means onBindViewHolder never runs with a zero
        // divisor.
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        // This makes the list effectively endless; real positions come only from the remainder in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        public MyViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.item_auto_poll_tvname);
        }
    }
}
