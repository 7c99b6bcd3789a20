/*
 * Collects an organization's real-name certification details, uploads the organization and
 * legal-representative document photos, and posts everything as one JSON body. init wires the
 * views and asks the presenter for any saved certification, which GetAuthInfoSuccess uses to
 * prefill the form. Each photo tap records the target slot in mFile. The camera or album result is
 * previewed, compressed by setLuban, uploaded by setTuData, and GetTuSuccess then stores the
 * returned path in the list that mFile names. The Next button runs a fixed validation chain before
 * setData submits, and GetRzSuccess opens the completion screen. mFile and tempFile carry state
 * across these asynchronous steps, so a new photo tap before an upload returns changes the slot
 * its result lands in.
 */
package cn.org.np.auction.My.Activity;

import app.logging.core.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.AuthInfo;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Contract.EnterpriseCertificationContract;
import cn.org.np.auction.My.Presenter.EnterpriseCertificationPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.A2bigA;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.getPhotoFromPhotoAlbum;
import cn.org.np.auction.widget.ActionSheetDialog;
import cn.org.np.auction.widget.MyDialog;
import cn.org.np.auction.widget.RegisterEditText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as both the contract's View, receiving presenter callbacks, and the single click listener
 * for every tappable view bound below.
 */
public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationContract.View, EnterpriseCertificationContract.Presenter> implements View.OnClickListener, EnterpriseCertificationContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.enterprise_pi_tvorgtype)
    TextView tv_orgtype;
    @BindView(R.id.enterprise_pi_ivorgzm)
    ImageView iv_orgzm;
    @BindView(R.id.enterprise_pi_tvfrtype)
    TextView tv_frtype;
    @BindView(R.id.enterprise_pi_ivbm)
    ImageView iv_frbm;
    @BindView(R.id.enterprise_pi_etorgname)
    RegisterEditText et_orgname;
    @BindView(R.id.enterprise_pi_etorgnum)
    RegisterEditText et_orgnum;
    @BindView(R.id.enterprise_pi_etfrname)
    RegisterEditText et_frname;
    @BindView(R.id.enterprise_pi_etfrnum)
    RegisterEditText et_frnum;
    @BindView(R.id.enterprise_pi_ivzm)
    ImageView iv_frzm;
    @BindView(R.id.enterprise_pi_tvname)
    TextView tv_name;
    @BindView(R.id.enterprise_pi_tvmail)
    TextView tv_mail;
    @BindView(R.id.enterprise_pi_etcall)
    TextView et_call;
    @BindView(R.id.enterprise_pi_tvnext)
    TextView tv_next;
    @BindView(R.id.enterprise_pi_ivzmtitle)
    TextView tv_zmtitle;
    @BindView(R.id.enterprise_pi_ivbmtitle)
    TextView tv_bmtitle;
    /**
     * The visibility of this row decides whether a back-side photo is required on submit;
     * setFrIdTypeSelect shows or hides it for each ID type.
     */
    @BindView(R.id.enterprise_rl_bm)
    LinearLayout rl_bm;
    @BindView(R.id.rl_id_validity_type)
    RelativeLayout rl_id_validity_type;
    @BindView(R.id.tv_id_validity_type)
    TextView tv_id_validity_type;
    /**
     * When this date row is visible, setData rereads the expiry from tv_validity instead of
     * trusting expiredBusinessTime.
     */
    @BindView(R.id.rl_validity)
    RelativeLayout rl_validity;
    @BindView(R.id.tv_validity)
    TextView tv_validity;
    @BindView(R.id.iv_validity)
    ImageView iv_validity;

    /**
     * Progress dialog shown while compressing and uploading, and dismissed in GetTuSuccess,
     * onError and onDestroy.
     */
    private MyDialog dialog;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; they
     * must stay distinct.
     */
    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;
    /**
     * Names the photo slot being filled: "orgzm" for the organization permit, "frzm" for the front
     * of the ID, and any other value, in practice "frbm", is treated as the back of the ID.
     */
    private String mFile;//附件类型
    /**
     * istype is the organization document code sent as idType, and frtype is the legal
     * representative's ID code sent as frIdType. Their defaults match the first entry of each
     * choice sheet, and a server value of "0" is mapped back to these defaults.
     */
    private String istype = "7", frtype = "1";
    /**
     * Snapshots of the text fields, refreshed only when Next is tapped. The two number fields are
     * uppercased at that point, and the names are trimmed later in setData.
     */
    private String orgname = "", orgnum = "", frname = "", frnum = "";
    /**
     * Each list holds at most one server path, because every writer clears the list before adding.
     * An empty list means the photo is not uploaded yet, and setData sends the first element or an
     * empty string.
     */
    private List<String> orgzlist = new ArrayList<>();
    private List<String> frzlist = new ArrayList<>();
    private List<String> frblist = new ArrayList<>();
    /**
     * Filled in init in a fixed order. setFrIdTypeSelect and setDialog read it by index 0 to 6, so
     * the order must stay aligned with ID codes "1" to "6" and "11".
     */
    private List<String> typelist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.enterprisecertification_layout;
    }


    @Override
    public EnterpriseCertificationContract.Presenter createPresenter() {

        return new EnterpriseCertificationPresenter(this);
    }

    @Override
    public EnterpriseCertificationContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addqyInforActivity(this);
        new ActivityUtils().addRegisterActivity(this);
        dialog = new MyDialog(this);
        tv_title.setText("实名认证");
        iv_back.setOnClickListener(this);
        tv_orgtype.setOnClickListener(this);
        iv_orgzm.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_frtype.setOnClickListener(this);
        iv_frbm.setOnClickListener(this);
        iv_frzm.setOnClickListener(this);
        rl_id_validity_type.setOnClickListener(this);
        rl_validity.setOnClickListener(this);
        StringUtils.setEditInputSpace(et_orgname);
        StringUtils.setEditTextInputSpace(et_orgnum);
        StringUtils.setEditTextInputSpace(et_frnum);
        StringUtils.setEditInputSpace(et_frname);
        typelist.add("居民身份证");
        typelist.add("中国公民护照");
        typelist.add("台湾居民来往大陆通行证");
        typelist.add("港澳居民来往大陆通行证");
        typelist.add("外国公民护照");
        typelist.add("户口簿");
        typelist.add("军官证");

        // The name, email and phone shown here come from stored preferences for display only;
        // setData sends none of them and always sends frTel empty.
        tv_name.setText(SpManager.getUserName());
        tv_mail.setText(SpManager.getcorpEmil());
        et_call.setText(SpManager.getMobile());
        // A TransformationMethod changes only how the text is displayed, which is why the real
        // values are uppercased separately when Next is tapped.
        et_orgnum.setTransformationMethod(new A2bigA());
        et_frnum.setTransformationMethod(new A2bigA());
        // The saved certification arrives asynchronously in GetAuthInfoSuccess. Until then the
        // form shows the default types set in the fields above.
        getPresenter().getAuthInfo(false, true);

        // The date picker is built once here and reused each time the validity row is tapped.
        initValidityDataDialog();
    }

    /**
     * Stays null until initValidityDataDialog runs, which is why the click handler checks it
     * before showing.
     */
    private TimePickerView pvCustomTime;

    /**
     * Produces a zero-padded year-month-day string joined by hyphens. This is the same shape
     * GetAuthInfoSuccess compares against the server's long-term value.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initValidityDataDialog() {
        Calendar selectedDate = Calendar.getInstance();
        // On confirm, the chosen day becomes expiredBusinessTime, and the placeholder icon is
        // hidden so the formatted text replaces it.
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                expiredBusinessTime = "" + getTime(date);
                iv_validity.setVisibility(View.GONE);
                tv_validity.setText(expiredBusinessTime);
            }
        });
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleText("实名认证");
        builder.setDate(selectedDate);
        // The selectable range starts at the current day, so the picker cannot choose a day before
        // today.
        builder.setRangDate(selectedDate, null);
        builder.setSubCalSize(16);
        builder.setContentTextSize(18);
        // Only the year, month and day columns are enabled, so the hour, minute and second labels
        // set below never appear.
        boolean[] datatype = new boolean[]{true, true, true, false, false, false};
        builder.setType(datatype);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setLineSpacingMultiplier(1.4f);
        builder.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        builder.setCancelColor(getResources().getColor(R.color.color_ba3720));
        builder.setSubmitColor(getResources().getColor(R.color.color_ba3720));
        builder.setTextColorCenter(getResources().getColor(R.color.font_2));
        pvCustomTime = builder.build();
    }

    /**
     * Holds a formatted date, the long-term marker string set by the validity sheet, or an empty
     * string. It is written by the picker, the validity sheet, the prefill and setData.
     */
    private String expiredBusinessTime = "";//身份证有效期

    private void setData() {
        // With the date row visible, the label text overrides any earlier value. Switching from
        // long-term back to a dated validity therefore replaces the long-term marker here.
        if (rl_validity.getVisibility() == View.VISIBLE) {
            expiredBusinessTime = tv_validity.getText().toString();
        }
        // An empty expiry stops submission after all field checks have passed, so this toast is
        // the last possible validation message.
        if (TextUtils.isEmpty(expiredBusinessTime)) {
            ToastUtil.showShortToast("请选择证件有效期");
            return;
        }
        // A LinkedHashMap is used so the fields keep this insertion order when the map is iterated
        // for JSON.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("corpName", orgname.trim());
        map.put("frName", frname.trim());
        // frnum and orgnum were already uppercased in onClick. Unlike the two names, they are not
        // trimmed.
        map.put("frIdNum", frnum);
        map.put("frIdType", frtype);
        map.put("frTel", "");
        map.put("businessNumber", orgnum);
        map.put("idType", istype);
        map.put("businessExpireTime", expiredBusinessTime);
        // A missing photo is sent as an empty string rather than left out. The three photo fields
        // are therefore always present in the body.
        if (frzlist.size() > 0) {
            map.put("idPhoto", frzlist.get(0));//身份证照片(正面)
        } else {
            map.put("idPhoto", "");
        }
        if (frblist.size() > 0) {
            map.put("backPhoto", frblist.get(0));//身份证照片(背面)
        } else {
            map.put("backPhoto", "");
        }
        if (orgzlist.size() > 0) {
            map.put("businessPermit", orgzlist.get(0));//营业执照
        } else {
            map.put("businessPermit", "");
        }


        String json = JsonUtil.parseMapToJson(map);
        Logger.debug("==" + json);
        // The JSON string is wrapped with the ApplicationUtil.JSON media type. A successful submit
        // comes back through GetRzSuccess.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetRzData(body, true, true);
    }

    @Override
    public void GetAuthInfoSuccess(AuthDataInfo info) {
        if (info != null && info.getData() != null) {
            AuthInfo data = info.getData();
            // A server value of "0" is treated as unset. For example, idType "0" becomes istype
            // "7" and shows the business-licence label. A code that setIdTypeSelect does not list
            // is still stored, but the label stays unchanged.
            if ("0".equals(data.getIdType())) {
                istype = "7";
            } else {
                istype = data.getIdType();
            }
            setIdTypeSelect(istype);
            et_orgname.setText(data.getCorpNam());
            et_orgnum.setText(data.getBusinessNumber());
            if ("0".equals(data.getFrIdType())) {
                frtype = "1";
            } else {
                frtype = data.getFrIdType();
            }
            setFrIdTypeSelect(frtype);
            et_frname.setText(data.getFrName());
            et_frnum.setText(data.getFrIdNum());
            // The preview loads from ApiS.imgUrl plus the stored path. The list keeps only the
            // bare path, which is what setData sends back.
            if (!TextUtils.isEmpty(data.getBusinessPermit())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(EnterpriseCertificationActivity.this, iv_orgzm, ApiS.imgUrl + data.getBusinessPermit(), R.drawable.icon_real_qy);
                orgzlist.clear();
                orgzlist.add(data.getBusinessPermit());
            }
            if (!TextUtils.isEmpty(data.getIdPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(EnterpriseCertificationActivity.this, iv_frzm, ApiS.imgUrl + data.getIdPhoto(), R.drawable.icon_real_zm);
                frzlist.clear();
                frzlist.add(data.getIdPhoto());
            }

            if (!TextUtils.isEmpty(data.getBackPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(EnterpriseCertificationActivity.this, iv_frbm, ApiS.imgUrl + data.getBackPhoto(), R.drawable.icon_real_bm);
                frblist.clear();
                frblist.add(data.getBackPhoto());
            }

            // An empty server value leaves the validity rows untouched and expiredBusinessTime
            // empty, so the user must choose again before submitting.
            expiredBusinessTime = data.getExpireBusinessTime();
            if (!TextUtils.isEmpty(expiredBusinessTime)) {
                // The server's long-term value is turned into the local long-term marker and the
                // date row is hidden. Any other value is shown as a concrete date in the visible
                // row.
                if ("2999-12-31".equals(expiredBusinessTime)) {
                    expiredBusinessTime = "长期";
                    tv_id_validity_type.setText("长期/永久");
                    rl_validity.setVisibility(View.GONE);
                } else {
                    iv_validity.setVisibility(View.GONE);
                    tv_validity.setText(expiredBusinessTime);
                    tv_id_validity_type.setText("非长期/永久");
                    rl_validity.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> list) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (list != null && list.size() > 0) {
            if ("orgzm".equals(mFile)) {
                orgzlist.clear();
                orgzlist.add(list.get(0).getUrl());
            } else if ("frzm".equals(mFile)) {
                frzlist.clear();
                frzlist.add(list.get(0).getUrl());
            } else {
                frblist.clear();
                frblist.add(list.get(0).getUrl());
            }
        }
    }


    @Override
    public void GetRzSuccess(ResponseBody response) {
        Intent intent = new Intent(EnterpriseCertificationActivity.this, ArtificialCompleteActivity.class);
        intent.putExtra("type", "jg");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.enterprise_pi_tvorgtype:
                // Each entry sets istype and calls setIdTypeSelect. That call clears the uploaded
                // permit, so changing the organization document type requires uploading it again.
                new ActionSheetDialog(this).builder()
                        .addSheetItem("营业执照", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int id) {
                                istype = "7";
                                setIdTypeSelect(istype);
                            }
                        })
                        .addSheetItem("事业法人登记证", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int id) {
                                istype = "9";
                                setIdTypeSelect(istype);
                            }
                        })
                        .addSheetItem("机关群团等统一社会信用代码证书", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int id) {
                                istype = "10";
                                setIdTypeSelect(istype);
                            }
                        })
                        .show();
                break;
            case R.id.enterprise_pi_ivorgzm:
                //获取设置照片
                mFile = "orgzm";
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.enterprise_pi_tvfrtype:
                // Opens the sheet of seven ID types; choosing one clears both uploaded ID photos.
                setDialog();
                break;
            case R.id.enterprise_pi_ivbm:
                mFile = "frbm";
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.enterprise_pi_ivzm:
                mFile = "frzm";
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.rl_id_validity_type:
                showIdValidityTypeDialog();
                break;
            case R.id.rl_validity:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.enterprise_pi_tvnext:
                // Checks run in a fixed order: the four fields must be non-empty, the permit and
                // front photo must be uploaded, and the back photo is needed only when rl_bm is
                // visible. Format checks follow. The first failure shows its toast and ends the
                // handler.
                orgname = et_orgname.getText().toString();
                orgnum = et_orgnum.getText().toString().toUpperCase();
                frname = et_frname.getText().toString();
                frnum = et_frnum.getText().toString().toUpperCase();
                if (!"".equals(orgname)) {
                    if (!"".equals(orgnum)) {
                        if (!"".equals(frname)) {
                            if (!"".equals(frnum)) {
                                if (orgzlist.size() > 0) {
                                    if (frzlist.size() > 0) {
                                        // The two branches below run the same format chain; they
                                        // differ only in whether an uploaded back photo is
                                        // required first.
                                        if (rl_bm.getVisibility() == View.VISIBLE) {
                                            if (frblist.size() > 0) {
                                                if (StringUtils.isYhname(orgname)) {
                                                    if (StringUtils.isYhname(frname)) {
                                                        // The first failing credit-code check picks the
                                                        // toast, so the letter-related message appears
                                                        // before the general credit-code message.
                                                        if (StringUtils.isXyname(orgnum)) {
                                                            if (StringUtils.isUnifiedCreditCode(orgnum)) {
                                                                // ID type "1" is validated with isUserIdname, and
                                                                // every other ID type uses isZjIdname.
                                                                if ("1".equals(frtype)) {
                                                                    if (StringUtils.isUserIdname(frnum)) {
                                                                        setData();
                                                                    } else {
                                                                        ToastUtil.showShortToast("法人证件号格式不正确");
                                                                    }
                                                                } else {
                                                                    if (StringUtils.isZjIdname(frnum)) {
                                                                        setData();
                                                                    } else {
                                                                        ToastUtil.showShortToast("法人证件号格式不正确");
                                                                    }
                                                                }
                                                            } else {
                                                                ToastUtil.showShortToast("请输入正确的统一社会信用代码");
                                                            }
                                                        } else {
                                                            ToastUtil.showShortToast("统一社会信用代码中不能含有字母I、O、Z、S、V，请核对是否应为数字");
                                                        }
                                                    } else {
                                                        ToastUtil.showShortToast("法人姓名格式不正确");
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("机构名称格式不正确");
                                                }
                                            } else {
                                                // The toast reuses the back-photo title, which
                                                // setFrIdTypeSelect writes for each ID type, so the
                                                // prompt names the exact side that is missing.
                                                ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                                            }
                                        } else {
                                            // The back row is hidden for this ID type, so only the
                                            // permit and front photo were required before these
                                            // format checks.
                                            if (StringUtils.isYhname(orgname)) {
                                                if (StringUtils.isYhname(frname)) {
                                                    if (StringUtils.isXyname(orgnum)) {
                                                        if (StringUtils.isUnifiedCreditCode(orgnum)) {
                                                            if ("1".equals(frtype)) {
                                                                if (StringUtils.isUserIdname(frnum)) {
                                                                    setData();
                                                                } else {
                                                                    ToastUtil.showShortToast("法人证件号格式不正确");
                                                                }
                                                            } else {
                                                                if (StringUtils.isZjIdname(frnum)) {
                                                                    setData();
                                                                } else {
                                                                    ToastUtil.showShortToast("法人证件号格式不正确");
                                                                }
                                                            }
                                                        } else {
                                                            ToastUtil.showShortToast("请输入正确的统一社会信用代码");
                                                        }
                                                    } else {
                                                        ToastUtil.showShortToast("统一社会信用代码中不能含有字母I、O、Z、S、V，请核对是否应为数字");
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("法人姓名格式不正确");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("机构名称格式不正确");
                                            }

                                        }

                                    } else {
                                        // As with the back photo, the missing-front toast shows
                                        // the per-type title text.
                                        ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                                    }
                                } else {
                                    ToastUtil.showShortToast("请上传证件照");
                                }
                            } else {
                                ToastUtil.showShortToast("法人证件号不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("法人姓名不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("机构证件号不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("机构名称不能为空");
                }
                break;
        }
    }

    private void showIdValidityTypeDialog() {
        // Long-term sets the marker directly and hides the date row. Non-long-term only shows the
        // row, and setData then rereads the date label, so the earlier marker is not sent.
        new ActionSheetDialog(this).builder().addSheetItem("长期/永久", null, index -> {
            expiredBusinessTime = "长期";
            tv_id_validity_type.setText("长期/永久");
            rl_validity.setVisibility(View.GONE);
        }).addSheetItem("非长期/永久", null, index -> {
            tv_id_validity_type.setText("非长期/永久");
            rl_validity.setVisibility(View.VISIBLE);
        }).show();
    }

    /**
     * The permit list is cleared and the preview reset whatever the value. A code outside the
     * three cases still clears the permit but leaves the label text unchanged.
     */
    private void setIdTypeSelect(String val) {
        orgzlist.clear();
        switch (val) {
            case "7":
                orgzlist.clear();
                iv_orgzm.setImageResource(R.drawable.icon_real_qy);
                tv_orgtype.setText("营业执照");
                break;
            case "9":
                orgzlist.clear();
                iv_orgzm.setImageResource(R.drawable.icon_real_qy);
                tv_orgtype.setText("事业法人登记证");
                break;
            case "10":
                orgzlist.clear();
                iv_orgzm.setImageResource(R.drawable.icon_real_qy);
                tv_orgtype.setText("机关群团等统一社会信用代码证书");
                break;
        }
    }

    private void setFrIdTypeSelect(String val) {
        // Both ID photos are discarded first, because a photo uploaded for one ID type is not kept
        // when the type changes.
        setDelImgData();
        switch (val) {
            // Codes "1", "3" and "4" show the back-photo row and ask for two sides. Codes "2",
            // "5", "6" and "11" hide it and ask for a single data page. The code maps to a
            // typelist index, for example "11" to index 6.
            case "1":
                tv_frtype.setText(typelist.get(0));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(0) + "人像面");
                tv_bmtitle.setText("上传" + typelist.get(0) + "国徽面");
                break;
            case "2":
                tv_frtype.setText(typelist.get(1));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(1) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(1) + "清晰个人资料页");
                break;
            case "3":
                tv_frtype.setText(typelist.get(2));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(2) + "清晰正面照");
                tv_bmtitle.setText("上传" + typelist.get(2) + "清晰反面照");
                break;
            case "4":
                tv_frtype.setText(typelist.get(3));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(3) + "清晰正面照");
                tv_bmtitle.setText("上传" + typelist.get(3) + "清晰反面照");
                break;
            case "5":
                tv_frtype.setText(typelist.get(4));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(4) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(4) + "清晰个人资料页");
                break;
            case "6":
                tv_frtype.setText(typelist.get(5));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(5) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(5) + "清晰个人资料页");
                break;
            case "11":
                tv_frtype.setText(typelist.get(6));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(6) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(6) + "清晰个人资料页");
                break;
        }
    }

    /*
     * 7个证件类型
     * */
    private void setDialog() {
        // Offers the seven typelist entries in order and gives each its code, "1" to "6" and then
        // "11", which setFrIdTypeSelect translates back into a label and layout.
        new ActionSheetDialog(this).builder()
                .addSheetItem(typelist.get(0), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "1";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(1), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "2";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(2), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "3";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(3), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "4";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(4), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "5";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(5), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "6";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .addSheetItem(typelist.get(6), null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(int id) {
                        frtype = "11";
                        setFrIdTypeSelect(frtype);
                    }
                })
                .show();
    }

    private void setDelImgData() {
        // Clears the front and back ID slots together and restores their placeholder images,
        // leaving the organization permit untouched.
        frzlist.clear();
        iv_frzm.setImageResource(R.drawable.icon_real_zm);
        frblist.clear();
        iv_frbm.setImageResource(R.drawable.icon_real_bm);
    }


    //加载自定义dialog
    private void setIphoneDg() {
        // Lets the user choose between the camera and the album. Both paths end in
        // onActivityResult, which previews the image and hands tempFile to setLuban.
        new ActionSheetDialog(this).builder()
                .addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int id) {
                        // The capture target is a timestamped file under the external Pictures
                        // directory, and its parent directory is created if it does not exist.
                        // tempFile must still point here when the camera returns.
                        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                        if (!tempFile.getParentFile().exists()) {
                            tempFile.getParentFile().mkdirs();
                        }
                        //启动拍照,并保存到临时文件
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= 24) {// 当系统大于等于24
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(EnterpriseCertificationActivity.this, getPackageName() + ".provider", tempFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            uri.toString();
                        } else {// 当系统小于24
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        }
                        startActivityForResult(intent, CAMERA_RESULT_CODE);
                    }
                })
                .addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int id) {
                        // The album pick returns the chosen image's content URI in the result
                        // Intent rather than writing to tempFile.
                        Intent intent_album = new Intent("android.intent.action.PICK");
                        intent_album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent_album, ALBUM_RESULT_CODE);
                    }
                })
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ALBUM_RESULT_CODE://获取相册中图片
                if (resultCode == RESULT_OK) {
                    if ("orgzm".equals(mFile)) {
                        Glide.with(EnterpriseCertificationActivity.this).load(data.getData()).into(iv_orgzm);
                    } else if ("frzm".equals(mFile)) {
                        Glide.with(EnterpriseCertificationActivity.this).load(data.getData()).into(iv_frzm);
                    } else {
                        Glide.with(EnterpriseCertificationActivity.this).load(data.getData()).into(iv_frbm);
                    }
                    // Resolves the picked content URI to a file path so the image can be
                    // compressed and uploaded as a File.
                    String path = getPhotoFromPhotoAlbum.getRealPathFromUri(EnterpriseCertificationActivity.this, data.getData());
                    tempFile = new File(path);
                    setLuban();
                }
                break;
            case CAMERA_RESULT_CODE://获取相机拍照中图片
                if (resultCode == RESULT_OK) {
                    if ("orgzm".equals(mFile)) {
                        // The camera image is read back through the same FileProvider URI used for
                        // capture on newer systems, or directly from the file on older ones. Both
                        // paths then compress it.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_orgzm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_orgzm);
                            setLuban();
                        }
                    } else if ("frzm".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_frzm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_frzm);
                            setLuban();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_frbm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_frbm);
                            setLuban();
                        }
                    }
                }
                break;

        }
    }

    /***
     * 压缩照片
     */
    private void setLuban() {
        // Compresses tempFile in the background. Files under 1024 KB are kept as they are, and the
        // predicate excludes GIFs. On success, tempFile is replaced by the compressed file and
        // uploaded.
        Luban.Builder builder = Luban.with(this);
        builder.load(tempFile);
        builder.ignoreBy(1024); //小于1024k不需要压缩
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Returning true allows compression; an empty path or a name ending in .gif
                // returns false, and that file is passed through unchanged.
                return       !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));  //gif不压缩
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(File file) {
                tempFile = file;
                setTuData();
            }
            @Override
            public void onError(Throwable e) {

                // On a compression error the original tempFile is uploaded instead, so a photo
                // still reaches the server.
                dialog.show();
                setTuData();
            }
        });
        builder.launch();
    }
    /**
     * Uploads the current tempFile (first the camera target or the album file, then the compressed
     * output) as one multipart part and marks the request with the photo slot through mFile only.
     */
    private void setTuData() {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestB = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // The map key places a filename after the field name "file". When the key is quoted into
        // the part's Content-Disposition name, the part carries both the field name and the file
        // name.
        map.put("file\";filename=\"" + tempFile.getName(), requestB);
        // The upload result returns through GetTuSuccess or onError, and both read mFile to pick
        // the slot.
        getPresenter().GetTuData(map, false, true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps a showing dialog from leaking its window once the
        // activity is gone.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        // The message "gs" clears the permit and both ID photos. Any other message clears only the
        // slot named by mFile, whichever request failed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!"".equals(msg) && "gs".equals(msg)) {
            orgzlist.clear();
            iv_orgzm.setImageResource(R.drawable.icon_real_qy);
            setDelImgData();
        } else {
            if ("orgzm".equals(mFile)) {
                orgzlist.clear();
                iv_orgzm.setImageResource(R.drawable.icon_real_qy);
            } else if ("frzm".equals(mFile)) {
                frzlist.clear();
                iv_frzm.setImageResource(R.drawable.icon_real_zm);
            } else {
                frblist.clear();
                iv_frbm.setImageResource(R.drawable.icon_real_bm);
            }
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}
