/*
 * Shows an agency account's profile and certification details, and lets the user change the
 * avatar, edit the name, and reveal full details after an SMS captcha. Loading is chained: init
 * asks the presenter for editability and login data, a login result with a user name triggers the
 * certification request, and that result fills the views, picks which status layout shows and
 * probes the detail request. The avatar path runs camera or album, then UCrop, then an upload
 * whose returned URL is saved as the profile photo. Presenter callbacks fill the fields msg, isxg
 * and iphoneNum, which click handlers read later.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IndivcertinfoData;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.InformationContract;
import cn.org.np.auction.My.Presenter.InformationPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActioninformationDialog;
import cn.org.np.auction.widget.AlertCaptchaDialog;
import cn.org.np.auction.widget.AlertLoginDialog;
import cn.org.np.auction.widget.MyDialog;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AgencyInformationActivity extends BaseActivity<InformationContract.View, InformationContract.Presenter> implements View.OnClickListener, InformationContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.information_base_tviphone)
    TextView tv_iphone;
    @BindView(R.id.information_base_tvname)
    TextView tv_name;

    @BindView(R.id.agencyinfor_bntrz)
    Button bnt_rz;

    @BindView(R.id.agencyinfor_yes)
    LinearLayout li_yeslayout;
    @BindView(R.id.agencyinfor_no)
    LinearLayout li_nolayout;
    @BindView(R.id.agencyinfor_item)
    LinearLayout li_notitemlayout;

    @BindView(R.id.information_yes_bntsh)
    Button bnt_sh;
    @BindView(R.id.agencyinfor_nobntresubmit)
    Button bnt_submit;
    @BindView(R.id.agencyinfor_tvcompanyname)
    TextView tv_companyname;
    @BindView(R.id.agencyinfor_tvidtype)
    TextView tv_idtype;
    @BindView(R.id.agencyinfor_tvidnum)
    TextView tv_idnum;
    @BindView(R.id.agencyinfor_tvfrname)
    TextView tv_frname;
    @BindView(R.id.agencyinfor_tvidfrtype)
    TextView tv_frtype;
    @BindView(R.id.agencyinfor_tvidfridnum)
    TextView tv_fridnum;
    @BindView(R.id.agencyinfor_notvmsg)
    TextView tv_msg;
    @BindView(R.id.infomation_ivtou)
    ImageView iv_tou;
    @BindView(R.id.information_base_namev)
    View name_v;
    @BindView(R.id.tv_full_info)
    TextView tv_full_info;//查看完整信息
    @BindView(R.id.tv_update_info)
    TextView tv_update_info;//修改

    /**
     * Labels for certification id-type codes in code order: a code n from the server maps to index
     * n - 1, so only codes 1 to 11 are looked up.
     */
    private List<String> idtypelist = new ArrayList<>();
    private MyDialog dialog;
    /**
     * Audit failure reason from the last certification result, shown with a fixed suffix when the
     * reason text is tapped.
     */
    private String msg = "";
    /**
     * "0" lets a tap on the name open the rename screen; GetModifiable sets it to "1" when the
     * server reports the name as not modifiable.
     */
    private String isxg = "0";

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int CAMERA_RESULT_CODE = 111;//打开相机参数
    private final int ALBUM_RESULT_CODE = 222;//打开相册参数
    private final int CROP_SMALL_PICTURE = 333;//剪切照片参数
    private String mFile;//图片的路径
    /**
     * Mobile number from the certification result, handed to the captcha dialog; empty until that
     * result arrives.
     */
    private String iphoneNum = "";

    /**
     * 剪切图片
     */
    private void cropPic(Uri uri) {
        // Starts a square UCrop session whose output, at most 300 by 300 pixels, is written to
        // AvatarIMG.jpg in the external cache dir, replacing the previous crop; the result comes
        // back through onActivityResult with UCrop.REQUEST_CROP.
        try {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(getResources().getColor(R.color.black));
            options.setToolbarColor(getResources().getColor(R.color.black));
            options.setHideBottomControls(true);
            // A circular dim over the square crop, with no frame or grid, previews the round
            // avatar.
            options.setCircleDimmedLayer(true);
            options.setShowCropFrame(false);
            options.setShowCropGrid(false);
            UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(), "AvatarIMG.jpg")))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(300, 300)
                    .withOptions(options)
                    .start(this);
        } catch (Exception e) {
            // A failure while building or launching the crop is only logged, so no crop screen
            // opens and the avatar stays as it is.
            e.printStackTrace();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each result hands on to the next step: camera or album output goes to cropPic, and the
        // crop output goes to setTuData for upload.
        switch (requestCode) {
            case CAMERA_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri;
                    //7.0往上的处理方式
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                    } else {
                        uri = Uri.fromFile(tempFile);
                    }
                    cropPic(uri);
                }
                break;
            case ALBUM_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // The album picker returns the chosen image's content URI in the result
                    // intent.
                    cropPic(data.getData());
                }
                break;
            case UCrop.REQUEST_CROP:
                //裁剪后的回调
                if (data != null) {
                    // The crop result is accepted on a non-null intent rather than on resultCode;
                    // UCrop.getOutput gives back the output URI set in cropPic.
                    Uri resultUri = UCrop.getOutput(data);
                    if (null != resultUri) {
                        // Turns the output URI into a file path, which setTuData opens as a File
                        // for the upload.
                        String path = FileUtils.getPath(this, resultUri);
                        setTuData(path);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.agencyinformation_layout;
    }

    @Override
    public InformationContract.Presenter createPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    public InformationContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // This loading dialog is dismissed in GetAvatarSuccess.
        dialog = new MyDialog(this);
        tv_title.setText("机构信息");
        iv_back.setOnClickListener(this);
        bnt_rz.setOnClickListener(this);
        bnt_submit.setOnClickListener(this);
        tv_msg.setOnClickListener(this);
        iv_tou.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_full_info.setOnClickListener(this);
        tv_update_info.setOnClickListener(this);
        // The type labels are filled before any certification result can be mapped through them.
        idTypelist();
        // Editability decides whether tapping the name opens the rename screen.
        getPresenter().GetModifiable(false, true);
        // Starts the load chain: login data, then certification info, then detail data.
        setLodinMine();
    }

    private void idTypelist() {
        idtypelist.add("居民身份证");
        idtypelist.add("中国公民护照");
        idtypelist.add("台湾居民来往大陆通行证");
        idtypelist.add("港澳居民来往大陆通行证");
        idtypelist.add("外国公民护照");
        idtypelist.add("户口簿");
        idtypelist.add("营业执照");
        idtypelist.add("组织机构代码证");
        idtypelist.add("事业法人登记证");
        idtypelist.add("机关群团等统一社会信用代码证书");
        idtypelist.add("军官证");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回监听
                finish();
                break;
            case R.id.agencyinfor_notvmsg://查看原因
                // Shows the stored failure reason followed by a fixed string resource; the dialog
                // button only closes it.
                new AlertLoginDialog(this).builder().setMsg(msg + getResources().getString(R.string.autonym_tv)).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.agencyinfor_bntrz://实名认证
                startActivity(new Intent(this, EnterpriseCertificationActivity.class));
                break;
            case R.id.agencyinfor_nobntresubmit://重新提交
                startActivity(new Intent(this, EnterpriseCertificationActivity.class));
                break;
            case R.id.infomation_ivtou://头像
                // The photo source sheet opens only if the camera permission check passes;
                // otherwise a toast asks the user to grant camera and album access.
                if (CheckPermissionUtils.checkCameraPermission(AgencyInformationActivity.this)) {
                    new ActioninformationDialog(this)
                            .addSheetItem("拍照", ActioninformationDialog.SheetItemColor.Red, new ActioninformationDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Each capture gets a new time-stamped file under Pictures on
                                    // external storage, with the folder created if absent;
                                    // onActivityResult reads the same tempFile once the camera
                                    // returns.
                                    tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Pictures/" + System.currentTimeMillis() + ".jpg");
                                    if (!tempFile.getParentFile().exists()) {
                                        tempFile.getParentFile().mkdirs();
                                    }
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    //通过FileProvider创建一个content类型的Uri
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // Lets the camera app write into the content URI it is
                                        // given.
                                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        Uri contentUri = FileProvider.getUriForFile(AgencyInformationActivity.this, getPackageName() + ".provider", tempFile);  //7.0以后使用这种方法，建议在第二个参数传前缀
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                                    } else {
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                                    }
                                    startActivityForResult(intent, CAMERA_RESULT_CODE);
                                }
                            })
                            .addSheetItem("从手机相册选择", ActioninformationDialog.SheetItemColor.Red, new ActioninformationDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, ALBUM_RESULT_CODE);
                                }
                            }).builder().show();

                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }

                break;
            case R.id.information_base_tvname://名字
                // Rename is offered only while isxg is "0", that is, after GetModifiable reported
                // the name as modifiable, or before it answered.
                if ("0".equals(isxg)) {
                    startActivity(new Intent(this, UpUserNameActivity.class).putExtra("name", tv_name.getText().toString()));
                }
                break;

            case R.id.tv_full_info://查看完整信息
                // Full details need an SMS captcha: the dialog gets iphoneNum, its send button
                // posts an empty JSON object to request a code, and its confirm button posts
                // {"captcha": value} to fetch the details, which arrive in GetUserDetailSuccess or
                // onDetailError.
                new AlertCaptchaDialog(this, new AlertCaptchaDialog.CaptchaListener() {
                    @Override
                    public void onClickGetCaptcha(String iphoneNum) {
                        String json = new JSONObject().toString();
                        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
                        getPresenter().getUserDetailSendCaptcha(body, false, true);
                    }

                    @Override
                    public void onClickMakeSure(String captcha) {
                        Map map1 = new LinkedHashMap<String, String>();
                        map1.put("captcha", captcha);
                        String json = JsonUtil.parseMapToJson(map1);
                        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
                        getPresenter().getUserDetailData(body, false, true);
                    }
                }, iphoneNum).builder().show();
                break;
            case R.id.tv_update_info://修改
                startActivity(new Intent(this, EnterpriseCertificationActivity.class));
                break;
        }
    }

    /**
     * Saves the uploaded image URL as the profile photo by posting {"profilePhoto": url};
     * GetAvatarSuccess handles the reply.
     */
    private void setAvatarData(String s) {
        Map map = new LinkedHashMap<String, String>();
        map.put("profilePhoto", s);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAvatarData(body, false, true);
    }

    /**
     * Called from init and onRestart, so coming back from the rename or certification screens
     * reloads the data.
     */
    private void setLodinMine() {
        getPresenter().GetLoginMineData(false, false);
    }

    /**
     * 上传图片
     */
    private void setTuData(String filePath) {
        // Sends the cropped image as one multipart form part.
        File file = new File(filePath);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key carries quote characters and a filename attribute, so for the crop output it
        // reads file";filename="AvatarIMG.jpg and the part header gets both a name and a file
        // name.
        params.put("file\";filename=\"" + file.getName(), image);
        getPresenter().GetTuData(params, true, true);
    }

    /**
     * 获取信息
     */
    private void setinfoData() {
        getPresenter().GetIndivcertinfoData(true, true);
    }


    @Override
    public void GetIndivcertinfoSuccess(IndivcertinfoBean bean) {
        // Before the views are filled, an empty JSON body goes to the detail request; if the
        // server asks for an SMS code, onDetailError re-enables the full-info link.
        JSONObject jsonObject = new JSONObject();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getUserDetailData(body, false, true);
        if (bean != null) {
            // A missing or empty user name is treated as logged out: a dialog whose button opens
            // the login screen and clears the stored login flag.
            if (bean.getUsername() != null && !"".equals(bean.getUsername())) {
                iphoneNum = bean.getMobile();
                Glide.with(this).load(ApiS.imgUrl + bean.getProfilePhoto())
                        .placeholder(R.drawable.icon_my_tx).into(iv_tou);
                tv_iphone.setText(bean.getMobile() + "");
                tv_name.setText(bean.getUsername() + "");
                tv_companyname.setText(bean.getCorpName() + "");
                tv_idnum.setText(bean.getCorpIdNum() + "");
                tv_frname.setText(bean.getFrName() + "");
                tv_fridnum.setText(bean.getFrIdNum() + "");
                msg = bean.getAuditFailReason();
                // Audit state picks the block: "0" shows the layout with the reason text and
                // resubmit button, "1" the certified block with full-info and edit links, "2" or
                // "3" the certified block with bnt_sh and no full-info link; other values leave
                // visibilities as they were, and a null state shows only the item layout.
                if (bean.getAuditState() != null) {
                    if ("0".equals(bean.getAuditState())) {
                        li_nolayout.setVisibility(View.VISIBLE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.GONE);
                    } else if ("1".equals(bean.getAuditState())) {
                        li_nolayout.setVisibility(View.GONE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.VISIBLE);
                        bnt_sh.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.VISIBLE);
                        tv_update_info.setVisibility(View.VISIBLE);
                    } else if ("2".equals(bean.getAuditState()) || "3".equals(bean.getAuditState())) {
                        li_nolayout.setVisibility(View.GONE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.VISIBLE);
                        bnt_sh.setVisibility(View.VISIBLE);
                        tv_full_info.setVisibility(View.GONE);
                    }
                    // Type codes are mapped only when the audit state is present and the code is 1
                    // to 11; for example code "7" reads index 6, 营业执照. A blank or out-of-range
                    // code leaves the previous text.
                    if (bean.getCorpIdType() != null && !"".equals(bean.getCorpIdType()) && Integer.valueOf(bean.getCorpIdType()) > 0 && Integer.valueOf(bean.getCorpIdType()) < 12) {
                        tv_idtype.setText(idtypelist.get(Integer.valueOf(bean.getCorpIdType()) - 1) + "");
                    }
                    if (bean.getFrIdType() != null && !"".equals(bean.getFrIdType()) && Integer.valueOf(bean.getFrIdType()) > 0 && Integer.valueOf(bean.getFrIdType()) < 12) {
                        tv_frtype.setText(idtypelist.get(Integer.valueOf(bean.getFrIdType()) - 1) + "");
                    }
                } else {
                    li_nolayout.setVisibility(View.GONE);
                    li_notitemlayout.setVisibility(View.VISIBLE);
                    li_yeslayout.setVisibility(View.GONE);
                }
            } else {
                new AlertLoginDialog(this).builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(AgencyInformationActivity.this, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
            }


        }

    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> bean) {
        // Only the first uploaded file is used: its URL is shown at once and then saved as the
        // profile photo.
        if (bean != null && bean.size() > 0) {
            Glide.with(this).load(ApiS.imgUrl + bean.get(0).getUrl()).into(iv_tou);
            setAvatarData(bean.get(0).getUrl());
        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        // The certification request runs only when the login data has a non-empty user name.
        if (bean != null && !"".equals(bean.getUserName())) {
            setinfoData();
        }
    }

    @Override
    public void GetAvatarSuccess(BaseErrorBean bean) {
        // Dismisses the loading dialog and, on a missing reply or any code other than "200", puts
        // back the default avatar image, with the server message as a toast when there is a reply.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (bean == null || !bean.getCode().equals("200")) {
            iv_tou.setImageResource(R.drawable.icon_my_tx);
            if (bean != null) {
                ToastUtil.showShortToast(bean.getMsg() + "");
            }
        }
    }

    @Override
    public void onError(String s) {
        // Any presenter error resets the avatar to the default image, whichever request failed.
        iv_tou.setImageResource(R.drawable.icon_my_tx);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter streams to this activity's lifecycle through the base class.
        return bindToLifecycle();
    }

    @Override
    public void GetModifiable(Object object) {
        // String.valueOf makes both a Boolean true and the string "true" count as modifiable;
        // name_v is shown only then.
        if (object != null && "true".equals(String.valueOf(object))) {
            isxg = "0";
            name_v.setVisibility(View.VISIBLE);

        } else {
            isxg = "1";
            name_v.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads everything each time the user comes back to this screen.
        setLodinMine();
    }

    @Override
    public void GetUserDetailSuccess(IndivcertinfoData bean) {
        // The detail reply replaces the certification fields with fuller values and hides the
        // full-info link, since the data is now shown.
        if (bean != null && bean.getData() != null) {
            tv_full_info.setVisibility(View.GONE);
            IndivcertinfoBean jsonBean = bean.getData();
            tv_iphone.setText(jsonBean.getMobile() + "");
            tv_name.setText(jsonBean.getUsername() + "");
            tv_companyname.setText(jsonBean.getCorpName() + "");
            tv_idnum.setText(jsonBean.getBussinessNum() + "");
            tv_frname.setText(jsonBean.getName() + "");
            tv_fridnum.setText(jsonBean.getIdNum() + "");
        }
    }

    @Override
    public void onDetailError(String e, int tag) {
        // The SMS-code message re-enables the full-info link so the captcha dialog can be opened;
        // any other message is shown as a toast.
        if ("需要短信验证码".equals(e)) {
            tv_full_info.setEnabled(true);
        } else {
            ToastUtil.showShortToast(e);
        }
    }

    @Override
    public void GetUserDetailSendCaptchaSuccess(SendCaptchaBean bean) {

    }

    public String getPath() {
        // Builds the path on the first call and keeps it in mFile for later calls.
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp.png";
        }
        return mFile;
    }
}
