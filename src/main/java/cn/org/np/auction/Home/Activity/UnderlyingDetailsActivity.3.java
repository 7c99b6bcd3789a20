package cn.org.np.auction.Home.Activity;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.PriceLotAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.widget.AutoScaleTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.c.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.b0;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
    private Animation animation;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.underdetails_price_li)
    LinearLayout li_price;
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_price_num;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    private int id=-1;//id，避免没获取到
    private int pricecount=0;//记录次数
    private int bidcount=0;//出价次数
    private PriceLotAdapter priceLotAdapter;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist=new ArrayList<>();
    private String Isstartprice ="" ;//判定是否开始法拍
    private String weight="";//判定优先权字段
    private String myweight="";//判定我的权重
    private String bidNum="";//我的牌号
    private String Istopprice="";//判断领先；
    private String nowbidnum="";//最新牌号
    private double nowPrice=0;//最新价格
    private String status="";
    private String RateLadder="0.0";
    private boolean mills1=false;
    private long millisUntil=0;
    private String smillisuntil = "";
    private UnderlyMoreAdapter msgadapter;
    private List<MoreBean> moreList=new ArrayList<>();


    /**
     * 设置更多内容
     */
    private void setBdMsgData(UnderlyDeBean underlyDeBean) {
            // The list is rebuilt from scratch, and the order of the add calls is the order the
            // rows are displayed in.
            moreList.clear();
            // Bid mode "2" and "3" each have their own row set, and every other mode falls through
            // to the last branch. Lot mode "1" appends "/" plus the unit to prices. Lot mode "0"
            // shows plain totals. Any other lot mode gets no start price row and no assessment
            // row.
            if ("2".equals(underlyDeBean.getBidMode())) {
                //降价拍
                moreList.add(new MoreBean("拍卖形式", "降价拍"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getReduceTime())) + ""));
                moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(underlyDeBean.getReduceLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    // A null or empty assessment price shows "--" rather than being formatted.
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                // The amount row exists only for lot mode "1". A null or empty amount shows "无".
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        // An amount that formats to "-1" shows a fixed text instead of a number.
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            } else if ("3".equals(underlyDeBean.getBidMode())) {
                //V字拍
                moreList.add(new MoreBean("拍卖形式", "V字拍"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getReduceTime())) + ""));
                moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(underlyDeBean.getReduceLadder()+"") + "元"));
                moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getLimitTime()))));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(underlyDeBean.getRateLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                if (underlyDeBean.isHasProv()) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            } else {
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(underlyDeBean.getRateLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                moreList.add(new MoreBean("自由竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getFreeTime()))));
                moreList.add(new MoreBean("限时竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getLimitTime()))));
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                if (underlyDeBean.isHasProv()) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            }
        // msgadapter must be created before this runs, or this call throws NullPointerException.
        msgadapter.notifyDataSetChanged();
    }

    /**
     * 调用出价接口
     * @param price
     */
    private void setBidLotData(String price) {
        Map<String,Object> map=new HashMap<>();
        // While id is still -1, the request is sent with lotId -1. The price goes out as the
        // string given.
        map.put("lotId",id);
        map.put("price",price);
        String jsonString1 = JsonUtil.parseMapToJson(map);
        b0 body1 = b0.create(ApplicationUtil.JSON, jsonString1);
        getPresenter().GetBidLotData(body1,true,true);
    }

    /**
     * 设置底部控件，出价after
     * @param data
     */
    private void setBottomViewXs(UnderlyDeBean data) {
        tv_apply.setVisibility(View.GONE);//报名
        li_bid.setVisibility(View.VISIBLE);//价格
        // Entries already relabelled "我" no longer equal bidNum, so calling this again leaves them
        // unchanged. Each record's bid number must be non-null, because equals is called on it.
        bidNum= data.getBidNum();//牌号
        //        判断是否我的出价
        if (plist.size() > 0) {
            for (int s = 0; s < plist.size(); s++) {
                if (plist.get(s).getBidNum().equals(bidNum)) {
                    plist.get(s).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        }
        // Integer.valueOf throws if the bid count is null or not an integer.
        bidcount = Integer.valueOf(data.getBidCount());
        if (data.isPrior()){
            tv_bidnum.setText("我的竞买号：" + data.getBidNum() + "(优)");

        }else{
            tv_bidnum.setText("我的竞买号：" + data.getBidNum());
        }
        tv_bidcount.setText("我的出价次数：" + bidcount + "次");
        // nowbidnum must already hold the latest bidder for the leading flag to be right.
        // Istopprice "1" means leading, and the empty string means not leading.
        if (nowbidnum.equals(bidNum)){
            Istopprice = "1";
        }else{
            Istopprice="";
        }
    }

    /**
     * 取消动画
     */
    private void setCancelDh() {
        // cancel stops a running animation, and reset returns it to its start state so
        // setAnimation can run it again.
        Animation animation = this.animation;
        if (animation != null) {
            animation.cancel();
            this.animation.reset();
        }
    }

    /**
     * 设置关注的取消接口数据
     */
    private void setCancleAttentionData() {
        Map<String, Object> map=new HashMap<>();
        map.put("lotId",id);
        b0 body = b0.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetCancleAttentionData(body,true,true);
    }

    /**
     * SOCKET成交数据设置
     * @param data
     */
    private void setCjData(SocketBean data) {
        // Pushes for other lots are ignored. While id is still -1, a push matches only a lotId of
        // "-1".
        if (String.valueOf(id).equals(data.getLotId())) {
            // Cleared on every push for this lot. It is set again only in the rising-price branch,
            // when the remaining time is under the threshold.
            mills1 = false;
            Isstartprice ="1" ;
            weight=data.getPriorWeight();
            setAnimation(Isstartprice);
            // The push does not raise the current price here, so it is treated as a priority
            // holder matching the price. In this branch the record list and record count stay
            // unchanged. Only the countdown is stopped, the latest bidder is stored and the
            // details are reloaded.
            if (nowPrice >= Double.valueOf(data.getPrice())) {
                //优先权
                if ("1".equals(status)) {
                    setPriceGo(data);
                }
                if (mCountDownTimer!=null){
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                nowbidnum = data.getBidNum();
                setReData(false, String.valueOf(id));// 刷新更多
            } else {
                setPriceGo(data);
                // smillisuntil is in seconds and millisUntil in milliseconds, hence the factor of
                // 1000. Long.valueOf throws NumberFormatException on the initial empty value, so
                // smillisuntil must be set before any push reaches this line. Example: "30" gives
                // 30000, so a reload happens once fewer than 30 seconds remain.
                if (millisUntil<Long.valueOf(smillisuntil)*1000) {
                    mills1 = true;
                    setReData(false, String.valueOf(id));// 刷新更多
                }
                if (li_price.getVisibility()==View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }
                    // nowPrice holds only rising prices. It is the value compared against each
                    // push in the branch above.
                    nowPrice = Double.valueOf(data.getPrice());
                    pricecount=pricecount+1;
                    tv_price_num.setText("竞价记录(" + pricecount + "次)");
                    tv_money.setText(""+NumberUtils.numberfMoney(data.getPrice()));
                    UnderlyDeBean.PriceRecordPage.ItemsBean bean0 = new UnderlyDeBean.PriceRecordPage.ItemsBean();
                // Own bids are shown as "我", the same way setBottomViewXs relabels them, and the
                // leading flag follows whether the newest bid is mine.
                if (!data.getBidNum().equals(bidNum)){
                    bean0.setBidNum(data.getBidNum());
                    Istopprice = "";
                }else{
                    Istopprice = "1";
                    bean0.setBidNum("我");
                }
                    bean0.setPrice(Double.valueOf(data.getPrice()));
                    bean0.setIsProv(data.getPriorWeight());
                // The record is marked "1" only when the bidder is flagged as onsite with "1". Any
                // other value, including null, gives "0".
                if ("1".equals(data.getIsOnsiteBidder())){
                    bean0.setIsRecord("1");
                }else{
                    bean0.setIsRecord("0");
                }
                    // Keeps the record list at three entries, newest first. Example: [A, B, C]
                    // plus D drops C at index 2 and gives [D, A, B]. A list already longer than
                    // three only loses its third entry, so its size stays the same.
                    if (plist.size() >= 3) {
                        plist.remove(2);
                        plist.add(0, bean0);
                    }else{
                        plist.add(0, bean0);
                    }
                    priceLotAdapter.setISLX(false);
                    priceLotAdapter.notifyDataSetChanged();
                //出价金额设置
                if (Double.valueOf(tv_bidmoney.getText().toString())<=Double.valueOf(data.getPrice())){
                    // The pushed bid carries no priority weight. A bidder with a positive weight
                    // of their own may match the price, and everyone else must add one RateLadder
                    // step. Example: price 1000 and RateLadder "50.0" give 1050.
                    if ("".equals(data.getPriorWeight())||"0".equals(data.getPriorWeight())){
                        if ("".equals(myweight)){
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                    String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                            Double.valueOf(RateLadder)))));
                        }else{
                            if (Integer.valueOf(myweight)>0){
                                tv_bidmoney.setText(""+NumberUtils.numberdMoney(data.getPrice()));
                            }else{
                                tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                        String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                                Double.valueOf(RateLadder)))));
                            }
                        }
                    }else{
                        // The pushed bid carries a weight. Without a weight of my own, one
                        // RateLadder step is added. If the pushed weight is greater than mine, the
                        // same price is suggested, and otherwise one step is added.
                        // Integer.valueOf throws if either weight is not an integer.
                        if ("".equals(myweight)||"0".equals(myweight)){
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                    String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                            Double.valueOf(RateLadder)))));
                        }else{
                            if (Integer.valueOf(data.getPriorWeight())>Integer.valueOf(myweight)){
                                tv_bidmoney.setText(""+NumberUtils.numberdMoney(data.getPrice()));
                            }else{
                                tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                        String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                                Double.valueOf(RateLadder)))));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取标的详情
     * @param b
     */
    private void setData(Boolean b,String id) {
        // The detail request for the given lot id. The caller's flag is passed through unchanged.
        getPresenter().GetUnderDeData(id,b,true);
    }

}
