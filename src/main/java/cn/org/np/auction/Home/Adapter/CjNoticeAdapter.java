/*
 * Binds a list of deal notice records to RecyclerView rows, each showing a title, a company name,
 * a publish time and an image loaded with Glide. onCreateViewHolder inflates the row layout, and
 * MyViewHolder looks up its four views once. onBindViewHolder then fills those views from the list
 * entry at the bound position. A click listener registered through setOnItemClickListener before
 * binding receives the row view and its current layout position.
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
import cn.org.np.auction.Home.Bean.CjNoticeBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 成交公告
 */
public class CjNoticeAdapter extends RecyclerView.Adapter<CjNoticeAdapter.MyViewHolder> {

   public interface OnItemClickListener{
        void onItemClick(View view,int i);
    }

    private OnItemClickListener mOnItemClickListener;
    private List<CjNoticeBean> mlist;
    private Context mcontext;

    public CjNoticeAdapter(List<CjNoticeBean> mlist, Context context){
        this.mlist = mlist;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list yields zero rows; the list given to the
        // constructor is read directly, so its changes show only after a notify call.
        if(0!=mlist.size()){
            return mlist.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText(mlist.get(i).getTitle()+"");//标题
        myViewHolder.mTv_auction.setText(mlist.get(i).getCompanyName()+"");//公司名称

        // A null or empty publish time leaves mTv_time empty.
        if(!"".equals(mlist.get(i).getPublishTime())&&null!=mlist.get(i).getPublishTime()){
            myViewHolder.mTv_time.setText(mlist.get(i).getPublishTime());//发布时间
        }else{
            myViewHolder.mTv_time.setText("");
        }

        // The image address is ApiS.imgUrl followed by the entry's pic value; the default drawable
        // fills the view while loading and when the load fails.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic()).apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if(null!=mOnItemClickListener){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    //getLayoutPosition()：获取当前的位置
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    // The position is read at click time rather than taken from i, so it reflects
                    // where the row sits now if items moved since binding.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                    // After the callback returns, every row is rebound from the list.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.wtnotice_item_layout, viewGroup,false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }
    /**
     * Keeps the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_auction,mTv_time;
        ImageView iv_tu;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.wtnotice_item_tvname);
            mTv_auction = itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time =itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu = itemView.findViewById(R.id.wtnotice_item_iv);
        }
    }

}
