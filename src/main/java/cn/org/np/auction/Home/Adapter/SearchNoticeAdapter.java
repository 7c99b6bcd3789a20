/*
 * Binds NoticeBean search results to rows of search_notice_itemlayout, filling a name, a source, a
 * day string from a publish time and a picture loaded by Glide. Each tapped item is kept in a set,
 * so its name stays in the actionsheet_red color across later rebinds, and untapped rows are reset
 * to their original name colors. Clicks reach an optional OnItemClickListener.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchNoticeAdapter extends RecyclerView.Adapter<SearchNoticeAdapter.MyViewHolder> {
    private List<NoticeBean> mlist;
    private Context mcontext;
    /**
     * Holds the items the user has tapped. Membership uses NoticeBean's equals and hashCode, and
     * the set is never cleared, so a tap marks that item for as long as the adapter lives.
     */
    private Set<NoticeBean> mClicked = new HashSet<>();
    public SearchNoticeAdapter(List<NoticeBean> list, Context context){
        this.mlist=list;
        this.mcontext=context;
    }
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields 0 rows; mlist must be
        // non-null.
        if(mlist.size()!=0){
            return mlist.size();
        } else {
            return 0;
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_name.setText(mlist.get(i).getName()+"");
        // Both branches set a color because holders are recycled: without the else branch, a row
        // reused from a tapped item would keep the red name.
        if(mClicked.contains(mlist.get(i))){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(myViewHolder.mDefNameColor);
        }
        myViewHolder.mTv_auction.setText(mlist.get(i).getSource()+"");
        // The media publish time is preferred over the publish date. Whichever value is used must
        // be a numeric string, because Long.valueOf throws NumberFormatException otherwise.
        if(!"".equals(mlist.get(i).getMediaPublishTime())&&mlist.get(i).getMediaPublishTime()!=null){
            //媒体发布时间不为空
            myViewHolder.mTv_time.setText(DateUtil.getDay(Long.valueOf(mlist.get(i).getMediaPublishTime()))+"");
        } else {
            //媒体发布时间为空，使用发布日期
            myViewHolder.mTv_time.setText(DateUtil.getDay(Long.valueOf(mlist.get(i).getPublishDate()))+"");
        }
        // A click handler is attached only if a listener is already set when the row binds; rows
        // bound before setOnItemClickListener have none until they are bound again.
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than taken from i, which
                    // can be stale after items move.
                    int pos = myViewHolder.getLayoutPosition();
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    // An out-of-range position such as -1 is not recorded. The red color set just
                    // above is then reset by the rebind that notifyDataSetChanged triggers.
                    if(pos>=0&&pos<mlist.size()){
                        mClicked.add(mlist.get(pos));
                    }
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    notifyDataSetChanged();
                }
            });
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def);//加载时图片，图片加载失败图片
        // Calling into() on this recycled ImageView replaces any load still pending on it. The
        // placeholder shows while the ApiS.imgUrl + pic address loads and again if it fails.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic()).apply(requestOptions).into(myViewHolder.iv_tu);

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(mcontext).inflate(R.layout.search_notice_itemlayout,viewGroup,false);
        return new MyViewHolder(view);
    }
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTv_name;
        TextView mTv_auction;
        TextView mTv_time;
        ImageView iv_tu;
        ColorStateList mDefNameColor;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=(TextView) itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction=(TextView) itemView.findViewById(R.id.search_notice_tvauction);
            mTv_time=(TextView) itemView.findViewById(R.id.search_notice_tvtime);
            iv_tu=(ImageView) itemView.findViewById(R.id.search_notice_iv);
            // Captured from the freshly inflated layout before any tinting, so onBindViewHolder
            // can restore an untapped row to the colors the layout defines.
            mDefNameColor=mTv_name.getTextColors();

        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
}
