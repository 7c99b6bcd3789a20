/*
 * Shows a list of auction lots as rows of a RecyclerView. onCreateViewHolder inflates a row,
 * MyViewHolder looks up its views once, and onBindViewHolder fills them from the
 * CompanyUnderlyBean at that position. Each row gets a name, the first picture, two badges, an
 * onlooker count and a bid count. The rest of the row depends on the numeric status: it sets the
 * text colours, a status label and its background, a time line, a price with its unit, and the
 * price caption. The list and Context passed to the constructor are kept by reference and read on
 * every bind. The item click listener only reaches rows bound after it was set.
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
import cn.org.np.auction.Home.Bean.CompanyUnderlyBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompanyUnderlyFgAdapter extends RecyclerView.Adapter<CompanyUnderlyFgAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy. Changes the caller makes appear after the RecyclerView
     * is notified and rebinds.
     */
    private List<CompanyUnderlyBean> mlist;
    /**
     * Used as the Glide request scope and to resolve colour resources during binding.
     */
    private Context mcontext;

    public CompanyUnderlyFgAdapter(List<CompanyUnderlyBean> list,Context context){
        this.mlist=list;
        this.mcontext=context;
    }



    @Override
    public int getItemCount() {
        // Both branches give mlist.size(), so an empty list simply yields 0 rows.
        return mlist.size()!=0?mlist.size():0;
    }

    /**
     * Receives the clicked row's view and its layout position, read when the click happens.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    /**
     * Null until setOnItemClickListener is called. Each bind checks it, so setting it late affects
     * only rows bound afterwards.
     */
    private CompanyUnderlyFgAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CompanyUnderlyFgAdapter.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyUnderlyFgAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        // Only the first picture is loaded, with its path appended to ApiS.imgUrl. An empty list
        // skips the load and shows the default picture.
        if (mlist.get(i).getPic().size()>0){
            // RoundedCorners(10) rounds the corners with a 10 pixel radius. The default picture is
            // shown both while loading and if the load fails.
            Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(i).getPic().get(0)).apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tou);
        }else {
            // Clearing cancels any Glide request still pending on this recycled ImageView. Without
            // it, a late load for a previous row could replace the default picture set next.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }
        // Calling equals on the literal means a null flag simply hides the badge instead of
        // throwing.
        if ("1".equals(mlist.get(i).getCanLoan())){
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        // Only the value "2" shows this badge. Any other value, including null, hides it.
        if ("2".equals(mlist.get(i).getIsRestricted())){
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        myViewHolder.tv_onlook.setText(mlist.get(i).getOnLookerCount()+"次围观");
//没出价不显示次数
if(mlist.get(i).getStatus()==0){
    myViewHolder.mTv_bindcound.setVisibility(View.GONE);
}else {
    myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
    // A null or empty bid count is shown as "0次出价". For example, "12" gives "12次出价".
    if (mlist.get(i).getBidCount() == null || mlist.get(i).getBidCount().equals("")) {
        myViewHolder.mTv_bindcound.setText("0次出价");
    } else {
        myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount() + "次出价");
    }
}
        // Only statuses 0, 1, 2, 3, 5 and 7 are handled. For any other value the colours, label,
        // time, price, unit and caption stay as the recycled row last had them.
        if(mlist.get(i).getStatus()==0){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
//将要开始
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
//标的开始时间
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))){
                myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
            }else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
            }
            //            标底
            if ("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf( mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");

        }else if (mlist.get(i).getStatus()==3){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
//成交
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // A finished lot shows its end time with no "预计" prefix.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
//成交价
            if(mlist.get(i).getNowPrice()!=null){
                if (mlist.get(i).getNowPrice().equals("")){
                    //            起拍价
                    if ("0".equals(mlist.get(i).getLotMode())){
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }

                }else {
                    //当前价格
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }
                }
            }

            myViewHolder.tv_type.setText("成交价");
        }else if (mlist.get(i).getStatus()==1){

            // Sub-status "0" gets its own label. Any other value, null included, shows the running
            // label.
            if ("0".equals(mlist.get(i).getSubStatus())){
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            }else {
                //进行
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            //标的结束时间
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))){
                myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            }
//当前价
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            // Same price choice as for status 3: null sets nothing, empty uses the start price,
            // and anything else uses the current price.
            if(mlist.get(i).getNowPrice()!=null){
                if (mlist.get(i).getNowPrice().equals("")){
                    //            起拍价
                    if ("0".equals(mlist.get(i).getLotMode())){
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }

                }else {
                    //当前价格
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }
                }
            }

            myViewHolder.tv_type.setText("当前价");

        }else if (mlist.get(i).getStatus()==2){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
//未成交
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // Unsold lots show the end time and always the start price, whatever the current price
            // is.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
//标底
            if ("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf( mlist.get(i).getStartPrice())));

                myViewHolder.tv_unit.setText("元");
            }else {
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf( mlist.get(i).getStartPrice())));

                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        }else if (mlist.get(i).getStatus() ==5){

            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
//未成交
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // Withdrawn lots take their time from getUnnormalTime rather than the end time, and
            // also always show the start price.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getUnnormalTime()) )+"结束");
//标底
            if ("0".equals(mlist.get(i).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf( mlist.get(i).getStartPrice())));

                myViewHolder.tv_unit.setText("元");
            }else {
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf( mlist.get(i).getStartPrice())));

                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");

        }else if (mlist.get(i).getStatus()==7){
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
//暂停
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
            // "".equals(null) is false, so a null suspend time passes the first test and is then
            // stopped by the null check. Both null and empty fall back to the end time.
            if(!"".equals(mlist.get(i).getSuspendTime())&&mlist.get(i).getSuspendTime()!=null){
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime()))+"暂停");
            }else {
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getEndTime()))+"暂停");
            }


//当前价格
            if(mlist.get(i).getNowPrice()!=null){
                if (mlist.get(i).getNowPrice().equals("")){
                    //            起拍价
                    if ("0".equals(mlist.get(i).getLotMode())){
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }

                }else {
                    //当前价格
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元");
                    }else {
                        myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));

                        myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                    }
                }
            }

            myViewHolder.tv_type.setText("当前价");
        }

        // A listener is attached only when one is set at bind time. A handler attached on an
        // earlier bind stays on the recycled view.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured from i. Rows that shifted
                    // after binding therefore report their current index.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public CompanyUnderlyFgAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout, viewGroup, false);
        CompanyUnderlyFgAdapter.MyViewHolder holder = new CompanyUnderlyFgAdapter.MyViewHolder(view);
        return holder;
    }

    /**
     * Looks up each row view once, so binds avoid repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_bindcound,mTv_name;
        ImageView iv_tou,iv_xg,iv_dk;//头像
        TextView tv_time,tv_type,tv_bidtype,tv_money,tv_unit,tv_onlook;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound = itemView.findViewById(R.id.underlyinglist_item_tvbidcound);

            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);

        }

    }


}
