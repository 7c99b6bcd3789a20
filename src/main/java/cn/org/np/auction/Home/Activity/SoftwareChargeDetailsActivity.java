/*
 * Shows one service-fee order and the lot it belongs to. init reads the lot id and module from the
 * intent and, when an id is present, asks the presenter to load the order. The presenter reports
 * back through GetSoftwareChargeDeSuccess, which shows a status badge, fills each detail row,
 * hides rows with empty values and then hands the lot part to lotDataUi. The lot info is kept in
 * lotBean so that the lot row's click handler can read its meet id later. In module 1, a click on
 * the lot row does nothing until a response with lot info has arrived.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.SoftwareChargeDetailBean;
import cn.org.np.auction.Home.Contract.SoftwareChargeDeContract;
import cn.org.np.auction.Home.Presenter.SoftwareChargeDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class SoftwareChargeDetailsActivity extends BaseActivity<SoftwareChargeDeContract.View,SoftwareChargeDeContract.Presenter> implements SoftwareChargeDeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.iv_status)
    ImageView iv_status;

    @BindView(R.id.ll_order_num)
    View ll_order_num;
    @BindView(R.id.ll_pay_money)
    View ll_pay_money;
    @BindView(R.id.ll_real_pay_money)
    View ll_real_pay_money;
    @BindView(R.id.ll_pay_way)
    View ll_pay_way;
    @BindView(R.id.ll_pay_time)
    View ll_pay_time;
    @BindView(R.id.ll_create_time)
    View ll_create_time;
    @BindView(R.id.ll_lot)
    View ll_lot;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_real_pay_money)
    TextView tv_real_pay_money;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    //标的
    @BindView(R.id.underlyinglist_item_iv)
    ImageView iv_cover;//标的封面
    @BindView(R.id.underlyinglist_item_tvname)
    TextView tv_name;//标的名称
    @BindView(R.id.tv_final_price)
    TextView tv_final_price;//成交价
    @BindView(R.id.tv_final_num)
    TextView tv_final_num;//成交量


    /**
     * Both come from the intent; lotId must be numeric for the lot row click, which parses it as
     * an int.
     */
    private String lotId="";
    private String module="";
    /**
     * Stays null until a response carries lot info.
     */
    private SoftwareChargeDetailBean.LotBean lotBean;
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the base class so that presenter streams are tied to this activity's
        // lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void GetSoftwareChargeDeSuccess(BaseObjectBean<SoftwareChargeDetailBean> bean) {
        // A null response or null data leaves the screen as laid out.
        if(bean!=null&&bean.getData()!=null) {
            SoftwareChargeDetailBean data=bean.getData();
            // Status 2 and status 5 each get their own badge image; any other status hides the
            // badge.
            if("2".equals(data.getStatus())){
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.drawable.icon_software_mj);
            }else if("5".equals(data.getStatus())){
                //签约代付
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.drawable.icon_fwf_qydf);
            }else{
                iv_status.setVisibility(View.GONE);
            }

            // Every row below follows one rule: it is shown with its text when the value is
            // non-empty and hidden otherwise.
            if(!TextUtils.isEmpty(data.getBusinessOrderNo())){
                ll_order_num.setVisibility(View.VISIBLE);
                tv_order_num.setText(data.getBusinessOrderNo());
            }else{
                ll_order_num.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(data.getSoftwareAmout())){
                ll_pay_money.setVisibility(View.VISIBLE);
                // Both amounts are formatted by NumberUtils.numberfMoney and prefixed with the
                // yuan sign.
                tv_pay_money.setText("¥ "+NumberUtils.numberfMoney(data.getSoftwareAmout()));
            }else{
                ll_pay_money.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(data.getRealityAmount())){
                ll_real_pay_money.setVisibility(View.VISIBLE);
                tv_real_pay_money.setText("¥ "+NumberUtils.numberfMoney(data.getRealityAmount()));
            }else{
                ll_real_pay_money.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(data.getPaymentWay())){
                ll_pay_way.setVisibility(View.VISIBLE);
                tv_pay_way.setText(data.getPaymentWay());
            }else{
                ll_pay_way.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(data.getPaymentSuccessTime())){
                ll_pay_time.setVisibility(View.VISIBLE);
                tv_pay_time.setText(data.getPaymentSuccessTime());
            }else{
                ll_pay_time.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(data.getCreateTime())){
                ll_create_time.setVisibility(View.VISIBLE);
                tv_create_time.setText(data.getCreateTime());
            }else{
                ll_create_time.setVisibility(View.GONE);
            }

            if(data.getLotInfo()!=null){
                // Saved before rendering so the click handler can read the meet id.
                lotBean=data.getLotInfo();
                lotDataUi(data.getLotInfo(),data);
            }
        }
    }

    private void lotDataUi(SoftwareChargeDetailBean.LotBean lotBean,SoftwareChargeDetailBean data) {
        tv_name.setText(lotBean.getLotName());
        // The cover is loaded with 4 dp rounded corners, converted to pixels for the loader.
        GlideImageLoader.loadeRoundImageWithCorner(SoftwareChargeDetailsActivity.this,iv_cover,lotBean.getPic(),SizeUtils.dp2px(4.0f));
        // With a unit, the price reads per unit and the quantity row may show. Without one, the
        // price has no unit and the quantity stays invisible but keeps its space. Example: deal
        // price "12.5" with unit "吨" gives 成交价： followed by amountConversion of 12.5 and then 元/吨.
        if(lotBean.getUnit()!=null&&!"".equals(lotBean.getUnit())){
            if(lotBean.getDealPrice()!=null&&!"".equals(lotBean.getDealPrice())){
                // The deal price is parsed with Double.valueOf, so a non-numeric string throws
                // NumberFormatException.
                tv_final_price.setText("成交价："+NumberUtils.amountConversion(Double.valueOf(lotBean.getDealPrice()))+"元/"+lotBean.getUnit());
            }

            if(!TextUtils.isEmpty(lotBean.getAmount())){
                tv_final_num.setVisibility(View.VISIBLE);
                // A null status or status 4 shows the quantity as awaiting confirmation instead of
                // the number.
                if(data.getStatus()!=null&&!"4".equals(data.getStatus())){
                    tv_final_num.setText("成交数量："+NumberUtils.numberfMoney(lotBean.getAmount())+lotBean.getUnit());
                }else {
                    tv_final_num.setText("成交数量：待确认");
                }
            }else {
                tv_final_num.setVisibility(View.INVISIBLE);
            }
        }else {
            tv_final_num.setVisibility(View.INVISIBLE);
            if(lotBean.getDealPrice()!=null&&!"".equals(lotBean.getDealPrice())){
                tv_final_price.setText("成交价："+NumberUtils.amountConversion(Double.valueOf(lotBean.getDealPrice()))+"元");
            }
        }
    }

    /**
     * Sends the lot id and module as request parameters; isShowDialog is passed through to the
     * presenter together with a constant true.
     */
    private void setSoftwareChargeData(Boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId",lotId);
        map.put("module",module);
        getPresenter().GetSoftwareChargeData(map,isShowDialog,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_software_charge_details_layout;
    }

    @Override
    public void init() {
        lotId=getIntent().getStringExtra("id");
        module=getIntent().getStringExtra("module");
        tv_title.setText("订单详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a lot id no request is made, and every row keeps its layout state.
        if(!TextUtils.isEmpty(lotId)){
            setSoftwareChargeData(true);
        }
        ll_lot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Module "1" opens the auction lot detail, with the id as an int and the meet id
                // as a string, once lot info has arrived. Module "2" opens the assets lot detail.
                // Other modules do nothing.
                if(!TextUtils.isEmpty(lotId)){
                    if("1".equals(module)&&lotBean!=null){
                        //拍卖标的 跳转拍卖标的详情
                        startActivity(new Intent(SoftwareChargeDetailsActivity.this,UnderlyingDetailsActivity.class)
                                .putExtra("id",Integer.parseInt(lotId))
                                .putExtra("meetid",String.valueOf(lotBean.getMeetId())));
                    }else if("2".equals(module)){
                        //跳转资产投资标的详情
                        startActivity(new Intent(SoftwareChargeDetailsActivity.this, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id",Integer.parseInt(lotId)));
                    }
                }
            }
        });
    }

    @Override
    public SoftwareChargeDeContract.Presenter createPresenter() {
        // The presenter gets this activity as the view for the callbacks above.
        return new SoftwareChargeDePresenter(this);
    }

    @Override
    public SoftwareChargeDeContract.View createView() {
        return this;
    }
}
