/*
 * Turns a list of SfInterestBean auction lots into RecyclerView rows built from
 * interestlist_item_layout. onCreateViewHolder inflates a row, and MyViewHolder looks up its seven
 * views once. onBindViewHolder then fills in the lot name, the first picture, the status badge,
 * the time line, the price, the unit and the price label, all chosen by the lot's status string.
 * The constructor stores the list by reference rather than copying it, so later changes to it show
 * once the adapter is notified. Call setOnItemClickListener before rows are bound, because the
 * click handler is attached during binding.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.SfInterestBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SfInterestListFgAdapter extends RecyclerView.Adapter<SfInterestListFgAdapter.MyViewHolder> {
    /**
     * Lots shown one row per index; must be non-null, because getItemCount calls size() on it
     * directly.
     */
    private List<SfInterestBean> mlist;
    /**
     * Used for Glide requests and for resolving the colour resources in onBindViewHolder.
     */
    private Context mcontext;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, binding attaches no
     * click handler to rows.
     */
    private OnItemClickListener mOnItemClickListener;

    public SfInterestListFgAdapter(List<SfInterestBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Both arms give the list size, so an empty list yields 0 rows.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        /**
         * position is the row's layout position read at the moment of the click, not the index it
         * was bound with.
         */
        void onItemClick(View view, int position);
    }

    /**
     * 将点击事件监听传递过来,并赋值给全局的变量mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Only rows bound after this call get the handler; rows already on screen keep their old
        // behaviour until they are rebound.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Concatenating with "" turns a null lot name into the text "null" instead of throwing.
        myViewHolder.mTv_name.setText(mlist.get(i).getLotName() + "");
        // getPic() must be non-null; only the first picture's filePath is used, appended to
        // ApiS.imgUrl.
        if (mlist.get(i).getPic().size() > 0) {
            // 圆角图片，加载中和失败时显示默认图
            Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(i).getPic().get(0).getFilePath())
                    .apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                    .into(myViewHolder.iv_tou);

        } else {
            // Clearing cancels any Glide load still pending on this recycled ImageView, so it
            // cannot later overwrite the default image set on the next line.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }
        // Each branch sets its own colours, badge, time, price and label because holders are
        // recycled; a status outside "0" to "6" matches no branch and keeps whatever the holder's
        // previous item left there. getLotStatus() must be non-null.
        if (mlist.get(i).getLotStatus().equals("0")) {
            //即将开始
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));

            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // The start time decides between the "预计今日…开始" form via getMsillon and a dated form
            // via getMMillon.
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))) {

                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
            }
            // The current price is preferred when it is neither null nor empty; otherwise the
            // start price is shown. Both pass through Double.valueOf, so non-empty values must be
            // numeric text. For example, nowPrice "" with startPrice "500" shows
            // amountConversion(500.0).
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
//                正在拍卖的最高出价
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                //起拍价
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            }

            // The label stays "起拍价" even when the current price was the one displayed above.
            myViewHolder.tv_type.setText("起拍价");

        } else if (mlist.get(i).getLotStatus().equals("3")) {
            //已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));

            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Finished lots show the end time through getCMillon, with no today check.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            // Same price choice as the upcoming branch, but the value is labelled "成交价".
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            }
            myViewHolder.tv_type.setText("成交价");


        } else if (mlist.get(i).getLotStatus().equals("1")) {
            //正在进行
            myViewHolder.tv_bidtype.setText("正在进行");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            // An ongoing lot uses its end time, not its start time, for the today-or-dated choice.
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            }

            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
//                正在拍卖的最高出价
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                //起拍价
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            }
            // Whichever price was picked is labelled "当前价" for an ongoing lot.
            myViewHolder.tv_type.setText("当前价");

        } else if (mlist.get(i).getLotStatus().equals("2")) {
            //已流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));

            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            // Status "2" always shows the start price and ignores nowPrice; statuses "5", "4" and
            // "6" do the same.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            myViewHolder.tv_unit.setText("元");
            myViewHolder.tv_type.setText("起拍价");

        } else if (mlist.get(i).getLotStatus().equals("5")) {
            //已撤回
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));

            myViewHolder.tv_bidtype.setText("已撤回");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");

            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            myViewHolder.tv_unit.setText("元");
            myViewHolder.tv_type.setText("起拍价");


        } else if (mlist.get(i).getLotStatus().equals("4")) {
            //已中止
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));

            myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Statuses "4" and "6" format the end time with getMMillon, while "2", "3" and "5" use
            // getCMillon.
            myViewHolder.tv_time.setText(DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            myViewHolder.tv_unit.setText("元");
            myViewHolder.tv_type.setText("起拍价");


        } else if (mlist.get(i).getLotStatus().equals("6")) {
            //已暂缓
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));

            //status为6时
            myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            //这个时间取 end_time
            myViewHolder.tv_time.setText(DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");

            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            myViewHolder.tv_unit.setText("元");
            myViewHolder.tv_type.setText("起拍价");


        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // A new listener is set on every bind and replaces the one from the holder's previous
            // item.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the position at click time rather than capturing i keeps the
                    // reported position right after items move without a rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the layout params resolve, and attachToRoot is false because
        // RecyclerView adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.interestlist_item_layout, viewGroup, false);
        return new MyViewHolder(v);
    }


    /**
     * Inner holder that finds each row's views once per inflation, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, tv_time, tv_money, tv_type, tv_bidtype, tv_unit;
        ImageView iv_tou;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.interestlist_item_tvname);
            iv_tou = itemView.findViewById(R.id.interestlist_item_iv);
            tv_time = itemView.findViewById(R.id.interestlist_item_tvtime);
            tv_money = itemView.findViewById(R.id.interestlist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.interestlist_item_tvtype);
            tv_bidtype = itemView.findViewById(R.id.interestlist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.interestlist_item_tvunit);
        }
    }
}
