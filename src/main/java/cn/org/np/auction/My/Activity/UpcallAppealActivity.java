/*
 * Collects a manual appeal with real name, old mobile number, ID number, a captcha answer, a
 * reason and an optional photo, then submits it as one JSON body through the presenter. init reads
 * the request key and new mobile number from the intent, makes a captcha key from the current time
 * and loads the captcha image for it. A photo from the camera or album is previewed, compressed
 * with Luban and uploaded on its own, and the returned URL is kept for the later submit as
 * handPhoto. A submit before that upload finishes therefore sends an empty photo value. The
 * presenter answers through GetTuSuccess, GetAppealTjSuccess or onError.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Contract.UpCallAppealContract;
import cn.org.np.auction.My.Presenter.UpCallAppealPresenter;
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
 * Acts as the view side of UpCallAppealContract: the presenter runs the network calls and reports
 * back through the callbacks below.
 */
public class UpcallAppealActivity extends BaseActivity<UpCallAppealContract.View, UpCallAppealContract.Presenter> implements UpCallAppealContract.View {

    @BindView(R.id.upcallAppeal_tvnext)
    TextView tv_next;//确定申诉
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回按钮
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upcallAppeal_etname)
    EditText et_name;//申诉实名姓名
    @BindView(R.id.upcallAppeal_tvzjtype)
    TextView tv_type;//证件类型
    @BindView(R.id.upcallAppeal_etid)
    EditText et_id;//证件号
    @BindView(R.id.artificial_pi_ivsc)
    ImageView iv_sc;//图片上传
    @BindView(R.id.upcallAppeal_etmsg)
    EditText et_msg;//申诉原因
    @BindView(R.id.upcallAppeal_tvnum)
    TextView tv_num;
    @BindView(R.id.upcallappeal_etmailivyzm)
    EditText et_ivyzm;//mail图形验证码
    @BindView(R.id.upcallappeal_ivyzm)
    ImageView iv_yzm;//图形验证码
    @BindView(R.id.upcallAppeal_etcall)
    EditText et_call;//绑定手机号
    private MyDialog dialog;

    /**
     * Key handed in by the previous screen through the "random" extra and sent back unchanged with
     * the appeal.
     */
    private String random = "";
    /**
     * Captcha key; the same value goes into the image URL and into picchaRandom, so the typed
     * answer can be matched to the image shown.
     */
    private String ivrandom = "";
    /**
     * URL of the uploaded photo; it stays empty until GetTuSuccess receives a non-empty list.
     */
    private String imgpath = "";
    /**
     * New mobile number from the intent, sent as newMobile, while et_call supplies oldMobile.
     */
    private String newcall = "";

    /**
     * Request codes that let onActivityResult tell a camera capture apart from an album pick.
     */
    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;

    @Override
    public int getLayoutId() {
        return R.layout.upcallappeal_layout;
    }

    @Override
    public void init() {
        // Registers this screen with ActivityUtils, so finishBdAllActivity after a successful
        // submit closes it together with the other registered screens.
        new ActivityUtils().addBdActivity(UpcallAppealActivity.this);
        random = getIntent().getStringExtra("random");
        newcall = getIntent().getStringExtra("newcall");
        // The millisecond timestamp stays fixed for the life of the screen, so a later refresh
        // reloads the image for the same key and does not create a new one.
        ivrandom = String.valueOf(DateUtil.millis());
        tv_title.setText("人工申诉");
        dialog = new MyDialog(UpcallAppealActivity.this);
        // Shows the display name of the saved ID type. Each TerraceBean whose msg equals the
        // stored type sets the label, so with several matches the last one wins, and with none the
        // label keeps its layout text.
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (SpManager.getUserIdType().equals(((TerraceBean) DataUtils.getFrtypeList().get(i)).getMsg())) {
                tv_type.setText("" + ((TerraceBean) DataUtils.getFrtypeList().get(i)).getName());
            }
        }
        initListener();
        // Loads the first captcha image, which works only because the key was set just above.
        setivData();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks name, phone, ID number, captcha and reason in that order and shows a
                // toast for the first empty one only. The photo is not checked, and text made only
                // of spaces passes because only the exact empty string is rejected.
                if (!"".equals(et_name.getText().toString())) {
                    if (!"".equals(et_call.getText().toString())) {
                        if (!"".equals(et_id.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())) {
                                if (!"".equals(et_msg.getText().toString())) {
                                    setRzCode();//提交
                                } else {
                                    ToastUtil.showShortToast("申诉原因不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("证件号码不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("绑定手机号不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("真实姓名不能为空");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图形验证码
                setivData();
            }
        });
        // Shows the camera/album sheet only if CheckPermissionUtils reports camera permission;
        // otherwise it shows a toast and asks for nothing.
        iv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片上传
                if (CheckPermissionUtils.checkCameraPermission(UpcallAppealActivity.this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
            }
        });
        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 100, so 37 characters read "37/100";
                // the text itself is not cut here.
                tv_num.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 弹出选择拍照与相册
     */
    private void setIphoneDg() {
        // Each option starts its own activity for result, and onActivityResult then previews,
        // compresses and uploads the chosen image.
        new ActionSheetDialog(UpcallAppealActivity.this).builder().addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The camera writes to a new file named by the current millisecond in the external
                // Pictures folder; tempFile keeps that path for the result handler.
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                if (!tempFile.getParentFile().exists()) {
                    tempFile.getParentFile().mkdirs();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Before API 24 a file Uri is passed directly. From 24 on, the file is exposed
                // through FileProvider with the package-name ".provider" authority, and write
                // permission is granted to the camera app.
                if (Build.VERSION.SDK_INT < 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                } else {
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(UpcallAppealActivity.this, getPackageName() + ".provider", tempFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                }
                startActivityForResult(intent, CAMERA_RESULT_CODE);
            }
        })
                .addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The album returns a content Uri in the result data, which is turned into
                        // a file path later.
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, ALBUM_RESULT_CODE);
                    }
                }).show();
    }

    /**
     * Compresses tempFile and uploads the result; Luban leaves files under the 1024 KB threshold
     * as they are.
     */
    private void setLuban() {
        Luban.with(UpcallAppealActivity.this)
                .load(tempFile)
                .ignoreBy(1024)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        // Only non-empty paths that do not end in .gif are compressed. Lowercasing
                        // first means "a.GIF" is also passed through unchanged.
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The dialog covers compression and upload and is dismissed in
                        // GetTuSuccess or onError.
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Swaps in the compressed copy so that setTuData uploads the smaller file.
                        tempFile = file;
                        setTuData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original uncompressed tempFile is uploaded
                        // instead.
                        dialog.show();
                        setTuData();
                    }
                }).launch();
    }

    /**
     * Builds the appeal from the form, the intent extras, the captcha key and the uploaded photo
     * URL, turns it into JSON and submits it; the result comes back in GetAppealTjSuccess or
     * onError.
     */
    private void setRzCode() {
        Map<String, Object> param = new HashMap<>();
        param.put("appealReason", et_msg.getText().toString());
        param.put("idNum", et_id.getText().toString());
        param.put("random", random);
        param.put("picchaRandom", ivrandom);
        // The ID type comes from saved preferences, the same value init uses to pick the label.
        param.put("idType", SpManager.getUserIdType());
        param.put("handPhoto", imgpath);
        param.put("name", et_name.getText().toString());
        param.put("newMobile", newcall);
        param.put("oldMobile", et_call.getText().toString());
        param.put("piccha", et_ivyzm.getText().toString());
        String params = JsonUtil.parseMapToJson(param);//转化成json
        com.orhanobut.logger.Logger.d("=" + params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params);/*发起网络请求*/
        getPresenter().GetAppealTjData(body, true, true);
    }

    private void setTuData() {
        Map<String, RequestBody> param = new HashMap<>();
        RequestBody bodyAvatar = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // The quotes put a filename into the part key; for 123.jpg the key reads
        // file";filename="123.jpg.
        param.put("file\";filename=\"" + tempFile.getName(), bodyAvatar);
        // The upload result arrives in GetTuSuccess.
        getPresenter().GetTuData(param, false, true);
    }

    private void setivData() {
        // Both caches are off, so each load fetches a new image from the server even though the
        // URL stays the same.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true)//禁用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用Glide本地缓存
        Glide.with(this)
                .load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)
                .apply(requestOptions)
                .into(iv_yzm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and results that are not RESULT_OK are ignored.
        switch (requestCode) {
            case CAMERA_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // The preview uses the same kind of Uri the capture was given: the plain file
                    // before API 24 and the FileProvider Uri from 24 on.
                    if (Build.VERSION.SDK_INT < 24) {
                        Glide.with(this)
                                .load(tempFile)
                                .into(iv_sc);
                        setLuban();
                    } else {
                        Uri contentUri = FileProvider.getUriForFile(UpcallAppealActivity.this, getPackageName() + ".provider", tempFile);
                        Glide.with(this)
                                .load(contentUri)
                                .into(iv_sc);
                        setLuban();
                    }
                }
                break;
            case ALBUM_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked image is previewed from its Uri, then resolved to a file path so
                    // Luban can compress it as tempFile.
                    Glide.with(this).load(data.getData()).into(iv_sc);
                    String imgpath = getPhotoFromPhotoAlbum.getRealPathFromUri(UpcallAppealActivity.this, data.getData());
                    tempFile = new File(imgpath);
                    setLuban();
                }
                break;
        }
    }


    @Override
    public UpCallAppealContract.Presenter createPresenter() {
        return new UpCallAppealPresenter(this);
    }

    @Override
    public UpCallAppealContract.View createView() {
        return this;
    }

    /**
     * Any reported error dismisses the loading dialog and reloads the captcha image with the same key.
     */
    @Override
    public void onError(String error) {
        if (dialog != null) {
            dialog.dismiss();
        }
        setivData();
    }

    @Override
    public void GetAppealTjSuccess(ResponseBody responseBody) {
        // The dialog's button stores call status "1" in preferences and closes every activity
        // registered through addBdActivity, this one included.
        new AlertTsDialog(UpcallAppealActivity.this).builder()
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpManager.setUserCallStatus("1");
                        new ActivityUtils().finishBdAllActivity();
                    }
                }).setTitle("申诉提交成功").setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！400-000-0000").show();
    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> data) {
        // The dialog is dismissed even when no URL comes back.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only the first entry's URL is kept; a null or empty list leaves the previous value in
        // place.
        if (data != null) {
            if (data.size() > 0) {
                imgpath = data.get(0).getUrl();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its streams to this activity's lifecycle.
        return this.bindToLifecycle();
    }
}
