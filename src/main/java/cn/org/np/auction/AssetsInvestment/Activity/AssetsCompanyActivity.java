/*
 * Shows one asset company's page: a header with the company's logo and name, up to four
 * recommended companies, and a paged list of that company's assets that four drop-down panels
 * (location, price, type, more) can filter. init reads the company id from the intent and asks the
 * presenter for the company details, the institution and type lists, the provinces, the
 * recommended companies and the first asset page. Each result comes back through an
 * AssetsCompanyContract.View callback, which fills a shared list and notifies its adapter. Filter
 * choices are written into string fields that initData reads every time it builds a request.
 * Applying a choice resets page to 0 and clears mlist before asking again. One popup window is
 * reused for all four panels, with isdroppos recording which panel is open.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropCityAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropGListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsTypeAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsjgAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsCompanyPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.RecommendCompanyAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.RecommendCompanyBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Serves as the View side of AssetsCompanyContract, as the pull-to-refresh and load-more listener,
 * and as the click listener for the back button and the four filter headers. getPresenter returns
 * the presenter built by createPresenter.
 */
public class AssetsCompanyActivity extends
        BaseActivity<AssetsCompanyContract.View, AssetsCompanyContract.Presenter> implements AssetsCompanyContract.View, OnRefreshLoadmoreListener, View.OnClickListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    /**
     * Filter header widgets: the rl_* layouts take the taps, the tv_* labels are recolored and
     * relabeled to show the current choice, and the iv_* arrows switch between the selected and
     * unselected drawables.
     */
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.assets_fg_refresh)
    RefreshLayout refreshLayout;

    /**
     * Asset list; it is hidden and replaced by li_no when the first page comes back empty.
     */
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView assets_fg_bottom_rcv;
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView li_no;
    /**
     * Bar holding the four headers. Every panel drops down from it, and its background follows the
     * app bar's collapse state.
     */
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;

    /**
     * The one popup shared by all four panels; setDrop swaps its content view each time a panel
     * opens.
     */
    private PopupWindowCompat popupWindow1;    //筛选下拉弹窗

    private AssetsjgAdapter mJgAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    /**
     * Backs the price panel (the px header); its rows come from DataUtils.getMoreList().
     */
    private AssetsDropMoneyAdapter mListAdapter;
    /**
     * Backs the type panel grid over typelist.
     */
    private AssetsDropGListAdapter gListAdapter;
    /**
     * Left column of the location panel (provinces); cityAdapter is the right column (cities of
     * the tapped province).
     */
    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private AssetsFgAdapter assetsFgAdapter;

    /**
     * Backing list of assetsFgAdapter. It is cleared whenever a filter is applied or the list is
     * refreshed, and GetAssetsSuccess appends each returned page to it.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    private List<AssetsJgBean> jglist = new ArrayList<>();
    /**
     * Index 0 is the 全国 entry that GetProvinceSuccess inserts, followed by the server's provinces.
     * citieslist is rebuilt each time a province is tapped.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    private String sortname = "";
    private String sortorder = "";

    /**
     * Filter values sent by initData; an empty string means no filter on that key. status can be
     * "", "2", "3" or "0,1".
     */
    private String standardType = "";
    private String province = "";
    private String city = "";
    private String status = "";
    private String priceStart = "";
    private String priceEnd = "";
    private String companyType = "";

    private String et_name = "";

    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Sent unchanged as "start". It is 0 for the first page and onLoadmore raises it by one per
     * page.
     */
    private int page = 0;

    /**
     * Which panel is open: -1 none, 0 price, 1 type, 2 location, 3 more. Tapping the header of the
     * open panel sets it back to -1 so that the panel stays closed.
     */
    private int isdroppos = -1;
    /**
     * Launches the page for one company. init reads the "companyId" extra into assetCompanyId, and
     * every request here includes that id.
     */
    public static void startAssetsCompanyActivity(Context context,String companyId) {
        Intent intent = new Intent(context,AssetsCompanyActivity.class);
        intent.putExtra("companyId",companyId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_assert_layout;
    }


    /**
     * assetCompanyId must be read first because the detail, asset and recommended-company requests
     * all send it. setView builds the popup panels and their adapters, which the presenter
     * callbacks later notify.
     */
    @Override
    public void init() {

        assetCompanyId = getIntent().getStringExtra("companyId");
        iv_back.setOnClickListener(this);

        refreshLayout.setOnRefreshLoadmoreListener(this);
        // Fills the header through GetAssetsCompanyDetailSuccess and stores logoPath and
        // shortName.
        getPresenter().getAssetsParentCompanyDetailData(assetCompanyId,false,true);
        setTypeData();
        setJgData();
        initRecommendCompanyRecyclerView();
        setView();

        // Requests the first asset page with the default, empty filters.
        initData(true);
        initLocationData();
        sendRecommendCompanyData(false);
        // The recommended-companies header opens the full list for this same company id.
        fl_recommend_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssetsMoreCompanyActivity.startAssetsMoreCompanyActivity(AssetsCompanyActivity.this,assetCompanyId);
            }
        });

    }

    /**
     * The institution list arrives in GetAssetsJgData.
     */
    private void setJgData() {
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * Asks for the type list with platform set to "inv"; the result arrives in GetTypeSuccess.
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "inv");
        getPresenter().GetWtTypeData(map, false, true);
    }


    private void setView() {
        assets_fg_bottom_rcv.setLayoutManager(new LinearLayoutManager(AssetsCompanyActivity.this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, AssetsCompanyActivity.this);
        assets_fg_bottom_rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The asset's id is converted to a String before it is passed in the "id" extra.
                startActivity(new Intent(AssetsCompanyActivity.this, AssetsInvestmentDetailsActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
        // Full width and only as tall as the panel's content.
        popupWindow1 = new PopupWindowCompat(AssetsCompanyActivity.this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        // Any dismissal resets all four headers to unselected and hides the mask. The labels keep
        // their text, so a chosen filter's name stays visible. onClick re-applies the selected
        // styling after dismissing, so this reset does not undo it.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                tv_more.setTextColor(getResources().getColor(R.color.font_3));
                tv_px.setTextColor(getResources().getColor(R.color.font_3));
                tv_dz.setTextColor(getResources().getColor(R.color.font_3));
                tv_type.setTextColor(getResources().getColor(R.color.font_3));
                mask.setVisibility(View.GONE);
            }
        });
        // The mask sits behind the open panel and closes it on tap. Setting isdroppos to -1 first
        // means the next header tap opens a panel instead of toggling one closed.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }

        });
        // TypeView and contentView inflate the same layout but as separate instances, so each
        // panel keeps its own RecyclerView and adapter.
        TypeView = LayoutInflater.from(AssetsCompanyActivity.this).inflate(R.layout.assests_drop_list_layout, null, false);
        setTypeDropData();
        AddressView = LayoutInflater.from(AssetsCompanyActivity.this).inflate(R.layout.assests_droplocation_layout, null, false);
        setAddressDropData();
        contentView = LayoutInflater.from(AssetsCompanyActivity.this).inflate(R.layout.assests_drop_list_layout, null, false);
        setPxDropData();
        MoreView = LayoutInflater.from(AssetsCompanyActivity.this).inflate(R.layout.assests_drop_more_layout, null, false);
        setMoreDropData();

        // The bar turns white only when the app bar is fully collapsed. For example, with a scroll
        // range of 300, an offset of -300 gives white and -120 gives bgf6.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    li_drop.setBackgroundResource(R.color.white);
                } else {
                    li_drop.setBackgroundResource(R.color.bgf6);
                }
            }
        });

    }

    private String provincename = "";

    private View MoreView, AddressView, TypeView, contentView;
    private String assetCompanyId;
    private String shortName;

    /**
     * Collapses the app bar at once, without animation, so the drop bar is in its pinned position
     * before a panel is anchored to it.
     */
    private void setTop() {
        mAppBarLayout.setExpanded(false, false);
    }

    /**
     * Builds the "more" panel. The institution title and grid are hidden, so only the status grid
     * and the reset and confirm buttons show, yet mJgAdapter is still created and GetAssetsJgData
     * still fills it. A choice here only updates the fields; nothing is requested until the
     * confirm button is pressed.
     */
    private void setMoreDropData() {
        TextView judicial_fg_more_tv = (TextView) MoreView.findViewById(R.id.tv_jg_title);
        RecyclerView assets_drop_more_rcv = (RecyclerView) MoreView.findViewById(R.id.assets_drop_jgmore_rcv);
        judicial_fg_more_tv.setVisibility(View.GONE);
        assets_drop_more_rcv.setVisibility(View.GONE);
        RecyclerView typeRcv = (RecyclerView) MoreView.findViewById(R.id.assets_drop_typemore_rcv);
        Button typebtndel = (Button) MoreView.findViewById(R.id.assets_drop_typemore_btndel);
        Button typebtnyes = (Button) MoreView.findViewById(R.id.assets_drop_typemore_btnyes);
        typeRcv.setLayoutManager(new GridLayoutManager(this, 4));
        assets_drop_more_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(), this);
        mTypeAdapter.setDelData(0);
        typeRcv.setAdapter(mTypeAdapter);
        mJgAdapter = new AssetsjgAdapter(jglist, this);
        mJgAdapter.setDelData(0);
        assets_drop_more_rcv.setAdapter(mJgAdapter);
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                status = "";
                // Maps grid position to status: 0 gives "", 3 gives "3", 2 gives "2", and any
                // other position gives "0,1". For example, tapping position 1 sets "0,1".
                if (postion == 0) {
                    status = "";
                } else if (postion == 3) {
                    status = "3";
                } else if (postion == 2) {
                    status = "2";
                } else {
                    status = "0,1";
                }
            }
        });
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Takes the id of the tapped institution. The 全部 entry that GetAssetsJgData
                // prepends maps to "".
                companyType = "";
                if ("全部".equals(jglist.get(postion).getName())) {
                    companyType = "";
                } else {
                    companyType = jglist.get(postion).getId();
                }
            }
        });
        // Clears both choices and both grid selections without sending a request, and the panel
        // stays open. Because isdroppos becomes -1 while the panel is still showing, the next tap
        // on the more header dismisses the panel and then opens it again.
        typebtndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "";
                companyType = "";
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
                isdroppos = -1;
            }
        });
        // Applies the staged choices as a fresh first page, then closes the panel.
        typebtnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }


    /**
     * Builds the price panel, a single column over DataUtils.getMoreList(). A choice applies at
     * once.
     */
    private void setPxDropData() {
        RecyclerView more_rcv = (RecyclerView) contentView.findViewById(R.id.assets_drop_rcv);
        more_rcv.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        mListAdapter.setIscheck(0);
        more_rcv.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                priceStart = "";
                priceEnd = "";
                mListAdapter.setIscheck(postion);
                // The tapped position indexes getMoreList() again, which relies on that list
                // keeping the same order as the rows shown.
                priceStart = DataUtils.getMoreList().get(postion).getPricestart();
                priceEnd = DataUtils.getMoreList().get(postion).getPriceend();
                mListAdapter.notifyDataSetChanged();
                // The price header label is replaced with the chosen range's title.
                tv_px.setText(DataUtils.getMoreList().get(postion).getTitle());
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }

    /**
     * Builds the type panel, a three-column grid over typelist, which GetTypeSuccess fills. A
     * choice applies at once.
     */
    private void setTypeDropData() {
        RecyclerView more_rcv = (RecyclerView) TypeView.findViewById(R.id.assets_drop_rcv);
        more_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new AssetsDropGListAdapter(typelist, this);
        gListAdapter.setIsCheck(0);
        more_rcv.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new AssetsDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // typelist holds only server entries, so this branch runs only when the server
                // returns a type named 全部. It restores the default label and clears the filter.
                if ("全部".equals(typelist.get(postion).getName())) {
                    tv_type.setText("类型");
                    standardType = "";
                } else {
                    tv_type.setText("" + typelist.get(postion).getName());
                    standardType = typelist.get(postion).getId();
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Builds the location panel: provinces on the left, the tapped province's cities on the right.
     */
    private void setAddressDropData() {
        RecyclerView left_rcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView right_rcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvright);
        left_rcv.setLayoutManager(new LinearLayoutManager(this));
        left_rcv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        left_rcv.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        right_rcv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        right_rcv.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Position 0 is the 全国 entry. Choosing it clears both province and city, empties
                // the city column and applies at once.
                if (postion == 0) {
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(postion).getProName())) {
                        tv_dz.setText("所在地");
                    } else {
                        tv_dz.setText("" + provincelist.get(postion).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                } else {
                    provincename = provincelist.get(postion).getProName();
                    province = String.valueOf(provincelist.get(postion).getProId());
                    city = "";
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    if (provincelist.get(postion).getCities() != null) {
                        // A 全部 city with id 0 is put first, so the city column can select the
                        // whole province.
                        ProvinceBean.CitiesBean citiesBean = new ProvinceBean.CitiesBean();
                        citiesBean.setCityName("全部");
                        citiesBean.setCityId(0);
                        citieslist.add(citiesBean);
                        citieslist.addAll(provincelist.get(postion).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                cityAdapter.setIsCheck(postion);
                cityAdapter.notifyDataSetChanged();
                // For 全部, 市辖区 or 县 the label shows the province name instead. Only 全部 clears city,
                // though: 市辖区 and 县 still send their own city id.
                if ("全部".equals(citieslist.get(postion).getCityName()) || "市辖区".equals(citieslist.get(postion).getCityName()) || "县".equals(citieslist.get(postion).getCityName())) {
                    tv_dz.setText("" + provincename);
                } else {
                    tv_dz.setText("" + citieslist.get(postion).getCityName());
                }

                if ("全部".equals(citieslist.get(postion).getCityName())) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(postion).getCityId());
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Each filter header first dismisses any open panel, which resets all header styling through
     * onDismiss, and collapses the app bar. It then opens its own panel unless that panel was the
     * one already open. Example: with location open (isdroppos 2), tapping location leaves it
     * closed and sets -1; tapping price instead opens the price panel and sets 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.judicial_fg_rldz:
                // If the provinces never loaded, they are requested again. The panel still opens
                // now and is filled when GetProvinceSuccess arrives.
                if (provincelist.size() <= 0) {
                    provincelist.clear();
                    citieslist.clear();
                    //获取地址数据
                    initLocationData();
                }
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 2) {
                    isdroppos = -1;
                } else {
                    isdroppos = 2;
                    tv_dz.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_dz.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(AddressView, rl_dz);
                }
                break;
            case R.id.judicial_fg_rlmore:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 3) {
                    isdroppos = -1;
                } else {
                    isdroppos = 3;
                    tv_more.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_more.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(MoreView, rl_more);
                }
                break;
            case R.id.judicial_fg_rlpx:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 0) {
                    isdroppos = -1;
                } else {
                    isdroppos = 0;
                    tv_px.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_px.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(contentView, rl_px);
                }
                break;
            case R.id.judicial_fg_rltype:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 1) {
                    isdroppos = -1;
                } else {
                    isdroppos = 1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView, rl_type);
                }
                break;
        }
    }

    /**
     * The popup is neither focusable nor outside-touchable, so taps outside it reach the views
     * underneath. The mask shown here is what catches those taps and dismisses the popup. Every
     * panel drops from li_drop, the same anchor.
     */
    private void setDrop(View view, View rl) {
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.assets_fg_mask)
    View mask;
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;


    /**
     * Builds the JSON body from the current page and all filter fields, with a fixed count of 10.
     * For example, the third page sends start 2 and count 10. isRefresh is passed on to the
     * presenter unchanged.
     */
    private void initData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("title", et_name);
        map.put("status", status);
        map.put("province", province);
        map.put("city", city);
        map.put("priceStart", priceStart);
        map.put("priceEnd", priceEnd);
        map.put("standardType", standardType);
        map.put("assetCompanyId", assetCompanyId);

        String jsonStr = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().getParentCompanyAssetsData(body, isRefresh, true);
    }

    /**
     * Gives the presenter a transformer from BaseActivity's bindToLifecycle, so its observables
     * are tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * On page 0 the result decides between the list and the empty view li_no. Later pages are
     * appended without touching visibility, so an empty later page leaves the list as it was.
     */
    @Override
    public void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> listBaseResponse) {
        if (listBaseResponse != null) {
            if (page == 0) {
                if (listBaseResponse.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    assets_fg_bottom_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listBaseResponse.getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    assets_fg_bottom_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(listBaseResponse.getData());
                assetsFgAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The load-more indicator is finished as soon as the request is issued, not when its data
     * arrives.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        initData(false);
        this.refreshLayout.finishLoadmore();
    }

    /**
     * Restarts from page 0 and requests again any provinces or types that never loaded, then the
     * first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if (provincelist.size() <= 0) {
            initLocationData();
        }
        if (typelist.size() == 0) {
            setTypeData();
        }
        initData(false);
        this.refreshLayout.finishRefresh();
    }

    /**
     * Replaces the institution list each time and puts a 全部 entry with an empty id first, so that
     * choosing it sets companyType to "".
     */
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> listBaseObjectBean) {
        if (listBaseObjectBean != null) {
            jglist.clear();
            AssetsJgBean assetsJgBean = new AssetsJgBean();
            assetsJgBean.setName("全部");
            assetsJgBean.setId("");
            assetsJgBean.setSort("");
            jglist.add(assetsJgBean);
            jglist.addAll(listBaseObjectBean.getData());
            mJgAdapter.notifyDataSetChanged();
        }
    }

    private void initLocationData() {
        getPresenter().GetProvinceData(true, true);
    }

    /**
     * Rebuilds both location lists. Index 0 is always the inserted 全国 entry with null cities, so
     * the check below finds no cities and the city column starts empty until a province is tapped.
     */
    @Override
    public void GetProvinceSuccess(List<ProvinceBean> provinceBeans) {
        if (provinceBeans != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setProId(0);
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provincelist.add(provinceBean);
            provincelist.addAll(provinceBeans);
            if (provincelist.size() > 0) {
                if (provincelist.get(0).getCities() != null) {
                    citieslist.addAll(provincelist.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Turns each server type into an icon model: name from standardName, id from standardNum, icon
     * URL from ApiS.imgUrl plus logoPath. The raw list is saved through SpManager. On a null or
     * empty result, DataUtils.getAssetsTabList() is saved instead and typelist is left as it was.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            typelist.clear();
            for (int i = 0; i < beanList.size(); i++) {
                MyIconModel temp = new MyIconModel(this);
                temp.setName(beanList.get(i).getStandardName());
                temp.setId(beanList.get(i).getStandardNum());
                temp.setUrl(ApiS.imgUrl + beanList.get(i).getLogoPath());
                typelist.add(temp);
            }
            SpManager.setZsType(JsonUtil.parseListToJson(beanList));
            gListAdapter.notifyDataSetChanged();
        } else {
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }

    @Override
    public AssetsCompanyContract.Presenter createPresenter() {
        return new AssetsCompanyPresenter(this);
    }

    @Override
    public AssetsCompanyContract.View createView() {
        return this;
    }


    /**
     * Keeps logoPath and shortName for the recommended-company clicks and adapter, loads the logo
     * as a circle and shows the name in both the header and the title bar.
     */
    @Override
    public void GetAssetsCompanyDetailSuccess(CompanyDetailsData data) {

        if (data != null && data.getData() != null) {
            logoPath = data.getData().getLogoPath();
            shortName = data.getData().getShortName();
            GlideImageLoader.loadeCircleImage(this, iv_company, ApiS.imgUrl + data.getData().getLogoPath());
            tv_company_name.setText(data.getData().getName());
            tv_title.setText(data.getData().getName());
        }
    }

    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.rcv_recommend_company)
    RecyclerView rcv_recommend_company;//推荐公司

    private RecommendCompanyAdapter recommendCompanyAdapter;
    private List<RecommendCompanyBean> recommendCompanyBeanList = new ArrayList<>();
    private String logoPath = "";

    /**
     * Two-column grid with 10dp spacing. A click reads recommendCompanyBeanList at click time and
     * passes the clicked company's id along with this page's logoPath and shortName. Until the
     * detail response arrives these are "" and null.
     */
    private void initRecommendCompanyRecyclerView() {
        rcv_recommend_company.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_recommend_company.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(rcv_recommend_company.getContext(), 10), true));
        recommendCompanyAdapter = new RecommendCompanyAdapter(recommendCompanyBeanList);
        rcv_recommend_company.setAdapter(recommendCompanyAdapter);

        recommendCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AssetsCompanyDetailActivity.startAssetsCompanyDetailActivity(AssetsCompanyActivity.this,
                        recommendCompanyBeanList.get(position).getAssetCompanyId(), logoPath,shortName);
            }
        });
    }

    @BindView(R.id.fl_recommend_company)
    FrameLayout fl_recommend_company;

    /**
     * Asks for companies recommended for this company id; the result arrives in
     * GetRecommendCompanyData.
     */
    private void sendRecommendCompanyData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("assetCompanyId", assetCompanyId);
        String jsonStr = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().GetRecommendCompanyListData(body, isRefresh, true);
    }

    /**
     * Shows the section only when the list is non-empty and keeps at most four entries. For
     * example, seven results give indices 0 to 3. The field is reassigned so that the click
     * listener indexes the same list the adapter shows. The adapter gets whatever logoPath holds
     * at this moment, which is still "" if the detail response has not arrived.
     */
    @Override
    public void GetRecommendCompanyData(List<RecommendCompanyBean> recommendCompanyBeans) {
        if (recommendCompanyBeans != null && recommendCompanyBeans.size() > 0) {
            rcv_recommend_company.setVisibility(View.VISIBLE);
            fl_recommend_company.setVisibility(View.VISIBLE);
            if (recommendCompanyBeans.size() > 4) {
                this.recommendCompanyBeanList = recommendCompanyBeans.subList(0,4);
            } else {
                this.recommendCompanyBeanList = recommendCompanyBeans;
            }
            recommendCompanyAdapter.setLogoPath(this.logoPath);
            recommendCompanyAdapter.setNewData(recommendCompanyBeanList);
        } else {
            rcv_recommend_company.setVisibility(View.GONE);
            fl_recommend_company.setVisibility(View.GONE);
        }

    }
}
