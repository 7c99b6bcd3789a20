/*
 * Turns a finite list of AssetsNewsBean titles into an effectively endless list. getItemCount
 * reports Integer.MAX_VALUE whenever data exists, and onBindViewHolder maps each virtual position
 * back to a data item with position % size. The first data item gets a red dot and every other
 * item a gray one.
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

public class AssetsPcAutoPollAdapter extends RecyclerView.Adapter<AssetsPcAutoPollAdapter.BaseViewHolder> {

    private final Context mContext;
    /**
     * The field always points to the caller's list, but the caller can still change that list's
     * contents.
     */
    private final List<AssetsNewsBean> mData;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsPcAutoPollAdapter(Context context, List<AssetsNewsBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // position % size wraps the virtual position. For example, with size 3, position 7 shows
        // item 1. An empty mData has no rows to bind.
        holder.content.setText(mData.get(position % mData.size()).getTitle());

        // The red dot follows the data index, not the virtual position, so with 3 items it appears
        // at positions 0, 3, 6 and so on.
        if ((position % mData.size()) == 0) {
            holder.v_cir.setBackgroundResource(R.drawable.shape_pcred_oval);
        } else {
            holder.v_cir.setBackgroundResource(R.drawable.shape_pcgray_oval);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the virtual position, which can be far beyond the data size. The
                    // listener must apply % mData.size() itself to find the item.
                    final int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pcmarquee_item_layout, parent, false);
        return new BaseViewHolder(view);
    }

    //无限大
    @Override
    public int getItemCount() {
        // An empty list reports 0 rows, so onBindViewHolder never takes a modulus by a zero size.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        View v_cir;

        public BaseViewHolder(View layoutView) {
            super(layoutView);
            content = layoutView.findViewById(R.id.pcmarquee_tvname);
            v_cir = layoutView.findViewById(R.id.pcmarquee_v);
        }
    }
}
