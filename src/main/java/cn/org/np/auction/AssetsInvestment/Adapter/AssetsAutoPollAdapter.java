/*
 * Feeds a repeating list of news titles to a RecyclerView. getItemCount reports Integer.MAX_VALUE
 * whenever there is data, and onBindViewHolder maps each position back onto the data by remainder,
 * so scrolling practically never reaches an end. Clicks go to an optional listener that is checked
 * at bind time.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.np.auction.R;

import java.util.List;

public class AssetsAutoPollAdapter extends RecyclerView.Adapter<AssetsAutoPollAdapter.BaseViewHolder> {
    private final Context mContext;
    private final List<AssetsNewsBean> mData;

    public AssetsAutoPollAdapter(Context context, List<AssetsNewsBean> data) {
        mContext = context;
        mData = data;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // 循环滚动：按数据条数取余
        holder.content.setText(mData.get(position % mData.size()).getTitle());
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marquee_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for null or empty data means onBindViewHolder is never called, so the
        // remainder never divides by zero.
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        public BaseViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.marquee_tvname);
        }
    }
}
