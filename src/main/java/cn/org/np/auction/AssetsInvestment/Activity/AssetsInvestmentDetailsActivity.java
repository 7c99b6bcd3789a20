/*
 * Shows the detail page of one investment listing, identified by the "id" intent extra, and lets
 * the user refresh it, share it or open WriteLetterOfIntentActivity. init() wires the views,
 * builds four tab fragments once and sends two presenter requests. The presenter answers through
 * GetAssetsDeSuccess, which fills the header, status icon, picture and optional rows, and rebuilds
 * the pager adapter around the new bean. Pull-to-refresh repeats the details request. On destroy,
 * a value from SpManager and the "tztype" extra decide whether MainActivity is started.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsPageAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsInvestmentDeContract;
import cn.org.np.auction.AssetsInvestment.Fragment.BaseAssetsFragment;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsInvestmentDePresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionShareDialog;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class AssetsInvestmentDetailsActivity extends BaseActivity<AssetsInvestmentDeContract.View, AssetsInvestmentDeContract.Presenter> implements AssetsInvestmentDeContract.View, OnRefreshListener, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_lishare)
    RelativeLayout li_share;
    @BindView(R.id.base_back_title_ivshare)
    ImageView iv_share;
    @BindView(R.id.assets_de_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.assets_de_ivtu)
    ImageView iv_tu;
    @BindView(R.id.assets_de_ivassets)
    ImageView iv_assets;
    @BindView(R.id.assets_de_tvtitle)
    TextView tv_assetstitle;
    @BindView(R.id.assets_de_tvmoney)
    TextView tv_money;
    @BindView(R.id.assets_de_tvmoneymus)
    TextView tv_moneymus;
    @BindView(R.id.assets_de_tvorganization)
    TextView tv_organization;
    @BindView(R.id.assets_de_tvcall)
    TextView tv_call;
    @BindView(R.id.assets_de_tvpurpose)
    TextView tv_purpose;
    @BindView(R.id.assets_de_tvtype)
    TextView tv_type;
    @BindView(R.id.assets_de_tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.assets_de_viewpager)
    ViewPager vp;
    @BindView(R.id.assets_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.assets_de_licollateraltype)
    LinearLayout li_collateraltype;
    @BindView(R.id.assets_de_tvcollateraltype)
    TextView tv_collateraltype;
    @BindView(R.id.assets_de_listyle)
    LinearLayout li_style;
    @BindView(R.id.assets_de_tvstyle)
    TextView tv_style;
    @BindView(R.id.assets_de_liinterest)
    LinearLayout li_interest;
    @BindView(R.id.assets_de_tvinterest)
    TextView tv_interest;
    @BindView(R.id.assets_de_licase)
    LinearLayout li_case;
    @BindView(R.id.assets_de_tvcase)
    TextView tv_case;
    @BindView(R.id.assets_de_liwarrantor)
    LinearLayout li_warrantor;
    @BindView(R.id.assets_de_tvwarrantor)
    TextView tv_warrantor;
    @BindView(R.id.assets_de_lilawsuitno)
    LinearLayout li_lawsuitno;
    @BindView(R.id.assets_de_tvlawsuitno)
    TextView tv_lawsuitno;
    /**
     * Replaced on every details response so the tabs receive the newest bean.
     */
    private AssetsPageAdapter myPagerAdapter;
    /**
     * Kept so the ViewPager gets this listener only once, however often setTabView runs.
     */
    private XTabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    /**
     * Both start empty and are overwritten in init() by the intent extras, which are null when the
     * caller did not supply them.
     */
    private String id = "";
    private String tztype = "";
    /**
     * Parallel lists: the title at index i labels the fragment at index i. init() fills both with
     * four entries.
     */
    private List<String> tablist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.assetsinvestmentdetails_layout;
    }

    /**
     * Details request. init() passes true as the second argument, pull-to-refresh passes false,
     * and the third argument is always true.
     */
    private void setData(Boolean refresh) {
        getPresenter().GetAssetsDeData(id, refresh, true);
    }

    /**
     * Each call builds a new adapter from the same fragment list plus the new bean, then re-links
     * tabs and pager. The page-change listener is added only on the first call, so repeated
     * refreshes do not stack listeners on the ViewPager.
     */
    private void setTabView(AssetsDetailsBean bean) {
        myPagerAdapter = new AssetsPageAdapter(getSupportFragmentManager(), tablist, flist, bean);
        if (pageChangeListener == null) {
            pageChangeListener = new XTabLayout.TabLayoutOnPageChangeListener(tabLayout);
            vp.addOnPageChangeListener(pageChangeListener);
        }
        vp.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(vp);
    }

    private void setonLookData() {
        // Second request. Its answer arrives in GetonLookSuccess.
        getPresenter().GetonLookData(String.valueOf(id), false, true);
    }

    @Override
    public AssetsInvestmentDeContract.Presenter createPresenter() {
        return new AssetsInvestmentDePresenter(this);
    }

    @Override
    public AssetsInvestmentDeContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // The tab lists are filled before either request goes out, so setTabView always sees four
        // titles and four fragments.
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        li_share.setVisibility(View.VISIBLE);
        tv_title.setText("招商详情");
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
        tv_purpose.setOnClickListener(this);
        tablist.add("招商详情");
        tablist.add("抵押物品");
        tablist.add("招商图片");
        tablist.add("补充材料");
        for (int i = 0; i < tablist.size(); i++) {
            // One BaseAssetsFragment per title keeps flist the same size as tablist, which the
            // adapter's pairing relies on.
            flist.add(new BaseAssetsFragment());
        }
        setonLookData();
        setData(true);
        // Posted so it runs after layout, once CoordinatorLayout has attached the AppBarLayout
        // behavior to its layout params.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                //获取AppBarLayout的LayoutParam类的实例lp
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
                //获取lp中的behavior值
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)lp.getBehavior();
                //给behavior赋值一个新的AppBarLayout。Behavior回调
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    // Returning true allows dragging of the app bar in every state.
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes BaseActivity's bindToLifecycle() through the contract's view interface for the
        // presenter.
        return bindToLifecycle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            // GetAssetsDeSuccess disables tv_purpose unless the status is "0" or "1", which keeps
            // clicks from reaching this branch after such a response.
            case R.id.assets_de_tvpurpose:

                startActivity(new Intent(AssetsInvestmentDetailsActivity.this, WriteLetterOfIntentActivity.class).putExtra("id", id));

                break;
            case R.id.base_back_title_ivshare:
                // Both share entries send the title as both title and description, plus a page URL
                // made of ApiS.baseUrl, a fixed path and the id. They differ only in the second
                // argument: 0 for ShareFriend and 1 for ShareFriendCircle. The title is read from
                // tv_assetstitle at click time, so before the first response it is whatever that
                // view holds.
                new ActionShareDialog(AssetsInvestmentDetailsActivity.this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(AssetsInvestmentDetailsActivity.this, 0, tv_assetstitle.getText().toString(), tv_assetstitle.getText().toString(), ApiS.baseUrl + "pages/investment/wx_detail.html?id=" + id, null);

                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(AssetsInvestmentDetailsActivity.this, 1 , tv_assetstitle.getText().toString(), tv_assetstitle.getText().toString(), ApiS.baseUrl + "pages/investment/wx_detail.html?id=" + id, null);

                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Asks for fresh details with false and stops the refresh indicator at once, without
        // waiting for GetAssetsDeSuccess.
        setData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MainActivity starts only when all three checks pass: SpManager.getShear() returns
        // "shear", StringUtils.isForeground reports the named activity as not in the foreground,
        // and tztype is "fx". Any other tztype, including null, starts nothing.
        if ("shear".equals(SpManager.getShear())) {
            if (!StringUtils.isForeground(this, "cn.org.caa.auction.MainActivity")) {
                if ("fx".equals(tztype)) {
                    startActivity(new Intent(AssetsInvestmentDetailsActivity.this, MainActivity.class));

                }
            }
        }
    }

    @Override
    public void GetAssetsDeSuccess(AssetsDetailsBean bean) {
        // A null bean is ignored. Otherwise the tabs are rebuilt first and then the header views
        // are filled from the bean.
        if (bean != null) {
            setTabView(bean);

            tv_assetstitle.setText(bean.getTitle() +"");
            // The empty check comes first, but "".equals(null) is false, so both a null and an
            // empty price take the else branch. That branch hides the unit label with INVISIBLE,
            // keeping its space, and shows a fixed text.
            if (!"".equals(bean.getAssessPrice()) && bean.getAssessPrice() != null) {

                tv_money.setText(NumberUtils.numberfMoney(bean.getAssessPrice()) + "");
                tv_moneymus.setVisibility(View.VISIBLE);
            } else {
                tv_moneymus.setVisibility(View.INVISIBLE);
                tv_money.setText("暂未评估");
            }
            tv_organization.setText(bean.getAgency() + "");
            // The phone follows the same rule: null or empty shows a fixed notice instead.
            if (!"".equals(bean.getTelephone()) && bean.getTelephone() != null) {
                tv_call.setText(bean.getTelephone() + "");

            } else {
                tv_call.setText("提交意向后将以短信告知");

            }
            // Compares the standard type as a string with each entry's getNum(). With several
            // matches the last one wins, and with none tv_type keeps its previous text.
            // DataUtils.AssetsList() is called again for the size check and for each access.
            for (int i = 0; i < DataUtils.AssetsList().size(); i++) {
                if (String.valueOf(bean.getStandardType()).equals(DataUtils.AssetsList().get(i).getNum())) {
                    tv_type.setText(DataUtils.AssetsList().get(i).getTitle() + "");

                }
            }

            // Status picks the icon and whether the intent button works. "0" or "1" enables it
            // with color bg_c3. "2" gets its own icon. "3" and every other value, including null,
            // share the no icon. Every status other than "0" and "1" disables the button with
            // color font_9.
            if ("0".equals(bean.getStatus()) || "1".equals(bean.getStatus())) {
                tv_purpose.setBackgroundResource(R.color.bg_c3);
                tv_purpose.setEnabled(true);
                iv_assets.setImageResource(R.drawable.icon_assetsdetails_yes);
            } else if ("3".equals(bean.getStatus())) {
                iv_assets.setImageResource(R.drawable.icon_assetsdetails_no);
                tv_purpose.setBackgroundResource(R.color.font_9);
                tv_purpose.setEnabled(false);
            } else if ("2".equals(bean.getStatus())) {
                iv_assets.setImageResource(R.drawable.icon_assetsdetails_zhuan);
                tv_purpose.setBackgroundResource(R.color.font_9);
                tv_purpose.setEnabled(false);
            } else {
                iv_assets.setImageResource(R.drawable.icon_assetsdetails_no);
                tv_purpose.setBackgroundResource(R.color.font_9);
                tv_purpose.setEnabled(false);
            }

            // With pictures, the first one is shown, its path appended to ApiS.imgUrl. Glide shows
            // icon_underlyde_default while loading and on failure.
            if (bean.getInvestPictureList() != null && bean.getInvestPictureList().size() > 0) {
                com.bumptech.glide.Glide.with(this).load(ApiS.imgUrl + bean.getInvestPictureList().get(0).getPicturePath()).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_underlyde_default)).error(R.drawable.icon_underlyde_default)).into(iv_tu);
            } else {
                // Without pictures, a bundled default is shown with 10-pixel rounded corners.
                // Standard type "8" picks one of two images by whether the title contains a fixed
                // word, and a null or empty title under type 8 loads nothing, so iv_tu keeps its
                // previous image. Any other type gets icon_default_zc.
                if (bean.getStandardType().equals("8")) {
                    if (!"".equals(bean.getTitle()) && bean.getTitle() != null) {
                        if (bean.getTitle().contains("股权")) {
                            com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.icon_default_gq)).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underlyde_default)).error(R.drawable.icon_underlyde_default)).into(iv_tu);

                        } else {
                            com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.icon_default_zq)).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underlyde_default)).error(R.drawable.icon_underlyde_default)).into(iv_tu);

                        }
                    }
                } else {
                    com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.icon_default_zc)).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underlyde_default)).error(R.drawable.icon_underlyde_default)).into(iv_tu);

                }
            }
            // Each optional row below is hidden only when its field equals the empty string, and
            // otherwise shown with that field as its text. Rows are set VISIBLE again so a later
            // response can restore a row an earlier one hid.
            if ("".equals(bean.getPawnType())) {
                li_collateraltype.setVisibility(View.GONE);

            } else {
                li_collateraltype.setVisibility(View.VISIBLE);

                tv_collateraltype.setText(bean.getPawnType() + "");

            }
            if ("".equals(bean.getAssureMode())) {
                li_style.setVisibility(View.GONE);

            } else {
                li_style.setVisibility(View.VISIBLE);

                tv_style.setText(bean.getAssureMode() + "");

            }
            if ("".equals(bean.getPrincipalAndInterest())) {
                li_interest.setVisibility(View.GONE);

            } else {
                li_interest.setVisibility(View.VISIBLE);

                tv_interest.setText(bean.getPrincipalAndInterest() + "");
            }
            if ("".equals(bean.getCreditorInfo())) {
                li_case.setVisibility(View.GONE);

            } else {
                li_case.setVisibility(View.VISIBLE);

                tv_case.setText(bean.getCreditorInfo() + "");

            }
            if ("".equals(bean.getAssurer())) {
                li_warrantor.setVisibility(View.GONE);

            } else {
                li_warrantor.setVisibility(View.VISIBLE);

                tv_warrantor.setText(bean.getAssurer() + "");

            }
            if ("".equals(bean.getCaseNum())) {
                li_lawsuitno.setVisibility(View.GONE);

            } else {
                li_lawsuitno.setVisibility(View.VISIBLE);

                tv_lawsuitno.setText(bean.getCaseNum() + "");

            }


        }
    }

    @Override
    public void GetonLookSuccess(Object data) {

    }
}
