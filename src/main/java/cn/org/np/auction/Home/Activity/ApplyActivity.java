/*
 * Runs the auction sign-up screen. It loads the bidder's order info through the presenter and
 * shows identity, lot, deposit, agreement links and the allowed payment options. A submit goes
 * from onClick to setApplyLotData, or to setApplyFullAucLotData in whole-auction mode, then
 * through the presenter to GetApplyLotSuccess. That callback starts an online payment order
 * (isOffline "0"), an insurance request ("2") or a closing dialog ("1"). String flags such as
 * isOffline, paymentChannel, isbx, bdid and bxtype carry the user's choices from the click
 * handlers to those callbacks. EventBus events set iszf, and onResume reads it when the user
 * returns from paying.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Adapter.ApplyAddImgAdapter;
import cn.org.np.auction.Home.Bean.ApplyLotBean;
import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Contract.ApplyContract;
import cn.org.np.auction.Home.Presenter.ApplyPresenter;
import cn.org.np.auction.My.Activity.AddEdActivity;
import cn.org.np.auction.My.Activity.ProtocolActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Adapter.ApplyBidderAdapter;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.InsuranceDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.OsUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertApplyDialog;
import cn.org.np.auction.widget.AlertApplyXsDialog;
import cn.org.np.auction.widget.AlertTsDialog;
import cn.org.np.auction.widget.AlertTwoTsDialog;
import cn.org.np.auction.widget.AlertWebXieyiDialog;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the click, payment-radio and refresh listener; refresh is
 * switched off in init, so onRefresh is left empty.
 */
public class ApplyActivity extends BaseActivity<ApplyContract.View, ApplyContract.Presenter> implements ApplyContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnRefreshListener {

  @BindView(R.id.base_back_title_ivback)
  ImageView iv_back;
  @BindView(R.id.base_back_title_tvtitle)
  TextView tv_title;

  @BindView(R.id.apply_identity_li)
  LinearLayout li_personage;
  @BindView(R.id.apply_firmidentity_li)
  LinearLayout li_firm;

  @BindView(R.id.apply_tvcall)
  TextView tv_call;
  @BindView(R.id.apply_tvname)
  TextView tv_name;
  @BindView(R.id.apply_tvidnum)
  TextView tv_num;
  @BindView(R.id.apply_tvidtype)
  TextView tv_type;

  @BindView(R.id.apply_firmcall)
  TextView tv_firmcall;
  @BindView(R.id.apply_firmname)
  TextView tv_firmname;
  @BindView(R.id.apply_firmidnum)
  TextView tv_firmnum;
  @BindView(R.id.apply_firmidtype)
  TextView tv_firmtype;


  @BindView(R.id.apply_tvactionnotice)
  TextView tv_actionnotice;
  @BindView(R.id.apply_tvunderlymore)
  TextView tv_underlymore;
  @BindView(R.id.apply_tvunderlyname)
  TextView tv_underlyname;
  @BindView(R.id.apply_tvunderlynum)
  TextView tv_underlynum;
  @BindView(R.id.apply_tvcashdeposit)
  TextView tv_cashdeposit;
  @BindView(R.id.apply_tvxy)
  TextView tv_xy;

  @BindView(R.id.apply_tvnotice)
  TextView tv_notice;
  @BindView(R.id.apply_tvpaymoney)
  TextView tv_paymoney;
  @BindView(R.id.apply_pay_ivbx)
  ImageView iv_bx;
  @BindView(R.id.apply_btn_yes)
  Button btn_yes;
  @BindView(R.id.apply_pay_rg)
  RadioGroup rg_pay;
  @BindView(R.id.apply_pay_rbofflinepay)
  RadioButton rb_offline;
  @BindView(R.id.apply_pay_rbwx)
  RadioButton rb_xs;
  @BindView(R.id.apply_pay_rbzfb)
  RadioButton rb_zfb;
  @BindView(R.id.apply_cbxy)
  CheckBox cb_xy;
  @BindView(R.id.apply_scl)
  ScrollView scrollView;
  @BindView(R.id.apply_srf)
  RefreshLayout refreshLayout;

  @BindView(R.id.apppay_lixs)
  LinearLayout li_xs;
  @BindView(R.id.apppay_lizfb)
  LinearLayout li_zfb;
  @BindView(R.id.apppay_liofflien)
  LinearLayout li_offlien;


  @BindView(R.id.apply_money_rcv)
  RecyclerView rcv_bx;


  @BindView(R.id.apply_money_rlbx)
  RelativeLayout rl_bx;

  @BindView(R.id.tv_allow_allxy)
  TextView tv_allow_allxy;


  @BindView(R.id.tv_switch)
  TextView tv_switch;
  @BindView(R.id.ll_full_auc_view)
  RelativeLayout ll_full_auc_view;
  @BindView(R.id.ll_apply_count)
  LinearLayout ll_apply_count;
  @BindView(R.id.view_apply_count)
  View view_apply_count;

  @BindView(R.id.img_recycler)
  RecyclerView rcv_img;
  @BindView(R.id.upload_img_view)
  RelativeLayout upload_img_view;
  @BindView(R.id.tv_upload_text)
  TextView tv_upload_text;
  private ApplyAddImgAdapter addImgAdapter;

  /**
   * Lot id read from the launching intent; GetApplyOrderInfoSuccess matches it against the
   * returned lots to preselect one.
   */
  private String id = "";
  /**
   * Payment mode sent to the server: "1" for the offline radio, "0" for the online radio, and "2"
   * once the insurance option is tapped.
   */
  private String isOffline = "1";
  /**
   * Sent with the lot application and the payment order; it is cleared for the offline and
   * insurance modes.
   */
  private String paymentChannel = "4";
  private String meetid = "";
  /**
   * Upper bound for an online deposit, filled by GetApplyOrderInfoSuccess, which uses "10000" when
   * the response has none.
   */
  private String paymentLimit = "";
  /**
   * Id of the insurance account picked in the list; an empty value blocks an insurance submit.
   */
  private String bdid = "";
  /**
   * Set to "0" or "1" by the insurer choice; GetBdSqSuccess uses it to pick which waiting message
   * to show.
   */
  private String bxtype = "";
  /**
   * Deposit as a number, kept for the online payment-limit check.
   */
  private Double price = 0.0;

  private ApplyOrderInfoBean mApplyOrderInfoBean;
  /**
   * All lots from the order info, passed to ApplyUnderlyActivity so the user can choose among
   * them.
   */
  private List<ApplyOrderInfoBean.ApplyLotsBean> mlist = new ArrayList<>();
  /**
   * Chosen lot ids; the payment and insurance requests send only the first entry.
   */
  private List<String> idlist = new ArrayList<>();
  private int APPLY_CODE = 1899;
  // counts onResume calls so the first resume is skipped
  private int ispo = 0;

  /**
   * Becomes "1" after the first tap on the insurance option, so later taps do not repeat the
   * switch; the radio handler resets it to "0".
   */
  private String isbx = "0";
  /**
   * Payment outcome set by the EventBus handler and read in onResume; onDestroy clears it.
   */
  private String iszf = "";
  /**
   * Set to "0" when an online payment is submitted, so onResume closes the screen if no outcome
   * event arrived.
   */
  private String isclickzf = "";

  /**
   * Insurance accounts; each item's bzj is set to the current deposit so the item click can
   * compare it with the balance.
   */
  private List<ApplyOrderInfoBean.BidderInsuranceBean> blist = new ArrayList<>();
  private ApplyBidderAdapter bidderAdapter;

  /**
   * Deposit text for the selected lots, shown again when switchApply leaves whole-auction mode.
   */
  private String deposit = "";
  private String fullAucDeposit = "";

  /**
   * Toggled by switchApply; true means the whole auction is applied for instead of single lots.
   */
  private boolean currentIsFullApply = false;

  /**
   * Becomes true only after the second agreement dialog is confirmed; submit is refused while it
   * is false.
   */
  boolean hasSelectPmXieyi = false;

  /**
   * Kept so that opening the agreements again first dismisses the dialog that is still up.
   */
  private AlertWebXieyiDialog pmXieyiDialog;

  /**
   * Rebuilt from imageList before each preview.
   */
  private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

  @Override
  public ApplyContract.Presenter createPresenter() {
    return new ApplyPresenter(this);
  }

  @Override
  public ApplyContract.View createView() {
    return this;
  }

  @Override
  public <T> ObservableTransformer<T, T> bindLifecycle() {
    return this.bindToLifecycle();
  }

  @Override
  public int getLayoutId() {
    return R.layout.apply_layout;
  }

  @Override
  public void init() {
    // Subscribes to payment-result events; onDestroy unregisters, and the two calls must stay
    // paired.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
    new ActivityUtils().addActivity(this);
    id = getIntent().getStringExtra("");
    meetid = getIntent().getStringExtra("meetid");
    tv_title.setText("");
    iv_back.setOnClickListener(this);
    btn_yes.setOnClickListener(this);
    rg_pay.setOnCheckedChangeListener(this);
    tv_underlymore.setOnClickListener(this);
    // Pull-to-refresh and load-more are disabled, but the empty listener is still attached.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setOnRefreshListener(this);
    iv_bx.setOnClickListener(this);
    tv_allow_allxy.setOnClickListener(this);
    cb_xy.setOnClickListener(this);
    tv_switch.setOnClickListener(this);


    rcv_bx.setLayoutManager(new LinearLayoutManager(this));
    // The adapter holds blist itself, so later changes to blist appear after notifyDataSetChanged.
    bidderAdapter = new ApplyBidderAdapter(blist, this);
    rcv_bx.setAdapter(bidderAdapter);
    bidderAdapter.setOnItemClickListener(new ApplyBidderAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Both values are parsed as decimals. With bzj "5000" and remainAmount "3000" the deposit
        // exceeds the balance, so a dialog offers a top-up instead of selecting the account.
        if (Double.valueOf(blist.get(position).getBzj()) > Double.valueOf(blist.get(position).getRemainAmount())) {
          new AlertTwoTsDialog(ApplyActivity.this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Opens the top-up screen with the account's id, totals and insurer name.
              startActivity(new Intent(ApplyActivity.this, AddEdActivity.class).putExtra("", blist.get(position).getBidderInsuranceAccountId()).putExtra("all", blist.get(position).getTotalAmount()).putExtra("", blist.get(position).getRemainAmount()).putExtra("name", blist.get(position).getInsuranceMechanismName()));
            }
          }).show();
        } else {
          // The insurer name is compared with a fixed name: a match sets bxtype "0", and any other
          // insurer sets "1".
          if ("\u9633\u5149\u8d22\u4ea7\u4fdd\u9669\u80a1\u4efd\u6709\u9650\u516c\u53f8".equals(blist.get(position).getInsuranceMechanismName())) {
            bxtype = "0";
          } else {
            bxtype = "1";
          }
          // Stores the chosen account for setBdSqData and redraws the list so the picked row is
          // highlighted.
          bdid = blist.get(position).getBidderInsuranceAccountId();
          bidderAdapter.setIsClick(position);
          bidderAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onItemAddClick(View view, int position) {
        // The add button opens the top-up screen whatever the balance.
        startActivity(new Intent(ApplyActivity.this, AddEdActivity.class)
                .putExtra("", blist.get(position).getBidderInsuranceAccountId())
                .putExtra("all", blist.get(position).getTotalAmount())
                .putExtra("", blist.get(position).getRemainAmount())
                .putExtra("name", blist.get(position).getInsuranceMechanismName()));
      }
    });
    // Builds the link texts, then asks the presenter for the order info that fills the rest of the
    // screen.
    initTvData();
    setInfoData();
    initReadAllXieyiTip();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result from ApplyUnderlyActivity, which returns the chosen ids and the summed deposit. The
    // ids replace idlist, the count and formatted deposit are shown, and every account's bzj is
    // updated so the balance check uses the new total.
    if (resultCode == RESULT_OK && requestCode == APPLY_CODE) {
      List<String> ids = data.getStringArrayListExtra("list");
      String def = data.getStringExtra("money");
      idlist.clear();
      idlist.addAll(ids);
      tv_underlynum.setText(ids.size() + "");
      price = Double.valueOf(NumberUtils.numberdMoney(def));
      deposit = NumberUtils.numberdMoney(def);
      tv_cashdeposit.setText("" + NumberUtils.numberdMoney(def));
      tv_paymoney.setText("" + NumberUtils.numberdMoney(def));
      for (int i = 0; i < blist.size(); i++) {
        blist.get(i).setBzj(def);
      }
      bidderAdapter.notifyDataSetChanged();
    } else if (requestCode == 188 && resultCode == RESULT_OK) {
      List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
      imglist.addAll(list);
      setImgData(list);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // The insurance option is not in this group; it is handled in onClick. Both radios clear the
    // insurance selection and hide the account list.
    switch (i) {
      case R.id.apply_pay_rbofflinepay:
        isOffline = "1";
        paymentChannel = "";
        isbx = "0";
        iv_bx.setImageResource(R.drawable.icon_pay_no);
        rcv_bx.setVisibility(View.GONE);
        break;
      case R.id.apply_pay_rbwx:
        isOffline = "0";
        paymentChannel = "4";
        isbx = "0";
        iv_bx.setImageResource(R.drawable.icon_pay_no);
        rcv_bx.setVisibility(View.GONE);
        // Scrolls down by the content height 200 ms after the online option is picked.
        scrollView.postDelayed(new Runnable() {
          @Override
          public void run() {
            scrollView.scrollBy(0, OsUtils.getContentHeight(ApplyActivity.this));
          }
        }, 200);
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.base_back_title_ivback:
        finish();
        break;
      case R.id.apply_tvunderlymore:
        // Passes all lots and the current selection; the reply comes back in onActivityResult
        // under APPLY_CODE.
        startActivityForResult(new Intent(this, ApplyUnderlyActivity.class).putExtra("listjson", (Serializable) mlist).putStringArrayListExtra("", (ArrayList<String>) idlist), APPLY_CODE);
        break;
      case R.id.apply_pay_ivbx:
        // Unchecks both radios and shows the account list. Only a tap while isbx is "0" switches
        // the mode to "2" and swaps the icon.
        paymentChannel = "";
        rb_xs.setChecked(false);
        rb_offline.setChecked(false);
        rcv_bx.setVisibility(View.VISIBLE);
        if ("0".equals(isbx)) {
          isOffline = "2";
          isbx = "1";
          iv_bx.setImageResource(R.drawable.icon_pay_yes);
        }
        break;
      case R.id.apply_btn_yes:
        // Checks in order: agreements read, checkbox ticked, then the checks for the current mode.
        if (!hasSelectPmXieyi) {
          ToastUtil.showShortToast("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u6240\u6709\u4e8b\u9879");
          return;
        }
        if (cb_xy.isChecked()) {
          if (currentIsFullApply) {
            // In whole-auction mode the online and insurance sections are hidden, so only the
            // offline radio can satisfy this check.
            if (!rb_offline.isChecked()) {
              ToastUtil.showShortToast("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
              return;
            }
            setApplyFullAucLotData();
          } else {
            // An empty lot-count text is treated as no lot chosen.
            if ("".equals(tv_underlynum.getText().toString())) {
              ToastUtil.showShortToast("\u8bf7\u9009\u62e9\u8981\u62a5\u540d\u7684\u6807\u7684");
              return;
            }

            if ("0".equals(isOffline)) {
              // For example, with price 20000 and paymentLimit "10000" a toast names the limit and
              // nothing is sent.
              if (price > Double.valueOf(paymentLimit)) {
                ToastUtil.showShortToast("\u56e0\u4fdd\u8bc1\u91d1\u8d85\u51fa" + paymentLimit + "");
                return;
              }
              // Marks that an online payment was started, for onResume.
              isclickzf = "0";
              setApplyLotData();
            } else if ("2".equals(isOffline)) {
              if ("".equals(bdid)) {
                ToastUtil.showShortToast("");
                return;
              }
              setApplyLotData();
            } else {
              setApplyLotData();
            }
          }
        } else {
          scrollView.fullScroll(ScrollView.FOCUS_DOWN);
          ToastUtil.showShortToast("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u6240\u6709\u4e8b\u9879");
        }
        break;
      case R.id.apply_cbxy:
      case R.id.tv_allow_allxy:
        // Tapping the box or the tip always unchecks it first. If the agreements were already
        // accepted, the tap withdraws that and stops; otherwise the dialogs open, and only their
        // confirmation ticks the box again.
        cb_xy.setChecked(false);
        if (hasSelectPmXieyi) {
          hasSelectPmXieyi = false;
          return;
        }
        showXieyiDialog();
        break;
      case R.id.tv_switch:
        switchApply();
        break;
    }
  }

  // Shows the auction rules, then the platform agreement; confirming the second one ticks the checkbox
  private void showXieyiDialog() {
    if (pmXieyiDialog != null) {
      pmXieyiDialog.dismiss();
      pmXieyiDialog = null;
    }
    // The rules dialog's button opens the usage-agreement dialog, and only that second dialog's
    // button sets the flag and ticks the box.
    pmXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.AUCTION_RULES).setNegativeButton(v -> {
      AlertWebXieyiDialog webXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.PLAT_USE_AUGREEM).
              setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  hasSelectPmXieyi = true;
                  cb_xy.setChecked(true);
                }
              });
      if (webXieyiDialog != null && !webXieyiDialog.isShow()) {
        webXieyiDialog.show();
      }
    });
    pmXieyiDialog.show();
  }

  private void switchApply() {
    // isOffline and paymentChannel are left as they are; in whole-auction mode the submit path
    // checks the offline radio directly.
    currentIsFullApply = !currentIsFullApply;
    if (currentIsFullApply) {
      tv_cashdeposit.setText("" + fullAucDeposit);
      tv_paymoney.setText("" + fullAucDeposit);
      ll_apply_count.setVisibility(View.GONE);
      view_apply_count.setVisibility(View.GONE);
      li_xs.setVisibility(View.GONE);
      rb_xs.setVisibility(View.GONE);
      rl_bx.setVisibility(View.GONE);
      tv_switch.setText("");
    } else {
      tv_cashdeposit.setText("" + deposit);
      tv_paymoney.setText("" + deposit);
      // Leaving whole-auction mode restores the per-lot deposit and shows again the payment
      // options the order allows.
      applyWayUi();
      ll_apply_count.setVisibility(View.VISIBLE);
      view_apply_count.setVisibility(View.VISIBLE);
      tv_switch.setText("");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    iszf = "";
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  // Shows the payment options allowed for this order
  private void applyWayUi() {
    // This method only makes views visible and never hides them. Code "0" shows online, "1"
    // offline, and "2" insurance, the last only when isCorp is "1".
    if (mApplyOrderInfoBean != null && mApplyOrderInfoBean.getApplyWay() != null) {
      for (int k = 0; k < mApplyOrderInfoBean.getApplyWay().size(); k++) {
        if ("0".equals(mApplyOrderInfoBean.getApplyWay().get(k))) {
          li_xs.setVisibility(View.VISIBLE);
          rb_xs.setVisibility(View.VISIBLE);
        }
        if ("1".equals(mApplyOrderInfoBean.getApplyWay().get(k))) {
          li_offlien.setVisibility(View.VISIBLE);
          rb_offline.setVisibility(View.VISIBLE);
        }
        if ("1".equals(mApplyOrderInfoBean.getIsCorp()) && "2".equals(mApplyOrderInfoBean.getApplyWay().get(k))) {
          rl_bx.setVisibility(View.VISIBLE);
        }
      }
    }
  }


  private void setInfoData() {
    // The response arrives in GetApplyOrderInfoSuccess.
    getPresenter().GetApplyOrderInfoData(id, true, true);
  }

  private void setAppPaymentData() {
    // Needs at least one chosen lot, because get(0) throws on an empty list. bidderPaymentTypeId
    // is fixed at "1", and the reply goes to GetAppPaymentSuccess.
    Map<String, Object> map = new HashMap<>();
    map.put("", idlist.get(0));
    map.put("paymentChannel", paymentChannel);
    map.put("bidderPaymentTypeId", "1");
    String json = JsonUtil.parseMapToJson(map);
    RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
    getPresenter().GetAppPaymentData(body, true, true);
  }

  private void setApplyLotData() {
    // While the attachment section is visible, at least one uploaded file is required.
    if (upload_img_view.getVisibility() == View.VISIBLE && imageList.size() == 0) {
      ToastUtil.showLongToast("\u8bf7\u4e0a\u4f20\u7ade\u4e70\u4eba\u8d44\u6599");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    // The ids are sent as the list's toString text, for example "[12, 15]".
    map.put("", idlist.toString());
    map.put("meetId", meetid);
    map.put("isOffline", isOffline);
    map.put("paymentChannel", paymentChannel);
    map.put("additionalAttachmentList", imageList);
    String json = JsonUtil.parseMapToJson(map);
    RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
    getPresenter().GetApplyLotData(body, true, true);
  }

  private void setApplyFullAucLotData() {
    Map<String, Object> map = new HashMap<>();
    map.put("meetId", meetid);
    // Whole-auction applications are sent as offline, with isOffline as the number 1.
    map.put("isOffline", 1);
    String json = JsonUtil.parseMapToJson(map);
    RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
    getPresenter().getApplyFullAucLotData(body, true, true);
  }

  private void setBdSqData() {
    Map<String, Object> map = new HashMap<>();
    // Sends the first chosen lot with the picked insurance account; the reply goes to
    // GetBdSqSuccess.
    map.put("", idlist.get(0));
    map.put("bidderInsuranceAccountId", bdid);
    String json = JsonUtil.parseMapToJson(map);
    RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
    getPresenter().GetBdSqData(body, true, true);
  }


  @Override
  public void GetApplyOrderInfoSuccess(ApplyOrderInfoBean mboj) {
    if (mboj != null) {
      this.mApplyOrderInfoBean = mboj;
      // Appends to the account list, so this relies on the info being loaded once, as init does.
      blist.addAll(mboj.getBidderInsuranceAccount());
      if (mboj.getPaymentLimit() != null && !"".equals(mboj.getPaymentLimit())) {
        paymentLimit = mboj.getPaymentLimit();
      } else {
        paymentLimit = "10000";
      }
      if (mboj.getApplyLots() != null) {
        mlist.addAll(mboj.getApplyLots());
        if (mboj.getApplyLots().size() > 0) {
          for (int i = 0; i < mboj.getApplyLots().size(); i++) {
            // Only the lot whose id came with the intent is preselected.
            if (id.equals(mboj.getApplyLots().get(i).getLotId())) {
              // lots in status 2, 3 or 5 are not preselected
              if ("2".equals(mboj.getApplyLots().get(i).getLotStatus()) || "3".equals(mboj.getApplyLots().get(i).getLotStatus()) || "5".equals(mboj.getApplyLots().get(i).getLotStatus())) {
                // Blocked lots show a zero deposit and are not added to idlist.
                deposit = "0";
                tv_underlynum.setText("");
                tv_cashdeposit.setText("");
                tv_paymoney.setText("");
              } else {
                idlist.add(id);
                tv_underlynum.setText("");
                deposit = NumberUtils.numberdMoney(mboj.getApplyLots().get(i).getDeposit());
                tv_cashdeposit.setText("" + NumberUtils.numberdMoney(mboj.getApplyLots().get(i).getDeposit()));
                tv_paymoney.setText("" + NumberUtils.numberdMoney(mboj.getApplyLots().get(i).getDeposit()));
                price = Double.valueOf(NumberUtils.numberdMoney(mboj.getApplyLots().get(i).getDeposit()));
              }
              // Accounts get the raw deposit string; the numeric comparison in the item click
              // parses it again.
              for (int j = 0; j < blist.size(); j++) {
                blist.get(j).setBzj(mboj.getApplyLots().get(i).getDeposit());
              }
              bidderAdapter.notifyDataSetChanged();
            }
          }
        } else {
          // With no lots at all, the deposit and every account's bzj become "0".
          deposit = "0";
          tv_cashdeposit.setText("");
          tv_paymoney.setText("");
          for (int j = 0; j < blist.size(); j++) {
            blist.get(j).setBzj("0");
          }
          bidderAdapter.notifyDataSetChanged();
        }
      }
      // Runs after mApplyOrderInfoBean is set, because applyWayUi reads it.
      applyWayUi();

      // isCorp "0" fills the personal block and "1" the firm block; idType is parsed as an integer
      // for setIdType.
      if ("0".equals(mboj.getIsCorp())) {
        li_firm.setVisibility(View.GONE);
        li_personage.setVisibility(View.VISIBLE);
        tv_name.setText("" + mboj.getBidderName());
        tv_call.setText("" + mboj.getMobile());
        tv_num.setText("" + mboj.getIdNum());
        setIdType(tv_type, Integer.valueOf(mboj.getIdType()));
      } else if ("1".equals(mboj.getIsCorp())) {
        li_firm.setVisibility(View.VISIBLE);
        li_personage.setVisibility(View.GONE);
        tv_firmname.setText("" + mboj.getBidderName());
        tv_firmcall.setText("" + mboj.getMobile());
        tv_firmnum.setText("" + mboj.getIdNum());
        setIdType(tv_firmtype, Integer.valueOf(mboj.getIdType()));
      }

      tv_actionnotice.setText("" + mboj.getNoticeTitle());
      tv_underlyname.setText("" + mboj.getMeetName());

      // The whole-auction switch is shown only when the order allows it, and its deposit is kept
      // for switchApply.
      if (mboj.isFullAuc()) {
        fullAucDeposit = NumberUtils.numberdMoney(mboj.getFullAucDeposit());
        ll_full_auc_view.setVisibility(View.VISIBLE);
      } else {
        ll_full_auc_view.setVisibility(View.GONE);
      }
      if (mboj.isRequireAdditionalAttachment()) {
        upload_img_view.setVisibility(View.VISIBLE);
        tv_upload_text.setText("" + mboj.getAdditionalAttachmentName() + ")");
        if (mboj.getAdditionalAttachmentList() != null) {
          if (mboj.getAdditionalAttachmentList().size() > 0) {
            // Files already on the server replace imageList before initPicRecycler builds the
            // adapter on that list; on the first load addImgAdapter is still null, so the notify
            // is skipped.
            imageList = mboj.getAdditionalAttachmentList();
            if (addImgAdapter != null) addImgAdapter.notifyDataSetChanged();
          }
        }
        initPicRecycler();
      } else {
        upload_img_view.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void GetApplyLotSuccess(ApplyLotBean mboj) {
    if (mboj != null) {
      // Offline: when both online and offline options are visible one dialog is used, otherwise
      // the other; either closes the screen on confirm.
      if ("1".equals(isOffline)) {
        if (li_xs.getVisibility() == View.VISIBLE && li_offlien.getVisibility() == View.VISIBLE) {
          new AlertApplyDialog(this).builder().setYesButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          }).show();
        } else {
          new AlertApplyXsDialog(this).builder().setYesorNo(true).setYesButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          }).show();
        }
      } else if ("0".equals(isOffline)) {
        // Online mode needs a payment order next; any other mode, which is "2" here, goes to the
        // insurance request.
        setAppPaymentData();
      } else {
        setBdSqData();
      }
    }
  }
  @Override
  public void GetApplyFullAucLotSuccess(ApplyLotBean mboj) {
    // A whole-auction application ends with the confirmation dialog, and confirming closes the
    // screen.
    new AlertApplyXsDialog(ApplyActivity.this).builder().setYesorNo(true).setYesButton(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    }).show();
  }

  @Override
  public void GetAppPaymentSuccess(FwfPaymentBean mboj) {
    if (mboj != null) {
      // Hands the returned auth code to the CPCN SDK's WeChat payment; when the user comes back,
      // onResume decides from iszf and isclickzf.
      CPCNPay.weixinPay(this, "", mboj.getAuthCode());
    }
  }

  @Override
  public void GetBdSqSuccess(BaseObjectBean<InsuranceDeBean> body) {
    if (body != null && body.getData() != null) {
      // A payment URL means the guarantee must be paid on the web, so that page opens and this
      // screen closes.
      if (!TextUtils.isEmpty(body.getData().getPayUrl())) {
        startActivity(new Intent(ApplyActivity.this, WebPayActivity.class).putExtra("url", body.getData().getPayUrl()));
        finish();
      } else {
        // Without a URL a waiting message is shown, chosen by bxtype; closing it finishes the
        // screen.
        if ("0".equals(bxtype)) {
          new AlertTsDialog(this).builder().setTitle("")
                  .setMsg("\u60a8\u5df2\u63d0\u4ea4\u7533\u8bf7\uff0c\u9884\u8ba1\u5ba1\u6838\u65f6\u95f4\u4e3a3-5\u5206\u949f\uff0c\u5ba1\u6838\u7ed3\u679c\u4f1a\u5df2\u77ed\u4fe1\u65b9\u5f0f\u901a\u77e5\u60a8\uff0c\u8bf7\u60a8\u8010\u5fc3\u7b49\u5f85\u3002").setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          }).show();
        } else {
          new AlertTsDialog(this).builder().setTitle("")
                  .setMsg("\u60a8\u5df2\u63d0\u4ea4\u7533\u8bf7\uff0c\u9884\u8ba1\u5ba1\u6838\u65f6\u95f4\u4e3a\u4e00\u4e2a\u5de5\u4f5c\u65e5\uff0c\u5ba1\u6838\u7ed3\u679c\u4f1a\u5df2\u77ed\u4fe1\u65b9\u5f0f\u901a\u77e5\u60a8\uff0c\u8bf7\u60a8\u8010\u5fc3\u7b49\u5f85\u3002").setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          }).show();
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventAllNoticeBean event) {
    // Runs on the main thread: "jnyes" sets "0" (success), the empty message sets "1", and
    // anything else clears the flag.
    if ("jnyes".equals(event.getMsg())) {
      iszf = "0";
    } else if ("".equals(event.getMsg())) {
      iszf = "1";
    } else {
      iszf = "";
    }
  }

  /**
   * Maps the numeric ID-type code to its label; a code outside 1 to 11 leaves the text unchanged.
   */
  private void setIdType(TextView tv, int num) {
    switch (num) {
      case 1:
        tv.setText("");
        break;
      case 2:
        tv.setText("\u4e2d\u56fd\u516c\u6c11\u62a4\u7167");
        break;
      case 3:
        tv.setText("\u53f0\u6e7e\u5c45\u6c11\u6765\u5f80\u5927\u9646\u901a\u884c\u8bc1");
        break;
      case 4:
        tv.setText("\u6e2f\u6fb3\u5c45\u6c11\u6765\u5f80\u5185\u5730\u901a\u884c\u8bc1");
        break;
      case 5:
        tv.setText("\u5916\u56fd\u516c\u6c11\u62a4\u7167");
        break;
      case 6:
        tv.setText("");
        break;
      case 7:
        tv.setText("");
        break;
      case 8:
        tv.setText("");
        break;
      case 9:
        tv.setText("\u4e8b\u4e1a\u6cd5\u4eba\u767b\u8bb0\u8bc1");
        break;
      case 10:
        tv.setText("\u673a\u5173\u7fa4\u56e2\u7b49\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\u8bc1\u4e66");
        break;
      case 11:
        tv.setText("");
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Post-increment: the first resume compares 0 and is skipped. Later resumes show the success
    // dialog for "0", clear a "1", or close the screen if an online payment was started with no
    // outcome.
    if (ispo++ > 0) {
      if ("0".equals(iszf)) {
        new AlertApplyXsDialog(this).builder().setYesorNo(true).setYesButton(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            finish();
          }
        }).show();
      } else if ("1".equals(iszf)) {
        iszf = "";
      } else if ("0".equals(isclickzf)) {
        finish();
      }
    }


  }

  private void initTvData() {
    SpannableStringBuilder builder = new SpannableStringBuilder("4.\u672c\u573a\u62cd\u5356\u4f1a\u300a\u62cd\u5356\u516c\u544a\u300b\u53ca\u300a\u7ade\u4e70\u987b\u77e5\u300b\u3002");
    // Overrides the look only: a set colour and no underline, applied to the same ranges as the
    // click spans.
    UnderlineSpan underlineSpan = new UnderlineSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
      }
    };
    UnderlineSpan underlineSpan2 = new UnderlineSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
      }
    };
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        startActivity(new Intent(ApplyActivity.this, ProtocolActivity.class).putExtra("type", "notice"));
      }
    };
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        startActivity(new Intent(ApplyActivity.this, ProtocolActivity.class).putExtra("type", ""));
      }
    };
    // The span offsets are character indexes into the literal above and must be moved if that text
    // changes.
    builder.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(underlineSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(underlineSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // LinkMovementMethod is needed for the ClickableSpans to receive taps.
    tv_notice.setMovementMethod(LinkMovementMethod.getInstance());
    tv_notice.setText(builder);


    SpannableStringBuilder builder3 = new SpannableStringBuilder("");
    UnderlineSpan underlineSpan3 = new UnderlineSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
      }
    };
    UnderlineSpan underlineSpan4 = new UnderlineSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
      }
    };
    ClickableSpan clickableSpan3 = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        startActivity(new Intent(ApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.AUCTION_RULES));
      }
    };
    ClickableSpan clickableSpan4 = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        startActivity(new Intent(ApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.PLAT_USE_AUGREEM));
      }
    };
    // These ranges index into builder3's literal; the two spans open the auction rules and the
    // usage agreement in WebXyActivity.
    builder3.setSpan(clickableSpan3, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder3.setSpan(clickableSpan4, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder3.setSpan(underlineSpan3, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder3.setSpan(underlineSpan4, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
    tv_xy.setText(builder3);

  }

  private void initReadAllXieyiTip() {
    SpannableStringBuilder builder = new SpannableStringBuilder("\u672c\u4eba\u5df2\u77e5\u6653\u5e76\u540c\u610f\u4ee5\u4e0a\u6240\u6709\u4e8b\u9879\u3002(\u63d0\u793a\uff1a\u9700\u5c06\u9633\u5149\u5e73\u53f0\u7684\u62cd\u5356\u89c4\u5219\u4ee5\u53ca\u7f51\u7edc\u62cd\u5356\u5e73\u53f0\u4f7f\u7528\u534f\u8bae\u9605\u8bfb\u5b8c\u6bd5\u540e\u624d\u53ef\u52fe\u9009)");
    UnderlineSpan underlineSpan = new UnderlineSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
      }
    };
    // Only colours characters 16 to 52; the tap on this text is handled by its click listener in
    // onClick, not by a span.
    builder.setSpan(underlineSpan, 16, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_allow_allxy.setMovementMethod(LinkMovementMethod.getInstance());
    tv_allow_allxy.setText(builder);
  }

  @Override
  public void GetImgSuccess(List<ImageFileBean> body) {
    if (body != null) {
      // Each uploaded file becomes an attachment with its name and server path, appended to
      // imageList; the picker cache is cleared afterwards.
      for (int i = 0; i < body.size(); i++) {
        FeedBackFileBean bean = new FeedBackFileBean();
        bean.setFileName("" + body.get(i).getName());
        bean.setFilePath(body.get(i).getUrl());
        imageList.add(bean);
      }
      addImgAdapter.notifyDataSetChanged();
      PictureFileUtils.deleteCacheDirFile(this);
    }
  }

  @Override
  public void onError() {
    ToastUtil.showShortToast("");
    // drop the picked images whose upload did not succeed
    if (imageList.size() > 0) {
      // Trims imglist to the number of files that uploaded. For example, with 3 uploaded and 5
      // picked, indexes 4 and 3 are removed; if nothing uploaded, all picks are cleared.
      if (imageList.size() != imglist.size()) {
        for (int i = imglist.size() - 1; i >= imageList.size(); i--) {
          imglist.remove(i);
        }
        if (addImgAdapter != null) addImgAdapter.notifyDataSetChanged();
      }
    } else {
      imglist.clear();
      if (addImgAdapter != null) addImgAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {

  }

  private List<FeedBackFileBean> imageList = new ArrayList<>();
  private ArrayList<LocalMedia> imglist = new ArrayList<>();

  private void initPicRecycler() {
    // Two-column grid with 30 dp spacing; nested scrolling is off because the grid sits inside the
    // ScrollView.
    GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
    rcv_img.setLayoutManager(manager);
    rcv_img.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(this, 30), true));
    rcv_img.setNestedScrollingEnabled(false);
    addImgAdapter = new ApplyAddImgAdapter(imageList, this);
    rcv_img.setAdapter(addImgAdapter);
    addImgAdapter.setOnItemClickListener(new ApplyAddImgAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // the item after the last image is the "add" button
        if (position == imageList.size()) {
          PictureSelector
                  .create(ApplyActivity.this)
                  .openGallery(PictureMimeType.ofImage())
                  .maxSelectNum(10 - imageList.size())
                  .imageSpanCount(4)
                  .selectionMode(2)// multiple selection
                  .previewImage(true)
                  .isCamera(true)
                  .isZoomAnim(true)
                  .imageFormat(".png")
                  .forResult(188);
        } else {
          mThumbViewInfoList.clear();
          for (int i = 0; i < imageList.size(); i++) {
            // Preview URLs are the image host prefix plus each stored path, opened at the tapped
            // index.
            mThumbViewInfoList.add(new UserViewInfo(ApiS.imgUrl + imageList.get(i).getFilePath()));
          }
          if (mThumbViewInfoList.size() > 0) {
            GPreviewBuilder previewBuilder = GPreviewBuilder.from(ApplyActivity.this);
            previewBuilder.setData(mThumbViewInfoList);
            previewBuilder.setCurrentIndex(position);
            previewBuilder.setSingleFling(true);
            previewBuilder.setDrag(true);
            previewBuilder.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {
              public void onPlayerVideo(String videoUrl) {
              }
            });
            previewBuilder.setType(GPreviewBuilder.IndicatorType.Number);
            previewBuilder.start();
          }
        }
      }

      @Override
      public void onItemDelClick(View view, int position) {
        // Removes the same index from both lists, each bounds-checked on its own, then redraws.
        if (imglist != null) {
          if (imglist.size() > position)
            imglist.remove(position);
        }
        if (imageList != null) {
          if (imageList.size() > position)
            imageList.remove(position);
        }
        addImgAdapter.notifyDataSetChanged();
      }
    });
  }


  private void setImgData(List<LocalMedia> list) {
    Map<String, RequestBody> map = new HashMap<>();
    for (int i = 0; i < list.size(); i++) {
      File file = new File(list.get(i).getPath());
      RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // The map key carries both the part name "files" and the file's name; every picked file is
      // sent in one upload call.
      map.put("files\";filename=\"" + file.getName(), body);
    }
    getPresenter().uploadImgData(map, true, true);
  }
}
