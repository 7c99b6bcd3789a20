/*
 * Lists judicial notices with title, court and publish date per row, and forwards row taps to
 * OnItemClickListener with the position read at tap time.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import java.util.List;

/**
 * 司法公告列表
 */
public class JudicialNoticeAdapter extends RecyclerView.Adapter<JudicialNoticeAdapter.MyViewHolder> {
    /**
     * The caller's list is kept, not copied, so changes to it need a notify call.
     */
    private List<JudicialNoticeBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public JudicialNoticeAdapter(List<JudicialNoticeBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Set this before rows bind; onBindViewHolder adds a click handler only while a listener
     * exists.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        JudicialNoticeBean bean = mlist.get(position);
        // A null title or court shows as empty text.
        holder.tv_title.setText(bean.getNoticeTitle() != null ? bean.getNoticeTitle() : "");
        holder.tv_court.setText(bean.getCourt() != null ? bean.getCourt() : "");
        // publishTime 为毫秒数，与 SfNoticeAdapter 相同
        holder.tv_time.setText(bean.getPublishTime() != null ? DateUtil.getDay(Long.valueOf(bean.getPublishTime())) : "");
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_notice, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder looks its three text views up once, not on every bind.
         */
        TextView tv_title, tv_court, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.item_judicial_notice_tvtitle);
            tv_court = itemView.findViewById(R.id.item_judicial_notice_tvcourt);
            tv_time = itemView.findViewById(R.id.item_judicial_notice_tvtime);
        }
    }
}
