package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.HalldialogAdapter;
import cn.org.np.auction.Home.Adapter.SortAllAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.Presenter.UnderlyingDetailsPresenter;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NetWorkChangReceiver;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.widget.AlertDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.AlertTsZdlDialog;
import cn.org.np.auction.widget.AlertTsfwfDialog;
import cn.org.np.auction.widget.AutoScaleTextView;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.PopupWindowCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c_2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.i;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>implements View.OnClickListener, UnderlyingDetailsContract.View, c_2,
        AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.underlyingde_srl)
    h refreshLayout;
    @BindView(R.id.no_network)
    TextView tv_nonetwork;
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout rl_twotitle;
    @BindView(R.id.d_toolbar_search_mask)
    View v_toolbar_search_mask;
    @BindView(R.id.d_toolbar_small_mask)
    View v_toolbar_small_mask;
    private PopupWindowCompat popupWindow1;
    /**
     * -1 means no lot id has been set yet.
     */
    private int id=-1;
    private int is1=0,is3=0;
    private NetWorkChangReceiver netBroadcastReceiver;
    private CountDownTimer mCountDownTimer,mTimer;
    /**
     * Static, so it outlives this activity and is shared by every instance.
     */
    public static UnderlyDeBean Ubean;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist=new ArrayList<>();
    private AlertDialog dialog;
    private String meetid="",logId="";
    private String bidNum="";
    private String lotmode="";
    private BidAlertDialog bidAlertDialog;
    private UnderlyMoreAdapter msgadapter;
    private RecyclerView rcv;
    private AlertPriceDialog priceDialog;
    private String unit="",isbdts="";
    private SortAllAdapter sortAllAdapter;
    private List<SortAllBean> Slist=new ArrayList<>();
    private List<SortAllBean> Sxlist=new ArrayList<>();
    private HalldialogAdapter halldialogAdapter;
    private List<SpeakLogBean> speakList=new ArrayList<>();
    private String status="";
    private String tztype="";
    private boolean isnetwork=false;
    private AlertTsZdlDialog zdlDialog;
    private AlertTsfwfDialog tsfwfDialog;
    private int mMaskColor;
    private String meetMode="";
    private String ispmtype="";
    private String isjzzprice="";
    private List<MoreBean> moreList=new ArrayList<>();
    private MyMqttSocket wtMqttSocket;
    /**
     * Socket messages are dispatched by messageType. All UI work here runs on the main thread.
     */
    @i(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge socketMessge) {
        if ("socket".equals(socketMessge.getMsg())) {
                // Both counters are reset on every socket message, whatever its type.
                is1=0;is3=0;
                String s=socketMessge.getSocketmsg();
                SocketBean socketBean = new Gson().fromJson(s,SocketBean.class);
                if ("11".equals(socketBean.getMessageType())) {//实时竞价返回数据
                    // In one-round mode ("2") every bid reloads the whole lot. In two-round mode
                    // ("3") the lot is reloaded until isjzzprice is filled in, and after that the
                    // pushed deal data is applied directly.
                    if ("2".equals(ispmtype)){//一拍制
                        setReData(false,String.valueOf(id));
                    }else if ("3".equals(ispmtype)){//两拍制
                        if (isjzzprice==null||"".equals(isjzzprice)){
                            setReData(false,String.valueOf(id));
                        }else {
                            setCjData(socketBean);
                        }
                    }else {//正常拍卖
                        setCjData(socketBean);
                    }
                }else if ("12".equals(socketBean.getMessageType())){//发送消息返回数据
                    setFdUtil();
                    SpeakLogBean speakLogBean=new SpeakLogBean();
                    speakLogBean.setContent(socketBean.getMsg());
                    speakLogBean.setDate(0L);
                    speakLogBean.setTime(socketBean.getLogTime());
                    // An isSystem of 0 is stored as null, so only non-zero values mark a system
                    // message.
                    if (socketBean.getIsSystem()==0){
                        speakLogBean.setIsSystem(null);
                    }else {
                        speakLogBean.setIsSystem(socketBean.getIsSystem());
                    }
                    speakLogBean.setLotId(socketBean.getLotId());
                    speakList.add(speakLogBean);
                    if (halldialogAdapter!=null){
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size()>0){
                            // Keep the newest message in view after each append.
                            rcv.scrollToPosition(speakList.size() - 1);//定位到指定位置
                        }
                    }
                }else if ("13".equals(socketBean.getMessageType())){//改变拍品状态返回数据
                    // Only status changes for the lot on screen are applied here. lotId must parse
                    // as an int, because Integer.valueOf throws otherwise.
                    if (id==Integer.valueOf(socketBean.getLotId())) {
                        // Cancel the running countdown first so that a restarted one never ticks
                        // alongside the old one.
                        if (mCountDownTimer!=null){
                            mCountDownTimer.cancel();
                        }
                        if ("3".equals(socketBean.getStatus())){
                            isbdts="0";
                        }else {
                            isbdts="";
                        }
                        // Statuses "2" and "3" restart the countdown. Any other status clears the
                        // time text and reloads the lot instead.
                        if ("2".equals(socketBean.getStatus())||"3".equals(socketBean.getStatus())){
                            SetDownTimer(1000);
                        }else {
                            tv_time.setText("");
                            setData(false,String.valueOf(id));
                        }
                        if (popupWindow1!=null&&popupWindow1.isShowing()){
                            // Other lots are only updated in the list while the popup is showing.
                            // The adapter is refreshed once per matching item.
                            if (Slist!=null&&Slist.size()>0){
                                for (int i=0;i<Slist.size();i++){
                                    if (String.valueOf(Slist.get(i).getId()).equals(socketBean.getLotId())){
                                        Slist.get(i).setStatus(Integer.valueOf(socketBean.getStatus()));
                                        sortAllAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                    }
                }else if ("21".equals(socketBean.getMessageType())){//主持人发送消息返回数据
                    setFdUtil();
                    SpeakLogBean speakLogBean=new SpeakLogBean();
                    speakLogBean.setContent(socketBean.getMsg());
                    speakLogBean.setDate(0L);
                    speakLogBean.setTime(socketBean.getLogTime());
                    if (socketBean.getIsSystem()==0){
                        speakLogBean.setIsSystem(null);
                    }else {
                        speakLogBean.setIsSystem(socketBean.getIsSystem());
                    }
                    // Host messages carry no lot id, unlike the type "12" messages above.
                    speakLogBean.setLotId(null);
                    speakList.add(speakLogBean);
                    if (halldialogAdapter!=null){
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size()>0){
                            rcv.scrollToPosition(speakList.size() - 1);//定位到指定位置
                        }
                    }
                }else if ("22".equals(socketBean.getMessageType())){//结束拍卖直播返回数据
                    if ("1".equals(socketBean.getStatus())){//0 未开始 1已开始  2：已结束
                        setData(true,String.valueOf(id));
                    }
                }else if ("23".equals(socketBean.getMessageType())){//提示拍卖启动返回数据
                    if (!"".equals(meetMode)){
                        if ("0".equals(meetMode)){
                            // With meetMode "0", a start notice for a different lot closes every
                            // open popup and dialog, stores that lot in logId, clears the price
                            // records and offers the new lot. A notice for this same lot is
                            // ignored.
                            if ("1".equals(socketBean.getLotStatus())){
                                if (id!=Integer.valueOf(socketBean.getLotId())) {
                                    if (popupWindow1!=null&&popupWindow1.isShowing()){
                                        popupWindow1.dismiss();
                                    }
                                    if (dialog!=null){
                                        dialog.dismiss();
                                    }
                                    logId=socketBean.getLotId();
                                    plist.clear();
                                    if (zdlDialog!=null){
                                        zdlDialog.dismiss();
                                    }
                                    if (tsfwfDialog!=null){
                                        tsfwfDialog.dismiss();
                                    }
                                    setDialog(socketBean.getLotName(),socketBean.getLotPic());
                                }
                            }else {
                                // Any other lot status for a different lot only updates its row in
                                // the open popup list.
                                if (id!=Integer.valueOf(socketBean.getLotId())){
                                    if (popupWindow1!=null&&popupWindow1.isShowing()){
                                        if (Slist!=null&&Slist.size()>0){
                                            for (int i=0;i<Slist.size();i++){
                                                if (String.valueOf(Slist.get(i).getId()).equals(socketBean.getLotId())){
                                                    Slist.get(i).setStatus(Integer.valueOf(socketBean.getLotStatus()));
                                                    sortAllAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else if ("14".equals(socketBean.getMessageType())) {
                    // Ubean is static, so these parameter updates are seen by every holder of that
                    // field, not just this screen.
                    Ubean.setRateLadder(socketBean.getRateLadder());
                    Ubean.setHasMinPrice(Boolean.valueOf(socketBean.getHasMinPrice()));
                    Ubean.setStartPrice(socketBean.getStartPrice());
                    Ubean.setFreeTime(socketBean.getFree());
                    Ubean.setLimitTime(socketBean.getTerm());
                    Ubean.setReduceLadder(socketBean.getReduceLadder());
                    Ubean.setReduceTime(socketBean.getReduceTime());
                    // The sender's hasMinPrice is rewritten to exactly "true" or "false" so the
                    // reserve-price row below can call equals on it without a null check. Any
                    // value other than "true" counts as "false".
                    if ("true".equals(socketBean.getHasMinPrice())){
                        socketBean.setHasMinPrice("true");
                    }else {
                        socketBean.setHasMinPrice("false");
                    }
                    // The start price is only redisplayed while status is "0". The detail rows
                    // below are updated in every status.
                    if ("0".equals(status)){
                        tv_bidmoney.setText(""+ NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice())));
                        tv_money.setText(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice()))+"元");
                        if (moreList!=null){
                            for (int m=0;m<moreList.size();m++){
                                // When lotmode is "1" the start price is shown per unit, for
                                // example "1,000元/" followed by unit.
                                if ("1".equals(lotmode)){
                                    if (moreList.get(m).getName().equals("起拍价")) {
                                        moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice()))+"元/"+unit);
                                    }
                                }else {
                                    if (moreList.get(m).getName().equals("起拍价")) {
                                        moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice())) + "元");
                                    }
                                }
                            }
                        }
                    }
                    if (moreList!=null){
                        for (int m=0;m<moreList.size();m++){
                            if (moreList.get(m).getName().equals("加价幅度")) {
                                moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getRateLadder()))+"元");
                            }
                            if (moreList.get(m).getName().equals("自由竞价时间")) {
                                // free, term and reduceTime must be numeric strings, because
                                // Long.valueOf throws otherwise.
                                moreList.get(m).setContent(""+ TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getFree())));
                            }
                            if (moreList.get(m).getName().equals("限时竞价时间")) {
                                moreList.get(m).setContent(""+TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getTerm())));
                            }
                            if (moreList.get(m).getName().equals("降价周期")) {
                                moreList.get(m).setContent(""+TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getReduceTime())));
                            }
                            if (moreList.get(m).getName().equals("降价幅度")) {
                                moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getReduceLadder()))+"元");
                            }
                            if (moreList.get(m).getName().equals("保留价")) {
                                if (socketBean.getHasMinPrice().equals("false"))moreList.get(m).setContent("无");
                                else moreList.get(m).setContent("有");
                            }
                        }
                    }
                    // msgadapter must already exist when a type "14" message arrives.
                    msgadapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // -1 means no network. isnetwork is set while offline, so the reload and reconnect below
        // run only once on the first change after a loss.
        if (netMobile == -1) {//无网络

            isnetwork=true;
            tv_nonetwork.setVisibility(View.VISIBLE);
        }else {

            if (isnetwork){
                if (mCountDownTimer!=null){
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork=false;
                setData(false,String.valueOf(id));
                if (wtMqttSocket!=null){
                    if (!wtMqttSocket.isConnected()){
                        wtMqttSocket.connect();
                        // The subscription for meetid and the current lot is re-established after
                        // connecting.
                        wtMqttSocket.setReconnect(meetid,String.valueOf(id));
                    }

                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int abs = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();  //总的滑动范围
        //用颜色填充，透明度随滑动距离渐变
        int i2 = abs * 2;
        int colorSearch = Color.argb(i2, Color.red(mMaskColor),
                Color.green(mMaskColor),Color.blue(mMaskColor));

        // The small mask fades out as the bar collapses. For example, abs 150 gives i3 50 and an
        // alpha of 100. From abs 200 onward it stays fully transparent.
        int i3 = 200 - abs;

        if (i3 < 0){
            i3 = 0;
        }

        int colorSmall = Color.argb(i3 * 2, Color.red(mMaskColor),
                Color.green(mMaskColor),Color.blue(mMaskColor));

        // The default title shows only in the first twentieth of the scroll range, using integer
        // division. For example, a range of 600 switches titles after 30 px.
        if (abs <= totalScrollRange / 20) {  //显示默认标题栏，隐藏其它栏目
            rl_onetitle.setVisibility(View.VISIBLE);
            rl_twotitle.setVisibility(View.GONE);

            v_toolbar_search_mask.setBackgroundColor(colorSearch);  //设置渐变透明色

        } else {  //显示其它栏目，隐藏默认标题栏

            rl_onetitle.setVisibility(View.GONE);
            rl_twotitle.setVisibility(View.VISIBLE);
            v_toolbar_small_mask.setBackgroundColor(colorSmall);

        }
    }
    //下拉刷新
    @Override
    public void onRefresh(h refresh) {
        setAnimation("0");
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        // Price records are cleared before reloading so the fresh data is not appended to the old
        // list.
        plist.clear();
        setData(false,String.valueOf(id));
        if (wtMqttSocket!=null){
            if (!wtMqttSocket.isConnected()){
                wtMqttSocket.connect();
                wtMqttSocket.setReconnect(meetid,String.valueOf(id));
            }
        }
        refreshLayout.c();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.c_2.b().c(this);
        plist.clear();
        Slist.clear();
        Sxlist.clear();
        // Both timers are cancelled because a CountDownTimer keeps firing after the activity is
        // gone.
        if (mCountDownTimer!=null)mCountDownTimer.cancel();
        if (mTimer!=null)mTimer.cancel();
        if (wtMqttSocket!=null){
            wtMqttSocket.unsubscribe();
            wtMqttSocket.DisConnected();
        }
        // Every resource set up for this screen is released here: socket subscription and
        // connection, receiver and dialogs.
        if (netBroadcastReceiver!=null) unregisterReceiver(netBroadcastReceiver);
        if (priceDialog!=null)priceDialog.dismiss();
        if (dialog!=null)dialog.dismiss();
        if (bidAlertDialog!=null)bidAlertDialog.dimss();
        bidNum="";
        // When the screen was opened with tztype "fx" and the shear flag is set, MainActivity is
        // started on close unless the check reports it in the foreground.
        if ("shear".equals(SpManager.getShear())&&!StringUtils.isForeground(this,"cn.org.caa.auction.MainActivity")&&"fx".equals(tztype)){
            Intent intent=new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onDestroy();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setAnimation("0");
        // A logged-out user keeps no bid number.
        if (!SpManager.getIsLogin()){
            bidNum="";
        }
        // The fee check runs once after a login that set the flag. The flag is cleared so later
        // restarts skip it.
        if (SpManager.getIsLogin()&&"true".equals(SpManager.getIsFwfLogin())){
            getPresenter().GetIsJnFwfData(false,true);
            SpManager.setIsFwfLogin("false");
        }
        // Apply and bid controls stay hidden until the reload below shows the right one.
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
        setData(false,String.valueOf(id));
        // A dropped socket is reconnected. A live one is unsubscribed and subscribed again for the
        // current meeting and lot, undoing the unsubscribe done in onStop.
        if (wtMqttSocket!=null&&!wtMqttSocket.isConnected()){
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }else {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 开始轮播
         */
        if (banner!=null)banner.startAutoPlay();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The subscription is dropped while stopped and restored in onRestart.
        if (wtMqttSocket!=null){
            wtMqttSocket.unsubscribe();
        }
        banner.stopAutoPlay();
    }
    @Override
    public UnderlyingDetailsContract.Presenter createPresenter() {
        return new UnderlyingDetailsPresenter(this);
    }

    @Override
    public UnderlyingDetailsContract.View createView() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.underlyingdetails_layout;
    }

}
