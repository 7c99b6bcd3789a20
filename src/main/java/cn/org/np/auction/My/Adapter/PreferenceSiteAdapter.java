/*
 * Shows regions as toggle chips for a multi-select preference, using the short name when there is
 * one. Selection lives in the public isMap, keyed by position and seeded with false by the
 * constructor. setData swaps in a new list and keeps existing entries, setDelData sets entries
 * back to false, and a click flips one entry, redraws every chip and then tells the optional
 * listener. The host reads isMap to find the chosen regions.
 */
package cn.org.np.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.SiteBean;
import cn.org.np.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 偏好设置的地区，多选
 */
public class PreferenceSiteAdapter extends RecyclerView.Adapter<PreferenceSiteAdapter.MyViewHolder> {
    private List<SiteBean> mlist;
    private Context mcontext;
    /**
     * 每行是否选中，按位置记
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Boolean> isMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PreferenceSiteAdapter(List<SiteBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
        // One false entry is seeded per row; the list is read here, so it is expected to be
        // non-null.
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * 换成新列表，新增的行记为未选，已有的选择保留
     */
    public void setData(List<SiteBean> list) {
        // Existing keys are kept, so selections stay tied to positions rather than to regions: a
        // chip selected at position 2 stays selected whatever region the new list puts there. Only
        // positions beyond the old keys are added as false; the method does not notify.
        this.mlist = list;
        for (int i = 0; i < list.size(); i++) {
            if (!isMap.containsKey(i)) {
                isMap.put(i, false);
            }
        }
    }

    /**
     * 清空选择
     */
    public void setDelData(List<SiteBean> list) {
        // Positions 0 to list.size()-1 go back to false; the caller refreshes the adapter for
        // chips to redraw.
        for (int i = 0; i < list.size(); i++) {
            isMap.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A missing key reads as unselected.
     */
    private boolean isChecked(int position) {
        Boolean checked = isMap.get(position);
        return checked != null && checked;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The short name is used when it is neither null nor empty; otherwise the full name. A
        // short name of "" falls back to the name.
        holder.mTv_name.setText("" + (mlist.get(position).getShortName() != null && !"".equals(mlist.get(position).getShortName()) ? mlist.get(position).getShortName() : mlist.get(position).getName()));
        // Both branches set background and text colour, so a recycled chip does not keep the look
        // of its previous row.
        if (isChecked(position)) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点一下选中，再点取消
                int pos = holder.getLayoutPosition();
                // The flip is followed by a full redraw, and the listener runs after it, so the
                // host sees the updated isMap.
                isMap.put(pos, !isChecked(pos));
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preference_site, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_preference_site_tvname);
        }
    }
}
