/*
 * Shows one asset company's header (logo, name and title) above a two-column grid of recommended
 * companies; tapping a grid item opens that company's detail screen. init reads the company id
 * passed by startAssetsMoreCompanyActivity, asks the presenter for the company detail, builds the
 * grid, and then asks for the recommendation list. The presenter answers through
 * GetAssetsCompanyDetailSuccess and GetRecommendCompanyData. The detail callback stores logoPath
 * and shortName, which the list callback and item clicks read later, so what they see depends on
 * whether the detail has arrived yet. Refresh and load-more are switched off.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsCompanyPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.RecommendCompanyAdapter;
import cn.org.np.auction.Home.Bean.RecommendCompanyBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsMoreCompanyActivity extends BaseActivity<AssetsCompanyContract.View, AssetsCompanyContract.Presenter>
        implements AssetsCompanyContract.View, OnRefreshLoadmoreListener, View.OnClickListener {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R.id.assets_fg_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.rcv_recommend_company)
    RecyclerView rcv_recommend_company;

    private RecommendCompanyAdapter recommendCompanyAdapter;
    private String assetCompanyId;
    /**
     * Shared by the adapter and the click handler. It is replaced as a whole when a new list
     * arrives, so the position looked up on a click matches what the adapter shows.
     */
    private List<RecommendCompanyBean> recommendCompanyBeanList = new ArrayList<>();
    /**
     * Starts empty and is filled by the detail callback; the adapter and item clicks get whatever
     * value it holds at that moment, and shortName stays null until then.
     */
    private String logoPath = "";
    private String shortName;

    private void initRecommendCompanyRecyclerView() {
        rcv_recommend_company.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count 2 matches the grid's two columns, and the 10 dp gap is converted to
        // pixels for the device's density.
        rcv_recommend_company.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(rcv_recommend_company.getContext(), 10.0F), true));
        recommendCompanyAdapter = new RecommendCompanyAdapter(recommendCompanyBeanList);
        rcv_recommend_company.setAdapter(recommendCompanyAdapter);
        recommendCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped item's own company id, but with this
                // screen's logoPath and shortName, which belong to the company shown in the
                // header.
                AssetsCompanyDetailActivity.startAssetsCompanyDetailActivity(AssetsMoreCompanyActivity.this, recommendCompanyBeanList.get(position).getAssetCompanyId(), logoPath,shortName);
            }
        });
    }

    private void sendRecommendCompanyData(Boolean isFirst) {
        // The map holds a single entry, assetCompanyId, which JsonUtil turns into the text of the
        // request body.
        Map map = new HashMap<>();
        map.put("assetCompanyId", assetCompanyId);
        String params = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, params);
        // isFirst is passed through unchanged; init passes false.
        getPresenter().GetRecommendCompanyListData(requestBody, isFirst, true);
    }

    public static void startAssetsMoreCompanyActivity(Context context, String id) {
        Intent intent = new Intent(context, AssetsMoreCompanyActivity.class);
        // The key "companyId" must match the one init reads, or init gets a null id.
        intent.putExtra("companyId", id);
        context.startActivity(intent);
    }

    @Override
    public void GetAssetsCompanyDetailSuccess(CompanyDetailsData companyDetailsData) {
        // Both levels are checked, so a null response, or one without data, leaves the header
        // untouched.
        if (companyDetailsData != null && companyDetailsData.getData() != null) {
            logoPath = companyDetailsData.getData().getLogoPath();
            shortName = companyDetailsData.getData().getShortName();
            tv_title.setText(shortName);
            // The image address is ApiS.imgUrl followed by the relative logo path from the
            // response.
            GlideImageLoader.loadeCircleImage(this, iv_company, ApiS.imgUrl + companyDetailsData.getData().getLogoPath());
            tv_company_name.setText(companyDetailsData.getData().getName());
        }
    }

    @Override
    public void GetRecommendCompanyData(List<RecommendCompanyBean> list) {
        // A null or empty list is ignored, so the grid keeps its earlier items instead of being
        // cleared.
        if (list != null && list.size() > 0) {
            recommendCompanyBeanList = list;
            // The logo is set before setNewData, so the adapter already has it when it redraws its
            // rows.
            recommendCompanyAdapter.setLogoPath(logoPath);
            recommendCompanyAdapter.setNewData(recommendCompanyBeanList);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from the base activity's bindToLifecycle, for it to
        // compose into its request streams.
        return bindToLifecycle();
    }

    /**
     * The contract's other callbacks are left empty because this screen only requests company
     * detail and recommendations.
     */
    @Override
    public void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> assetsFgBean) {

    }

    @Override
    public void GetProvinceSuccess(List<ProvinceBean> provinceBeanList) {

    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {

    }

    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> list) {

    }

    @Override
    public void init() {
        // Both gestures are disabled, so neither starts from the refresh layout and the empty
        // onRefresh and onLoadmore have nothing to handle.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        // Read first because both requests below send this id.
        assetCompanyId = getIntent().getStringExtra("companyId");
        iv_back.setOnClickListener(this);
        // The detail request is issued without waiting for it to answer before the grid is built
        // and the recommendation request goes out.
        getPresenter().getAssetsParentCompanyDetailData(assetCompanyId, false, true);
        // The grid and its adapter must exist before any recommendation data arrives, because
        // GetRecommendCompanyData calls the adapter directly.
        initRecommendCompanyRecyclerView();
        sendRecommendCompanyData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more_layout;
    }

    @Override
    public AssetsCompanyContract.Presenter createPresenter() {
        // The presenter gets this activity as the view it reports its results to.
        return new AssetsCompanyPresenter(this);
    }

    @Override
    public AssetsCompanyContract.View createView() {
        return this;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
        }
    }

}
