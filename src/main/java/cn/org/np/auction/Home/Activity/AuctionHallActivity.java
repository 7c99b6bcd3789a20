/*
 * Shows the hall screen for one auction meeting. `init` reads the meeting id from the Intent,
 * builds a two-tab pager and asks the presenter for the meeting data. The presenter answers
 * through `GetAuctionmeetSuccess`, which fills the header views and stores the company id used by
 * the company link. Click handling covers going back, opening the company page and a share dialog
 * whose WeChat links carry the meeting id. `onDestroy` may open `MainActivity` when the screen
 * closes, and `onRefresh` reloads the header and broadcasts a refresh message over EventBus.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.AuctionHallPgAdapter;
import cn.org.np.auction.Home.Bean.AuctionHallBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Contract.AuctionHallContract;
import cn.org.np.auction.Home.Fragment.AuctionSignFragment;
import cn.org.np.auction.Home.Fragment.UnderlyingListFragment;
import cn.org.np.auction.Home.Presenter.AuctionHallPresenter;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionShareDialog;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//拍卖会大厅
public class AuctionHallActivity extends BaseActivity<AuctionHallContract.View, AuctionHallContract.Presenter> implements AuctionHallContract.View, View.OnClickListener, OnRefreshListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.auctionhall_refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.base_back_title_lishare)
    RelativeLayout rl_share;
    @BindView(R.id.auctionhall_tab)
    TabLayout tab;
    @BindView(R.id.auctionhall_vp)
    ViewPager vp;
    @BindView(R.id.auctionhall_top_ivtou)
    ImageView iv_tou;
    @BindView(R.id.auctionhall_top_tvname)
    TextView tv_name;
    @BindView(R.id.auctionhall_top_tvcompany)
    TextView tv_company;
    @BindView(R.id.auctionhall_top_tvmsg)
    TextView tv_msg;
    @BindView(R.id.auctionhall_top_ivbg)
    ImageView iv_bg;
    @BindView(R.id.auctionhall_top_tvtype)
    TextView tv_type;
    @BindView(R.id.auctionhall_top_tvtime)
    TextView tv_time;
    @BindView(R.id.auctionhall_top_ivstyle)
    ImageView iv_style;

    /**
     * Tab titles and pages are kept as parallel lists: the title at index i labels the fragment at
     * index i, and the order they are added in `init` is the tab order.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private AuctionHallPgAdapter myPagerAdapter;
    /**
     * Stays -1 when the Intent has no "id" extra, in which case `setData` sends the string "-1" to
     * the presenter.
     */
    private int meetid = -1;
    /**
     * Stays -1 until a meeting load succeeds, so tapping the company link before that passes -1 as
     * "companyId".
     */
    private int companyId = -1;

    /**
     * Replaced in `init` by the "tztype" extra, which is null when absent; `onDestroy` only
     * compares it with "fx" through `"fx".equals`, so a null value simply fails the check.
     */
    private String tztype = "";

    @Override
    public int getLayoutId() {
        return R.layout.auctionhall_layout;
    }

    @Override
    public AuctionHallContract.Presenter createPresenter() {
        return new AuctionHallPresenter(this);
    }

    @Override
    public AuctionHallContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        tztype = getIntent().getStringExtra("tztype");
        meetid = getIntent().getIntExtra("id", -1);
        tv_title.setText("拍卖会大厅");
        rl_share.setVisibility(View.VISIBLE);
        // The pull gesture is switched off, so `onRefresh` is not reached by pulling unless
        // refresh is enabled again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        iv_back.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        tv_msg.setOnClickListener(this);
        titlelist.add("标的列表");
        titlelist.add("拍卖公告");
        flist.add(new UnderlyingListFragment());
        flist.add(new AuctionSignFragment());
        // Both lists must be filled before the adapter is built, because it receives them together
        // with `meetid`.
        myPagerAdapter = new AuctionHallPgAdapter(getSupportFragmentManager(), titlelist, flist, meetid);
        // The page listener keeps the selected tab in step with swipes, and `setupWithViewPager`
        // comes after `setAdapter` so the tabs can take their titles from the adapter.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        setData();
    }

    private void setData() {
        // Shared by `init` and `onRefresh`; the result comes back asynchronously through
        // `GetAuctionmeetSuccess`.
        getPresenter().GetAuctionmeetData(String.valueOf(meetid), true, true);
    }

    @Override
    public void GetAuctionmeetSuccess(AuctionHallBean mAuctionMeetInfo) {
        // A null result leaves the header as laid out and `companyId` unchanged.
        if (mAuctionMeetInfo != null) {
            companyId = mAuctionMeetInfo.getCompanyId();
            // String concatenation turns a null name or company into the text "null" instead of
            // failing in `setText`.
            tv_company.setText("" + mAuctionMeetInfo.getCompanyName());
            tv_name.setText("" + mAuctionMeetInfo.getName());
            // One transform instance is reused for both the background image and the company logo.
            CornerTransform transformation_8 = new CornerTransform(this, 8.0F);
            transformation_8.setExceptCorner(false, false, true, true);
            if (!mAuctionMeetInfo.getPic().startsWith("http")) {
                Glide.with(this).load(ApiS.imgUrl + mAuctionMeetInfo.getPic()).apply(new RequestOptions().transform(transformation_8).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default)).into(iv_bg);
            } else {
                Glide.with(this).load(mAuctionMeetInfo.getPic()).apply(new RequestOptions().transform(transformation_8).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default)).into(iv_bg);
            }
            if (!mAuctionMeetInfo.getCompanyLogo().startsWith("http")) {
                Glide.with(this).load(ApiS.imgUrl + mAuctionMeetInfo.getCompanyLogo()).apply(new RequestOptions().transform(transformation_8).placeholder(R.drawable.icon_company).error(R.drawable.icon_company)).into(iv_tou);
            } else {
                Glide.with(this).load(mAuctionMeetInfo.getCompanyLogo()).apply(new RequestOptions().transform(transformation_8).placeholder(R.drawable.icon_company).error(R.drawable.icon_company)).into(iv_tou);
            }
            // Modes 0 and 1 each show their own badge image; any other mode hides the badge.
            if (mAuctionMeetInfo.getMode() == 0) {
                iv_style.setVisibility(View.VISIBLE);
                iv_style.setBackgroundResource(R.drawable.icon_home_tbp);
            } else if (mAuctionMeetInfo.getMode() == 1) {
                iv_style.setVisibility(View.VISIBLE);
                iv_style.setBackgroundResource(R.drawable.icon_home_wlp);
            } else {
                iv_style.setVisibility(View.GONE);
            }
            // Statuses 0 and 1 show the start time and status 2 shows the end time. Status 2 does
            // not set a text colour, so `tv_time` keeps whatever colour it already has, and any
            // other status leaves both labels untouched.
            if (mAuctionMeetInfo.getStatus() == 0) {
                tv_type.setBackgroundResource(R.color.bg_3e);
                tv_time.setBackgroundResource(R.color.bg_e5);
                tv_time.setTextColor(getResources().getColor(R.color.bg_3e));
                tv_type.setText("即将开始");
                tv_time.setText(DateUtil.getCMillon(mAuctionMeetInfo.getStart()) + "开始");
            } else if (mAuctionMeetInfo.getStatus() == 1) {
                tv_type.setBackgroundResource(R.color.bg_c1393c);
                tv_time.setBackgroundResource(R.color.bg_ffe0e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_c1));
                tv_type.setText("正在进行");
                tv_time.setText(DateUtil.getCMillon(mAuctionMeetInfo.getStart()) + "开始");
            } else if (mAuctionMeetInfo.getStatus() == 2) {
                tv_type.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_ca);
                tv_type.setText("已结束");
                tv_time.setText(DateUtil.getCMillon(mAuctionMeetInfo.getEndTime()) + "结束");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the view that was clicked, since one listener serves the back
        // icon, the share area and the company link.
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.auctionhall_top_tvmsg:
                startActivity(new Intent(AuctionHallActivity.this, CompanyActivity.class).putExtra("companyId", companyId));
                break;
            case R.id.base_back_title_lishare:
                // `builder()` returns the dialog that the two share entries are then attached to
                // before `show()`.
                ActionShareDialog dialog = new ActionShareDialog(AuctionHallActivity.this).builder();
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title and description are read from the header text at click time,
                        // so they reflect the meeting data only after a successful load. The
                        // second argument is 0 here and 1 in the other entry, which separates the
                        // two share targets.
                        WxShareUtil.shareWeb(AuctionHallActivity.this, 0, tv_name.getText().toString(), tv_company.getText().toString() + "拍卖会，快来看看吧！", ApiS.baseUrl + "pages/appShare/yanping_Auction_hall.html?id=" + meetid, null);
                    }
                };
                dialog.ShareFriend("微信好友", listener);
                View.OnClickListener listen = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The trailing `+""` leaves the link identical to the one built for the
                        // first entry.
                        WxShareUtil.shareWeb(AuctionHallActivity.this, 1, tv_name.getText().toString(), tv_company.getText().toString() + "拍卖会，快来看看吧！", ApiS.baseUrl + "pages/appShare/yanping_Auction_hall.html?id="+meetid+"", null);
                    }
                };
                dialog.ShareFriendCircle("朋友圈", listen);
                dialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Opens `MainActivity` only when all three checks hold: `SpManager.getShear()` returns
        // "shear", `StringUtils.isForeground` returns false for the named class, and `tztype`
        // equals "fx".
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(AuctionHallActivity.this, "cn.org.caa.auction.MainActivity")&&"fx".equals(tztype)) {
            startActivity(new Intent(AuctionHallActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData();
        // Lets any EventBus subscriber for the "hallrefresh" message reload as well.
        EventBus.getDefault().post(new MessageEvent("hallrefresh"));
        // Ends the refresh animation at once instead of waiting for the asynchronous load to
        // finish.
        this.refreshLayout.finishRefresh();
    }
}
