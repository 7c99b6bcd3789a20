/*
 * Shows notices in a RecyclerView, each row with a name, a source, a day string and a remote
 * picture. The adapter keeps the caller's list and context. MyViewHolder looks up a row's views
 * once, and onBindViewHolder fills them for one position. A click handler is attached while
 * binding only if a listener was set first through setOnItemClickListener.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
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

import java.util.List;

public class WtNoticeAdapter extends RecyclerView.Adapter<WtNoticeAdapter.MyViewHolder>{

    private Context mcontext;//获取到view的上下文
    /**
     * Held by reference, not copied, so the caller's later changes show once a notify call is
     * made.
     */
    private List<NoticeBean> mlist;//数据源

    public WtNoticeAdapter(List<NoticeBean> list,Context context){
        mlist = list;//接收数据源，并赋值
        mcontext = context;//接收view中的上下文，并赋值
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0; the list must not be null.
        if(mlist.size() != 0) {
            return mlist.size();//设置显示多少条数据
        }else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Joining with "" turns a null name or source into the text "null" instead of throwing.
        myViewHolder.mTv_name.setText(""+mlist.get(position).getName());
        myViewHolder.mTv_auction.setText(""+mlist.get(position).getSource());
        // The media publish time wins when it has text; when it is empty or null, the row falls
        // back to the publish date.
        if("".equals(mlist.get(position).getMediaPublishTime())||mlist.get(position).getMediaPublishTime()==null){
            myViewHolder.mTv_time.setText(""+ DateUtil.getDay(Long.valueOf(mlist.get(position).getPublishDate())));
        }else {
            myViewHolder.mTv_time.setText("" + DateUtil.getDay(Long.valueOf(mlist.get(position).getMediaPublishTime())));
        }
        // The picture URL is the shared image base plus the item's pic path, with one default
        // drawable shown while loading and on failure.
        Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(position).getPic()).
                apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);
        // Rows bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the bound position can be stale
                    // after items move.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                    // Rebinds every visible row after each click.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //创建View视图
        View view= LayoutInflater.from(mcontext).inflate(R.layout.wtnotice_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    //创建VIewHolder对象
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_auction,mTv_time;
        ImageView iv_tu;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.wtnotice_item_tvname);
            mTv_auction = itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time = itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu = itemView.findViewById(R.id.wtnotice_item_iv);
        }
    }
    //定义点击事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;



}
