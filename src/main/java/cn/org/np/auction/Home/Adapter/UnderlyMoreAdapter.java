/*
 * Shows name–content pairs and forwards taps to the page. The content of the row named 拍卖形式 is
 * drawn in bg_c1 and all other contents in font_3. The page receives every tap and decides which
 * rows react.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 标的详情的更多信息：每行一个名称和内容
 */
public class UnderlyMoreAdapter extends RecyclerView.Adapter<UnderlyMoreAdapter.MyViewHolder> {
    private List<MoreBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public UnderlyMoreAdapter(List<MoreBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tv_name.setText(mlist.get(position).getName());
        holder.tv_content.setText(mlist.get(position).getContent());
        // "拍卖形式" 可点开说明
        if ("拍卖形式".equals(mlist.get(position).getName())) {
            holder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
        } else {
            // Setting the colour in both branches resets recycled holders; otherwise a row reusing
            // the 拍卖形式 view would keep bg_c1.
            holder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.font_3));
        }
        // The listener must be set before binding, or rows get no click handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so it reflects any moves since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_underly_more, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_underly_more_tvname);
            tv_content = itemView.findViewById(R.id.item_underly_more_tvcontent);
        }
    }
}
