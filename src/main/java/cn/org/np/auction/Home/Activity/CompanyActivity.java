/*
 * Shows one auction company's profile. init reads the companyId extra and asks the presenter for
 * company info. GetCompanyInfoSuccess then fills the header counts and logo and rebuilds the tab
 * pager from the returned bean. The company's pf flag decides whether the pf count views are shown
 * and whether an extra lot tab is added. The page fragments are reached only through EventBus:
 * each load posts a "companybean" event with the bean, and each pull-to-refresh posts "companyrf".
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.CompanyPgAdapter;
import cn.org.np.auction.Home.Bean.CompanyInfoBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Contract.CompanyContract;
import cn.org.np.auction.Home.Fragment.CompanyAuctionFragment;
import cn.org.np.auction.Home.Fragment.CompanyMsgFragment;
import cn.org.np.auction.Home.Fragment.CompanyPfUnderlyFragment;
import cn.org.np.auction.Home.Fragment.CompanyUnderlyFragment;
import cn.org.np.auction.Home.Presenter.CompanyPresenter;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity<CompanyContract.View, CompanyContract.Presenter> implements CompanyContract.View, OnRefreshListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.company_auctionhall_tab)
    TabLayout tabLayout;
    @BindView(R.id.company_auctionhall_vp)
    ViewPager pager;
    @BindView(R.id.company_ivlogo)
    ImageView iv_logo;
    @BindView(R.id.company_tvdeal)
    TextView tv_deal;
    @BindView(R.id.company_tvunderly)
    TextView tv_underly;
    @BindView(R.id.company_tvauction)
    TextView tv_auction;
    @BindView(R.id.company_tvname)
    TextView tv_name;
    @BindView(R.id.company_refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.company_tvpftitle)
    TextView tv_pftitle;
    @BindView(R.id.company_tvpf)
    TextView tv_pf;
    private CompanyPgAdapter myPagerAdapter;
    private TabLayout.TabLayoutOnPageChangeListener tabPageListener;
    /**
     * Titles and fragments are index-aligned, so title i labels fragment i. setTabData clears and
     * refills both lists together on every load.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Stays -1 when the intent has no companyId extra, and is then sent to the presenter as the
     * string "-1".
     */
    private int companyId = -1;

    @Override
    public int getLayoutId() { return R.layout.company_layout; }

    @Override
    public CompanyContract.Presenter createPresenter() { return new CompanyPresenter(this); }

    @Override
    public CompanyContract.View createView() { return this; }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadmore(false);
        companyId = getIntent().getIntExtra("companyId",-1);
        tv_title.setText("拍卖企业");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        setCompanyInfo();
    }

    private void setCompanyInfo() {
        getPresenter().GetCompanyInfoData(String.valueOf(companyId),true,true);
    }

    /**
     * Rebuilds the whole pager on each call. For example, if getIsPfCompany() is "1", the titles
     * are 标的列表, 拍卖会列表, 拍辅标的列表 and 企业信息, over the Underly, Auction, PfUnderly and Msg fragments.
     * Any other value, including null, drops the third pair and hides the pf views, which leaves
     * three tabs.
     */
    private void setTabData(CompanyInfoBean bean) {
        titlelist.clear();
        flist.clear();
        titlelist.add("标的列表");
        titlelist.add("拍卖会列表");
        if ("1".equals(bean.getIsPfCompany())) {
            tv_pftitle.setVisibility(View.VISIBLE);
            tv_pf.setVisibility(View.VISIBLE);
            titlelist.add("拍辅标的列表");
        } else {
            tv_pftitle.setVisibility(View.GONE);
            tv_pf.setVisibility(View.GONE);
        }
        titlelist.add("企业信息");
        flist.add(new CompanyUnderlyFragment());
        flist.add(new CompanyAuctionFragment());
        // Repeats the same test as the title list, so both lists keep the same length and order.
        if ("1".equals(bean.getIsPfCompany())) {
            flist.add(new CompanyPfUnderlyFragment());
        }
        flist.add(new CompanyMsgFragment());
        myPagerAdapter=new CompanyPgAdapter(getSupportFragmentManager(),titlelist,flist,String.valueOf(companyId),bean);
        // This method runs on every successful load, refreshes included. The previous page
        // listener is therefore removed before a new one is added; otherwise listeners would stack
        // up on the pager.
        if (tabPageListener != null) {
            pager.removeOnPageChangeListener(tabPageListener);
        }
        tabPageListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        pager.addOnPageChangeListener(tabPageListener);
        pager.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void GetCompanyInfoSuccess(CompanyInfoBean bean) {
        if (bean != null) {
            setTabData(bean);
            // Posted after setTabData, so the new adapter is already on the pager when subscribers
            // get the bean.
            EventBus.getDefault().post(new MessageEvent("companybean",bean));
            // Concatenating with an empty string turns counts into text and turns null into the
            // text "null".
            tv_name.setText(""+bean.getName());
            tv_deal.setText(""+bean.getDoneLotCount());
            tv_auction.setText(""+bean.getAllMeetCount());
            tv_underly.setText(""+bean.getAllLotCount());
            tv_pf.setText(""+bean.getAllPfLotCount());
            // The logo path is appended to ApiS.imgUrl. icon_company is shown while the image
            // loads and also if loading fails.
            Glide.with(this).load(ApiS.imgUrl + bean.getLogoPath()).apply(new RequestOptions().placeholder(R.drawable.icon_company).error(R.drawable.icon_company)).into(iv_logo);
        }
    }

    /**
     * Issues a new info request and tells subscribers to reload. finishRefresh is called right
     * away; it does not wait for GetCompanyInfoSuccess.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        setCompanyInfo();
        EventBus.getDefault().post(new MessageEvent("companyrf"));
        refreshLayout.finishRefresh();
    }
}
