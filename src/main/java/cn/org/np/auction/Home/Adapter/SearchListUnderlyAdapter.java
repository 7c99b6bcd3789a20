/*
 * Binds a list of auction lot beans to RecyclerView rows, one row per bean, reading every value
 * from the bean's string fields on each bind. Bid mode prefixes the title, three flags toggle
 * badge images, status chooses the label, colours, time line and price, and lot mode chooses the
 * unit text. Times are parsed with Long.valueOf before DateUtil formats them, and prices with
 * Double.valueOf before NumberUtils formats them, so a non-numeric value throws during binding. An
 * optional listener reports row clicks with the row's current layout position.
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
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class SearchListUnderlyAdapter extends RecyclerView.Adapter<SearchListUnderlyAdapter.MyViewHolder> {
    /**
     * Held by reference, so the rows reflect whatever the caller puts in this list when it next
     * notifies the adapter.
     */
    private List<UnderlyListBean> mlist;
    /**
     * Used for image loading and colour lookups; row inflation uses the parent's context instead.
     */
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public SearchListUnderlyAdapter(List<UnderlyListBean> mlist,Context mcontext){
        this.mlist = mlist;
        this.mcontext = mcontext;
    }
    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0 rows; a null list throws
        // here.
        return mlist.size() != 0 ? mlist.size():0;
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder,final int position) {
        // Bid mode "2" and "3" add a bracketed tag before the name, and any other value shows the
        // plain name; calling equals on the literal keeps a null bid mode from throwing.
        if ("2".equals(mlist.get(position).getBidMode())){
            myViewHolder.mTv_name.setText("【降价拍】"+mlist.get(position).getName());
        }else if ("3".equals(mlist.get(position).getBidMode())){
            myViewHolder.mTv_name.setText("【V字拍】"+mlist.get(position).getName());
        } else{
            myViewHolder.mTv_name.setText(""+mlist.get(position).getName());
        }
        // Only the first picture is loaded, with ApiS.imgUrl prefixed and a corner radius of 10.
        // With an empty picture list nothing is loaded and the image is cleared.
        if (mlist.get(position).getPic().size() > 0){
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, ApiS.imgUrl+mlist.get(position).getPic().get(0), 10);
        }else{
            // Clearing through Glide cancels any load still pending for the lot this recycled
            // holder showed before, so that image cannot arrive late over this row.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageDrawable(null);
        }
        // Every badge is set to VISIBLE or GONE on each bind, so a recycled holder never keeps a
        // badge from the previous lot; only canLoan "1", isRestricted "2" and insuranceSupport "1"
        // show one.
        if ("1".equals(mlist.get(position).getCanLoan())){
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        if ("2".equals(mlist.get(position).getIsRestricted())){
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        if ("1".equals(mlist.get(position).getInsuranceSupport())){
            myViewHolder.iv_bx.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_bx.setVisibility(View.GONE);
        }
        // The count is concatenated as is, so a null onlooker count shows the word "null" before
        // the suffix.
        myViewHolder.tv_onlook.setText(mlist.get(position).getOnLookerCount()+"次围观");
        // Status "0" hides the bid count; otherwise a null or empty count shows as 0, and a count
        // of "12" shows "12" followed by the suffix.
        if ("0".equals(mlist.get(position).getStatus())){
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else{
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(position).getBidCount() == null || mlist.get(position).getBidCount().equals("")){
                myViewHolder.mTv_bindcound.setText("0次出价");
            }else{
                myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount()+"次出价");
            }
        }
        // The status picks the label text, its background, the three text colours, the time line
        // and which price is shown. "0" shows the start price and start time, and "3" shows the
        // current price as the deal price with the end time. "1" and "7" show the current price,
        // falling back to the start price. "2" and "5" show the start price. Any other status sets
        // none of these views. The time is cleared first, so a missing time leaves it blank.
        myViewHolder.tv_time.setText("");
        // For status "0" a start time falling today gets the today prefix and the getMsillon
        // format, any other day gets the getMMillon format; a non-numeric start time throws in
        // Long.valueOf.
        if ("0".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            if (mlist.get(position).getStartTime() != null && !"".equals(mlist.get(position).getStartTime())){
                if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))){
                    myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime()))+"开始");
                }else{
                    myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime()))+"开始");
                }
            }
            // Lot mode "0" shows only the currency, and any other mode appends a slash and the
            // lot's unit, so a unit of "吨" gives "元/吨"; both branches format the same price, and a
            // null start price throws in Double.valueOf.
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if ("3".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // For status "3" the end time must be present and numeric, since it is parsed here
            // with no null or empty check.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
            if ("0".equals(mlist.get(position).getLotMode())){
                // Status "3" also needs a current price, because it is formatted without the start
                // price fallback used by statuses "1" and "7".
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("成交价");
        }else if ("1".equals(mlist.get(position).getStatus())){
            // Status "1" shows an end time only when one is present, choosing the today or the
            // dated format the same way status "0" does for the start time.
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())){
                if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))){
                    myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
                }else{
                    myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
                }
            }
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            // A null or empty current price falls back to the start price, so nowPrice "" with
            // startPrice "5000" formats 5000.
            if (mlist.get(position).getNowPrice() == null || mlist.get(position).getNowPrice().equals("")){
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }
            }else{
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
            // The label depends on the sub status: "0" gives the text for waiting on the
            // auctioneer, and any other value, including null, gives the in-progress text.
            if ("0".equals(mlist.get(position).getSubStatus())){
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            }else{
                myViewHolder.tv_bidtype.setText("正在进行");
            }
        }else if ("2".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // For status "2" the end time line is skipped when it is missing, and the text stays
            // blank.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
            }
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if ("5".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Status "5" prefers the unnormal time and falls back to the end time; if both are
            // missing the cleared time text stays blank.
            if (mlist.get(position).getUnnormalTime() != null && !"".equals(mlist.get(position).getUnnormalTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getUnnormalTime()))+"结束");
            }else{
                // The empty check comes first but cannot throw, because calling equals on the
                // literal with null simply returns false before the null check.
                if (!"".equals(mlist.get(position).getEndTime()) && mlist.get(position).getEndTime() != null){
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
                }
            }
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if ("7".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
            // Status "7" uses the getMMSillon format with the pause suffix, preferring the suspend
            // time over the end time, and then shows the price with the same fallback as status
            // "1".
            if (mlist.get(position).getSuspendTime() != null && !"".equals(mlist.get(position).getSuspendTime())){
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime()))+"暂停");
            }else{
                if (!"".equals(mlist.get(position).getEndTime()) && mlist.get(position).getEndTime() != null){
                    myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getEndTime()))+"暂停");
                }
            }
            if (mlist.get(position).getNowPrice() == null || mlist.get(position).getNowPrice().equals("")){
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }
            }else{
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }
        //item点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so after inserts or removals
                    // the listener gets the row's current place rather than the bound position.
                    int layoutPostion = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPostion);
                }
            });
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row layout is inflated with the parent's context and not attached to it, as
        // RecyclerView requires; RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }
    /**
     * Looks up every view once per inflated row, so later binds on a recycled holder reuse them
     * without searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_bindcound,tv_time,tv_money,tv_type,tv_onlook,tv_bidtype,tv_unit;
        ImageView iv_tou,iv_xg,iv_dk,iv_bx;
        public MyViewHolder(View view){
            super(view);
            mTv_name = view.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = view.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = view.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = view.findViewById(R.id.underlyinglist_item_ivdk);
            iv_bx = view.findViewById(R.id.underlyinglist_item_ivbx);
            mTv_bindcound = view.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = view.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = view.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = view.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = view.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = view.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = view.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }
}
