/*
 * Binds the auction-notice cards of a horizontal list. Each card gets a name, source, publish day
 * and a Glide-loaded image. A tap opens `NoticeDetailsActivity` with the notice id as a string.
 * Every card's width is set to the screen width minus 74dp, computed once when the adapter is
 * created.
 */
package cn.org.np.auction.MotorVehicles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 拍卖公告适配器
 *
 */
public class ViechleNoticeItemAdapter extends RecyclerView.Adapter<ViechleNoticeItemAdapter.MyViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<NoticeBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * For example, a 1080px-wide screen at density 3 gives 1080 − 222 = 858px per card.
     */
    private final int width;

    public ViechleNoticeItemAdapter(List<NoticeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // screen width minus a 74dp margin
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74.0F);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list yields zero cards, and both branches return its
        // size.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The width is set on every bind, so the fixed card width overrides whatever the inflated
        // layout declares.
        ViewGroup.LayoutParams lp = holder.rl_root.getLayoutParams();
        lp.width = width;
        holder.rl_root.setLayoutParams(lp);
        // Appending `""` turns a null name or source into the text "null" instead of throwing.
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        holder.mTv_auction.setText(mlist.get(position).getSource() + "");
        // The media publish time is preferred. The publish date is the fallback when that time is
        // null or empty. Either value goes through `Long.valueOf`, so a non-numeric time string
        // throws `NumberFormatException`.
        if ("".equals(mlist.get(position).getMediaPublishTime())||mlist.get(position).getMediaPublishTime()==null) {
            holder.mTv_time.setText("" + DateUtil.getDay(Long.valueOf(mlist.get(position).getPublishDate())));
        } else {
            holder.mTv_time.setText("" + DateUtil.getDay(Long.valueOf(mlist.get(position).getMediaPublishTime())));
        }
        // The image URL is the shared image base from `ApiS` plus the notice's picture path. The
        // same default drawable shows while it loads and if it fails.
        Glide
                .with(mcontext)
                .load(ApiS.imgUrl + mlist.get(position).getPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def)
                )
                .into(holder.iv_tu);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this card was bound; the id is sent as a String
                // regardless of its declared type.
                mcontext.startActivity(new Intent(mcontext, NoticeDetailsActivity.class)
                        .putExtra("id",String.valueOf(mlist.get(position).getId())));
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        View v = LayoutInflater.from(mcontext).inflate(R.layout.layout_viechle_notice_item_view_layout, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Looks up the card's five views once per holder so binding can reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_auction;
        TextView mTv_time;
        ImageView iv_tu;
        RelativeLayout rl_root;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.wtnotice_item_tvname);
            mTv_auction = itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time = itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu = itemView.findViewById(R.id.wtnotice_item_iv);
            rl_root = itemView.findViewById(R.id.rl_root);
        }
    }

}
