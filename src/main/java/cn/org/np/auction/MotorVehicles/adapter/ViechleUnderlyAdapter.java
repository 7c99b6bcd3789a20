/*
 * Binds a list of auction lot items to rows of a RecyclerView, with one inflated item layout per
 * row. onCreateViewHolder inflates the layout, and MyViewHolder looks up its child views once.
 * onBindViewHolder then reads the item at the given position and fills those views. The lot status
 * string picks a branch that sets the badge text and background, the price colors, the time line,
 * and which price (start or current) is shown under which label; lot mode and platform then decide
 * the unit text. An optional click listener, held by the adapter, receives the row view and its
 * current layout position.
 */
package cn.org.np.auction.MotorVehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Adapter over the item list and context passed in by the caller; it reads the list on every count
 * and bind call, so list changes appear only after the caller notifies the adapter.
 */
public class ViechleUnderlyAdapter extends RecyclerView.Adapter<ViechleUnderlyAdapter.MyViewHolder> {

    /**
     * Item list shared with the caller by reference; every bind indexes it by position, so it must
     * hold at least getItemCount() entries whenever a row is bound.
     */
    private List<AssetsAllBean.ItemsBean> mlist;
    /**
     * Context used for the Glide load, the corner transform and the color lookups in
     * onBindViewHolder.
     */
    private Context mcontext;
    /**
     * Stores both arguments as given; the list is not copied.
     */
    public ViechleUnderlyAdapter(List<AssetsAllBean.ItemsBean> mlist,Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list yields 0 through the default value, so the result
        // equals mlist.size() in both cases.
        int count = 0;
        if (mlist.size() != 0) {
            count = mlist.size();
        }
        return count;
    }

    /**
     * Callback for row taps; postion is the holder's layout position at tap time, not the position
     * the row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder checks it on each bind, so
     * rows bound before it is set get no click handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * May be called at any time, but it affects only binds that happen afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Built again on every bind with a radius argument of 10 and handed to Glide as the only
        // transformation for the thumbnail.
        CornerTransform transformation = new CornerTransform(mcontext, 10);
        // Bid mode picks a prefix for the name: "2" gives 【降价拍】, "3" gives 【V字拍】, and anything
        // else, null included, shows the bare name; appending "" turns a null name into the text
        // "null".
        if ("2".equals(mlist.get(position).getBidMode())) {
            myViewHolder.mTv_name.setText("【降价拍】" + mlist.get(position).getName());
        } else if ("3".equals(mlist.get(position).getBidMode())) {
            myViewHolder.mTv_name.setText("【V字拍】" + mlist.get(position).getName());
        } else {
            myViewHolder.mTv_name.setText(mlist.get(position).getName() + "");
        }
        // The image URL is ApiS.imgUrl joined with the item's image path; the same drawable shows
        // while loading and when the load fails.
        Glide.with(mcontext)
                .load(ApiS.imgUrl +mlist.get(position).getImage())
                .apply(new RequestOptions()
                        .transforms(transformation).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tou);


        // Both badges are set to visible or gone on every bind, because a recycled holder may
        // still show the state of its previous item; iv_dk shows only when canLoan is exactly "1".
        if ("1".equals(mlist.get(position).getCanLoan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }

        // iv_xg shows only when isRestricted is exactly "2"; null or any other value hides it.
        if ("2".equals(mlist.get(position).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }

        // For example, an onlooker count of 12 shows "12次围观".
        myViewHolder.tv_onlook.setText(mlist.get(position).getOnlooker() + "次围观");

        // The bid count is hidden for status "0" and shown for every other status, including codes
        // that no branch below handles.
        if ("0".equals(mlist.get(position).getLotStatus())) {
          myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            // A null or empty bid count shows as "0次出价" rather than "null次出价" or "次出价".
            if (mlist.get(position).getBidCount() == null || "".equals(mlist.get(position).getBidCount())){
                myViewHolder.mTv_bindcound.setText("0" + "次出价");
            }else {
                myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount() + "次出价");
            }
        }

        // Each status branch sets the same group of views: price colors, badge, time, price, unit
        // and label. Only codes "0" to "7" have a branch; for any other status these views are not
        // set here and keep what the holder last displayed.
        if ("0".equals(mlist.get(position).getLotStatus())) {
            //未开始
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // The start time is parsed as a long with Long.valueOf and checked against today by
            // DateUtil; today and other days get different DateUtil formats, wrapped in "预计今日…开始"
            // or "预计…开始".
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {
                //今日
               myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            } else {
                //非今日
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            }
            // Both lot modes show the start price through amountConversion and differ only in the
            // unit. A non-"0" mode on platform "1" gets "元/" plus the item unit, so a unit of "辆"
            // gives "元/辆"; every other case gets "元".
            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            // The label marks the figure as the starting price, matching the startPrice shown
            // above.
            myViewHolder.tv_type.setText("起拍价");
        } else if ("3".equals(mlist.get(position).getLotStatus())) {
            //已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // Sold lots show the end time through DateUtil.getCMillon followed by "结束", with no
            // today check.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");

            // Sold lots show nowPrice. Mode "0" formats it with amountConversion, while other
            // modes pass its string form to numberfMoney, a different formatter from the other
            // branches.
            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getNowPrice())) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            myViewHolder.tv_type.setText("成交价");
        } else if ("1".equals(mlist.get(position).getLotStatus())) {
            //进行中
            if ("0".equals(mlist.get(position).getSubStatus())){
                // Shown when the sub status is "0"; null or any other value falls through to
                // "正在进行" below.
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            }else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }

            // Both running-state texts share this badge background.
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            // Running lots count toward the end time, so the today check and the "预计…结束" text use
            // getEndTime instead of the start time used for status "0".
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))) {
                //今日
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                //非今日
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }
            // Statuses "1" and "7" use bg_c1 for price, label and unit; "0" uses bg_3e, and the
            // finished states use font_3.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));

            // With no current price, null or empty, the start price is shown instead. For example,
            // nowPrice "" and startPrice "5000" display amountConversion(5000.0), still labelled
            // 当前价.
            if (mlist.get(position).getNowPrice() == null || "".equals(mlist.get(position).getNowPrice())){
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                        if ("1".equals(mlist.get(position).getPlatform())) {
                            myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        }else {
                            myViewHolder.tv_unit.setText("元");
                        }
                }
            }else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice()).doubleValue()) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice()).doubleValue()) + "");
                        if ("1".equals(mlist.get(position).getPlatform())) {
                            myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        }else {
                            myViewHolder.tv_unit.setText("元");
                        }
                }
            }


            myViewHolder.tv_type.setText("当前价");
        } else if ("2".equals(mlist.get(position).getLotStatus())) {
            //已流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // Unsold lots show the start price rather than nowPrice, labelled 起拍价 below.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");

            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("5".equals(mlist.get(position).getLotStatus())) {
            //已撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // The empty-value check keeps Long.valueOf from being called on an empty end time,
            // which would throw NumberFormatException. In that case tv_time is cleared.
            if (mlist.get(position).getEndTime() == null || "".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText("");
            }else {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }

            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("4".equals(mlist.get(position).getLotStatus())) {
            //已中止
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            // Same empty end time guard as the withdrawn branch above; statuses "4" and "6" also
            // show the start price under 起拍价.
            if (mlist.get(position).getEndTime() == null || "".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText("");
            }else {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }

            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("6".equals(mlist.get(position).getLotStatus())) {
            //已暂缓
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);

            if (mlist.get(position).getEndTime() == null || "".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText("");
            }else {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }

            if ("0".equals(mlist.get(position).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("7".equals(mlist.get(position).getLotStatus())) {
            //已暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);

            // Paused lots show the suspend time through getMMSillon followed by "暂停", in place of
            // the end time.
            myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime())) + "暂停");

            // Same fallback as the running branch: the start price when nowPrice is null or empty,
            // otherwise nowPrice, both labelled 当前价.
            if (mlist.get(position).getNowPrice() == null || "".equals(mlist.get(position).getNowPrice())){
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()).doubleValue()) + "");
                        if ("1".equals(mlist.get(position).getPlatform())) {
                            myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        }else {
                            myViewHolder.tv_unit.setText("元");
                        }
                }
            }else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice()).doubleValue()) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice()).doubleValue()) + "");
                        if ("1".equals(mlist.get(position).getPlatform())) {
                            myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        }else {
                            myViewHolder.tv_unit.setText("元");
                        }
                }
            }

            myViewHolder.tv_type.setText("当前价");
        }

        // The listener is attached on each bind rather than once in onCreateViewHolder, so a
        // listener set later reaches rows as they are rebound.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so after inserts or removals the
                    // callback gets the row's current place; this local shadows the bind-time
                    // position parameter.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself; passing
        // the parent still lets the item root's layout params apply.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_viechle_item_lot_view, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(rootView);
        return viewHolder;
    }

    /**
     * Non-static inner holder that caches the row's child views, so binds do not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView tv_time;
        TextView mTv_bindcound;
        TextView tv_unit;
        TextView tv_money;
        TextView tv_type;
        TextView tv_bidtype;
        TextView tv_onlook;
        ImageView iv_xg,iv_dk;

        /**
         * Each field is looked up by id in the inflated item layout; an id missing from that
         * layout leaves its field null, and the first bind that uses it throws a
         * NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = view.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = view.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = view.findViewById(R.id.underlyinglist_item_ivdk);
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
