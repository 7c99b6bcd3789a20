/*
 * RecyclerView adapter that turns a list of auction lot items into rows. Each row shows a name,
 * the first picture, loan and restriction badges, onlooker and bid counts, and a block that
 * depends on the item's status: badge, time text, price, price label and colors.
 * onCreateViewHolder inflates one row layout, and MyViewHolder looks up its child views once per
 * row. onBindViewHolder then fills those views from the list entry at the bound position. A click
 * callback registered through setOnItemClickListener is attached during binding, so it only
 * reaches rows bound after it was set.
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
import cn.org.np.auction.Home.Bean.WtNoticeBdBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WtNoticeBdAdapter extends RecyclerView.Adapter<WtNoticeBdAdapter.MyViewHolder> {

    /**
     * The list is kept by reference, so changes the caller makes to it show up here only after the
     * adapter is notified. A null list would make getItemCount throw.
     */
    private List<WtNoticeBdBean.ItemsBean> mlist;
    private Context mcontext;

    public WtNoticeBdAdapter(List<WtNoticeBdBean.ItemsBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Both paths return the list size, so an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * The callback receives the clicked row view and that row's layout position at the moment of
     * the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Rows that are already bound keep whatever click handler they had until they are bound again,
     * because the handler is installed in onBindViewHolder. The same applies to passing null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // String concatenation turns a null name into the text "null" instead of throwing.
        myViewHolder.mTv_name.setText(mlist.get(i).getName() + "");
        //图像
        if (mlist.get(i).getPic().size() > 0) {
            // Only the first picture is used, and its URL is ApiS.imgUrl followed by the stored
            // path. Corners are rounded with radius 10, and the default underlay drawable shows
            // while loading and on error.
            Glide.with(mcontext)
                    .load(ApiS.imgUrl + mlist.get(i).getPic().get(0))
                    .apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                    .into(myViewHolder.iv_tou);
        } else {
            // The holder may be recycled from another item with a load still pending. Clearing
            // first stops that old request from later replacing the default image set on the next
            // line.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }
        //是否贷款
        if ("1".equals(mlist.get(i).getCanLoan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);

        }
        //是否限购
        if ("2".equals(mlist.get(i).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        //围观次数
        if ("".equals(mlist.get(i).getOnLookerCount()) || mlist.get(i).getOnLookerCount() == null) {
            myViewHolder.tv_onlook.setText("0次围观");
        } else {
            myViewHolder.tv_onlook.setText(mlist.get(i).getOnLookerCount() + "次围观");
        }
        //出价次数
        if ("0".equals(mlist.get(i).getStatus())) {
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        } else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(i).getBidCount() == null || mlist.get(i).getBidCount().equals("")) {
                myViewHolder.mTv_bindcound.setText("0次出价");
            } else {
                myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount() + "次出价");
            }
        }

        //文字颜色
        if ("0".equals(mlist.get(i).getStatus())) {//未开始
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // Long.valueOf throws NumberFormatException on a null or non-numeric start time, so
            // this branch needs a numeric string.
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
            }

            //如果当前价为空走起拍价
            if (mlist.get(i).getNowPrice() == null || mlist.get(i).getNowPrice().equals("")) {
                // Lot mode "0" shows a plain 元 unit. Any other mode appends the item unit, so unit
                // "吨" gives "元/吨" and a null unit gives "元/null".
                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }else {
                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("3".equals(mlist.get(i).getStatus())) {//已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            if("0".equals(mlist.get(i).getLotMode())){//整批
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                myViewHolder.tv_unit.setText("元");
            }else {//单价
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("成交价");
        } else if ("1".equals(mlist.get(i).getStatus())) {//拍卖中
            // Within status "1", a sub-status of "0" picks the waiting text. Any other sub-status,
            // null included, picks the in-progress text.
            if ("0".equals(mlist.get(i).getSubStatus())) {//等待拍卖师操作
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            }else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);

            // Running items use the end time for both the today check and the displayed time,
            // while not-started items use the start time.
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            }
            // These colors are set after the badge and time, unlike the other branches, but the
            // outcome is the same because none of these calls depend on each other.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));

            //如果当前价为空走起拍价
            if (mlist.get(i).getNowPrice() == null || mlist.get(i).getNowPrice().equals("")) {

                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }else {
                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        } else if ("2".equals(mlist.get(i).getStatus())) {//已流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");

            if("0".equals(mlist.get(i).getLotMode())){//整批
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            }else {//单价
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("起拍价");
        } else if ("5".equals(mlist.get(i).getStatus())) {//已撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getUnnormalTime())) + "结束");

            if("0".equals(mlist.get(i).getLotMode())){//整批
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            }else {//单价
                myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("起拍价");
        } else if ("7".equals(mlist.get(i).getStatus())) {//已暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
            myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime())) + "暂停");

            //如果当前价为空走起拍价
            if (mlist.get(i).getNowPrice() == null || mlist.get(i).getNowPrice().equals("")) {

                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }else {
                if("0".equals(mlist.get(i).getLotMode())){//整批
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元");
                }else {//单价
                    myViewHolder.tv_money.setText("" + (NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }

            myViewHolder.tv_type.setText("当前价");
        }

        // A new anonymous listener is installed on every bind and replaces the one from the
        // previous bind of this holder.
        if (mOnItemClickListener != null) {
            //如果设置了回调，则设置点击事件
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens rather than captured from the
                    // bound index i. After inserts or removals without a rebind, this still
                    // reports the row's current place.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout, viewGroup, false);
        return new WtNoticeBdAdapter.MyViewHolder(view);
    }


    /**
     * This non-static inner holder caches the row's child views, so binding avoids repeated
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_bindcound;
        TextView tv_time,tv_money,tv_type,tv_onlook,tv_bidtype,tv_unit;
        ImageView iv_tou,iv_xg,iv_dk;

        /**
         * Every id must exist in the inflated row layout. A missing one leaves its field null and
         * makes onBindViewHolder throw when it touches that view.
         */
        public MyViewHolder(View itemView) {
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
