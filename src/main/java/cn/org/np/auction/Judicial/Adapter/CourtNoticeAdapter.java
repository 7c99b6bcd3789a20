/*
 * Lists court notices, with a title, court and publish time on each row, and reports taps with the
 * row position. Missing fields show as empty text. The list is held by reference and its size sets
 * the row count. A tap handler is attached only if a listener exists when the row binds.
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
 * 法院的公告列表
 */
public class CourtNoticeAdapter extends RecyclerView.Adapter<CourtNoticeAdapter.MyViewHolder> {
    /**
     * The caller's list, not a copy; a null list gives zero rows.
     */
    private List<CourtNoticeBean> mlist;
    private Context mcontext;
    /**
     * Must be set before rows bind, because onBindViewHolder checks it only then.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CourtNoticeAdapter(List<CourtNoticeBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so no bind is attempted.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        CourtNoticeBean bean = mlist.get(position);
        // Each of the three fields falls back to empty text when null, so a recycled row never
        // shows the previous notice's text.
        holder.tv_title.setText(bean.getNoticeTitle() != null ? bean.getNoticeTitle() : "");
        holder.tv_court.setText(bean.getCourt() != null ? bean.getCourt() : "");
        holder.tv_time.setText(bean.getPublishTime() != null ? bean.getPublishTime() : "");
        // Rows bound while no listener was set get no click handler.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_court_notice, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Three text views are filled per row, all looked up once when the holder is created.
         */
        TextView tv_title, tv_court, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.item_court_notice_tvtitle);
            tv_court = itemView.findViewById(R.id.item_court_notice_tvcourt);
            tv_time = itemView.findViewById(R.id.item_court_notice_tvtime);
        }
    }
}
