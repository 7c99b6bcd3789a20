/*
 * Shows a list of HomeTopBean titles as toggleable chips, and any number of them can be selected
 * at once. Selection is stored in isMap, keyed by row position and set to false for each index at
 * construction. A click flips that row's flag, tells the listener, and redraws every row, so
 * onBindViewHolder repaints background and text colour from the map.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsDropTypeAdapter extends RecyclerView.Adapter<AssetsDropTypeAdapter.MyViewHolder> {

    private List<HomeTopBean> mlist;
    private Context mcontext;
    /**
     * Maps each position to its selected flag. Every position that gets bound or clicked must have
     * an entry, because the reads below unbox the value directly.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Boolean> isMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsDropTypeAdapter(List<HomeTopBean> list, Context context) {
        mlist = list;
        mcontext = context;

        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * Sets the flags for indices 0 to list.size()-1 back to false. mlist stays the same and no
     * redraw is triggered, so rows keep their colours until the adapter is notified.
     */
    public void setDelData(List<HomeTopBean> list) {
        for (int i = 0; i < list.size(); i++) {
            isMap.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getTitle() + "");
        // The click handler is attached only if a listener is already set when the row is bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not taken from the bound value, so the
                    // flipped flag matches the row as it is shown now. For example, a click on row
                    // 2 whose flag is false sets it to true, and the refresh then paints row 2 as
                    // selected.
                    final int pos = holder.getLayoutPosition();
                    if (isMap.get(pos)) {
                        isMap.put(pos, false);
                    } else {
                        isMap.put(pos, true);
                    }
                    // This background is painted right away whatever the new flag is. The full
                    // refresh that follows repaints from isMap, so a deselected row ends with the
                    // unselected background.
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    mOnItemClickListener.onItemClick(holder.mTv_name, pos);
                    AssetsDropTypeAdapter.this.notifyDataSetChanged();
                }
            });
        }

        // Colours come only from the map, so a recycled holder is repainted to match its new
        // position.
        if (isMap.get(position)) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }

}
