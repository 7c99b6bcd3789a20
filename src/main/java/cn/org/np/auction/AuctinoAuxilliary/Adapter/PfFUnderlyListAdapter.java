/*
 * Adapter for a caller-owned list of PfUnderlyListBean. Each row shows name and platform, a status
 * line built from the auction round and lot status codes, and an unread marker. statusText and
 * timesText turn the string codes into labels and return an empty string for unknown or null
 * codes. Row taps go to the optional listener with the current layout position.
 */
package cn.org.np.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 拍辅已结束的标的：名称、平台、阶段、状态；状态有变动未读时显示提示
 */
public class PfFUnderlyListAdapter extends RecyclerView.Adapter<PfFUnderlyListAdapter.MyViewHolder> {
    /**
     * Held by reference, so changes to the caller's list appear after a notify call.
     */
    private List<PfUnderlyListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PfFUnderlyListAdapter(List<PfUnderlyListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 拍辅的标的状态码（见 DataUtils.getPfMoreList）
     */
    private String statusText(String status) {
        // Codes 10 and 20 share one label. equals is called on the literal, so a null status falls
        // through to the empty string.
        if ("10".equals(status) || "20".equals(status)) {
            return "前期调查";
        } else if ("30".equals(status)) {
            return "即将开始";
        } else if ("40".equals(status)) {
            return "正在进行";
        } else if ("50".equals(status)) {
            return "已流拍";
        } else if ("60".equals(status)) {
            return "已成交";
        } else if ("70".equals(status)) {
            return "已中止";
        } else if ("80".equals(status)) {
            return "已撤回";
        } else if ("90".equals(status)) {
            return "已暂缓";
        }
        return "";
    }

    /**
     * 拍卖阶段（见 DataUtils.getPfAuctionJdList）
     */
    private String timesText(String timesNum) {
        // Only 1, 2 and 3 have labels; any other value, null included, yields an empty string.
        if ("1".equals(timesNum)) {
            return "一拍";
        } else if ("2".equals(timesNum)) {
            return "二拍";
        } else if ("3".equals(timesNum)) {
            return "变卖";
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        PfUnderlyListBean bean = mlist.get(position);
        // A null name or platform is replaced by empty text.
        holder.tv_name.setText(bean.getName() != null ? bean.getName() : "");
        holder.tv_platform.setText(bean.getPlatform() != null ? bean.getPlatform() : "");
        // Example: timesNum "2" with lotStatus "60" gives "二拍  已成交"; unknown codes leave blanks
        // around the two spaces.
        holder.tv_status.setText(timesText(bean.getTimesNum()) + "  " + statusText(bean.getLotStatus()));
        // "1" 表示状态变了还没看过
        holder.tv_unread.setVisibility("1".equals(bean.getStatusChangeUnread()) ? View.VISIBLE : View.GONE);
        // No click handler is attached when no listener was set before binding.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time so it matches the row's position after list changes.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pf_funderly_list, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_platform, tv_status, tv_unread;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_pf_funderly_list_tvname);
            tv_platform = itemView.findViewById(R.id.item_pf_funderly_list_tvplatform);
            tv_status = itemView.findViewById(R.id.item_pf_funderly_list_tvstatus);
            tv_unread = itemView.findViewById(R.id.item_pf_funderly_list_tvunread);
        }
    }
}
