/*
 * Binds a list of judicial auction lots into RecyclerView rows. onCreateViewHolder inflates one
 * competefg_item_layout row, and MyViewHolder finds its views once. onBindViewHolder then fills
 * the row from the bean at that position: name, court, rounded image, time and price, with colours
 * and labels picked by lot status. The adapter reads the list it was given on every count and
 * bind, so changes to that list must be followed by a notify call. A click listener set before
 * binding is attached to each bound row and reports the row's position at click time.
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
import cn.org.np.auction.My.Bean.JudicialAuctionBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 司法拍卖列表适配器
 */
public class JudicialAuctionFgAdapter extends RecyclerView.Adapter<JudicialAuctionFgAdapter.MyViewHolder> {


    /**
     * The rows to show. Each bind reads the bean at its index, and getItemCount returns this
     * list's size.
     */
    private List<JudicialAuctionBean> mlist;
    /**
     * Used as the Glide request scope and to resolve colour resources during binding.
     */
    private Context mcontext;
    /**
     * Optional. While it is null, bound rows get no click handler.
     */
    private JudicialAuctionFgAdapter.OnItemClickListener mOnItemClickListener;

    public JudicialAuctionFgAdapter(List<JudicialAuctionBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }


    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Only rows bound after this call get the listener. Rows already on screen get it once they
     * are rebound.
     */
    public void setOnItemClickListener(JudicialAuctionFgAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The index passed is the holder's layout position when the click happens, not the position it
     * was bound at.
     */
    public interface OnItemClickListener {
        /**
         * 作用：RecyclerView条目点击事件
         *
         * @param view  点击的View
         * @param index 点击的索引
         */
        void onItemClick(View view, int index);
    }

    /**
     * Fills one row from lotStatus, which is compared as a string. "0" shows the start time and
     * start price. "1" to "6" show the end time and a price, using the current price when there is
     * one and the start price otherwise. The time is cleared first, so a null or empty time leaves
     * it blank. Any other status sets no price or status text, so a recycled holder keeps the
     * previous row's values.
     */
    @Override
    public void onBindViewHolder(@NonNull JudicialAuctionFgAdapter.MyViewHolder myViewHolder, int i) {


        // Appending "" makes the argument a String, so a null name is shown as the text "null".
        myViewHolder.mTv_name.setText(mlist.get(i).getGoodsName() + "");//设置名称
        // 圆角图片，加载中和加载失败时显示默认图
        Glide.with(mcontext)
                .load(ApiS.imgUrl + mlist.get(i).getPictures())
                .apply(new RequestOptions()
                        .transforms(new RoundedCorners(10))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tou);
        // The court name fills the auction-name view. A null court name shows as "null".
        myViewHolder.tv_auctionname.setText(mlist.get(i).getCourtName() + "");
        myViewHolder.tv_time.setText("");
        // Calling equals on the literal means a null lotStatus matches no branch instead of
        // throwing.
        if ("0".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_42);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            // The start time is written only when it is neither null nor empty. Because "".equals
            // is null-safe, the order of the two checks does not matter.
            if (!"".equals(mlist.get(i).getStartTime()) && mlist.get(i).getStartTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getStartTime() + "开始");
            }
            // The start price string is parsed with Double.valueOf and formatted by
            // NumberUtils.amountConversion. A null start price throws NullPointerException, and a
            // non-numeric one throws NumberFormatException.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            myViewHolder.tv_status.setText("即将开始");
            myViewHolder.tv_type.setText("起拍价");
        } else if ("1".equals(mlist.get(i).getLotStatus())) {
            // Status "1" is the only one drawn in the font_c1 colour with the c1red badge.
            // Statuses "2" to "6" share the font_3 colour and the f badge.
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_c1red);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            // The null check must come first because equals is called on nowPrice itself. For
            // example, nowPrice "" falls through to the start price.
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("当前价");
            myViewHolder.tv_status.setText("正在进行");
        } else if ("2".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已流拍");
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if ("3".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setText("已成交");
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("成交价");
        } else if ("5".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已撤拍");
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if ("4".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已中止");
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if ("6".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已暂缓");
            if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "结束");
            }
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
            }
            myViewHolder.tv_type.setText("当前价");
        }
        // Each bind sets a new listener object on itemView, which replaces the one from the
        // holder's previous bind.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's place in the
                    // list even if items moved after binding. The captured index i could be stale
                    // by then.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }


    }

    /**
     * The row is inflated against the parent so its layout params apply. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public JudicialAuctionFgAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.competefg_item_layout, parent, false);

        JudicialAuctionFgAdapter.MyViewHolder myViewHolder = new JudicialAuctionFgAdapter.MyViewHolder(view);

        return myViewHolder;
    }


    /**
     * Holds the row's views, looked up once per inflated row, so that binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_auctionname;//拍卖名称
        TextView mTv_name;//拍品名称
        ImageView iv_tou;//拍品图片
        TextView tv_time;//时间
        TextView tv_money;//当前价格
        TextView tv_type;//当前还是成交
        TextView tv_status;//状态
        /**
         * Coloured together with the price views in each status branch. Its text is never set by
         * this adapter.
         */
        TextView tv_sys;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_auctionname = itemView.findViewById(R.id.competefg_item_tvauctionname);
            mTv_name = itemView.findViewById(R.id.competefg_item_tvname);
            iv_tou = itemView.findViewById(R.id.competefg_item_iv);
            tv_time = itemView.findViewById(R.id.competefg_item_tvtime);
            tv_money = itemView.findViewById(R.id.competefg_item_tvmoney);
            tv_type = itemView.findViewById(R.id.competefg_item_tvmoneytype);
            tv_status = itemView.findViewById(R.id.competefg_item_tvstatus);
            tv_sys = itemView.findViewById(R.id.competefg_item_tvsys);
        }
    }
}
