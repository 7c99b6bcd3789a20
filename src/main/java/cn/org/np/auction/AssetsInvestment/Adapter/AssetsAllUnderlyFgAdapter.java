/*
 * Binds a list of auction lot items to the rows of a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views once.
 * onBindViewHolder then reads the item at the row's position and uses string codes on that item to
 * choose the title prefix, badge visibility, status label and background, time text, price, unit
 * and text colors. The list and context given to the constructor are stored as passed, not copied,
 * so rows reflect the caller's list whenever RecyclerView binds. An optional click listener, set
 * before binding, receives the row view and its current layout position.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetsAllUnderlyFgAdapter extends RecyclerView.Adapter<AssetsAllUnderlyFgAdapter.MyViewHolder> {

    /**
     * This is the caller's own list, shared rather than copied, so after changing it the caller
     * must call one of RecyclerView's notify methods for rows to rebind. It must not be null,
     * since every callback reads it.
     */
    private List<AssetsAllBean.ItemsBean> mlist;
    /**
     * Used for Glide loads and color lookups in onBindViewHolder.
     */
    private Context mcontext;

    public AssetsAllUnderlyFgAdapter(List<AssetsAllBean.ItemsBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Both branches amount to size(), so an empty list yields zero rows and no binding calls.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root parameters be resolved against it.
        View viewitem = LayoutInflater.from(parent.getContext()).inflate(R.layout.underlyinglistfg_item_layout, parent, false);
        return new MyViewHolder(viewitem);
    }

    /**
     * Holds the row's views so that findViewById runs once per inflated row rather than on every
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;//标题
        TextView mTv_bindcound;//出价次数
        TextView tv_onlook, tv_time, tv_money, tv_type, tv_bidtype, tv_unit;
        ImageView iv_tou, iv_xg, iv_dk;//图片，限购标识，可贷款标识

        public MyViewHolder(View itemview) {
            super(itemview);
            mTv_name = itemview.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemview.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = itemview.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = itemview.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound = itemview.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = itemview.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemview.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemview.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = itemview.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = itemview.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemview.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }

    /**
     * This is null until setOnItemClickListener is called. onBindViewHolder checks it, so rows
     * bound before it is set get no click handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // bidMode "2" prefixes the name with the descending-price label and "3" with the V-shaped
        // label. Any other value, null included, shows the bare name, and concatenating with ""
        // means a null name shows the text "null".
        if ("2".equals(mlist.get(position).getBidMode())) {
            holder.mTv_name.setText("【降价拍】" + mlist.get(position).getName());
        } else if ("3".equals(mlist.get(position).getBidMode())) {
            holder.mTv_name.setText("【V字拍】" + mlist.get(position).getName());
        } else {
            holder.mTv_name.setText("" + mlist.get(position).getName());
        }
        // The image address is ApiS.imgUrl followed by the item's image path. The placeholder
        // shows while the image loads, and corners are rounded by 10 pixels.
        Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(position).getImage()).apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).fallback(R.drawable.icon_underly_def)).into(holder.iv_tou);
        // Each badge is set to VISIBLE or GONE on every bind because a recycled holder keeps
        // whatever visibility its previous item left. canLoan "1" shows the loan badge here, and
        // isRestricted "2" below shows the restriction badge.
        if ("1".equals(mlist.get(position).getCanLoan())) {
            holder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            holder.iv_dk.setVisibility(View.GONE);
        }
        if ("2".equals(mlist.get(position).getIsRestricted())) {
            holder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            holder.iv_xg.setVisibility(View.GONE);
        }
        // A null onlooker count is printed as "null" by the string concatenation.
        holder.tv_onlook.setText(mlist.get(position).getOnlooker() + "次围观");
        // Preview lots (status "0") hide the bid count. For every other status it is shown, with a
        // null or empty bidCount displayed as zero bids; for example, bidCount "12" gives "12次出价".
        if ("0".equals(mlist.get(position).getLotStatus())) {//预展专场 (不显示有没竞拍次数)
            holder.mTv_bindcound.setVisibility(View.GONE);
        } else {
            holder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(position).getBidCount() == null || mlist.get(position).getBidCount().equals("")) {
                holder.mTv_bindcound.setText("0次出价");
            } else {
                holder.mTv_bindcound.setText(mlist.get(position).getBidCount() + "次出价");
            }

        }

        //0为预展 1为拍卖 2为已流拍  3为已成交  4中止 5已撤拍 6暂缓 7暂停
        if ("0".equals(mlist.get(position).getLotStatus())) {//预展专场

            // Preview lots use bg_3e on the price, label and unit, and show the start time. Each
            // status branch sets these colors, so a recycled row does not keep the previous
            // status's colors.
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            holder.tv_bidtype.setText("即将开始");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // startTime must be a numeric string, because Long.valueOf throws
            // NumberFormatException on null or other text. A lot starting today gets the today
            // wording with DateUtil.getMsillon's format, and any other day uses getMMillon's
            // format.
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {//判断是不是今天
                holder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            } else {
                holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            }
            // The price text is the string parsed by Double.valueOf and formatted by
            // NumberUtils.amountConversion. lotMode "0" always shows the plain yuan unit; any
            // other mode shows yuan per item unit only when platform is "1". For example, platform
            // "1" with unit "吨" gives "元/吨", while platform "2" gives just "元". The same unit rule
            // recurs in each branch below.
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("起拍价");

        } else if ("3".equals(mlist.get(position).getLotStatus())) {//已成交
            // Sold lots are greyed with font_3, show the end time formatted by getCMillon, and
            // show nowPrice labelled as the deal price. Both endTime and nowPrice must parse as
            // numbers here.
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_bidtype.setText("已成交");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            holder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("成交价");

        } else if ("1".equals(mlist.get(position).getLotStatus())) {

            // A live lot with subStatus "0" is labelled as waiting for the auctioneer, and any
            // other subStatus, null included, as in progress. Both use the red background.
            if ("0".equals(mlist.get(position).getSubStatus())) {
                holder.tv_bidtype.setText("等待拍卖师操作");
            } else {
                holder.tv_bidtype.setText("正在进行");
            }
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
            // Live lots show their end time, with the same today versus other-day split used for
            // preview lots.
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))) {//判断是不是今天
                holder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }

            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            // 有当前价时显示当前价，否则显示起拍价
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    } else {
                        holder.tv_unit.setText("元");
                    }
                }

            } else {
                // This is the fallback when nowPrice is null or empty, for example before any bid:
                // the start price is shown, but the label below still reads current price.
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    } else {
                        holder.tv_unit.setText("元");
                    }
                }
            }
            holder.tv_type.setText("当前价");
        } else if ("2".equals(mlist.get(position).getLotStatus())) {//流拍
            // Passed-in lots are greyed and show the start price and the end time. endTime must
            // parse here, unlike the withdrawn, stopped and deferred branches, which check it
            // first.
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_bidtype.setText("已流拍");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            holder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("起拍价");
        } else if ("5".equals(mlist.get(position).getLotStatus())) {//已撤拍
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_bidtype.setText("已撤拍");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            // Withdrawn, stopped and deferred lots may have no end time, so it is parsed only when
            // present. When it is absent, tv_time is cleared.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                holder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                holder.tv_time.setText("");
            }
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("起拍价");

        } else if ("4".equals(mlist.get(position).getLotStatus())) {//中止
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // Stopped lots are displayed like withdrawn ones apart from the status label: grey
            // colors, an optional end time and the start price.
            holder.tv_bidtype.setText("已中止");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                holder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                holder.tv_time.setText("");
            }
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("起拍价");

        } else if ("6".equals(mlist.get(position).getLotStatus())) {//暂缓
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // Deferred lots use the same layout as withdrawn and stopped ones, with their own
            // label.
            holder.tv_bidtype.setText("已暂缓");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                holder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                holder.tv_time.setText("");
            }
            if ("0".equals(mlist.get(position).getLotMode())) {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())) {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                } else {
                    holder.tv_unit.setText("元");
                }
            }

            holder.tv_type.setText("起拍价");

        } else if ("7".equals(mlist.get(position).getLotStatus())) {//暂停
            // Paused lots keep the live lot's bg_c1 colors and its current-price fallback, but use
            // the shape_underly_hbg background. They show suspendTime, which must parse as a
            // number, formatted by getMMSillon with the paused suffix.
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            holder.tv_bidtype.setText("已暂停");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
            holder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime())) + "暂停");
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    } else {
                        holder.tv_unit.setText("元");
                    }
                }

            } else {
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())) {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    } else {
                        holder.tv_unit.setText("元");
                    }
                }
            }

            holder.tv_type.setText("当前价");

        }
        // This runs after the status chain. A lotStatus outside "0" to "7", or null, matches no
        // branch, so the time, price, unit, label and color views keep what this holder showed for
        // its previous item.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so the
                    // reported index follows inserts and moves made after this bind. Each bind
                    // installs a new listener that replaces the old one.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }
}
