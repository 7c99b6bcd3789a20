/*
 * Bottom-sheet dialog that collects invoice details for one of four invoice kinds and hands the
 * filled FwfFpBean to a PriorityListener. builder() must run first: it inflates the layout, binds
 * every view and installs the listeners in init(), and every setter later uses those views. A
 * RadioGroup listener keeps istype and the visible input panel in step, and can refuse the fourth
 * kind when setXe marked it unavailable. Tapping the confirm button validates only the panel that
 * matches istype, and reports through uilistener only once validation passes.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.FwfFpBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;

/**
 * Holds the dialog plus form state across calls; an instance is set up with builder() and then the
 * chainable setters, and is shown with show().
 */
public class ActionFwfFpDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Current invoice kind as a string code: "0" for the no-invoice button, "1", "2" and "3" for
     * the three panels; the radio listener, setHsMsg and setIsType all change it through the radio
     * buttons.
     */
    private String istype="0";
    private Button btn_yes;
    private RadioButton rb_no,rb_gr,rb_qypp,rb_qyzp;
    private TextView tv_money;
    private EditText etgr_tt,etgr_iphone,etgr_emil;
    private EditText etqypp_tt,etqypp_sbh,etqypp_ipone,etqypp_emil;
    private EditText etqyzp_tt,etqyzp_sbh,etqyzp_zcaddress,etqyzp_zccall,etqyzp_khh,etqyzp_yhnum,
                     etqyzp_sjname,etqyzp_sjiphone,etqyzp_yb,etqyzp_sjaddress;
    private RadioGroup rg;
    private RelativeLayout rl_gr,rl_qypp,rl_qyzp,rl_money;
    private CheckBox cb_zp;
    private ImageView iv_zm;
    /**
     * Path of the proof image, appended to ApiS.imgUrl when loaded; while it is empty, kind "3"
     * fails validation, so setMsg or setHsMsg must supply it first.
     */
    private String zmimgurl="";
    private String zmimgname="";
    /**
     * When this equals "0", the radio listener refuses kind "3"; any other value, including the
     * initial empty string, allows it.
     */
    private String xetype="";
    /**
     * Only used as the amount text at the start of the refusal message for kind "3".
     */
    private String fpmoney="";
    /**
     * Receives the finished bean; the dialog calls it once per successful confirm and never with a
     * partly validated form.
     */
    private PriorityListener uilistener;
    /**
     * Callback the caller implements; the bean's istype tells which of the other fields are
     * filled.
     */
    public interface PriorityListener {
        public void refreshPriorityUI(FwfFpBean fb);
    }
    /**
     * Only keeps the context and listener and reads the default display; no views exist until
     * builder() runs.
     */
    public ActionFwfFpDialog(Context context, PriorityListener uilistener) {
        this.context = context;
        this.uilistener = uilistener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    /**
     * 初始化监听事件
     */
    private void init() {
            // The listener updates istype and shows at most one of the three panels; rb_no hides
            // all three. Setting a radio button checked in code, as setHsMsg and setIsType do,
            // also passes through here.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup arg0, int id) {
                    switch (id) {
                    case R.id.fwffp_rbno:
                        istype="0";
                        rl_gr.setVisibility(View.GONE);
                        rl_qypp.setVisibility(View.GONE);
                        rl_qyzp.setVisibility(View.GONE);
                        break;
                    case R.id.fwffp_rbgr:
                        istype="1";
                        rl_gr.setVisibility(View.VISIBLE);
                        rl_qypp.setVisibility(View.GONE);
                        rl_qyzp.setVisibility(View.GONE);
                        break;
                    case R.id.fwffp_rbqypp:
                        istype="2";
                        rl_gr.setVisibility(View.GONE);
                        rl_qypp.setVisibility(View.VISIBLE);
                        rl_qyzp.setVisibility(View.GONE);
                        break;
                    case R.id.fwffp_rbqyzp:
                        // xetype is read when the button is tapped, not when the dialog is built,
                        // so a later setXe call changes the outcome, and setXe must come before
                        // setHsMsg for it to affect a restored kind "3".
                        if("0".equals(xetype)){
                            // Unchecks kind "3" and re-checks the button that matches the
                            // unchanged istype. Re-checking runs this listener again for that
                            // button, so its panel is shown again. Example: xetype "0", istype
                            // "2": rb_qyzp is cleared, rb_qypp is checked again, the "2" panel
                            // reappears and the message below opens.
                            rb_qyzp.setChecked(false);
                            if("0".equals(istype)){
                                rb_no.setChecked(true);
                            }else if("1".equals(istype)){
                                rb_gr.setChecked(true);
                            }else if("2".equals(istype)){
                                rb_qypp.setChecked(true);
                            }
                            // The message starts with fpmoney, then the notice text; the button
                            // only closes the alert.
                            new AlertTsDialog(context).builder()
                                    .setMsg(fpmoney+"元及以下不支持线上专票申请，如申请专票请联系我们官方客服电话：400-000-0000")
                                    .setNegativeButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }else{
                            // Only reached when xetype is not "0", so the panel for kind "3" can
                            // only appear here.
                            istype="3";
                            rl_gr.setVisibility(View.GONE);
                            rl_qypp.setVisibility(View.GONE);
                            rl_qyzp.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            });
            // Confirm handler: branches on istype and validates only the fields of the matching
            // panel; nothing in this handler dismisses the dialog, which callers do through
            // dismiss().
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Kind "0" needs no input, so the bean carries only its type and is sent at
                    // once.
                    if("0".equals(istype)){
                        FwfFpBean frb=new FwfFpBean();
                        frb.setIstype("0");
                        uilistener.refreshPriorityUI(frb);
                    }else if("1".equals(istype)){
                        // isgrNull returns true only when all three fields are valid; on failure
                        // it has already shown a toast, so nothing more happens here.
                        if(isgrNull()){
                            FwfFpBean frb=new FwfFpBean();
                            frb.setIstype("1");
                            frb.setFptt(etgr_tt.getText().toString().trim());
                            frb.setIphone(etgr_iphone.getText().toString().trim());
                            frb.setEmil(etgr_emil.getText().toString().trim());
                            uilistener.refreshPriorityUI(frb);
                        }
                    }else if("2".equals(istype)){
                        if(isqyppNull()){
                            // The 18-character check counts the untrimmed text, while validation
                            // trimmed it. Exactly 18 characters submits straight away; any other
                            // length that passed isSbhname opens a confirmation whose yes button
                            // submits the same data anyway.
                            if(etqypp_sbh.getText().toString().length() == 18)
                            {
                                setQyPpData();
                            }else{
                                // Only a warning: the yes button calls setQyPpData with the
                                // current fields, so a length other than 18 can still be sent.
                                new AlertDelDialog(context)
                                        .builder()
                                        .setMsg("纳税人识别号不是18位，请确认是否正确。")
                                        .setYesButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                setQyPpData();
                                            }
                                        }).show();
                            }
                        }
                    }else {
                        // Any istype other than "0", "1" and "2" lands here and is treated as kind
                        // "3".
                        if(isqyzpNull()){
                            // Same rule as for kind "2": exactly 18 untrimmed characters submits
                            // directly, other lengths go through the confirm dialog first.
                            if(etqyzp_sbh.getText().toString().length() == 18)
                            {
                                setQyzpYesData();
                            }else{
                                new AlertDelDialog(context)
                                        .builder()
                                        .setMsg("纳税人识别号不是18位，请确认是否正确。")
                                        .setYesButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                setQyzpYesData();
                                            }
                                        }).show();
                            }
                        }
                    }
                }
            });
    }
    /**
     * Checks the fields of panel "1" in a fixed order (title, e-mail, phone), each first for being
     * empty and then for format with StringUtils. The first failure shows one toast and returns
     * false, so the user sees only the first problem per tap.
     */
    private Boolean isgrNull(){
        if(!"".equals(etgr_tt.getText().toString().trim())){
            if(StringUtils.isFpTt(etgr_tt.getText().toString().trim())){
                if(!"".equals(etgr_emil.getText().toString().trim())){
                    if(StringUtils.isMail(etgr_emil.getText().toString().trim())){
                        if(!"".equals(etgr_iphone.getText().toString().trim())){
                            if(StringUtils.isIphone(etgr_iphone.getText().toString().trim())){
                                return true;
                            }else{
                                ToastUtil.showShortToast("手机号格式不正确");
                            }
                        }else{
                            ToastUtil.showShortToast("手机号不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("电子邮箱格式不正确");
                    }
                }else{
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }
            }else{
                ToastUtil.showShortToast("请输入正确的发票抬头");
            }
        }else{
            ToastUtil.showShortToast("发票抬头不能为空");
        }
        return false;
    }
    /**
     * Same pattern for panel "2", in the order title, taxpayer id, e-mail, phone; true means every
     * field is present and passes its StringUtils check.
     */
    private Boolean isqyppNull(){
        if(!"".equals(etqypp_tt.getText().toString().trim())){
            if(StringUtils.isFpTt(etqypp_tt.getText().toString().trim())){
                if(!"".equals(etqypp_sbh.getText().toString().trim())){
                    if(StringUtils.isSbhname(etqypp_sbh.getText().toString().trim())){
                        if(!"".equals(etqypp_emil.getText().toString().trim())){
                            if(StringUtils.isMail(etqypp_emil.getText().toString().trim())){
                                if(!"".equals(etqypp_ipone.getText().toString().trim())){
                                    if(StringUtils.isIphone(etqypp_ipone.getText().toString().trim())){
                                        return true;
                                    }else{
                                        ToastUtil.showShortToast("手机号格式不正确");
                                    }
                                }else{
                                    ToastUtil.showShortToast("收件人手机号不能为空");
                                }
                            }else{
                                ToastUtil.showShortToast("电子邮箱格式不正确");
                            }
                        }else{
                            ToastUtil.showShortToast("电子邮箱不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("纳税人识别号格式不正确");
                    }
                }else{
                    ToastUtil.showShortToast("纳税人识别号不能为空");
                }
            }else{
                ToastUtil.showShortToast("请输入正确的发票抬头");
            }
        }else{
            ToastUtil.showShortToast("发票抬头不能为空");
        }
        return false;
    }
    /**
     * Panel "3" validation: ten text fields in on-screen order, each checked for empty and then
     * for format, then the proof image and then the checkbox. The first failing step toasts and
     * falls through to return false.
     */
    private Boolean isqyzpNull(){
        if(!"".equals(etqyzp_tt.getText().toString().trim())) {
            if (StringUtils.isFpTt(etqyzp_tt.getText().toString().trim())) {
                if(!"".equals(etqyzp_sbh.getText().toString().trim())){
                    if(StringUtils.isSbhname(etqyzp_sbh.getText().toString().trim())){
                        if(!"".equals(etqyzp_zcaddress.getText().toString().trim())){
                            if(StringUtils.isZcAddress(etqyzp_zcaddress.getText().toString().trim())){
                                if(!"".equals(etqyzp_zccall.getText().toString().trim())){
                                    if(StringUtils.isZcCall(etqyzp_zccall.getText().toString().trim())){
                                        if(!"".equals(etqyzp_khh.getText().toString().trim())){
                                            if(StringUtils.isKhh(etqyzp_khh.getText().toString().trim())){
                                                if(!"".equals(etqyzp_yhnum.getText().toString().trim())){
                                                    if(StringUtils.isyhnum(etqyzp_yhnum.getText().toString().trim())){
                                                        if(!"".equals(etqyzp_sjname.getText().toString().trim())){
                                                            // The recipient name is checked with the same isFpTt
                                                            // test as the invoice title, even though its toast
                                                            // names a 40-character limit.
                                                            if(StringUtils.isFpTt(etqyzp_sjname.getText().toString().trim())){
                                                                if(!"".equals(etqyzp_sjiphone.getText().toString().trim())){
                                                                    if(StringUtils.isIphone(etqyzp_sjiphone.getText().toString().trim())){
                                                                        if(!"".equals(etqyzp_yb.getText().toString().trim())){
                                                                            if(StringUtils.isYb(etqyzp_yb.getText().toString().trim())){
                                                                                if(!"".equals(etqyzp_sjaddress.getText().toString().trim())){
                                                                                    if(StringUtils.isSjAddress(etqyzp_sjaddress.getText().toString().trim())){
                                                                                        // Checks the stored image path, not the ImageView,
                                                                                        // so a placeholder on screen does not count as a
                                                                                        // proof image.
                                                                                        if(!"".equals(zmimgurl)){
                                                                                            // Even with every field valid, submission needs
                                                                                            // cb_zp ticked.
                                                                                            if(cb_zp.isChecked()){
                                                                                                return true;
                                                                                            }else{
                                                                                                ToastUtil.showShortToast("请同意专票邮寄使用到付方式！");
                                                                                            }
                                                                                        }else{
                                                                                            ToastUtil.showShortToast("一般纳税证明不能为空");
                                                                                        }
                                                                                    }else{
                                                                                        ToastUtil.showShortToast("收件人地址只能输入100个以内汉字、字母、数字");
                                                                                    }
                                                                                }else{
                                                                                    ToastUtil.showShortToast("收件人地址不能为空");
                                                                                }
                                                                            }else{
                                                                                ToastUtil.showShortToast("请输入6位邮编号码");
                                                                            }
                                                                        }else{
                                                                            ToastUtil.showShortToast("邮编不能为空");
                                                                        }
                                                                    }else{
                                                                        ToastUtil.showShortToast("手机号格式不正确");
                                                                    }
                                                                }else{
                                                                    ToastUtil.showShortToast("收件人手机号不能为空");
                                                                }
                                                            }else{
                                                                ToastUtil.showShortToast("收件人姓名只能输入40个以内的汉字、字母、数字");
                                                            }
                                                        }else{
                                                            ToastUtil.showShortToast("收件人姓名不能为空");
                                                        }
                                                    }else{
                                                        ToastUtil.showShortToast("银行账号只能输入30个以内数字");
                                                    }
                                                }else{
                                                    ToastUtil.showShortToast("银行账号不能为空");
                                                }
                                            }else{
                                                ToastUtil.showShortToast("请输入正确的开户行");
                                            }
                                        }else{
                                            ToastUtil.showShortToast("开户行不能为空");
                                        }
                                    }else{
                                        ToastUtil.showShortToast("请输入正确的注册公司电话");
                                    }
                                }else{
                                    ToastUtil.showShortToast("注册公司电话不能为空");
                                }
                            }else{
                                ToastUtil.showShortToast("注册公司地址只能输入100个以内汉字、字母、数字");
                            }
                        }else{
                            ToastUtil.showShortToast("注册公司地址不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("纳税人识别号格式不正确");
                    }
                }else{
                    ToastUtil.showShortToast("纳税人识别号不能为空");
                }
            } else {
                ToastUtil.showShortToast("请输入正确的发票抬头");
            }
        } else {
            ToastUtil.showShortToast("发票抬头不能为空");
        }
        return false;
    }
    /**
     * Builds the kind "2" bean from the trimmed fields; called from the confirm handler and from
     * the yes button of the id-length warning, so both paths send identical data.
     */
    private void setQyPpData(){
        FwfFpBean frb=new FwfFpBean();
        frb.setIstype("2");
        frb.setFptt(etqypp_tt.getText().toString().trim());
        frb.setSbh(etqypp_sbh.getText().toString().trim());
        frb.setIphone(etqypp_ipone.getText().toString().trim());
        frb.setEmil(etqypp_emil.getText().toString().trim());
        uilistener.refreshPriorityUI(frb);
    }

    /**
     * Builds the kind "3" bean, including the stored proof image path and name; the fields were
     * validated before, unless the user changed them while the length warning was open.
     */
    private void setQyzpYesData(){
        FwfFpBean frb=new FwfFpBean();
        frb.setIstype("3");
        frb.setFptt(etqyzp_tt.getText().toString().trim());
        frb.setSbh(etqyzp_sbh.getText().toString().trim());
        frb.setZcaddress(etqyzp_zcaddress.getText().toString().trim());
        frb.setZccall(etqyzp_zccall.getText().toString().trim());
        frb.setKhh(etqyzp_khh.getText().toString().trim());
        frb.setYhnum(etqyzp_yhnum.getText().toString().trim());
        frb.setSjname(etqyzp_sjname.getText().toString().trim());
        // The recipient phone goes into the same iphone field the other kinds use; setHsMsg reads
        // it back into etqyzp_sjiphone for kind "3".
        frb.setIphone(etqyzp_sjiphone.getText().toString().trim());
        frb.setYb(etqyzp_yb.getText().toString().trim());
        frb.setSjaddress(etqyzp_sjaddress.getText().toString().trim());
        frb.setUrl(zmimgurl);
        frb.setImgname(zmimgname);
        uilistener.refreshPriorityUI(frb);
    }
    /**
     * Creates the dialog and must run before every other public method, since they all use views
     * bound here; it returns this so setters can be chained.
     */
    public ActionFwfFpDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.fwffp_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // Binds every view from this one inflated layout; a missing id gives null here and a crash
        // only later, when the field is used.
        rl_money =(RelativeLayout)view.findViewById(R.id.fwffp_rlmoney);
        tv_money =(TextView)view.findViewById(R.id.fwffp_tvmoney);
        btn_yes = (Button)view.findViewById(R.id.fwffp_btn);
        rg = (RadioGroup)view.findViewById(R.id.fwffp_rg);
        rl_gr = (RelativeLayout)view.findViewById(R.id.fwffp_grlayout);
        rl_qypp =(RelativeLayout)view.findViewById(R.id.fwffp_qypplayout);
        rl_qyzp= (RelativeLayout)view.findViewById(R.id.fwffp_qyzplayout);
        rb_no = (RadioButton)view.findViewById(R.id.fwffp_rbno);
        rb_gr = (RadioButton)view.findViewById(R.id.fwffp_rbgr);
        rb_qypp = (RadioButton)view.findViewById(R.id.fwffp_rbqypp);
        rb_qyzp = (RadioButton)view.findViewById(R.id.fwffp_rbqyzp);
        etgr_tt = (EditText)view.findViewById(R.id.fwf_gr_ettt);
        etgr_iphone = (EditText)view.findViewById(R.id.fwf_gr_etiphone);
        etgr_emil = (EditText)view.findViewById(R.id.fwf_gr_etemil);
        etqypp_tt = (EditText)view.findViewById(R.id.fwf_qypp_ettt);
        etqypp_sbh =(EditText)view.findViewById(R.id.fwf_qypp_etsbh);
        etqypp_ipone = (EditText)view.findViewById(R.id.fwf_qypp_etiphone);
        etqypp_emil = (EditText)view.findViewById(R.id.fwf_qypp_etemil);
        etqyzp_tt= (EditText)view.findViewById(R.id.fwf_qyzp_ettt);
        etqyzp_sbh = (EditText)view.findViewById(R.id.fwf_qyzp_etsbh);
        etqyzp_zcaddress = (EditText)view.findViewById(R.id.fwf_qyzp_etzcaddress);
        etqyzp_zccall = (EditText)view.findViewById(R.id.fwf_qyzp_etzccall);
        etqyzp_khh = (EditText)view.findViewById(R.id.fwf_qyzp_etkhh);
        etqyzp_yhnum =(EditText)view.findViewById(R.id.fwf_qyzp_etyhnum);
        etqyzp_sjname = (EditText)view.findViewById(R.id.fwf_qyzp_etsjname);
        etqyzp_sjiphone = (EditText)view.findViewById(R.id.fwf_qyzp_etsjiphone);
        etqyzp_yb = (EditText)view.findViewById(R.id.fwf_qyzp_etyb);
        etqyzp_sjaddress = (EditText)view.findViewById(R.id.fwf_qyzp_etsjraddress);
        cb_zp = (CheckBox)view.findViewById(R.id.fwf_qyzp_cb);
        iv_zm = (ImageView)view.findViewById(R.id.fwf_qyzp_iv);
        StringUtils.setEditTextInputDx(etqypp_sbh);
        StringUtils.setEditTextInputDx(etqyzp_sbh);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchored at the bottom-left with zero offsets; the minimum width above makes it fill the
        // screen width.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Height is 80% of the display height, truncated to int; for a 1920-pixel display that is
        // 1536 pixels.
        lp.height = (int) (display.getHeight() * 0.8); // 高度
        dialogWindow.setAttributes(lp);
        // Listeners are attached last because they use views bound above.
        init();
        return this;
    }
    /**
     * Fails with a null dialog if builder() has not run.
     */
    public void dismiss(){
        dialog.dismiss();
    }
    /**
     * Restores an earlier bean into the form: checking the matching radio button runs the
     * listener, which sets istype and the panel, then the fields are filled. A null bean leaves
     * the form unchanged.
     */
    public ActionFwfFpDialog setHsMsg(FwfFpBean frb){
        if(frb!=null){
            if("0".equals(frb.getIstype())){
                rb_no.setChecked(true);
                rb_gr.setChecked(false);
                rb_qypp.setChecked(false);
                rb_qyzp.setChecked(false);
            }else if("1".equals(frb.getIstype())){
                rb_no.setChecked(false);
                rb_gr.setChecked(true);
                rb_qypp.setChecked(false);
                rb_qyzp.setChecked(false);
                etgr_tt.setText(frb.getFptt());
                etgr_iphone.setText(frb.getIphone());
                etgr_emil.setText(frb.getEmil());
            }else if("2".equals(frb.getIstype())){
                rb_no.setChecked(false);
                rb_gr.setChecked(false);
                rb_qypp.setChecked(true);
                rb_qyzp.setChecked(false);
                etqypp_tt.setText(frb.getFptt());
                etqypp_sbh.setText(frb.getSbh());
                etqypp_ipone.setText(frb.getIphone());
                etqypp_emil.setText(frb.getEmil());
            }else{
                rb_no.setChecked(false);
                rb_gr.setChecked(false);
                rb_qypp.setChecked(false);
                rb_qyzp.setChecked(true);
                etqyzp_tt.setText(frb.getFptt());
                etqyzp_sbh.setText(frb.getSbh());
                etqyzp_zcaddress.setText(frb.getZcaddress());
                etqyzp_zccall.setText(frb.getZccall());
                etqyzp_khh.setText(frb.getKhh());
                etqyzp_yhnum.setText(frb.getYhnum());
                etqyzp_sjname.setText(frb.getSjname());
                etqyzp_sjiphone.setText(frb.getIphone());
                etqyzp_yb.setText(frb.getYb());
                etqyzp_sjaddress.setText(frb.getSjaddress());
                // Loads the saved proof image from ApiS.imgUrl plus the stored path, showing the
                // placeholder drawable until it arrives.
                Glide.with(context)
                        .load(ApiS.imgUrl + frb.getUrl())
                        .placeholder(R.drawable.icon_fwf_zm)
                        .into(iv_zm);
                // Keeps the restored path and name so validation and setQyzpYesData see the image
                // without a new upload.
                zmimgurl=frb.getUrl();
                zmimgname=frb.getImgname();
            }
        }
        return this;
    }
    /**
     * Only the value "yjn" changes anything; other values leave the form untouched.
     */
    public ActionFwfFpDialog setIsType(String istype,String jlrmoney){
        if("yjn".equals(istype)){
            // Hides the no-invoice choice and checks rb_gr, so the listener sets istype to "1" and
            // opens the personal panel.
            rb_no.setVisibility(View.GONE);
            rb_gr.setChecked(true);
            rl_money.setVisibility(View.VISIBLE);
            // Shows the amount formatted by NumberUtils.numberfMoney behind a yuan sign.
            tv_money.setText("¥"+ NumberUtils.numberfMoney(jlrmoney));
        }
        return this;
    }
    /**
     * Shows the proof image and stores its path and name, which kind "3" validation and the
     * submitted bean depend on; the path is appended to ApiS.imgUrl when loaded.
     */
    public ActionFwfFpDialog setMsg(String zmimg,String zmimgname) {
        Glide.with(context)
                .load(ApiS.imgUrl+zmimg)
                .placeholder(R.drawable.icon_fwf_zm)
                .into(iv_zm);
        this.zmimgurl=zmimg;
        this.zmimgname=zmimgname;
        return this;
    }
    /**
     * Despite its name, this only wires a tap on the proof image to the caller's listener, which
     * is called with the tapped view.
     */
    public ActionFwfFpDialog setNegativeButton(final View.OnClickListener listener) {
        iv_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.onClick(arg0);
            }
        });
        return this;
    }

    /**
     * Stores both values for the radio listener; they take effect on the next tap of rb_qyzp, or
     * when setHsMsg checks it.
     */
    public ActionFwfFpDialog setXe(String xetype,String fpmoney){
        this.fpmoney=fpmoney;
        this.xetype=xetype;
        return this;
    }
    /**
     * Needs builder() to have run; the dialog keeps the state from any setters called before it.
     */
    public void show() {
        dialog.show();
    }
}
