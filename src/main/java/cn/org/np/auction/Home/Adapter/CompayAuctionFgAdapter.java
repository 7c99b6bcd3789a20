/*
 * Shows a list of auction sessions in a RecyclerView using the home_tab_item_layout row.
 * onCreateViewHolder inflates a row, MyViewHolder caches its views, and onBindViewHolder fills
 * them from the CompanyAuctionBean at each position. Each row gets a name, a picture, onlooker and
 * lot counts, a badge chosen by mode, and a status block with colours, a label and a time. One
 * CornerTransform, built in the constructor, is reused for every picture load. The item click
 * listener only reaches rows bound after it is set.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.CompanyAuctionBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompayAuctionFgAdapter extends RecyclerView.Adapter<CompayAuctionFgAdapter.MyViewHolder> {

    /**
     * Held by reference and read on every bind, so the caller's later changes show after the
     * RecyclerView is notified.
     */
    private List<CompanyAuctionBean> mlist;
    private Context mcontext;
    /**
     * Created once with a 10.0F radius and the corner flags set in the constructor, then shared by
     * all picture loads.
     */
    private CornerTransform transform;
    public CompayAuctionFgAdapter(List<CompanyAuctionBean> list, Context context){
        this.mlist = list;
        this.mcontext = context;

        transform = new CornerTransform(mcontext, 10.0F);
        transform.setExceptCorner(false, false, true, true);
    }

    @Override
    public int getItemCount() {
        // Both branches return mlist.size(), so an empty list gives 0 rows.
        if(mlist.size()!=0){
            return mlist.size();
        }else {
            return 0;
        }

    }


    public static interface OnItemClickListener{
        void onItemClick(View view ,int position);
    }

    /**
     * Null until set. It is checked on each bind, so setting it late only affects rows bound
     * afterwards.
     */
    private  OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener ){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        // The picture value is appended directly to ApiS.imgUrl. The default auction picture is
        // shown while loading and on failure.
        Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(i).getPic()).apply(new RequestOptions().transforms(transform).placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default)).into(myViewHolder.iv_tu);

        myViewHolder.mTv_wg.setText(mlist.get(i).getOnLookerCount()+"次围观");
        myViewHolder.mTv_bd.setText(mlist.get(i).getLotNum()+"个标的");
        // Mode 0 and mode 1 each show their own badge drawable. Any other mode hides the badge.
        if (mlist.get(i).getMode()==0){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_tbp);
        }else if (mlist.get(i).getMode()==1){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_wlp);
        }else {
            myViewHolder.iv_type.setVisibility(View.GONE);
        }
        // Only statuses 0, 1 and 2 are handled. Any other value leaves the label, time, colours
        // and background as the recycled row last had them.
        if(mlist.get(i).getStatus()==1){
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_c1393c);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ffe0e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.li.setBackgroundResource(R.drawable.icon_ongoing);
            myViewHolder.mTv_model.setText("正在进行");
            // Statuses 0 and 1 show the start time, while status 2 shows the end time with "结束".
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getStart())+"开始");
        }else if (mlist.get(i).getStatus()==0){
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_19);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e8);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.bg_19));
            myViewHolder.li.setBackgroundResource(R.drawable.icon_thestart);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getStart())+"开始");
        }else if (mlist.get(i).getStatus()==2){
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.li.setBackgroundResource(R.drawable.icon_thestart);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getEndTime())+"结束");
        }


        // Attached only if a listener exists at bind time. A handler from an earlier bind stays on
        // the recycled view.
        if (mOnItemClickListener != null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves made after binding.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout, viewGroup, false);
        MyViewHolder holder = new  MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_model,mTv_time,mTv_bd,mTv_wg;
        ImageView iv_tu,iv_type;
        LinearLayout li;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.home_tab_tv_name);
            iv_tu = itemView.findViewById(R.id.hotto_item_ivtu);
            iv_type = itemView.findViewById(R.id.hotto_item_ivtype);
            mTv_model =itemView.findViewById(R.id.hotto_item_tv_model);
            mTv_time = itemView.findViewById(R.id.hotto_item_tvtime);
            li = itemView.findViewById(R.id.hotto_item_li);
            mTv_bd = itemView.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = itemView.findViewById(R.id.hotto_item_tvwg);
        }
    }


}
