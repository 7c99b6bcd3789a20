/*
 * Builds the user's profile screen: a header with avatar, name, verification status and an
 * unread-message badge, plus entry rows that open other screens. init attaches every entry to
 * onClick and calls upData once, which sets the header from SpManager's login flag and, when
 * signed in, asks the presenter for contact-appeal status and personal details. The matching
 * Get...Success callbacks write the replies into SpManager and the views. A scroll listener
 * switches the status bar text colour once the page scrolls past the header. onHiddenChanged and
 * onResume reapply that colour and fire the one-time software-fee check, which a SpManager flag
 * gates.
 */
package cn.org.np.auction.My;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.AuctionRegisterActivity;
import cn.org.np.auction.My.Activity.FeedbackActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.InsuranceGlActivity;
import cn.org.np.auction.My.Activity.InvoiceGlActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.MailActivity;
import cn.org.np.auction.My.Activity.MyApplyActivity;
import cn.org.np.auction.My.Activity.MyCompeteActivity;
import cn.org.np.auction.My.Activity.MyInterestActivity;
import cn.org.np.auction.My.Activity.RecommendActivity;
import cn.org.np.auction.My.Activity.RegisterStepActivity;
import cn.org.np.auction.My.Activity.SetActivity;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Activity.TrustMoneyActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Activity.ZpGzhActivity;
import cn.org.np.auction.My.Bean.BaseEbMainBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.UserCallOrMailBean;
import cn.org.np.auction.My.Contract.MyFgContract;
import cn.org.np.auction.My.Presenter.MyFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.widget.AlertLoginDialog;
import cn.org.np.auction.widget.AlertRedTsDialog;
import cn.org.np.auction.widget.AlertTsNoTitleDialog;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.RequestBuilder;
import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;

//我的
public class MyFragment extends BaseFragment<MyFgContract.View, MyFgContract.Presenter> implements View.OnClickListener, MyFgContract.View {

    @BindView(R.id.my_fg_tvusername)
    TextView tv_username;
    @BindView(R.id.my_fg_tvcp)
    TextView tv_cp;
    @BindView(R.id.my_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.my_fg_tvend)
    TextView tv_end;
    @BindView(R.id.my_fg_tvrz)
    TextView tv_rz;
    @BindView(R.id.my_fg_tvmsgnum)
    TextView tv_msgnum;

    @BindView(R.id.my_fg_cliv)
    CircleImageView iv_tx;
    @BindView(R.id.my_fg_liinfor)
    LinearLayout li_infor;
    @BindView(R.id.my_fg_rlidea)
    RelativeLayout rl_idea;
    @BindView(R.id.my_fg_rlmsg)
    RelativeLayout rl_msg;
    @BindView(R.id.my_fg_rltrustmoney)
    RelativeLayout rl_trustmoney;
    @BindView(R.id.my_fg_rlrecommend)
    RelativeLayout rl_recommend;
    @BindView(R.id.my_fg_rlinterest)
    RelativeLayout rl_interest;
    @BindView(R.id.my_fg_rlset)
    RelativeLayout rl_set;
    @BindView(R.id.my_fg_rlkyapply)
    RelativeLayout rl_ky;
    @BindView(R.id.my_fg_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.my_fg_rlgz)
    RelativeLayout rl_gz;
    @BindView(R.id.my_fg_rlbx)
    RelativeLayout rl_bx;
    @BindView(R.id.my_fg_rlfp)
    RelativeLayout rl_fp;

    @BindView(R.id.my_fg_vbx)
    View v_bx;
    @BindView(R.id.my_fg_vfwf)
    View v_fwf;

    @BindView(R.id.my_fg_rlaboutus)
    RelativeLayout rl_aboutus;
    @BindView(R.id.myfg_go)
    ImageView iv_go;

    @BindView(R.id.rl_xq_demand)
    RelativeLayout rl_xq_demand;//悬挂委托
    @BindView(R.id.rl_pm_demand)
    RelativeLayout rl_pm_demand;//拍卖委托

    @BindView(R.id.rl_gzh)
    RelativeLayout rl_gzh;//公众号
    @BindView(R.id.rl_yjf)
    RelativeLayout rl_yjf;//缴费查询

    @BindView(R.id.rl_register)
    RelativeLayout rl_register;//注册

    @BindView(R.id.rl_head_bg)
    RelativeLayout rl_head_bg;
    @BindView(R.id.scorll_view)
    NestedScrollView scorll_view;

    /**
     * Counts onResume calls. Because of the post-increment in onResume, the first resume skips the
     * reload that init has just done, and only later resumes call upData again.
     */
    private int isup = 0;
    /**
     * Holds the last hidden flag passed to onHiddenChanged. It starts as false, meaning visible,
     * and onResume skips the fee check while it is true.
     */
    private Boolean isxs = false;


    @Override
    public int getLayoutId() {
        return R.layout.myfragment_layout;
    }

    @Override
    public MyFgContract.Presenter createPresenter() {
        return new MyFgPresenter(mContext);
    }

    @Override
    public MyFgContract.View createView() {
        return this;
    }

    /**
     * Needs API 23 because setOnScroll uses View.setOnScrollChangeListener, which only exists from
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {

        // Starts with white status-bar text, which matches isLight's initial false.
        StatusBarUtil.setLightMode(getActivity(), false);

        //设置监听
        li_infor.setOnClickListener(this);
        rl_idea.setOnClickListener(this);
        rl_trustmoney.setOnClickListener(this);
        rl_recommend.setOnClickListener(this);
        rl_interest.setOnClickListener(this);
        tv_cp.setOnClickListener(this);
        tv_px.setOnClickListener(this);
        tv_end.setOnClickListener(this);
        rl_set.setOnClickListener(this);
        iv_go.setOnClickListener(this);
        rl_msg.setOnClickListener(this);
        rl_aboutus.setOnClickListener(this);
        rl_ky.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        rl_gz.setOnClickListener(this);
        rl_bx.setOnClickListener(this);
        rl_fp.setOnClickListener(this);
        rl_pm_demand.setOnClickListener(this);
        rl_xq_demand.setOnClickListener(this);

        rl_gzh.setOnClickListener(this);
        rl_yjf.setOnClickListener(this);

        rl_register.setOnClickListener(this);

        // Loads the header once here. The isup counter in onResume keeps the first resume from
        // loading it a second time.
        upData();

        if (SpManager.getIsLogin()) {

        }

        setOnScroll();
    }

    /**
     * Set by the scroll listener. It is the only input to changeStatusBarMode, so onHiddenChanged
     * can restore the right colour when the fragment is shown again.
     */
    private boolean isLight = false;

    private void changeStatusBarMode() {
        if (isLight) {//状态栏黑色字体
            StatusBarUtil.setLightMode(getActivity(), true);
        } else {//状态栏白色字体
            StatusBarUtil.setLightMode(getActivity(), false);
        }
    }

    private void setIndivcertinfoData() {
        // The reply to this request goes to GetMyIndivcertinfoSuccess, which fills the header and
        // caches the profile fields.
        getPresenter().GetMyIndivcertinfoData(true, true);//个人信息
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> data) {
    }


    /**
     * Keeps the appeal status of the mobile number and mail in SpManager, so later reads elsewhere
     * get the values from this reply.
     */
    @Override
    public void GetUserCorMSuccess(UserCallOrMailBean bean) {
        //存入sp
        SpManager.setUserCallStatus(bean.getMobileOnAppeal());
        SpManager.setUserMailStatus(bean.getMailOnAppeal());
    }

    /**
     * The scroll offset at which the header has slid up under the status bar. It stays 0 until the
     * posted measurement runs, so any scroll before then counts as past the header.
     */
    private int height = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setOnScroll() {
        //获得这个view的高度
        rl_head_bg.post(() -> {
            //在这里获取高度
            height = rl_head_bg.getHeight() - BarUtils.getStatusBarHeight();
        });
        //滑动监听
        scorll_view.setOnScrollChangeListener((View.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // With a height of 528, y = 529 switches the status bar to dark text and y = 528 or
            // less keeps white text. The mode is applied again on every scroll event, even when it
            // has not changed.
            if (y > height) {//超过头部高度,状态栏文字变为黑色
                isLight = true;
            } else {//反之为默认
                isLight = false;
            }
            changeStatusBarMode();
        });
    }

    /**
     * Picks the action by view id. Entries tied to the account check SpManager.getIsLogin and open
     * LoginActivity when signed out. Registration, settings, fee rules, the public account, fee
     * lookup, feedback, about and the entrustment entries open without that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_fg_liinfor:
            // The header row and its arrow share this case. User type 0 opens InformationActivity
            // and type 1 opens AgencyInformationActivity. Any other type does nothing while signed
            // in.
            case R.id.myfg_go: {//我的信息
                if (SpManager.getIsLogin()) {
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(mContext, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(mContext, AgencyInformationActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.rl_register: {
                startActivity(new Intent(mContext, RegisterStepActivity.class));

                break;
            }
            case R.id.my_fg_rltrustmoney: {//保证金信息
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, TrustMoneyActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_rlbx: {//保险购买
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, InsuranceGlActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_rlfp: {//发票管理
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, InvoiceGlActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_rlinterest: {//关注信息
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyInterestActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_rlgz: {//缴费规则
                // The fee-rules page is ApiS.baseUrl plus a fixed path, shown in WebXyActivity
                // through the "url" extra.
                startActivity(new Intent(mContext, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appShare/yanpingAboutsoftwareusagefeewt.html.html"));
                break;
            }
            // The three counters all open MyCompeteActivity and differ only by the "type" extra:
            // "1" for taking part, "2" for won and "3" for ended.
            case R.id.my_fg_tvcp: {//我的参拍
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", "1"));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_tvpx: {//我的拍下
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", "2"));

                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_tvend: {//我的结束
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", "3"));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.rl_pm_demand: {//拍卖委托登记
                // Both entrustment entries share AuctionRegisterActivity: 1 selects auction
                // entrustment and 2 selects hanging entrustment.
                AuctionRegisterActivity.startAuctionRegisterActivity(mContext, 1);
                break;
            }
            case R.id.rl_xq_demand: {//悬挂委托
                AuctionRegisterActivity.startAuctionRegisterActivity(mContext, 2);
                break;
            }
            case R.id.my_fg_rlset: {//系统设置
                startActivity(new Intent(mContext, SetActivity.class));
                break;
            }
            case R.id.my_fg_rlfwf: {//平台费查看
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, SoftwareFeeActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            case R.id.my_fg_rlmsg: {//消息
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MailActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            }
            case R.id.rl_gzh: {//公众号
                startActivity(new Intent(mContext, ZpGzhActivity.class));
                break;
            }
            case R.id.rl_yjf: {//缴费查询
                // Opens a fixed absolute page, not one built from ApiS.baseUrl, so changing the
                // server base does not affect it.
                startActivity(new Intent(mContext, WebXyActivity.class).putExtra("url", "https://portal.example:9095/yp/xwzx/008003/20240327/e7ac3eb7-1c59-4cd0-8327-5b7f692dcb16.html"));
                break;
            }
            case R.id.my_fg_rlrecommend: {//邀请
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, RecommendActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            }
            case R.id.my_fg_rlidea: {//意见反馈
                // FeedbackActivity receives "wt" as its "type" extra.
                startActivity(new Intent(mContext, FeedbackActivity.class).putExtra("type", "wt"));
                break;
            }
            case R.id.my_fg_rlaboutus: {//关于我们
                startActivity(new Intent(mContext, WebXyActivity.class).putExtra("url", ApiS.APPABOUTURL));
                break;
            }
            case R.id.my_fg_rlkyapply: {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyApplyActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
        }
    }

    /**
     * A null bean, or a null arrears value, changes nothing and leaves the IsFwf flag as it was.
     * In every other case the flag is set to "false", so the general notice shows at most once
     * until something sets the flag back to "true".
     */
    @Override
    public void GetIsFwfSuccess(IsJnFwfBean bean) {
        if (bean == null) {

        } else {
            if (bean.getData().getHasArrearage() != null) {
                if ("true".equals(bean.getData().getHasArrearage())) {//逾期
                    // When arrears are outstanding, the red dialog is shown whatever the IsFwf
                    // flag says, and its confirm button opens SoftwareFeeActivity.
                    new AlertRedTsDialog(mContext).builder()
                            .setMsg("当前您有未缴纳的软件使用费,\n请您及时缴纳。")
                            .setYesButton(v -> startActivity(new Intent(mContext, SoftwareFeeActivity.class))).show();
                    SpManager.setIsFwf("false");
                } else {//不逾期
                    if ("true".equals(SpManager.getIsFwf())) {
                        new AlertTsNoTitleDialog(mContext).builder()
                                .setMsg("中拍平台于2021年6月1日向竞得标的的竞买人收取软件使用费。收取标准以标的页面显示为准。").show();
                    }
                    SpManager.setIsFwf("false");
                }
            }
        }
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean bean) {
        // A null or empty username counts as a lost session. The dialog's negative button opens
        // login and clears the login flag, and the header is left as it is.
        if (bean.getUsername() == null || bean.getUsername().equals("")) {//用户信息为空
            new AlertLoginDialog(mContext).builder()
                    .setNegativeButton(v -> {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }).show();
        } else {//页面信息填写
            ((RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(ApiS.imgUrl + bean.getProfilePhoto())
                    .error(R.drawable.icon_my_tx))
                    .into(iv_tx);

            // Caches the profile in SpManager so that later reads can use it without a new
            // request. For example, upData's getUserType check decides whether the insurance row
            // is visible.
            SpManager.setMobile(bean.getMobile());
            SpManager.setnickName(bean.getName());
            SpManager.setUserName(bean.getUsername());
            SpManager.setcorpName(bean.getCorpName());
            SpManager.setcorpEmil(bean.getMail());

            SpManager.setUserType(bean.getType());
            SpManager.setUserIdType(String.valueOf(bean.getIdType()));
            SpManager.setCroupIdType(bean.getCorpIdType());

            SpManager.setFrIdType(bean.getFrIdType());//证件类型

            tv_username.setText("" + bean.getUsername());


            // Maps auditState as follows: "0" means rejected and is stored as 0; "1" means
            // verified, is stored as 1 and shows "expired" when isAuthExpire is "1"; "2" and "3"
            // mean pending and are stored as 0; null means unverified. Any other value leaves both
            // SpManager and tv_rz unchanged.
            if (bean.getAuditState() != null) {
                if ("0".equals(bean.getAuditState())) {
                    SpManager.setauditState(0);
                    tv_rz.setText("审核未通过");
                } else if ("1".equals(bean.getAuditState())) {
                    SpManager.setauditState(1);
                    if ("1".equals(bean.getIsAuthExpire())) {
                        tv_rz.setText("证件已过期");
                    } else {
                        tv_rz.setText("已认证");
                    }
                } else if ("2".equals(bean.getAuditState()) || "3".equals(bean.getAuditState())) {
                    SpManager.setauditState(0);
                    tv_rz.setText("审核中");
                }
            } else {
                SpManager.setauditState(0);
                tv_rz.setText("您未进行实名认证，请先认证");
            }
        }
    }

    private void setInMailNum() {
    }

    /**
     * Sets the badge from the count text and posts a "mainnum" event for other subscribers. A
     * null, empty or "0" count hides the badge and posts a last argument of "1". Any other value
     * shows the badge and posts "0".
     */
    @Override
    public void GetInMailNumSuccess(String data) {
        if (data == null || "".equals(data) || "0".equals(data)) {
            EventBus.getDefault().post(new BaseEbMainBean("mainnum", data, "1"));
            tv_msgnum.setVisibility(View.GONE);
        } else {
            tv_msgnum.setVisibility(View.VISIBLE);
            // Integer.valueOf throws NumberFormatException on non-numeric text. For example, "150"
            // shows "99+" and posts "...", while "7" shows "7" and posts "7".
            if (Integer.valueOf(data) > 99) {
                tv_msgnum.setText("99+");
                EventBus.getDefault().post(new BaseEbMainBean("mainnum", "...", "0"));
            } else {
                tv_msgnum.setText(data + "");
                EventBus.getDefault().post(new BaseEbMainBean("mainnum", data, "0"));

            }
        }
    }

    /**
     * Presenter streams composed with this transformer are cut off at onPause, so a reply arriving
     * after the pause never reaches the views.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * Called from init and from every resume after the first. Signed in, it requests fresh data.
     * Signed out, it resets the header to its defaults.
     */
    private void upData() {//重新加载设置
        if (SpManager.getIsLogin()) {
            tv_rz.setVisibility(View.VISIBLE);
            iv_go.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, in both branches, keeps the message row's space in the
            // layout.
            rl_msg.setVisibility(View.INVISIBLE);

            getPresenter().GetUserCorMSuccess(false, true);

            setIndivcertinfoData();

            setInMailNum();

            // Reads the user type already in SpManager, which GetMyIndivcertinfoSuccess updates.
            // Only type 1 shows the insurance row and its divider.
            if (SpManager.getUserType() == 1) {
                rl_bx.setVisibility(View.VISIBLE);
                v_bx.setVisibility(View.VISIBLE);

            } else {
                rl_bx.setVisibility(View.GONE);
                v_bx.setVisibility(View.GONE);
            }
        } else {
            // Posts the same empty "mainnum" event with "1" as the zero-count case in
            // GetInMailNumSuccess, so subscribers treat signing out like having no messages.
            EventBus.getDefault().post(new BaseEbMainBean("mainnum", "", "1"));
            iv_tx.setImageResource(R.drawable.icon_my_tx);
            tv_rz.setVisibility(View.GONE);
            iv_go.setVisibility(View.GONE);
            rl_msg.setVisibility(View.INVISIBLE);
            tv_username.setText("注册/登录");//登出操作置为默认值

        }
    }

    /**
     * Runs when the fragment is hidden or shown without being recreated. On showing, it reapplies
     * the scroll-based status bar mode. If signed in and IsFwfLogin is "true", it requests the fee
     * check once and clears the flag; the result goes to GetIsFwfSuccess.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isxs = hidden;
        if (!hidden) {
            changeStatusBarMode();
            if (SpManager.getIsLogin()) {
                if ("true".equals(SpManager.getIsFwfLogin())) {
                    getPresenter().GetIsJnFwfData(false, true);//缴纳软件使用费提示
                    SpManager.setIsFwfLogin("false");
                }
            } else {
                // When signed out, this forces white text and overrides the mode that
                // changeStatusBarMode has just applied, even if the page was scrolled past the
                // header.
                StatusBarUtil.setLightMode(getActivity(), false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isup goes from 0 to 1 on the first resume, which is skipped. Every later resume reloads
        // the header.
        if (isup++ > 0) {
            upData();
            // Uses the same one-shot IsFwfLogin flag as onHiddenChanged, so whichever of the two
            // runs first while visible uses it up.
            if (!isxs) {
                if (SpManager.getIsLogin()) {
                    if ("true".equals(SpManager.getIsFwfLogin())) {
                        getPresenter().GetIsJnFwfData(false, true);//缴纳软件使用费提示
                        SpManager.setIsFwfLogin("false");
                    }
                }
            }
        }
    }

}
