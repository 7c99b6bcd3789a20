/*
 * Collects an institution's manual appeal form, three document photos and an image captcha, then
 * submits it as JSON through the presenter. The "type" intent extra picks the mode: "email" sends
 * an email-rebinding appeal, and any other value sends a phone-rebinding appeal. Each photo tap
 * records its target slot in mFile, opens the camera or album, compresses the picture with Luban
 * and uploads it. GetTuSuccess then stores the returned URL in frzm, frbm or jgiv, whichever slot
 * mFile names when the upload returns. The success callbacks show a dialog whose button sets a
 * status flag and finishes the registered activities.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Contract.ManualAppealTwoContract;
import cn.org.np.auction.My.Presenter.ManulAppealTwoPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.getPhotoFromPhotoAlbum;
import cn.org.np.auction.widget.ActionSheetDialog;
import cn.org.np.auction.widget.AlertTsDialog;
import cn.org.np.auction.widget.MyDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as both the contract view and the presenter's host: createPresenter builds a
 * ManulAppealTwoPresenter bound to this activity, and createView returns the activity itself.
 */
public class ManualAppealTwoActivity extends BaseActivity<ManualAppealTwoContract.View, ManualAppealTwoContract.Presenter> implements ManualAppealTwoContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.jgappealtwo_etname)
    EditText et_name;
    @BindView(R.id.jgappealtwo_etlinkman)
    EditText et_linkman;
    @BindView(R.id.jgappealtwo_etcall)
    EditText et_call;
    @BindView(R.id.jgappealtwo_etyemail)
    EditText et_email;
    @BindView(R.id.jgappealtwo_etfrid)
    EditText et_frid;
    @BindView(R.id.jgappealtwo_tvfrtype)
    TextView tv_frtype;
    @BindView(R.id.jgappealtwo_etjgid)
    EditText et_jgid;
    @BindView(R.id.jgappealtwo_tvzjtype)
    TextView tv_zjtype;
    @BindView(R.id.jgappealtwo_etfrname)
    EditText et_frname;
    @BindView(R.id.jgappealtwo_pi_ivbm)
    ImageView iv_bm;
    @BindView(R.id.jgappealtwo_pi_ivzl)
    ImageView iv_zl;
    @BindView(R.id.jgappealtwo_pi_ivzm)
    ImageView iv_zm;
    @BindView(R.id.jgappealtwo_etmsg)
    EditText et_msg;
    @BindView(R.id.jgappealtwo_tvnum)
    TextView et_num;
    @BindView(R.id.jgappealtwo_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.jgappealtwo_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.jgappealtwo_tvnext)
    TextView tv_next;
    @BindView(R.id.jgappealtwo_tvyemailtitle)
    TextView tv_emailtitle;
    @BindView(R.id.jgappealtwo_licall)
    LinearLayout li_call;
    @BindView(R.id.jgappealtwo_vcall)
    View v_call;

    /**
     * Request codes that onActivityResult uses to tell a camera capture (111) from an album pick
     * (222).
     */
    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;
    /**
     * Holds the image slot the current pick targets: "zm", "bm" or "zl", and "" before any tap.
     * Camera, album, upload and error handling all branch on it.
     */
    private String mFile = "";
    private MyDialog dialog;
    /**
     * frzm, frbm and jgiv hold uploaded image URLs, and "" means not uploaded yet; setIsNull
     * rejects the form while any is empty. random, newMail and newcall come from the intent and
     * are sent back unchanged in the submission.
     */
    private String random = "", type = "", frzm = "", frbm = "", jgiv = "", ivrandom = "", newMail="",newcall="";

    @Override
    public ManualAppealTwoContract.Presenter createPresenter() {
        return new ManulAppealTwoPresenter(this);
    }

    @Override
    public ManualAppealTwoContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.manualappealtwo_layout;
    }

    @Override
    public void init() {
        // Registers this activity so that finishBdAllActivity in the success dialogs can close it
        // together with the other registered appeal screens.
        new ActivityUtils().addBdActivity(this);
        dialog=new MyDialog(this);
        newMail = getIntent().getStringExtra("newMail");
        newcall = getIntent().getStringExtra("newcall");
        // Only the exact value "email" selects email mode; a missing or different extra falls to
        // phone mode.
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");
        // A single captcha token is created per screen instance. setivData fetches the image with
        // it and both submit methods send it as picchaRandom, so the server can match the typed
        // code to the image.
        ivrandom = String.valueOf(DateUtil.millis());
        if ("email".equals(type)) {
            tv_title.setText("人工申诉");
            // The contact-phone row is shown only in email mode, which matches the Next handler
            // checking et_call only in that mode. In both modes et_email holds the old bound
            // address or number.
            li_call.setVisibility(View.VISIBLE);
            v_call.setVisibility(View.VISIBLE);
            tv_emailtitle.setText("已绑定邮箱");
            et_email.setHint("请输入已绑定邮箱");
        } else {
            tv_title.setText("人工申诉");
            li_call.setVisibility(View.GONE);
            v_call.setVisibility(View.GONE);
            tv_emailtitle.setText("已绑定手机号");
            et_email.setHint("请输入已绑定手机号");
        }
        // Finds the TerraceBean whose msg equals the stored legal-person ID type and shows its
        // name. If several match, the last one wins; if none match, the label keeps its layout
        // text.
        for (int x = 0; x < DataUtils.getFrtypeList().size(); x++) {
            if (SpManager.getFrIdType().equals(((TerraceBean) DataUtils.getFrtypeList().get(x)).getMsg())) {
                tv_frtype.setText(((TerraceBean) DataUtils.getFrtypeList().get(x)).getName() + "");
            }
        }
        setivData();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both modes first run setIsNull, which shows its own toast and returns false on
                // the first empty field. Email mode then checks the bound email, captcha and
                // contact phone in that order, and phone mode checks the bound phone and captcha.
                // The first failing check shows its message and nothing is sent.
                if ("email".equals(type)) {
                    if (setIsNull()) {//为空判断
                        if(!"".equals(et_email.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())) {
                                if (!"".equals(et_call.getText().toString())) {
                                    setRzCode();
                                } else {
                                    ToastUtil.showShortToast("联系人电话不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        }else {
                            ToastUtil.showShortToast("绑定邮箱不能为空");
                        }
                    }
                } else {
                    if (setIsNull()) {//为空判断
                        if(!"".equals(et_email.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())) {
                                setRzCallCode();
                            } else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        }else {
                            ToastUtil.showShortToast("绑定手机号不能为空");
                        }
                    }
                }
            }
        });
        iv_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFile = "zl";
                // Sets mFile before the permission check, so a denied tap still changes the target
                // slot. The next upload result is then stored under this slot.
                if (CheckPermissionUtils.checkCameraPermission(ManualAppealTwoActivity.this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
            }
        });
        iv_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFile = "zm";
                if (CheckPermissionUtils.checkCameraPermission(ManualAppealTwoActivity.this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
            }
        });
        iv_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFile = "bm";
                if (CheckPermissionUtils.checkCameraPermission(ManualAppealTwoActivity.this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the captcha with the same ivrandom. Caching is disabled in setivData, so
                // the server's fresh image replaces the old one.
                setivData();
            }
        });
        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only shows the count against 100 (e.g. 37 characters gives "37/100"). Nothing
                // here limits the input length.
                et_num.setText(charSequence.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fields are compared with "" exactly, so text made only of spaces passes. The checks run top
     * to bottom: the six text fields first, then the three uploaded photo URLs.
     */
    private Boolean setIsNull() {
        if ("".equals(et_name.getText().toString())) {
            ToastUtil.showShortToast("机构名称不能为空");
            return false;
        } else if ("".equals(et_linkman.getText().toString())) {
            ToastUtil.showShortToast("联系人不能为空");
            return false;
        } else if ("".equals(et_jgid.getText().toString())) {
            ToastUtil.showShortToast("机构证件号不能为空");
            return false;
        } else if ("".equals(et_frname.getText().toString())) {
            ToastUtil.showShortToast("法人姓名不能为空");
            return false;
        } else if ("".equals(et_frid.getText().toString())) {
            ToastUtil.showShortToast("法人证件号不能为空");
            return false;
        } else if ("".equals(et_msg.getText().toString())) {
            ToastUtil.showShortToast("申诉原因不能为空");
            return false;
        } else if ("".equals(frzm)) {
            ToastUtil.showShortToast("法人证件照人面像不能为空");
            return false;
        } else if ("".equals(frbm)) {
            ToastUtil.showShortToast("法人证件照国徽像不能为空");
            return false;
        } else if ("".equals(jgiv)) {
            ToastUtil.showShortToast("机构证件详情页不能为空");
            return false;
        }
        return true;
    }

    /**
     * Shows an action sheet with a camera item and an album item. Both start an activity for a
     * result, and onActivityResult routes that result to the slot named in mFile.
     */
    private void setIphoneDg() {
        new ActionSheetDialog(ManualAppealTwoActivity.this).builder().addSheetItem("相机",
                null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The capture target is named after the current milliseconds under the
                        // external Pictures folder, for example .../Pictures/1712.jpg, and missing
                        // parent folders are created first. tempFile is shared with
                        // onActivityResult, setLuban and setTuData.
                        tempFile = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                        if (!tempFile.getParentFile().exists()) {
                            tempFile.getParentFile().mkdirs();
                        }
                        // 启动系统相机
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(ManualAppealTwoActivity.this, ManualAppealTwoActivity.this.getPackageName() + ".provider", tempFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            uri.toString();
                        } else {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        }
                        startActivityForResult(cameraIntent, CAMERA_RESULT_CODE);
                    }
                }).addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // ACTION_PICK on the external images collection lets the user choose an existing
                // picture; its content URI comes back in data.getData().
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ALBUM_RESULT_CODE);
            }
        }).show();
    }

    /**
     * Dismisses the progress dialog that setLuban opened, then keeps the first URL from the list
     * in the slot mFile names. A null or empty list leaves every slot as it was.
     */
    @Override
    public void GetTuSuccess(List<ImageFileBean> list) {
        if(dialog!=null){
            dialog.dismiss();
        }
        if (list != null && list.size() > 0) {
            if ("zm".equals(mFile)) {
                frzm = list.get(0).getUrl();
            } else if ("bm".equals(mFile)) {
                frbm = list.get(0).getUrl();
            } else if ("zl".equals(mFile)) {
                jgiv = list.get(0).getUrl();
            }
        }
    }

    @Override
    public void GetUpCallTjSuccess(ResponseBody cocoonShellBean) {
        // The phone-mode success dialog. Its button sets the user's call status to "1" and closes
        // every registered activity, this one included.
        new AlertTsDialog(ManualAppealTwoActivity.this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpManager.setUserCallStatus("1");
                new ActivityUtils().finishBdAllActivity();
            }
        }).setTitle("申诉提交成功").setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！400-000-0000").show();
    }

    @Override
    public void GetUpEmailTjSuccess(ResponseBody cocoonShellBean) {
        // The email-mode counterpart: it sets the mail status flag instead of the call status.
        new AlertTsDialog(ManualAppealTwoActivity.this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpManager.setUserMailStatus("1");
                new ActivityUtils().finishBdAllActivity();
            }
        }).setTitle("申诉提交成功").setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！400-000-0000").show();
    }

    @Override
    public void onError(String errorType) {
        if(dialog!=null){
            dialog.dismiss();
        }
        // Every error reloads the captcha image, whatever errorType is. The token stays the same,
        // so the user has to read and type a new code.
        setivData();
        // Only an "img" error clears the URL of the slot in mFile and restores that slot's
        // placeholder drawable, so setIsNull will ask for that photo again.
        if ("img".equals(errorType)) {
            if ("zm".equals(mFile)) {
                frzm = "";
                iv_zm.setImageResource(R.drawable.icon_real_zm);
            } else if ("bm".equals(mFile)) {
                frbm = "";
                iv_bm.setImageResource(R.drawable.icon_real_bm);
            } else if ("zl".equals(mFile)) {
                jgiv = "";
                iv_zl.setImageResource(R.drawable.icon_zl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK is ignored, so the slot keeps its previous preview and
        // URL.
        switch (requestCode) {
            case CAMERA_RESULT_CODE:// 拍照
                if (resultCode == RESULT_OK) {
                    if ("zm".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The preview reloads the capture from the same tempFile the camera
                            // wrote to, through the matching FileProvider URI on N and above.
                            // setLuban then compresses and uploads that same file.
                            Uri uri = FileProvider.getUriForFile(ManualAppealTwoActivity.this, ManualAppealTwoActivity.this.getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_zm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_zm);
                            setLuban();
                        }

                    } else if ("bm".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri uri = FileProvider.getUriForFile(ManualAppealTwoActivity.this, ManualAppealTwoActivity.this.getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_bm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_bm);
                            setLuban();
                        }

                    } else if ("zl".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri uri = FileProvider.getUriForFile(ManualAppealTwoActivity.this, ManualAppealTwoActivity.this.getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(uri).into(iv_zl);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_zl);
                            setLuban();
                        }

                    }
                }
                break;
            case ALBUM_RESULT_CODE:// 相册
                if (resultCode == RESULT_OK) {
                    if ("zm".equals(mFile)) {
                        // The picked content URI is shown directly, then resolved to a file path,
                        // because Luban and setTuData both work on tempFile as a File.
                        Glide.with(this).load(data.getData()).into(iv_zm);
                    } else if ("bm".equals(mFile)) {
                        Glide.with(this).load(data.getData()).into(iv_bm);
                    } else if ("zl".equals(mFile)) {
                        Glide.with(this).load(data.getData()).into(iv_zl);
                    }
                    String realPathFromURI = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    tempFile = new File(realPathFromURI);
                    setLuban();
                }
                break;
        }
    }

    /**
     * Compresses tempFile and uploads the result. onStart opens the progress dialog, and onSuccess
     * replaces tempFile with the compressed file before calling setTuData.
     */
    private void setLuban() {
        Luban.Builder builder = Luban.with(this);
        builder.load(tempFile);
        // Luban measures this threshold in kilobytes, so files under about 1 MB are not
        // compressed.
        builder.ignoreBy(1024);
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Paths that are empty or end in ".gif" (in any letter case) are excluded from
                // compression.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // The progress dialog is dismissed in GetTuSuccess or onError.
                dialog.show();
            }

            @Override
            public void onSuccess(File file) {
                tempFile = file;
                setTuData();
            }

            @Override
            public void onError(Throwable e) {
                // When compression fails, tempFile is left as it was and that file is uploaded as
                // is.
                dialog.show();
                    setTuData();
            }
        });
        builder.launch();
    }

    /**
     * Builds the phone-mode appeal: the form fields, the three photo URLs, both random tokens and
     * the stored ID types. The bound number typed into et_email goes out as oldMobile and the
     * intent's newcall as newMobile.
     */
    private void setRzCallCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("appealReason", et_msg.getText().toString());
        map.put("businessPhoto", jgiv);
        map.put("random", random);
        map.put("picchaRandom", ivrandom);
        map.put("corpIdNum", et_jgid.getText().toString());
        map.put("corpIdType", SpManager.getCroupIdType());
        map.put("frIdNum",et_frid.getText().toString());
        map.put("frIdPhoto", frzm);
        map.put("frBackPhoto",frbm);
        map.put("frIdType", SpManager.getFrIdType());
        map.put("frName", et_frname.getText().toString());
        map.put("linkName", et_linkman.getText().toString());
        map.put("name", et_name.getText().toString());
        map.put("newMobile",newcall);
        map.put("oldMobile", et_email.getText().toString());
        map.put("piccha", et_ivyzm.getText().toString());
        // The JSON is written to the debug log before it is wrapped as a JSON request body.
        String date = JsonUtil.parseMapToJson(map);
        com.orhanobut.logger.Logger.d("=" + date);
        RequestBody bo = RequestBody.create(ApplicationUtil.JSON, date);
        getPresenter().GetUpCallTjData(bo, true, true);
    }

    /**
     * Builds the email-mode appeal. It differs from setRzCallCode only in adding linkMobile from
     * the contact-phone field and in sending oldMail/newMail in place of oldMobile/newMobile.
     */
    private void setRzCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("appealReason", et_msg.getText().toString());
        map.put("businessPhoto", jgiv);
        map.put("random", random);
        map.put("picchaRandom", ivrandom);
        map.put("corpIdNum", et_jgid.getText().toString());
        map.put("corpIdType", SpManager.getCroupIdType());
        map.put("frIdNum",et_frid.getText().toString());
        map.put("frIdPhoto", frzm);
        map.put("frBackPhoto",frbm);
        map.put("frIdType", SpManager.getFrIdType());
        map.put("frName", et_frname.getText().toString());
        map.put("linkMobile", et_call.getText().toString());
        map.put("linkName", et_linkman.getText().toString());
        map.put("name", et_name.getText().toString());
        map.put("newMail",newMail);
        map.put("oldMail", et_email.getText().toString());
        map.put("piccha", et_ivyzm.getText().toString());
        String date = JsonUtil.parseMapToJson(map);
        com.orhanobut.logger.Logger.d("=" + date);
        RequestBody bo = RequestBody.create(ApplicationUtil.JSON, date);
        getPresenter().GetUpEmailTjData(bo, true, true);
    }

    /**
     * Wraps tempFile as the single part of a multipart upload. The presenter's result arrives in
     * GetTuSuccess or onError.
     */
    private void setTuData() {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // The key carries the filename inside it. Wrapped as name="<key>", a file named 123.jpg
        // gives the header value name="file";filename="123.jpg".
        map.put("file\";filename=\"" + tempFile.getName(), body);
        getPresenter().GetTuData(map, false, true);
    }

    /**
     * Loads the captcha for ivrandom from the image host path /base-user/captcha/image/jpeg.
     */
    private void setivData() {
        RequestOptions options = new RequestOptions();
        // Both the memory and the disk cache are skipped; otherwise Glide would show the cached
        // image for the unchanged URL and a refresh would have no visible effect.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom).apply(options).into(iv_yzm);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only mFile is saved and restored, so a result that arrives after the activity is
        // recreated still goes to the slot that was tapped.
        outState.putString("mFile", mFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFile = savedInstanceState.getString("mFile", "");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base activity's lifecycle transformer to apply to its Rx
        // streams.
        return bindToLifecycle();
    }
}
