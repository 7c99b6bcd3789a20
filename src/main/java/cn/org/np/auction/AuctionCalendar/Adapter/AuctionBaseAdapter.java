/*
 * Binds one auction session per row for a day of the auction calendar: name, company, lot and
 * onlooker counts, cover image, and a status label with a start or end time. The adapter keeps the
 * caller's list by reference, so the caller changes that list and then notifies the adapter. Row
 * taps go to an optional listener with the holder's current layout position.
 */
package cn.org.np.auction.AuctionCalendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 拍卖日历里当天的拍卖会
 */
public class AuctionBaseAdapter extends RecyclerView.Adapter<AuctionBaseAdapter.MyViewHolder> {
    private List<HotToBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AuctionBaseAdapter(List<HotToBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        HotToBean bean = mlist.get(i);
        // Because of the concatenation with "", a null name shows as the text "null" instead of
        // throwing.
        holder.tv_name.setText("" + bean.getName());
        // A null company name shows as an empty line.
        holder.tv_company.setText(bean.getCompanyName() != null ? bean.getCompanyName() : "");
        holder.tv_num.setText(bean.getLotNum() + "个标的  " + bean.getOnLookerCount() + "次围观");
        // The image URL is ApiS.imgUrl followed by the bean's pic path. The same default drawable
        // shows while loading and when loading fails.
        Glide.with(mcontext).load(ApiS.imgUrl + bean.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default))
                .into(holder.iv_tu);
        //0 未开始 1 正在进行 2 已结束
        if (bean.getStatus() == 1) {
            // Status 1 and status 0 both show the start time. Every other value, not only 2, falls
            // through to the ended branch and shows the end time.
            holder.tv_status.setText("正在进行");
            holder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            holder.tv_time.setText(DateUtil.getCMillon(bean.getStart()) + "开始");
        } else if (bean.getStatus() == 0) {
            holder.tv_status.setText("即将开始");
            holder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            holder.tv_time.setText(DateUtil.getCMillon(bean.getStart()) + "开始");
        } else {
            holder.tv_status.setText("已结束");
            holder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            holder.tv_time.setText(DateUtil.getCMillon(bean.getEndTime()) + "结束");
        }
        // The tap handler is set only if a listener exists at bind time. A listener set later
        // applies only to rows bound after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from the bind-time
                    // index i, so it stays correct after rows move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auction_base, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tu;
        TextView tv_name, tv_company, tv_num, tv_status, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.item_auction_base_ivtu);
            tv_name = itemView.findViewById(R.id.item_auction_base_tvname);
            tv_company = itemView.findViewById(R.id.item_auction_base_tvcompany);
            tv_num = itemView.findViewById(R.id.item_auction_base_tvnum);
            tv_status = itemView.findViewById(R.id.item_auction_base_tvstatus);
            tv_time = itemView.findViewById(R.id.item_auction_base_tvtime);
        }
    }
}
