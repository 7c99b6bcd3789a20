/*
 * Binds one vehicle category row for a BaseQuickAdapter list. It shows the category's secondary
 * type name and wires a "more" link that posts an EventFlag on the default EventBus. It then fills
 * a LinearLayout with one newly inflated tile per lot in the row's item list. For each tile, the
 * lot's status code picks the badge, time line, colors and which price is shown. The lot mode and
 * platform then pick the unit text, and the platform also decides which detail activity a tap
 * opens. All tiles share one width, margin and rounded-corner transform computed once per bind.
 */
package cn.org.np.auction.MotorVehicles.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.MotorVehicles.bean.ViechleUnderlyData;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.widget.CornerTransform;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses one row layout, layout_viechle_item_view, for every ViechleUnderlyData entry, and keeps no
 * fields of its own beyond what BaseQuickAdapter holds; the lot tiles are rebuilt from scratch on
 * every bind.
 */
public class ViechleLotsItemAdapter extends BaseQuickAdapter<ViechleUnderlyData, BaseViewHolder> {

    /**
     * Passes only the row layout id to BaseQuickAdapter, so no initial data list is given at
     * construction.
     */
    public ViechleLotsItemAdapter() {
        super(R.layout.layout_viechle_item_view);
    }

    /**
     * Called by BaseQuickAdapter for each row it binds. The subtitle and the more listener are set
     * before the list checks, so a row whose lot list is null or empty still gets its title and a
     * working more link before the method returns early.
     */
    @Override
    protected void convert(BaseViewHolder holder, final ViechleUnderlyData viechleUnderlyData) {
        // A null holder or null row data ends the bind with nothing changed.
        if (holder == null) return;
        if (viechleUnderlyData == null) return;
        holder.setText(R.id.tv_sub_title, viechleUnderlyData.getSecondaryTypeName());
        // The click listeners created below capture this list reference and call get on it again
        // when tapped, so they read the list's contents at tap time rather than at bind time.
        final List<AssetsAllBean.ItemsBean> mlist = viechleUnderlyData.getItem();
        TextView tv_more = holder.<TextView>getView(R.id.tv_more);
        // The listener is replaced on every bind, so a recycled holder posts the current row's
        // secondary type name, not that of an earlier row.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a new EventFlag built from the number 1 and this row's secondary type
                // name; nothing is called directly, so what happens next belongs to whichever
                // EventBus subscribers handle EventFlag.
                EventBus.getDefault().post(new EventFlag(1, viechleUnderlyData.getSecondaryTypeName()));
            }
        });
        // A null or empty list returns here, before the LinearLayout is touched, so its existing
        // children are left as they are.
        if (mlist == null) {
            return;
        }
        if (mlist.isEmpty()) {
            return;
        }
        // These locals are declared once and reassigned for every tile; unit only ever holds the
        // text written to the unit view in the same branch.
        String unit;
        TextView underlyinglist_item_tvbidtype;

        TextView underlyinglist_item_tvbidcound;
        TextView underlyinglist_item_tvtime;
        TextView underlyinglist_item_tvmoney;
        TextView underlyinglist_item_tvtype;
        TextView underlyinglist_item_tvunit;
        LinearLayout lin_lot = holder.<LinearLayout>getView(R.id.ll_lots);
        // Clears tiles from an earlier bind of this holder; without it a recycled row would show
        // the previous lots followed by the new ones.
        lin_lot.removeAllViews();
        // Two tiles share the width left after SizeUtils.dp2px(80.0F) is taken from ScreenUtils.getScreenWidth(). Integer division
        // drops an odd remainder; for example, 1080 and 240 give 420.
        int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F)) / (2);
        // One LayoutParams object, with width itemWidth and height -2 (WRAP_CONTENT), is built per
        // bind and passed to every addView call in the loop.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, -2);
        // The 10dp right margin separates neighbouring tiles and is applied to each tile through
        // the shared params.
        params.rightMargin = SizeUtils.dp2px(10.0F);
        // Built once per bind and reused by every tile's Glide request; the 10 is handed to
        // CornerTransform as given.
        CornerTransform transformation = new CornerTransform(lin_lot.getContext(), 10);

        // Adds one tile per lot in list order with no cap here, so a list of five lots yields five
        // tiles, each itemWidth wide.
        for (int i = 0; i < mlist.size(); i++) {
            // Fixed copy of the index for the anonymous click listener, so each tile's tap reads
            // its own lot.
            final int finalI = i;


            // Inflating with a null parent means the root layout attributes of
            // layout_viechle_item_lot_view are not applied; the tile's size comes only from the
            // params given to addView at the end of the loop.
            View itemView = LayoutInflater.from(lin_lot.getContext()).inflate(R.layout.layout_viechle_item_lot_view, null);
            final View finalItemView1 = itemView;

            // These views are looked up on the tile itself, because each tile is a separate
            // inflation that the holder's cached getView does not cover.
            TextView underlyinglist_item_tvname = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvname);
            ImageView underlyinglist_item_iv = itemView.findViewById(R.id.underlyinglist_item_iv);
            ImageView underlyinglist_item_ivxg = itemView.findViewById(R.id.underlyinglist_item_ivxg);
            ImageView underlyinglist_item_ivdk = itemView.findViewById(R.id.underlyinglist_item_ivdk);


            underlyinglist_item_tvbidcound = itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            underlyinglist_item_tvtime = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            underlyinglist_item_tvmoney = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            underlyinglist_item_tvtype = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            TextView underlyinglist_item_tvonlook = itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            underlyinglist_item_tvbidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            underlyinglist_item_tvunit = itemView.findViewById(R.id.underlyinglist_item_tvunit);

            // The bid mode only changes the name prefix: "2" and "3" each get their own bracketed
            // label, and any other value, including null, shows the bare name. The "" +
            // concatenation turns a null name into the text null instead of throwing.
            if ("2".equals(mlist.get(i).getBidMode())) {
                underlyinglist_item_tvname.setText("【降价拍】" + mlist.get(i).getName());
            } else if ("3".equals(mlist.get(i).getBidMode())) {
                underlyinglist_item_tvname.setText("【V字拍】" + mlist.get(i).getName());
            } else {
                underlyinglist_item_tvname.setText("" + mlist.get(i).getName());
            }
            // Loads ApiS.imgUrl followed by the lot's image path, with rounded corners from the
            // shared transform; icon_underly_def is shown while loading and when the load fails.
            com.bumptech.glide.Glide.with(underlyinglist_item_iv.getContext())
                    .load(ApiS.imgUrl + mlist.get(i).getImage())
                    .apply(new RequestOptions()
                            .transforms(transformation)
                            .placeholder(R.drawable.icon_underly_def)
                            .error(R.drawable.icon_underly_def))
                    .into(underlyinglist_item_iv);

            // The ivdk image shows only when getCanLoan() is exactly "1", and the ivxg image only
            // when getIsRestricted() is exactly "2"; null or any other value hides them with GONE,
            // so they take no space.
            if ("1".equals(mlist.get(i).getCanLoan())) {
                underlyinglist_item_ivdk.setVisibility(View.VISIBLE);
            } else {
                underlyinglist_item_ivdk.setVisibility(View.GONE);
            }
            if ("2".equals(mlist.get(i).getIsRestricted())) {
                underlyinglist_item_ivxg.setVisibility(View.VISIBLE);
            } else {
                underlyinglist_item_ivxg.setVisibility(View.GONE);
            }
            // The onlooker count is concatenated as it is, so a null count prints as null before
            // the suffix.
            underlyinglist_item_tvonlook.setText(mlist.get(i).getOnlooker() + "次围观");
            // The bid count line is hidden only for status "0", the not-started case. Every other
            // status, including codes that no branch below handles, shows the count, falling back
            // to 0 when the value is null or empty.
            if ("0".equals(mlist.get(i).getLotStatus())) {
                underlyinglist_item_tvbidcound.setVisibility(View.GONE);
            } else {
                underlyinglist_item_tvbidcound.setVisibility(View.VISIBLE);
                if (mlist.get(i).getBidCount() == null ||
                        mlist.get(i).getBidCount().equals("")) {
                    underlyinglist_item_tvbidcound.setText("0次出价");
                } else {
                    underlyinglist_item_tvbidcound.setText(mlist.get(i).getBidCount() + "次出价");
                }
            }
            // Each status branch sets the same group of views: the colors of the price, label and
            // unit, the badge text and background, the time line, the price and unit text, and the
            // price label. A status outside "0" to "7" matches no branch, so those views keep
            // their inflated layout state.
            if ("0".equals(mlist.get(i).getLotStatus())) {
                //未开始
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.bg_3e));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.bg_3e));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.bg_3e));
                underlyinglist_item_tvbidtype.setText("即将开始");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_lvbg);

                // Long.valueOf throws NumberFormatException on null or non-numeric text, which
                // aborts the whole bind, so status "0" needs a numeric getStartTime(). A start
                // today is formatted with getMsillon behind a today prefix; other days use
                // getMMillon.
                if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))) {
                    underlyinglist_item_tvtime.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                } else {
                    underlyinglist_item_tvtime.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                }
                // The unit rule is the same in every branch. Lot mode "0" always shows plain 元.
                // Any other mode shows 元/ plus getUnit() for platform "1" and plain 元 otherwise.
                // For example, mode "1", platform "1" and unit "kg" give 元/kg.
                if ("0".equals(mlist.get(i).getLotMode())) {
                    // Double.valueOf runs before NumberUtils.amountConversion, so the start price
                    // must be numeric text; the trailing + "" turns the result into a String for
                    // setText.
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                // The label names the price shown above, here the start price.
                underlyinglist_item_tvtype.setText("起拍价");
            } else if ("3".equals(mlist.get(i).getLotStatus())) {
                //已成交
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                // Sold lots get the grey badge and font_3 text, the same look as the other closed
                // statuses.
                underlyinglist_item_tvbidtype.setText("已成交");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
                // getEndTime() is parsed without the null or empty check that statuses "5", "4"
                // and "6" apply, and it is formatted with getCMillon with no today split.
                underlyinglist_item_tvtime.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                if ("0".equals(mlist.get(i).getLotMode())) {
                    // Sold lots show getNowPrice() with no fallback to the start price, unlike
                    // statuses "1" and "7", so the current price must be numeric text here.
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                underlyinglist_item_tvtype.setText("成交价");
            } else if ("1".equals(mlist.get(i).getLotStatus())) {
                //进行中
                if ("0".equals(mlist.get(i).getSubStatus())) {
                    // Inside status "1", a getSubStatus() of "0" picks the waiting-for-auctioneer
                    // text; any other sub-status, including null, picks the running text. Both use
                    // the red badge background.
                    underlyinglist_item_tvbidtype.setText("等待拍卖师操作");
                } else {
                    underlyinglist_item_tvbidtype.setText("正在进行");
                }
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_redbg);
                // Live lots show their end time, using the same today and other-day split that the
                // not-started branch applies to the start time.
                if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))) {
                    underlyinglist_item_tvtime.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                } else {
                    underlyinglist_item_tvtime.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }

                // Live lots colour the price, label and unit with bg_c1, which status "7" also
                // uses, while the closed statuses use font_3.
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.bg_c1));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.bg_c1));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.bg_c1));

                // When getNowPrice() is null or empty, the start price is shown instead, still
                // under the current-price label. For example, a current price of "" and a start
                // price of "5000" show the amountConversion result for 5000.
                if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                        underlyinglist_item_tvunit.setText("元");
                    } else {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                        if ("1".equals(mlist.get(i).getPlatform())) {
                            unit = "元/" + mlist.get(i).getUnit();
                            underlyinglist_item_tvunit.setText(unit);
                        } else {
                            unit = "元";
                            underlyinglist_item_tvunit.setText(unit);

                        }
                    }
                } else {
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                        underlyinglist_item_tvunit.setText("元");
                    } else {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                        if ("1".equals(mlist.get(i).getPlatform())) {
                            unit = "元/" + mlist.get(i).getUnit();
                            underlyinglist_item_tvunit.setText(unit);
                        } else {
                            unit = "元";
                            underlyinglist_item_tvunit.setText(unit);
                        }
                    }
                }
                // The label is the same whichever of the two prices was shown above.
                underlyinglist_item_tvtype.setText("当前价");

            } else if ("2".equals(mlist.get(i).getLotStatus())) {
                //已流拍
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvbidtype.setText("已流拍");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
                // As in status "3", getEndTime() is parsed here with no null or empty check.
                underlyinglist_item_tvtime.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                if ("0".equals(mlist.get(i).getLotMode())) {
                    // Unsold lots price from getStartPrice(), as statuses "5", "4" and "6" also
                    // do, each under the start-price label.
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                underlyinglist_item_tvtype.setText("起拍价");
            } else if ("5".equals(mlist.get(i).getLotStatus())) {
                //已撤拍
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvbidtype.setText("已撤拍");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
                // With a null or empty end time the time line is not set, so it keeps its inflated
                // text instead of failing in Long.valueOf.
                if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                    underlyinglist_item_tvtime.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }

                if ("0".equals(mlist.get(i).getLotMode())) {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                underlyinglist_item_tvtype.setText("起拍价");
            } else if ("4".equals(mlist.get(i).getLotStatus())) {
                //已中止
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.font_3));
                // Aborted lots repeat the withdrawn branch: grey badge, guarded end-time line and
                // start price; only the badge text differs.
                underlyinglist_item_tvbidtype.setText("已中止");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
                if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                    underlyinglist_item_tvtime.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                if ("0".equals(mlist.get(i).getLotMode())) {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                underlyinglist_item_tvtype.setText("起拍价");
            } else if ("6".equals(mlist.get(i).getLotStatus())) {
                //已暂缓
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.font_3));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.font_3));
                // Deferred lots follow the same pattern again, with their own badge text on the
                // grey background.
                underlyinglist_item_tvbidtype.setText("已暂缓");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
                if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                    underlyinglist_item_tvtime.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                if ("0".equals(mlist.get(i).getLotMode())) {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    underlyinglist_item_tvunit.setText("元");
                } else {
                    underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        unit = "元/" + mlist.get(i).getUnit();
                        underlyinglist_item_tvunit.setText(unit);
                    } else {
                        unit = "元";
                        underlyinglist_item_tvunit.setText(unit);
                    }
                }
                underlyinglist_item_tvtype.setText("起拍价");
            } else if ("7".equals(mlist.get(i).getLotStatus())) {
                //已暂停
                underlyinglist_item_tvmoney.setTextColor(underlyinglist_item_tvmoney.getContext().getResources().getColor(R.color.bg_c1));
                underlyinglist_item_tvtype.setTextColor(underlyinglist_item_tvtype.getContext().getResources().getColor(R.color.bg_c1));
                underlyinglist_item_tvunit.setTextColor(underlyinglist_item_tvunit.getContext().getResources().getColor(R.color.bg_c1));
                // Paused lots keep the live bg_c1 colours but use the shape_underly_hbg badge
                // background instead of the red one.
                underlyinglist_item_tvbidtype.setText("已暂停");
                underlyinglist_item_tvbidtype.setBackgroundResource(R.drawable.shape_underly_hbg);
                // The time line comes from getSuspendTime(), formatted with getMMSillon; it is
                // parsed with no null check, so a paused lot must carry a numeric suspend time.
                underlyinglist_item_tvtime.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime())) + "暂停");
                // Same fallback as status "1": an empty or null current price shows the start
                // price, under the current-price label.
                if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                        underlyinglist_item_tvunit.setText("元");
                    } else {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                        if ("1".equals(mlist.get(i).getPlatform())) {
                            unit = "元/" + mlist.get(i).getUnit();
                            underlyinglist_item_tvunit.setText(unit);
                        } else {
                            unit = "元";
                            underlyinglist_item_tvunit.setText(unit);
                        }
                    }
                } else {
                    if ("0".equals(mlist.get(i).getLotMode())) {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                        underlyinglist_item_tvunit.setText("元");
                    } else {
                        underlyinglist_item_tvmoney.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                        if ("1".equals(mlist.get(i).getPlatform())) {
                            unit = "元/" + mlist.get(i).getUnit();
                            underlyinglist_item_tvunit.setText(unit);
                        } else {
                            unit = "元";
                            underlyinglist_item_tvunit.setText(unit);
                        }
                    }
                }
                underlyinglist_item_tvtype.setText("当前价");
            }
            // Set on the tile's root view, so a tap anywhere on the tile opens the details for the
            // lot at index finalI.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Platform "1" opens UnderlyingDetailsActivity with the lot id plus meetid and
                    // status as strings; any other platform, including null, opens
                    // AssetsZzUnderlyDeActivity with only the id.
                    if (mlist.get(finalI).getPlatform() != null && "1".equals(mlist.get(finalI).getPlatform())) {
                        // The Intent is built with the adapter's mContext but started from the
                        // tile's own context. String.valueOf turns a null meetid or status into
                        // the text null rather than throwing.
                        finalItemView1.getContext().startActivity(new Intent(ViechleLotsItemAdapter.this.mContext, UnderlyingDetailsActivity.class)
                                .putExtra("id", mlist.get(finalI).getLotId())
                                .putExtra("meetid", String.valueOf(mlist.get(finalI).getMeetId()))
                                .putExtra("status", String.valueOf(mlist.get(finalI).getLotStatus()))
                        );
                    } else {
                        finalItemView1.getContext().startActivity(new Intent(ViechleLotsItemAdapter.this.mContext, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id", mlist.get(finalI).getLotId())
                        );
                    }
                }
            });
            // Each tile is appended with the shared params, so the order of the tiles follows the
            // list order.
            lin_lot.addView(itemView, params);
        }
    }

}
