package cn.org.np.auction.Home.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.RoundBackgroundColorSpan;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one lot, with a countdown, price switcher, software fee panel, vehicle info
 * grid, pull-to-refresh and an MQTT socket.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, c_2 , AppBarLayout.OnOffsetChangedListener{


    @BindView(R.id.underlyingde_srl)
    h refreshLayout;


    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;

    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;

    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply; //报名按钮

    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;

    @BindView(R.id.underdetails_top_tvcjhsl)
    TextView tv_cjhsl;

    @BindView(R.id.underdetails_top_ivmore)
    ImageView iv_fwfmore;

    @BindView(R.id.underdetails_top_tvcjqsl)
    TextView tv_cjqsl; //服务费详情

    @BindView(R.id.ll_viechle_rcvmsg)
    LinearLayout ll_viechle_rcvmsg;

    @BindView(R.id.viechle_rcvmsg)
    RecyclerView viechle_rcvmsg;

    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf; //缴纳服务费


    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;


    private CountDownTimer mCountDownTimer;
    private MyMqttSocket wtMqttSocket;
    /**
     * Static, so it is shared by every instance of this activity and stays set after one is
     * destroyed. checkToOrderDetail reads it.
     */
    public static UnderlyDeBean Ubean;
    /**
     * Stays -1 until a lot id is assigned; until then setData and setReconnect receive "-1".
     */
    private int id=-1;
    private ArrayList<String> idlist = new ArrayList<>();
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();

    private String meetid = "";
    private String isfwftype="";
    private String ispmtype = "";
    private String isjzzprice = "";


    /**
     * Highlights four 4-character groups of the countdown text. In every branch the spans start at
     * price offsets 0, 7, 14 and 21, so price must be at least 25 characters or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void addImageSpan(TextView textview,String price){
        if("2".equals(ispmtype)){
            SpannableString spannablegj = new SpannableString("距下次降价 "+price);
            // "距下次降价 " is 6 characters, so price offset 0 lands at index 6. Spans at 6, 13, 20 and
            // 27 match the 4, 11, 18 and 25 used after the 4-character "倒计时 " prefix.
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannablegj);
        }else if("3".equals(ispmtype)){
            // Type "3" shows the price-cut wording only while isjzzprice is null or empty. Any
            // other value falls back to the plain countdown.
            if(isjzzprice==null||"".equals(isjzzprice)){
                SpannableString spannablegj = new SpannableString("距下次降价 "+price);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(spannablegj);
            }else {
                SpannableString spannablegj = new SpannableString("倒计时 "+price);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(spannablegj);
            }


        }else {
            SpannableString spannablegj = new SpannableString("倒计时 "+price);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannablegj);
        }
    }

    private void setAnimation(String type){

        // Only "1" selects the money_in/money_to pair; any other value, null included, selects the
        // moneyd_ pair. It applies from the switcher's next text change.
        if("1".equals(type)){
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.money_to));
        }else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.moneyd_to));
        }

    }


    //检查竞价者状态
    private void checkApplyStatus(UnderlyDeBean datahelp){
        // The button is shown and re-enabled in both cases; only its label changes.
        if("1".equals(datahelp.getIsAuthExpire())){
            tv_apply.setText("您的个人证件已过期，请重新认证");
        }else {
            tv_apply.setText("我要报名");
        }
        tv_apply.setVisibility(View.VISIBLE);
        tv_apply.setBackgroundResource(R.color.bg_c1);
        tv_apply.setEnabled(true);
    }

    //检查去订单详情
    private void checkToOrderDetail(){
        // Without a software charge id the screen reloads instead. Otherwise idlist is reduced to
        // that single id before the payment code is requested.
        if(Ubean==null||TextUtils.isEmpty(Ubean.getSoftwareChargeId())){
            setData(false, String.valueOf(id));
        }else {
            idlist.clear();
            idlist.add(String.valueOf(Ubean.getSoftwareChargeId()));
            acquirePaymentCode();
        }
    }

    //请求公示标的详情
    private void getPublicityDetail(String lotid){
        getPresenter().GetPublicityLotData(lotid, false, true);
    }

    //竞拍者服务费查看
    private void getRjfwfData(UnderlyDeBean dataHelper){
        // getLotStatus() must not be null here. Any status other than "3" hides the bottom payment
        // bar and shows only the rate notice.
        if (dataHelper.getLotStatus().equals("3")) {
            li_bootomfwf.setVisibility(View.VISIBLE);
            if("1".equals(dataHelper.getShowFinalPayment())){
                tv_jnwk.setVisibility(View.VISIBLE);
            }else {
                tv_jnwk.setVisibility(View.GONE);
            }

            tv_cjhsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setVisibility(View.GONE);
            // Only charge statuses "0" and "4" offer the pay-fee button.
            if(dataHelper.getChargeStatus()!=null&&("0".equals(dataHelper.getChargeStatus())||"4".equals(dataHelper.getChargeStatus()))){
                tv_jnfwf.setVisibility(View.VISIBLE);
            }else {
                tv_jnfwf.setVisibility(View.GONE);
            }

            // Decided after both buttons are set above, so the container is hidden only when
            // neither the final-payment nor the fee button is shown. The VISIBLE set at the top of
            // this branch is always overridden here.
            if(tv_jnfwf.getVisibility() == View.GONE&&tv_jnwk.getVisibility() == View.GONE){
                li_bootomfwf.setVisibility(View.GONE);
            }else {
                li_bootomfwf.setVisibility(View.VISIBLE);
            }
            // With a non-empty charge, the text depends on chargeStatus. "4" shows the rate
            // notice, "1" paid, "2"/"9" waived and "5" paid by the company. Anything else,
            // including "0" and null, gets the red pending style with the amount.
            if(dataHelper.getCharge()!=null&&!"".equals(dataHelper.getCharge())){
                if(dataHelper.getChargeStatus()!=null&& "4".equals(dataHelper.getChargeStatus())){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("成交后，需向平台另付"+dataHelper.getChargeRate()+"的软件使用费");
                }else if(dataHelper.getChargeStatus()!=null&& "1".equals(dataHelper.getChargeStatus())){
                    //已缴纳服务费
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (已缴纳)");
                } else if(dataHelper.getChargeStatus()!=null&&("2".equals(dataHelper.getChargeStatus())||"9".equals(dataHelper.getChargeStatus()))){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (已免缴)");
                }else if(dataHelper.getChargeStatus()!=null&& "5".equals(dataHelper.getChargeStatus())){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (企业已代付)");
                } else {
                    rl_fwf.setBackgroundColor(Color.parseColor("#F7E7E8"));
                    iv_fwfmore.setImageResource(R.drawable.icon_redgo);
                    //待缴纳
                    tv_cjhsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setVisibility(View.GONE);
                    tv_cjhsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(dataHelper.getCharge()));
                }

            }else {
                rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                iv_fwfmore.setImageResource(R.drawable.icon_go);
                tv_cjhsl.setVisibility(View.GONE);
                tv_cjqsl.setVisibility(View.VISIBLE);
                tv_cjqsl.setText("成交后，需向平台另付" + dataHelper.getChargeRate() + "的软件使用费");
            }

        } else {

            rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
            iv_fwfmore.setImageResource(R.drawable.icon_go);
            li_bootomfwf.setVisibility(View.GONE);
            tv_cjhsl.setVisibility(View.GONE);
            tv_cjqsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setText("成交后，需向平台另付" + dataHelper.getChargeRate() + "的软件使用费");
        }
        // Set for every lot status. It is "1" only when the ladder has more than one entry;
        // otherwise it is "0", including when the ladder is missing.
        if(dataHelper.getRateLadderObj()!=null&&dataHelper.getRateLadderObj().getLadderArray()!=null&&dataHelper.getRateLadderObj().getLadderArray().size()>1){
            isfwftype="1";
        }else {
            isfwftype="0";
        }
    }

    private void initViechleMsgView(ViechleUnderlyDeBean ubean) {
       List<String> helplist =  ViechleUnderlyDataHelper.buildViechleMsg(ubean);
        if(helplist.size()>0){
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);
            // The layout manager and item decoration are attached only on the first call, because
            // adding the decoration again would stack another 10dp of spacing. Later calls just
            // replace the adapter data.
            if(undelyViechleMsgAdapter==null){
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(helplist);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(UnderlyingDetailsActivity.this,4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, ScreenUtils.dip2px(viechle_rcvmsg.getContext(),10),true));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            }else {
                undelyViechleMsgAdapter.setNewData(helplist);
            }
        }else {
            // An empty list hides the block but leaves the adapter's previous rows in place.
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }

    }

    //刷新
    private void refreshData(){
        // The old timer is cancelled and its text blanked before reloading, so a stale countdown
        // does not keep writing to tv_time.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        // Cleared before setData so the reload starts from an empty price record list.
        plist.clear();
        setData(false, String.valueOf(id));
        // Only an existing, disconnected socket is reconnected; a null socket is left alone.
        // setReconnect runs after connect with the current meetid and lot id.
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        refreshLayout.c();

    }
}
