/*
 * Lists news items by title in a RecyclerView, one row per AssetsNewsPageBean, and a null title
 * shows as an empty row rather than the text null. The owner supplies the list and can set a click
 * listener. Each tap hands back the row's layout position, which indexes into that same list. No
 * selection state is kept here.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 资讯列表
 */
public class AssetsConsultAdapter extends RecyclerView.Adapter<AssetsConsultAdapter.MyViewHolder> {
    private List<AssetsNewsPageBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsConsultAdapter(List<AssetsNewsPageBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called against it.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        AssetsNewsPageBean bean = mlist.get(position);
        holder.tv_title.setText(bean.getTitle() != null ? bean.getTitle() : "");
        // The click is wired only when the listener exists at bind time, so set it before the list
        // is shown. A row bound earlier has no click action until it is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 位置在点击时读取
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_consult, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.item_assets_consult_tvtitle);
        }
    }
}
