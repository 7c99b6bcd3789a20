/*
 * Binds JudicialNoticeBean items to rows of wtnotice_item_layout, showing a notice title, a court,
 * a day string from the publish time and a picture loaded by Glide. Each tapped item goes into a
 * set, so its title is painted actionsheet_red on every later rebind, and other rows get back
 * their original colors. An optional OnItemClickListener receives the tapped row and its position,
 * and every tap rebinds the whole list.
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
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SfNoticeAdapter extends RecyclerView.Adapter<SfNoticeAdapter.MyViewHolder> {
    private List<JudicialNoticeBean> mlist;
    private Context mcontext;
    /**
     * Holds the tapped items, compared with JudicialNoticeBean's equals and hashCode. Nothing
     * removes entries, so a marked item stays red until the adapter is discarded.
     */
    private Set<JudicialNoticeBean> mClicked = new HashSet<>();
    public SfNoticeAdapter(List<JudicialNoticeBean> list, Context context){
        this.mlist=list;
        this.mcontext=context;

    }
    @Override
    public int getItemCount() {
        // Either branch returns the list size, so an empty list gives 0 rows; mlist must not be
        // null.
        if(mlist.size()!=0){
            return mlist.size();
        } else {
            return 0;
        }
    }
    private SfNoticeAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(SfNoticeAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_name.setText(mlist.get(i).getNoticeTitle()+"");
        // Resetting to the default colors in the else branch stops a recycled holder from carrying
        // a previous item's red title.
        if(mClicked.contains(mlist.get(i))){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(myViewHolder.mDefaultNameColors);
        }
        myViewHolder.mTv_auction.setText(mlist.get(i).getCourt()+"");
        // Empty, null and the literal text "null" all leave the time blank. Any other value must
        // parse with Long.valueOf: for example "1700000000000" is passed to DateUtil.getDay as a
        // long, while "abc" would throw NumberFormatException.
        if(!"".equals(mlist.get(i).getPublishTime())&&mlist.get(i).getPublishTime()!=null&&!"null".equals(mlist.get(i).getPublishTime())){
            //发布时间不为空
            myViewHolder.mTv_time.setText(DateUtil.getDay(Long.valueOf(mlist.get(i).getPublishTime()))+"");
        } else {
            //发布时间为空
            myViewHolder.mTv_time.setText("");
        }


        // The handler exists only if a listener was set before this row bound.
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    // Only NO_POSITION is excluded here, so the position must otherwise be a valid
                    // index into mlist for get() to succeed.
                    if(pos != RecyclerView.NO_POSITION){
                        mClicked.add(mlist.get(pos));
                    }
                    // The title turns red at once for direct feedback; the notifyDataSetChanged
                    // below then rebinds every row, and the membership test in onBindViewHolder
                    // keeps the title red.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    notifyDataSetChanged();
                }
            });
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def);//加载时图片，图片加载失败图片
        // Glide cancels any earlier request on the recycled ImageView. It shows icon_underly_def
        // while the ApiS.imgUrl + pic image loads and if the load fails.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic()).apply(requestOptions).into(myViewHolder.iv_tu);

    }
    @NonNull
    @Override
    public SfNoticeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(mcontext).inflate(R.layout.wtnotice_item_layout,viewGroup,false);
        return new SfNoticeAdapter.MyViewHolder(view);
    }
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTv_name;
        TextView mTv_auction;
        TextView mTv_time;
        ImageView iv_tu;
        ColorStateList mDefaultNameColors;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=(TextView) itemView.findViewById(R.id.wtnotice_item_tvname);
            // Records the layout's own title colors before any binding changes them, so the
            // default can be restored later.
            mDefaultNameColors=mTv_name.getTextColors();
            mTv_auction=(TextView) itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time=(TextView) itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu=(ImageView) itemView.findViewById(R.id.wtnotice_item_iv);

        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
}
