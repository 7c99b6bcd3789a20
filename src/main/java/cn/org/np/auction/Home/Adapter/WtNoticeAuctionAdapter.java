/*
 * Shows auctions in a RecyclerView, each row with a name, a corner-shaped picture, onlooker and
 * lot counts, a mode icon and a status label with a time. The constructor keeps the list and
 * context and builds one CornerTransform, which every row's picture request reuses.
 * onCreateViewHolder inflates the row, and MyViewHolder finds its seven views once.
 * onBindViewHolder fills those views from the item at that position. Clicks reach the caller only
 * if setOnItemClickListener was called before a row was bound.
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
import cn.org.np.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WtNoticeAuctionAdapter extends RecyclerView.Adapter<WtNoticeAuctionAdapter.MyViewHolder>{
    private Context mcontext;//获取到view的上下文
    private List<WtNoticeAuctionBean.ItemsBean> mlist;//数据源
    /**
     * Created once in the constructor and applied to every picture load, so all rows share the
     * same corner setup.
     */
    private CornerTransform transform;
    public WtNoticeAuctionAdapter(List<WtNoticeAuctionBean.ItemsBean> list, Context context){
        mlist = list;//接收数据源，并赋值
        mcontext = context;//接收view中的上下文，并赋值
        transform = new CornerTransform(context, 8.0F);
        // The four flags apply to every row's picture, since the transform is shared.
        transform.setExceptCorner(false, false, true, true);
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
        myViewHolder.mTv_name.setText(""+mlist.get(position).getName());
        // The URL is the image base plus the item's pic path, and the shared transform runs before
        // display. The same default drawable serves as both placeholder and error image.
        Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(position).getPic()).
                apply(new RequestOptions()
                        .transforms(transform)
                        .placeholder(R.drawable.icon_underly_default)
                        .error(R.drawable.icon_underly_default)).into(myViewHolder.iv_tu);


        // Counts are followed by unit text; for example, a lot count of 3 shows "3个标的".
        myViewHolder.mTv_wg.setText(mlist.get(position).getOnLookerCount()+"次围观");
        myViewHolder.mTv_bd.setText(mlist.get(position).getLotNum()+"个标的");
        // Mode "0" and "1" each make the icon visible with its own drawable. Any other value, null
        // included, hides the icon, so a reused row never keeps an old one.
        if("0".equals(mlist.get(position).getMode())){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_tbp);
        }else if("1".equals(mlist.get(position).getMode())){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_wlp);
        }else {
            myViewHolder.iv_type.setVisibility(View.GONE);
        }
        // Statuses "1", "0" and "2" each set the label text, label background, time background and
        // time colour together. Any other status changes none of these, so the row keeps what its
        // view last showed.
        if("1".equals(mlist.get(position).getStatus())){
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_c1393c);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ffe0e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.mTv_model.setText("正在进行");
            // For statuses "1" and "0", the time text is the formatted start value followed by
            // "开始".
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getStart()))+"开始");
        }else if("0".equals(mlist.get(position).getStatus())){
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_3e);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e5);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getStart()))+"开始");
        }
        else if("2".equals(mlist.get(position).getStatus())){
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.mTv_model.setText("已结束");
            // An ended auction formats its end time and appends "结束" instead of showing the start.
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getEndTime())+"结束");
        }

        // A row bound before a listener is set gets no click handler until it is bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the bound position can be stale.
                    // Unlike the notice adapter, this adapter does not rebind after the click.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建View视图
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    //创建VIewHolder对象
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_model,mTv_time,mTv_bd,mTv_wg;
        ImageView iv_tu,iv_type;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.home_tab_tv_name);
            iv_tu = itemView.findViewById(R.id.hotto_item_ivtu);
            mTv_model = itemView.findViewById(R.id.hotto_item_tv_model);
            mTv_time = itemView.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = itemView.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = itemView.findViewById(R.id.hotto_item_tvwg);
            iv_type = itemView.findViewById(R.id.hotto_item_ivtype);
        }
    }
    //定义点击事件接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position at click time.
         */
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;



}
