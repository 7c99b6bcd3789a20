/*
 * Shows CourtTypesBean entries as text rows in a RecyclerView and keeps one selected row, drawn in
 * the actionsheet_red colour while the rest use font_6. A click stores the row's layout position
 * as the selection, redraws all rows through notifyDataSetChanged, then hands the row view and
 * position to the registered OnItemClickListener. setIscheck sets the selection from outside
 * without redrawing, so the caller must notify the adapter afterwards.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Judicial.Bean.CourtTypesBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 法院标的类型筛选
 */
public class CourtTypeDropAdapter extends RecyclerView.Adapter<CourtTypeDropAdapter.MyViewHolder> {
    private List<CourtTypesBean> mlist;
    private Context mcontext;
    /**
     * 选中的位置，-1 为未选
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CourtTypeDropAdapter(List<CourtTypesBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Pass -1 to clear the selection; rows already on screen keep their colour until the adapter
     * is notified.
     */
    public void setIscheck(int ischeck) {
        this.isCheck = ischeck;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText("" + mlist.get(position).getStandardType());
        // Example: with isCheck 2 only the row at position 2 gets actionsheet_red; the else branch
        // resets recycled holders that were coloured for an earlier row.
        if (isCheck == position) {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击即选中，再交给页面处理
                int pos = holder.getLayoutPosition();
                // Read at click time so the stored selection matches the row's current place, not
                // its bind position.
                isCheck = pos;
                // A full redraw is needed because the old selected row's position is not kept, and
                // that row must lose its colour too.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_court_typedrop, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_court_typedrop_tvname);
        }
    }
}
