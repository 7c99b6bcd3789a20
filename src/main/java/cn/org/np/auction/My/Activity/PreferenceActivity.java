/*
 * Lets the user pick sites, item types and price ranges, each in its own grid, and saves the
 * picks. init asks the presenter for the site list. When GetPreferenceSuccess fills that list and
 * the screen was opened with type "my", the saved picks are fetched and ticked in the three
 * adapters by GetSyncMyPreferenceSuccess. Confirming reads the adapters' isMap flags into a
 * PreferenceBean. It then either sends it to the server ("my") or stores it locally and opens
 * MainActivity ("home"). Skip sends only a skip field.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SiteBean;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Adapter.PreferenceMoneyAdapter;
import cn.org.np.auction.My.Adapter.PreferenceSiteAdapter;
import cn.org.np.auction.My.Adapter.PreferenceTypeAdapter;
import cn.org.np.auction.My.Bean.FromToBean;
import cn.org.np.auction.My.Bean.PreferenceBean;
import cn.org.np.auction.My.Bean.ProvinceBean;
import cn.org.np.auction.My.Bean.StandaryTypeBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Contract.PreferenceContract;
import cn.org.np.auction.My.Presenter.PreferencePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 用户偏好设置
 */
public class PreferenceActivity extends BaseActivity<PreferenceContract.View, PreferenceContract.Presenter> implements PreferenceContract.View, View.OnClickListener {
    @BindView(R.id.preference_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.preference_back_title_tvskip)
    TextView tv_skip;
    @BindView(R.id.pereference_addressrcv)
    RecyclerView rcv_address;
    @BindView(R.id.pereference_typercv)
    RecyclerView rcv_type;
    @BindView(R.id.pereference_moneyrcv)
    RecyclerView rcv_money;
    @BindView(R.id.pereference_deltv)
    TextView tv_del;
    @BindView(R.id.pereference_yestv)
    TextView tv_yes;
    private PreferenceSiteAdapter siteAdapter;
    private PreferenceTypeAdapter typeAdapter;
    private PreferenceMoneyAdapter moneyAdapter;
    /**
     * Filled from the server; index i here matches key i in siteAdapter.isMap, so the list must
     * not be reordered once the adapter is built.
     */
    private List<SiteBean> sitelist = new ArrayList<>();//地址的集合


    /**
     * These three lists are rebuilt from the ticked rows on each confirm tap.
     */
    private List<ProvinceBean> provinceBeans = new ArrayList<>();
    private List<FromToBean> fromToBeans = new ArrayList<>();
    private List<StandaryTypeBean> standaryTypeBeans = new ArrayList<>();

    /**
     * Comes from the intent extra "type". "home" and "my" each select a behaviour; any other
     * value, null included, keeps the layout's default buttons, and confirm then only closes the
     * screen.
     */
    private String type="";//如果type不为null   则存在来源

    @Override
    public PreferenceContract.Presenter createPresenter() {
        return new PreferencePresenter(this);
    }

    @Override
    public PreferenceContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pereference_layout;
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent; the comparisons below put the
        // constant first, so null does not throw.
        type=getIntent().getStringExtra("type");
        if("home".equals(type)){
            iv_back.setVisibility(View.GONE);
            tv_skip.setVisibility(View.VISIBLE);
        }else if("my".equals(type)){
            iv_back.setVisibility(View.VISIBLE);
            tv_skip.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        rcv_address.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter starts on the empty list, which GetPreferenceSuccess fills later.
        siteAdapter = new PreferenceSiteAdapter(sitelist, this);
        rcv_address.setAdapter(siteAdapter);
        // The request is made after the adapter exists, because its success callback writes into
        // siteAdapter.
        SiteData();
        siteAdapter.setOnItemClickListener(new PreferenceSiteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        rcv_type.setLayoutManager(new GridLayoutManager(this, 3));
        // The type and price grids take their lists straight from DataUtils, so unlike sites they
        // need no request.
        typeAdapter = new PreferenceTypeAdapter(DataUtils.getPreferenceTabList(), this);
        rcv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new PreferenceTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        rcv_money.setLayoutManager(new GridLayoutManager(this, 2));
        moneyAdapter = new PreferenceMoneyAdapter(DataUtils.getPreferenceList(), this);
        rcv_money.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new PreferenceMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preference_back_title_ivback:
                finish();
                break;
            case R.id.preference_back_title_tvskip:
                // Sends {"skip":"1"} as the whole body, with no picks.
                Map map=new HashMap();
                map.put("skip","1");
                SubmitMyPreference(JsonUtil.parseMapToJson(map));
                break;
            case R.id.pereference_deltv:
                // Gives each adapter its list through setDelData, then redraws all three; nothing
                // is sent or saved here.
                siteAdapter.setDelData(sitelist);
                typeAdapter.setDelData(DataUtils.getPreferenceTabList());
                moneyAdapter.setDelData(DataUtils.getPreferenceList());
                siteAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                moneyAdapter.notifyDataSetChanged();

                break;
            case R.id.pereference_yestv:
                // Cleared first so that repeated taps do not add the same picks twice.
                provinceBeans.clear();
                standaryTypeBeans.clear();
                fromToBeans.clear();
                for(int i=0;i<sitelist.size();i++){
                    // Position i of the list and key i of isMap name the same row, so isMap needs
                    // a flag for every position.
                    if(siteAdapter.isMap.get(i)){
                        ProvinceBean provinceBean=new ProvinceBean();
                        // The site id is sent as a string.
                        provinceBean.setProvince(String.valueOf(sitelist.get(i).getId()));
                        provinceBeans.add(provinceBean);
                    }
                }
                for(int i=0;i<DataUtils.getPreferenceTabList().size();i++){
                    if(typeAdapter.isMap.get(i)){
                        StandaryTypeBean standaryTypeBean=new StandaryTypeBean();
                        standaryTypeBean.setStandaryType(DataUtils.getPreferenceTabList().get(i).getId());
                        standaryTypeBeans.add(standaryTypeBean);
                    }
                }
                for(int i=0;i<DataUtils.getPreferenceList().size();i++){
                    if(moneyAdapter.isMap.get(i)){
                        FromToBean fromToBean=new FromToBean();
                        // A picked range is sent as its from and to bounds.
                        fromToBean.setFrom(DataUtils.getPreferenceList().get(i).getPricestart());
                        fromToBean.setTo(DataUtils.getPreferenceList().get(i).getPriceend());
                        fromToBeans.add(fromToBean);
                    }
                }
                // Every group needs at least one pick. For example, two sites, no type and one
                // price range show the toast and send nothing.
                if(provinceBeans.size()!=0&&standaryTypeBeans.size()!=0&&fromToBeans.size()!=0){
                    PreferenceBean preferenceBean=new PreferenceBean();
                    preferenceBean.setLocation(provinceBeans);
                    preferenceBean.setStartPrice(fromToBeans);
                    preferenceBean.setType(standaryTypeBeans);
                    String json= JsonUtil.beanToString(preferenceBean);
                    // For "my" the JSON goes to the server; for "home" it is stored through
                    // SpManager and MainActivity is opened. finish() then runs for every type,
                    // whatever the server replies.
                    if("my".equals(type)){
                        SubmitMyPreference(json);
                    }else if("home".equals(type)){
                        SpManager.setPreference(json);
                        startActivity(new Intent(PreferenceActivity.this,MainActivity.class));
                    }
                    finish();
                }else{
                    ToastUtil.showShortToast("每项至少选择一项");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Both flags are passed to the presenter as they are; the result arrives in
     * GetPreferenceSuccess.
     */
    private void SiteData() {
        getPresenter().GetPreferenceData(true, true);
    }

    @Override
    public void GetPreferenceSuccess(List<SiteBean> beans) {
        // A null result leaves the current sites untouched.
        if (beans != null) {
            sitelist.clear();
            sitelist.addAll(beans);
            siteAdapter.setData(sitelist);
            siteAdapter.notifyDataSetChanged();
            // The sync runs only after sites are loaded, because ticking saved sites needs
            // sitelist to find their positions.
            if("my".equals(type)){
                SyncMyPreference();
            }
        }
    }
    private void SubmitMyPreference(String json){
        // Wraps the JSON with the ApplicationUtil.JSON media type; the reply arrives in
        // GetSubmitMyPreferenceSuccess.
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSubmitMyPreferenceData(requestBody,true,true);
    }

    //同步我的偏好设置
    private void SyncMyPreference(){
        // The reply arrives in GetSyncMyPreferenceSuccess.
        getPresenter().GetSyncMyPreferenceData(false,true);
    }

    @Override
    public void GetSubmitMyPreferenceSuccess(AttentionBaseBean bean) {
        if(bean!=null){
            // Closes only when the code is the string "200"; a null bean or any other code keeps
            // the screen open.
            if ("200".equals(bean.getCode())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so a true value set by GetSyncMyPreferenceSuccess lasts only
        // while this screen is alive.
        SpManager.setfirstFlag(false);
    }

    @Override
    public void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean bean) {
        if(bean!=null&&bean.getData()!=null){
            // Saved picks are restored only when all three groups are present; otherwise the skip
            // field decides the first flag.
            if(bean.getData().getType()!=null&&bean.getData().getStartPrice()!=null&&bean.getData().getLocation()!=null){
                for(int i=0;i<bean.getData().getLocation().size();i++){
                    for(int j=0;j<sitelist.size();j++){
                        // A saved province ticks every site whose id it equals.
                        if(bean.getData().getLocation().get(i).getProvince().equals(sitelist.get(j).getId())){
                            siteAdapter.isMap.put(j,true);
                            siteAdapter.notifyDataSetChanged();
                        }
                    }
                }

                for(int i=0;i<bean.getData().getStartPrice().size();i++){
                    for(int j=0;j<DataUtils.getPreferenceList().size();j++){
                        // Price ranges are matched on the from bound alone: a saved range that
                        // starts at the same value as a listed one ticks that entry, whatever its
                        // to bound.
                        if(bean.getData().getStartPrice().get(i).getFrom().equals(DataUtils.getPreferenceList().get(j).getPricestart())){
                            moneyAdapter.isMap.put(j,true);
                            moneyAdapter.notifyDataSetChanged();
                        }
                    }
                }

                for(int i=0;i<bean.getData().getType().size();i++){
                    for(int j=0;j<DataUtils.getPreferenceTabList().size();j++){
                        // Types match their standaryType against the listed id.
                        if(bean.getData().getType().get(i).getStandaryType().equals(DataUtils.getPreferenceTabList().get(j).getId())){
                            typeAdapter.isMap.put(j,true);
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }else if(bean.getSkip().equals("1")){
                SpManager.setfirstFlag(false);
            }else{
                SpManager.setfirstFlag(true);
            }
        }

    }
}
