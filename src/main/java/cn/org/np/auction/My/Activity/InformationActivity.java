/*
 * Shows the signed-in user's profile screen: phone number, nickname, avatar and the state of
 * identity verification, and lets the user replace the avatar, edit the nickname, start
 * verification or confirm details with an SMS code. Loading runs as a chain: init asks for the
 * login info, GetLoginMineSuccess then asks whether the nickname may change and requests the
 * certificate info, and GetIndivcertinfoSuccess fills the views and requests the user detail. The
 * avatar path runs camera or album, then onActivityResult, then cropPic with UCrop, then the crop
 * result, then setTuData uploads the file, then GetTuSuccess shows it and setAvatarData saves its
 * URL, and GetAvatarSuccess restores the default icon on failure. The field istype, shared by
 * onClick and onRestart, decides whether coming back to the screen reloads the data.
 */
package cn.org.np.auction.My.Activity;

import app.util.log.Logger;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

public class InformationActivity extends BaseActivity<InformationContract.View, InformationContract.Presenter> implements View.OnClickListener, InformationContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回
    @BindView(R.id.information_base_tviphone)
    TextView tv_iphone;//手机号
    @BindView(R.id.information_base_tvname)
    TextView tv_name;//昵称
    @BindView(R.id.information_yes_layout)
    LinearLayout li_yeslayout;
    @BindView(R.id.information_no_layout)
    LinearLayout li_nolayout;
    @BindView(R.id.information_novalidation_layout)
    LinearLayout li_novalidation;//未认证
    @BindView(R.id.information_yes_bntsh)
    Button bnt_sh;//审核按钮
    @BindView(R.id.information_yestvname)
    TextView tv_yusername;//已认证用户名称
    @BindView(R.id.information_yes_tvnum)
    TextView tvyidnum;//已认证证件号
    @BindView(R.id.information_yes_tvidtype)
    TextView tv_yidtype;//已认证证件类型
    @BindView(R.id.information_novalidation_bntzd)
    Button bnt_vzd;
    @BindView(R.id.information_novalidation_bntrg)
    Button bnt_vrg;
    @BindView(R.id.information_no_bntzd)
    Button bnt_nzd;
    @BindView(R.id.information_no_bntrg)
    Button bnt_nrg;
    @BindView(R.id.information_no_tvmsg)
    TextView tv_nomsg;//审核失败原因
    @BindView(R.id.infomation_ivtou)
    ImageView iv_tou;//头像
    @BindView(R.id.information_base_namev)
    View name_v;
    @BindView(R.id.tv_full_info)
    TextView tv_full_info; //完善个人信息
    @BindView(R.id.tv_update_info)
    TextView tv_update_info; //更新认证信息

    /**
     * Filled by idTypelist during init; the server's idType is 1-based, so entry idType - 1 is its
     * label, and with eleven entries only idType 1 to 11 has a label.
     */
    private List<String> idtypelist = new ArrayList<>();//证件类型集合
    private String call = "";//手机号
    /**
     * Audit failure reason from the last certificate reply; tapping tv_nomsg shows it joined to
     * the R.string.autonym_tv text.
     */
    private String msg = "";
    /**
     * "0" lets a tap on the nickname open UpUserNameActivity and "1" blocks it; GetModifiable sets
     * it from the server's answer.
     */
    private String isxg = "0";//是否修改
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult.
     */
    private  final int CAMERA_RESULT_CODE = 111;//相机
    private  final int ALBUM_RESULT_CODE = 222;//相册
    private  final int CROP_SMALL_PICTURE = 333;//截取

    /**
     * 0 makes onRestart reload the profile and 1 skips the reload; onClick sets it.
     */
    private int istype = 0;//判断需要刷新数据的页面

    /**
     * Mobile number passed to AlertCaptchaDialog; empty until GetIndivcertinfoSuccess receives a
     * bean with a username.
     */
    private String iphoneNum = "";
    /**
     * Appends rather than replaces, so each call adds eleven more entries; init calls it once,
     * before any reply can read the list.
     */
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


    /**
     * Sends {"profilePhoto": url} as a JSON body, where url is the path from the upload reply, and
     * GetAvatarSuccess handles the answer.
     */
    private void setAvatarData(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("profilePhoto",url);
        String data = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetAvatarData(body,false,true );
    }

    /**
     * Its reply drives GetIndivcertinfoSuccess, which picks the verification layout.
     */
    private void setIndivcertinfoData(){
        getPresenter().GetIndivcertinfoData(true, true);
    }

    /**
     * First link of the loading chain, used by init and by onRestart when istype is 0.
     */
    private void setLodinMine(){
        getPresenter().GetLoginMineData(false, false);
    }

    /**
     * Uploads the cropped image as one multipart part; the map key smuggles the filename in, so
     * for a file named AvatarIMG.jpg the key reads file";filename="AvatarIMG.jpg and a header that
     * quotes the key as the part name also carries filename="AvatarIMG.jpg".
     */
    private void setTuData(String url)
    {
        File file= new File(url);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file );
        params.put("file\";filename=\"" + file.getName(), body);
        getPresenter().GetTuData(params ,true,true);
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
    public int getLayoutId() {
        return R.layout.information_layout;
    }

    @Override
    public void init() {
        tv_title.setText("个人信息");
        iv_back.setOnClickListener(this);
        bnt_vzd.setOnClickListener(this);
        bnt_vrg.setOnClickListener(this);
        bnt_nrg.setOnClickListener(this);
        bnt_nzd.setOnClickListener(this);
        tv_nomsg.setOnClickListener(this);
        iv_tou.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_full_info.setOnClickListener(this);
        tv_update_info.setOnClickListener(this);

        //获取证件集合
        idTypelist();
        setLodinMine();
    }

    /**
     * Each branch that leaves for another screen also sets istype, which decides whether onRestart
     * reloads on return.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回
                finish();
                break;
            case R.id.infomation_ivtou:
                // Set before the permission check, so returning from the camera, album or crop
                // screens does not trigger the onRestart reload. The two pairs of verification
                // buttons and the nickname edit set it back to 0.
                istype = 1;
                // When the check fails the method shows a toast and returns without the picker,
                // leaving istype at 1.
                if (CheckPermissionUtils.checkCameraPermission(this) == false) {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                    return;
                }
                new ActioninformationDialog(this)
                .addSheetItem("拍照", ActioninformationDialog.SheetItemColor.Red,
                        new ActioninformationDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                       //拍照
                                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                                if (!tempFile.getParentFile().exists()) {
                                    tempFile.getParentFile().mkdirs();
                                }
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    Uri contentUri = FileProvider.getUriForFile(InformationActivity.this, getPackageName() + ".provider", tempFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                                } else {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                                }
                                startActivityForResult(intent, CAMERA_RESULT_CODE);
                            }
                        })
                .addSheetItem("从手机相册选择", ActioninformationDialog.SheetItemColor.Red,
                        new ActioninformationDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //相册
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, ALBUM_RESULT_CODE);
                            }
                        }
                )
                .builder()
                .show();
                break;
            case R.id.information_base_tvname://修改名字
                // Opens the editor only while isxg is "0", passing the nickname as shown now under
                // the "name" extra.
                if("0".equals(isxg)) {
                    istype = 0;
                    startActivity(new Intent(this, UpUserNameActivity.class).putExtra("name" , tv_name.getText().toString()));
                }
                break;
            // Both the unverified and the failed layout have a "zd" and an "rg" button; each pair
            // shares a branch and differs only in the "type" extra.
            case R.id.information_novalidation_bntzd:
            case R.id.information_no_bntzd:
                istype = 0;
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                break;
            case R.id.information_novalidation_bntrg:
            case R.id.information_no_bntrg:
                istype = 0;
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "rg"));
                break;

            case R.id.information_no_tvmsg://审核失败的提示
                // The negative button's listener does nothing extra, so the dialog only shows the
                // reason plus the resource text.
                new AlertLoginDialog(this)
                        .builder()
                        .setMsg(msg + getResources().getString(R.string.autonym_tv))
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_full_info://点击完善信息
                // Get-code sends an empty JSON object, "{}", while confirm sends {"captcha": num},
                // with num being the text from the dialog; iphoneNum is what the dialog shows as
                // the target number.
                new AlertCaptchaDialog(this, new AlertCaptchaDialog.CaptchaListener() {
                    @Override
                    public void onClickGetCaptcha(String num) {
                        JSONObject jsonObject = new JSONObject();
                        String data = jsonObject.toString();
                        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
                        getPresenter().getUserDetailSendCaptcha(body , false, true);
                    }

                    @Override
                    public void onClickMakeSure(String num) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("captcha",num);
                        String data = JsonUtil.parseMapToJson(params);
                        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
                        getPresenter().getUserDetailData(body , false, true);
                    }
                }, iphoneNum).builder().show();
                break;
            case R.id.tv_update_info: //修改信息
                // Opens the same screen as the "zd" buttons and, like them, sets istype back to 0.
                istype = 0;
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                break;
            default:
                break;
        }
    }

    //刷新界面
    @Override
    protected void onRestart() {
        super.onRestart();
        //从头像选择返回时不调用接口
        if (istype == 0) {
            setLodinMine();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each case starts cropPic or an upload; a cancelled camera or album, meaning any result
        // other than RESULT_OK, does nothing.
        switch (requestCode) {
            //相机返回
            case CAMERA_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // Builds the same kind of URI as the camera launch used, for the tempFile the
                    // camera item set just before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(InformationActivity.this, getPackageName() + ".provider", tempFile);
                        cropPic(contentUri);
                    } else {
                        Uri mUri = Uri.fromFile(tempFile);
                        cropPic(mUri);
                    }
                }
                break;
            //相册返回
            case ALBUM_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI, which UCrop reads straight away.
                    cropPic(data.getData());
                }
                break;
            // UCrop's start(this) in cropPic uses UCrop.REQUEST_CROP as its request code; this
            // case checks data and its output instead of resultCode.
            case UCrop.REQUEST_CROP://裁剪
                if (data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // Turns the crop output URI back into a filesystem path, because setTuData
                        // builds a File from it.
                        String picPath = FileUtils.getPath(InformationActivity.this, resultUri);
                        setTuData(picPath);
                    }
                }
                break;
        }
    }

    //系统截取
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Logger.log("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 80);
        intent.putExtra("outputY", 80);
        intent.putExtra("return-data", false);
        File file = new File(getPath());
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }
    //圆形截图
    private void cropPic(Uri uri) {
        try {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(getResources().getColor(R.color.black));
            options.setToolbarColor(getResources().getColor(R.color.black));
            options.setHideBottomControls(true);//隐藏底部工具框
            options.setCircleDimmedLayer(true);//圆形截剪切框架
            options .setShowCropFrame(false);// 设置为false不会显示矩形裁剪框
            options.setShowCropGrid(false);//设置为false则取消网格 ，否则在圆形裁剪框中默认显示网格
            UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(), "AvatarIMG.jpg")))
                    //设置裁剪的宽高比
                    .withAspectRatio(1, 1)
                    //设置裁剪图片可操作的最大宽高
                    .withMaxResultSize(300, 300)
                    //第三方裁剪框的配置
                    .withOptions(options)
                    .start(this);
        } catch (Exception e) {
            // Any failure here is printed and dropped, so no crop screen opens and nothing is
            // uploaded.
            e.printStackTrace();
        }
    }




    public String getPath() {
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory()
                    + "/wode/outtemp.png";
        }
        return mFile;
    }
    private String mFile;


    /**
     * 获取验证码回调
     */
    @Override
    public void GetUserDetailSendCaptchaSuccess(SendCaptchaBean bean) {

    }

    @Override
    public void onDetailError(String error, int code) {
        if("需要短信验证码".equals(error)){
            tv_full_info.setEnabled(true);
        }else {
            ToastUtil.showShortToast(error);
        }
    }


    /**
     * 获取用户详细信息回调
     */
    @Override
    public void GetUserDetailSuccess(IndivcertinfoData bean) {
        if(bean != null && bean.getData() != null){
            tv_full_info.setVisibility(View.GONE);
            IndivcertinfoBean entity = bean.getData();
            tv_iphone.setText(""+entity.getMobile());//手机号
            tv_name.setText(""+entity.getUsername());//昵称
            tv_yusername.setText(""+entity.getName());
            tvyidnum.setText(""+entity.getIdNum());
        }
    }

    /**
     * 获取个人信息
     */
    @Override
    public void GetIndivcertinfoSuccess(IndivcertinfoBean bean) {
        JSONObject jsonObject = new JSONObject();
        String data = jsonObject.toString();
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().getUserDetailData(body , false, true);
        if(bean != null){
            if(bean.getUsername() != null && !"".equals(bean.getUsername())){

                RequestOptions options = new RequestOptions();
                // Skips both Glide caches, so the avatar is always fetched again rather than shown
                // from an older cached copy.
                options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                //加载头像
                Glide.with(this)
                        .load(ApiS.imgUrl+bean.getProfilePhoto())
                        .error(R.drawable.icon_my_tx)
                        .apply(options)
                        .into(iv_tou);
                call = bean.getMobile();
                iphoneNum = bean.getMobile();
                tv_iphone.setText(""+bean.getMobile());//手机号
                tv_name.setText(""+bean.getUsername());//昵称
                //审核失败的原因
                msg = bean.getAuditFailReason();
                // auditState "0" shows the failed layout marked unverified, "1" shows the verified
                // layout, "2" or "3" shows it marked under review, and null shows the unverified
                // layout with both verification buttons. Any other value leaves the layouts as
                // they were but still fills name and ID number.
                if (bean.getAuditState() != null) {
                    if ("0".equals(bean.getAuditState())) {
                        li_yeslayout.setVisibility(View.GONE);
                        li_nolayout.setVisibility(View.VISIBLE);
                        li_novalidation.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.GONE);
                        bnt_sh.setVisibility(View.VISIBLE);
                        bnt_sh.setText("未认证");
                        bnt_sh.setTextColor(getResources().getColor(R.color.font_d6));
                        bnt_sh.setBackgroundResource(R.drawable.shape_information_bnt_sh);

                    } else if ("1".equals(bean.getAuditState())) {
                        tv_update_info.setVisibility(View.VISIBLE);
                        li_yeslayout.setVisibility(View.VISIBLE);
                        li_nolayout.setVisibility(View.GONE);
                        li_novalidation.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.VISIBLE);
                        bnt_sh.setVisibility(View.VISIBLE);
                        // isAuthExpire "1" keeps the verified layout but marks the document as
                        // expired, with the grey style.
                        if("1".equals(bean.getIsAuthExpire())) {
                            bnt_sh.setText("证件已过期");
                            bnt_sh.setTextColor(getResources().getColor(R.color.font_d6));
                            bnt_sh.setBackgroundResource(R.drawable.shape_information_bnt_sh);
                        }else{
                            bnt_sh.setText("已认证");
                            bnt_sh.setTextColor(getResources().getColor(R.color.white));
                            bnt_sh.setBackgroundResource(R.drawable.shape_information_audit_bg);
                        }

                    } else if ("2".equals(bean.getAuditState()) ||"3".equals(bean.getAuditState()) ) {
                        li_yeslayout.setVisibility(View.VISIBLE);
                        li_nolayout.setVisibility(View.GONE);
                        li_novalidation.setVisibility(View.GONE);
                        bnt_sh.setVisibility(View.VISIBLE);
                        bnt_sh.setText("审核中");
                        bnt_sh.setBackgroundResource(R.drawable.shape_information_bnt_sh);
                        bnt_sh.setTextColor(getResources().getColor(R.color.font_d6));
                        tv_full_info.setVisibility(View.GONE);
                    }
                    tv_yusername.setText(""+bean.getName());
                    tvyidnum.setText(""+bean.getIdNum());
                    //获取证件类型编号
                    if (bean.getIdType()>0 && bean.getIdType()<12) {
                        tv_yidtype.setText(""+idtypelist.get(bean.getIdType() - 1));
                    }
                } else {
                    li_yeslayout.setVisibility(View.GONE);
                    li_nolayout.setVisibility(View.GONE);
                    li_novalidation.setVisibility(View.VISIBLE);
                }
            }else{
                new AlertLoginDialog(this)
                        .builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(InformationActivity.this, LoginActivity.class));//登录
                                SpManager.setIsLogin(false);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * 获取登录人信息回调
     */
    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        // "".equals(null) is false, so a null userName still passes; only an empty one stops the
        // chain.
        if(bean != null && !"".equals(bean.getUserName())){
            getPresenter().GetModifiable(false, true); //是否可修改
            setIndivcertinfoData();//个人信息和本人认证详情
        }
    }

    /**
     * 是否可以修改
     */
    @Override
    public void GetModifiable(Object o) {
        // String.valueOf handles both a Boolean true and the string "true"; anything else,
        // including null, locks the nickname and hides name_v.
        if(o != null && "true".equals(String.valueOf(o))){
            isxg = "0";
            name_v.setVisibility(View.VISIBLE);
        }else{
            isxg = "1";
            name_v.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> bean) {
        // Shows the uploaded image at once, using the first entry's URL, before setAvatarData has
        // stored it; if storing fails, GetAvatarSuccess puts the default icon back.
        if(bean != null && bean.size()>0){
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            //加载头像
            Glide.with(this)
                    .load(ApiS.imgUrl+bean.get(0).getUrl())
                    .apply(options)
                    .into(iv_tou);
            setAvatarData(bean.get(0).getUrl());
        }

    }

    @Override
    public void GetAvatarSuccess(BaseErrorBean bean) {
        // Treats a null bean or any code other than "200" as failure; the toast shows the server
        // message, or empty text when the bean is null.
        if(bean == null || !bean.getCode().equals("200")){
            iv_tou.setImageResource(R.drawable.icon_my_tx);
            ToastUtil.showShortToast(""+(bean != null ? bean.getMsg() : ""));
        }
    }

    @Override
    public void onError(String error) {
        // Any error reported through this callback resets the avatar to the default icon.
        iv_tou.setImageResource(R.drawable.icon_my_tx);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
