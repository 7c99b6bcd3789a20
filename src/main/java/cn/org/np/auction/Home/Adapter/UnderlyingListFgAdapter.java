/*
 * Binds auction lot records (UnderlyingListBean) into list rows showing a title, cover image, loan
 * and restriction badges, view and bid counts, a status badge, a time line and a price.
 * onBindViewHolder reads each field from the bean at position i. It branches on the status code to
 * choose the badge text and background, the price colors, which timestamp DateUtil formats, and
 * whether the current or the starting price is shown. Prices pass through
 * NumberUtils.amountConversion and get a yuan unit, made per-unit when the lot mode isn't "0". Row
 * clicks are forwarded with their live position to the OnItemClickListener set by the caller.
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
import cn.org.np.auction.Home.Bean.UnderlyingListBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UnderlyingListFgAdapter extends RecyclerView.Adapter<UnderlyingListFgAdapter.MyViewHolder> {
    /**
     * Held by reference, so changes the caller makes show only after the caller notifies this
     * adapter.
     */
    private List<UnderlyingListBean> mlist;
    private Context mcontext;

    public UnderlyingListFgAdapter(List<UnderlyingListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Bid mode "2" prefixes the title with a descending-price tag and "3" with a
        // V-shaped-auction tag; any other mode, including null, shows the bare name.
        if("2".equals(mlist.get(i).getBidMode())){
            myViewHolder.mTv_name.setText("【降价拍】"+mlist.get(i).getName());
        }else if("3".equals(mlist.get(i).getBidMode())){
            myViewHolder.mTv_name.setText("【V字拍】"+mlist.get(i).getName());
        }else{
            myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        }
        // Only the first picture is loaded, with ApiS.imgUrl prepended and 10-pixel rounded
        // corners; the default icon shows while loading and on error.
        if(mlist.get(i).getPic().size()>0){
            Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic().get(0)).apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tou);
        }else{
            // Holders are recycled, so clearing cancels any pending Glide load for the row's
            // previous lot that could otherwise finish later and overwrite the default icon.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }
        // The loan badge shows only for canLoan "1" and the restriction badge only for
        // isRestricted "2"; each branch sets visibility both ways so a recycled row never keeps
        // the previous lot's badge.
        if("1".equals(mlist.get(i).getCanLoan())){
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        if("2".equals(mlist.get(i).getIsRestricted())){
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        // An empty or null onlooker count displays as zero views; otherwise the raw string is
        // shown ahead of the views suffix.
        if(!"".equals(mlist.get(i).getOnLookerCount()) && mlist.get(i).getOnLookerCount()!=null){
            myViewHolder.tv_onlook.setText(mlist.get(i).getOnLookerCount()+"次围观");
        }else{
            myViewHolder.tv_onlook.setText("0次围观");
        }
        // Status "0" (about to start) hides the bid count entirely; every other status shows it,
        // and a null or empty count reads as zero bids.
        if("0".equals(mlist.get(i).getStatus())){
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else{
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if(mlist.get(i).getBidCount()!=null && !mlist.get(i).getBidCount().equals("")){
                myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount()+"次出价");
            }else{
                myViewHolder.mTv_bindcound.setText("0次出价");
            }
        }
        // Each status branch below sets the badge text and background, the time line, the price
        // text, unit and label, and the price colors, because a recycled holder still carries
        // another lot's values. A status outside 0, 1, 2, 3, 5 and 7 matches no branch and leaves
        // all of these as they were.
        if("0".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // The start time string is parsed with Long.valueOf; a start today is formatted by
            // getMsillon, any other day by getMMillon, both worded as an expected start. If the
            // string is null or empty the time line keeps whatever the row showed before.
            if(mlist.get(i).getStartTime()!=null && !"".equals(mlist.get(i).getStartTime())){
                if(DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))){
                    myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
                }else{
                    myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
                }
            }
            // With no current price yet, the starting price is shown instead. Lot mode "0" shows a
            // plain yuan amount; any other mode appends "/" and the bean's unit, e.g. a unit of kg
            // gives 元/kg.
            if(mlist.get(i).getNowPrice()!=null && !mlist.get(i).getNowPrice().equals("")){
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }

            }else{
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            // The label reads starting price in this branch even when the current price was
            // displayed.
            myViewHolder.tv_type.setText("起拍价");
        }else if("3".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Sold lots (status "3") show the end time formatted by getCMillon and the transaction
            // price taken from nowPrice.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            if("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("成交价");
        }else if("1".equals(mlist.get(i).getStatus())){
            // Status "1" is in progress; sub-status "0" means it is waiting for the auctioneer to
            // act, and any other value reads as ongoing.
            if ("0".equals(mlist.get(i).getSubStatus())) {
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            // The expected end time uses the same today-or-another-day split as the start time
            // does for status "0".
            if(DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))){
                myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }else{
                myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }

            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));

            // Falls back to the starting price when no current price exists yet, while the label
            // reads current price either way.
            if(mlist.get(i).getNowPrice()!=null && !mlist.get(i).getNowPrice().equals("")){
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }

            }else{
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }else if("2".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Unsold lots (status "2") and withdrawn lots (status "5") both show the starting
            // price; the withdrawn branch takes its time from unnormalTime rather than endTime.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            if("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if("5".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getUnnormalTime()))+"结束");
            if("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if("7".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
            // Paused lots (status "7") show the suspension time through getMMSillon and keep the
            // same bg_c1 price colors as an ongoing lot.
            myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime()))+"暂停");
            if(mlist.get(i).getNowPrice()!=null && !mlist.get(i).getNowPrice().equals("")){
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }

            }else{
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }

        // The listener is attached only if it was set before binding, and it receives the live
        // layout position rather than i, so clicks still report the right row after rows shift.
        if(null!=mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder so that repeated binding doesn't repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_bindcound,tv_time,tv_money,tv_type,tv_onlook,tv_bidtype,tv_unit;
        ImageView iv_tou,iv_xg,iv_dk;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou=itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg=itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk=itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound=itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time=itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money=itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type=itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook=itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype=itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit=itemView.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }
}
