/*
 * Shows a list of EntrustInterestBean lots as RecyclerView rows. onCreateViewHolder inflates
 * interestlist_item_layout, and MyViewHolder looks up its seven views once. onBindViewHolder then
 * fills in the name and the first picture. Based on the lot status string, it also picks the badge
 * text and background, the time line, the price with its unit and label, and the text colors. The
 * list passed to the constructor is kept as is and read on every bind, so callers change that list
 * and then notify the adapter. A click listener must be set before rows are bound, because a click
 * handler is only attached while one is present.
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
import cn.org.np.auction.My.Bean.EntrustInterestBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InterestListFgAdapter extends RecyclerView.Adapter<InterestListFgAdapter.MyViewHolder> {
    /**
     * Used for Glide requests and for resolving color resources during binding.
     */
    private Context mcontext;
    /**
     * Kept by reference from the constructor. A null list makes getItemCount throw.
     */
    private List<EntrustInterestBean> mlist;
    private OnItemClickListener mOnItemClickListener = null;
    public InterestListFgAdapter(List<EntrustInterestBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }
    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Only rows bound after this call pick up the listener, so set it before the list is shown or
     * rebind the rows.
     */
    public void setOnItemClickListener(InterestListFgAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // String concatenation turns a null lot name into the text null instead of throwing.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getLotName());
        // Only the first picture is loaded. With an empty picture list the default image is shown;
        // a null list throws.
        if (mlist.get(position).getPic().size() > 0) {
            // Rounded corners; placeholder while loading, same image on error
            Glide.with(mcontext)
                    .load(ApiS.imgUrl + ((EntrustInterestBean.PicBean) mlist.get(position).getPic().get(0)).getFilePath())
                    .apply(new RequestOptions()
                            .transforms(new RoundedCorners(10))
                            .placeholder(R.drawable.icon_underly_def) // 图片加载出来前，显示的图片
                            .error(R.drawable.icon_underly_def)) // 图片加载失败后
                    .into(myViewHolder.iv_tou);
        } else {
            // Cancels any load still pending on a recycled holder, so an older row's picture
            // cannot replace the default image set on the next line.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }
        // getLotStatus must not be null, since equals is called on it. The handled statuses are 0,
        // 3, 1, 2, 5 and 7. Each handled branch sets the badge text and background, the time text,
        // the price, unit and label, and the three text colors.
        if (mlist.get(position).getLotStatus().equals("0")) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_42);
            // Only this branch checks its time: a null or empty start time clears tv_time.
            // The empty test runs first and is false for null, so the null test still
            // catches it.
            if (!"".equals(mlist.get(position).getStartTime()) && mlist.get(position).getStartTime() != null) {
                // The start time string is parsed as a long and handed to DateUtil, so a value
                // that is not a number throws NumberFormatException. A start time that falls today
                // shows the getMsillon form after 预计今日; any other day shows the getMMillon form.
                if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {
                    myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
                } else {
                    myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
                }
            } else {
                myViewHolder.tv_time.setText("");
            }
            // Price rule shared by statuses 0, 3, 1 and 7: show the current price when it is
            // non-null and non-empty, otherwise the start price. Lot mode 0 shows the unit 元, and
            // any other mode, null included, shows 元/ followed by the lot unit. Example: nowPrice
            // empty, startPrice 1500, lotMode 1 and unit 吨 give amountConversion(1500.0) with the
            // unit 元/吨.
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    // Double.valueOf throws NumberFormatException when the current price is not a
                    // number.
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            } else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    // Reached when nowPrice is null or empty. startPrice must then hold a number,
                    // because Double.valueOf throws NullPointerException on null and
                    // NumberFormatException on other text.
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }
            // The label is the same whichever of the two prices was shown above.
            myViewHolder.tv_type.setText("起拍价");
        } else if (mlist.get(position).getLotStatus().equals("3")) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_f);
            // There is no empty check on the end time here, so a null or empty end time makes
            // Long.valueOf throw NumberFormatException.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            } else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }
            myViewHolder.tv_type.setText("成交价");
        } else if (mlist.get(position).getLotStatus().equals("1")) {
            // A null subStatus does not equal 0, so it shows 正在进行.
            if ("0".equals(mlist.get(position).getSubStatus())) {
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_c1red);
            // Same today or other-day split as the start time of status 0, but applied to the end
            // time and without an empty check.
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            } else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        } else if (mlist.get(position).getLotStatus().equals("2")) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            // Statuses 2 and 5 always show the start price; nowPrice is not read here.
            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if (mlist.get(position).getLotStatus().equals("5")) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_f);
            // Uses the unnormal end time rather than the end time, and it must parse as a long.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getUnnormalEndTime())) + "结束");
            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if (mlist.get(position).getLotStatus().equals("7")) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_competebg_b3h);
            // The suspend time is formatted with getMMSillon, a different DateUtil form from the
            // other branches, and it must parse as a long.
            myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime())) + "暂停");
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            } else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }

        // While no listener is set, binding leaves the item view's click handler as it is.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it reflects moves made after binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interestlist_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the row's views so each bind skips findViewById. The ids come from
     * interestlist_item_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView tv_time;
        TextView tv_money;
        TextView tv_type;
        TextView tv_bidtype;
        TextView tv_unit;

        public MyViewHolder(@NonNull View itemView) {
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

    /**
     * Receives the clicked row view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
