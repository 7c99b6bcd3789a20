/*
 * Runs an identity verification screen: the user enters a name and ID number, picks a document
 * type, attaches photos, and submits by either the "系统认证" or the "人工认证" route. Tapping a photo
 * slot records a slot tag in mFile and opens a camera/album sheet. The result comes back in
 * onActivityResult, which shows a preview, compresses the image with Luban in setLuban and uploads
 * it in setTuData through the presenter. GetTuSuccess then stores the returned URL in zlist, blist
 * or rlist according to mFile, so mFile must not change while an upload is in flight. The submit
 * button validates fields and photos, then calls SetArtificialData or SetSystemData; results
 * arrive in GetArtificialSuccess, GetSystemSuccess or onError, and onError clears photo state.
 */
package cn.org.np.auction.My.Activity;

import log.core.util.Logger;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.AuthInfo;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Contract.ArtificialPictureContract;
import cn.org.np.auction.My.Presenter.ArtificialPicturePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.A2bigA;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.getPhotoFromPhotoAlbum;
import cn.org.np.auction.widget.ActionSheetDialog;
import cn.org.np.auction.widget.AlertLoginDialog;
import cn.org.np.auction.widget.AlertTsDialog;
import cn.org.np.auction.widget.MyDialog;
import cn.org.np.auction.widget.RegisterEditText;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
 * Acts as both the MVP view handed to ArtificialPicturePresenter and the click listener for every
 * tappable view bound below.
 */
public class ArtificialPictureActivity extends BaseActivity<ArtificialPictureContract.View, ArtificialPictureContract.Presenter> implements View.OnClickListener, ArtificialPictureContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.artificial_pi_tvname)
    TextView tv_name;
    @BindView(R.id.artificial_pi_tvcall)
    TextView tv_call;
    @BindView(R.id.artificial_pi_tvfs)
    TextView tv_fs;
    @BindView(R.id.artificial_pi_etname)
    RegisterEditText et_name;
    @BindView(R.id.artificial_pi_tvgo)
    TextView tv_go;
    @BindView(R.id.artificial_pi_ivgo)
    ImageView iv_go;
    @BindView(R.id.artificial_pi_tvlx)
    TextView tv_lx;
    @BindView(R.id.artificial_pi_etid)
    RegisterEditText et_id;

    @BindView(R.id.artificial_pi_ivzmtitle)
    TextView tv_zmtitle;
    @BindView(R.id.artificial_pi_ivzm)
    ImageView iv_zm;
    @BindView(R.id.artificial_pi_ivbmtitle)
    TextView tv_bmtitle;
    @BindView(R.id.artificial_pi_ivbm)
    ImageView iv_bm;
    @BindView(R.id.artificial_pi_ivsctitle)
    TextView tv_sctitle;
    @BindView(R.id.artificial_pi_ivsc)
    ImageView iv_sc;
    @BindView(R.id.artificial_rl_sc)
    LinearLayout rl_sc;
    @BindView(R.id.artificial_rl_bm)
    LinearLayout rl_bm;
    /**
     * Progress dialog shown while a photo is compressed and uploaded; GetTuSuccess, onError and
     * onDestroy dismiss it.
     */
    private MyDialog dialog;
    /**
     * Seven document labels whose positions are tied to the istype codes "1"–"6" and "11" in
     * setDialog and setIdTypeSelect, so reordering or inserting entries breaks that mapping.
     */
    private List<String> typelist = new ArrayList<>();
    /**
     * Request codes tell onActivityResult whether a result came from the camera or the album
     * picker.
     */
    private final int CAMERA_RESULT_CODE = 111;//打开照相机的请求码
    private final int ALBUM_RESULT_CODE = 222;//打开相册的请求码
    /**
     * type comes from the launching intent ("zd" or "rg"); istype is the selected document code,
     * sent as idType, and picks the ID validator on submit, starting at "1".
     */
    private String type = "", etname = "", etid = "", istype = "1";
    /**
     * Tag of the photo slot being filled ("zm", "bm" or "rx"), written on tap and read again later
     * in onActivityResult, GetTuSuccess and onError.
     */
    private String mFile;
    /**
     * Each list holds at most one uploaded URL, because GetTuSuccess clears before adding; submit
     * treats an empty list as a missing photo.
     */
    private List<String> zlist = new ArrayList<>();
    private List<String> blist = new ArrayList<>();
    private List<String> rlist = new ArrayList<>();

    @Override
    public ArtificialPictureContract.Presenter createPresenter() {
        return new ArtificialPicturePresenter(this);
    }

    @Override
    public ArtificialPictureContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.artificialpicture_layout;
    }

    @Override
    public void init() {
        // The extra may be absent; the literal-first equals checks below then match neither
        // branch, and the views keep their layout defaults.
        type = getIntent().getStringExtra("type");
        new ActivityUtils().addqyInforActivity(this);
        new ActivityUtils().addInforActivity(this);
        new ActivityUtils().addRegisterActivity(this);
        dialog = new MyDialog(this);
        tv_title.setText("实名认证");
        iv_back.setOnClickListener(this);
        tv_go.setOnClickListener(this);
        iv_zm.setOnClickListener(this);
        iv_bm.setOnClickListener(this);
        iv_sc.setOnClickListener(this);
        tv_lx.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        tv_name.setText(SpManager.getUserName());
        tv_call.setText(SpManager.getMobile());
        StringUtils.setEditTextInputSpace(et_id);
        StringUtils.setEditInputSpace(et_name);
        // Order matters: index 0 is the default type, and setIdTypeSelect reads labels by fixed
        // index.
        typelist.add("居民身份证");
        typelist.add("中国公民护照");
        typelist.add("台湾居民来往大陆通行证");
        typelist.add("港澳居民来往大陆通行证");
        typelist.add("外国公民护照");
        typelist.add("户口簿");
        typelist.add("军官证");
        // "zd" hides the handheld-photo slot and the type arrow and starts in system mode, while
        // "rg" shows both and starts in manual mode. Both start with the first document label.
        if ("zd".equals(type)) {
            rl_sc.setVisibility(View.GONE);
            iv_go.setVisibility(View.INVISIBLE);
            tv_lx.setText("居民身份证");
            tv_fs.setText("系统认证");
        } else if ("rg".equals(type)) {
            rl_sc.setVisibility(View.VISIBLE);
            iv_go.setVisibility(View.VISIBLE);
            tv_lx.setText("居民身份证");
            tv_fs.setText("人工认证");
        }
        // Only the displayed text goes through A2bigA; the value submitted is uppercased
        // separately when the submit button is read.
        et_id.setTransformationMethod(new A2bigA());
        // Fetches existing auth info; GetAuthInfoSuccess uses it to prefill the name field only.
        getPresenter().getAuthInfo(false, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.artificial_pi_tvgo:
                // Fields are re-read on every submit tap, and the ID is uppercased so the
                // validators and the request body see the same uppercase letters.
                etname = et_name.getText().toString();
                etid = et_id.getText().toString().toUpperCase();
                // Validation and submission run only when ClickUtils.isInvalidClick() returns
                // true; otherwise the tap is ignored with no message.
                if (ClickUtils.isInvalidClick()) {
                    if (!"".equals(etname)) {
                        if (!"".equals(etid)) {
                            // The mode is decided by comparing tv_fs text with the literal, so
                            // every place that sets tv_fs must use exactly these strings.
                            if ("人工认证".equals(tv_fs.getText().toString())) {
                                // Manual checks run in this order: front photo, handheld photo,
                                // back photo (only while rl_bm is visible), name format, then ID
                                // format. For example, with passport code "2" the back slot is
                                // hidden, so only zm and rx photos are needed and isZjIdname
                                // checks the number.
                                if (zlist.size() > 0) {
                                    if (rlist.size() > 0) {
                                        if (rl_bm.getVisibility() == View.VISIBLE) {
                                            if (blist.size() > 0) {
                                                if (StringUtils.isYhname(etname)) {
                                                    // Code "1" is checked with isUserIdname; every other
                                                    // document code is checked with isZjIdname.
                                                    if ("1".equals(istype)) {
                                                        if (StringUtils.isUserIdname(etid)) {
                                                            SetArtificialData();
                                                        } else {
                                                            ToastUtil.showShortToast("证件号格式不正确");
                                                        }
                                                    } else {
                                                        if (StringUtils.isZjIdname(etid)) {
                                                            SetArtificialData();
                                                        } else {
                                                            ToastUtil.showShortToast("证件号格式不正确");
                                                        }
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("用户姓名格式不正确");
                                                }
                                            } else {
                                                // A missing photo is reported with that slot's own
                                                // title text, so the prompt follows whatever
                                                // setIdTypeSelect last wrote.
                                                ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                                            }
                                        } else {
                                            if (StringUtils.isYhname(etname)) {
                                                if ("1".equals(istype)) {
                                                    if (StringUtils.isUserIdname(etid)) {
                                                        SetArtificialData();
                                                    } else {
                                                        ToastUtil.showShortToast("证件号格式不正确");
                                                    }
                                                } else {
                                                    if (StringUtils.isZjIdname(etid)) {
                                                        SetArtificialData();
                                                    } else {
                                                        ToastUtil.showShortToast("证件号格式不正确");
                                                    }
                                                }
                                            } else {
                                                ToastUtil.showShortToast("用户姓名格式不正确");
                                            }
                                        }
                                    } else {
                                        ToastUtil.showShortToast("" + tv_sctitle.getText().toString());
                                    }
                                } else {
                                    ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                                }
                            } else {
                                // The system route always requires both front and back photos,
                                // whatever rl_bm's visibility; no handheld photo is needed.
                                if (zlist.size() > 0) {
                                    if (blist.size() > 0) {
                                        if (StringUtils.isYhname(etname)) {
                                            if ("1".equals(istype)) {
                                                if (StringUtils.isUserIdname(etid)) {
                                                    SetSystemData();
                                                } else {
                                                    ToastUtil.showShortToast("证件号格式不正确");
                                                }
                                            } else {
                                                if (StringUtils.isZjIdname(etid)) {
                                                    SetSystemData();
                                                } else {
                                                    ToastUtil.showShortToast("证件号格式不正确");
                                                }
                                            }
                                        } else {
                                            ToastUtil.showShortToast("用户姓名格式不正确");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                                    }
                                } else {
                                    ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("证件号不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("用户姓名不能为空");
                    }
                }
                break;
            case R.id.artificial_pi_ivzm:
                // The slot tag is set before the permission check, so it changes even when the
                // sheet does not open.
                mFile = "zm";
                // The camera/album sheet opens only when
                // CheckPermissionUtils.checkCameraPermission returns true; otherwise the user is
                // asked to grant permissions.
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.artificial_pi_ivbm:
                mFile = "bm";
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.artificial_pi_ivsc:
                mFile = "rx";
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.artificial_pi_tvlx:
                // Changing the document type is allowed only in manual mode; system mode keeps the
                // first type.
                if ("人工认证".equals(tv_fs.getText().toString())) {
                    setDialog();
                }
                break;
            case R.id.artificial_pi_tvfs:
                new ActionSheetDialog(this).addSheetItem("系统认证", null, new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        // Choosing system mode forces istype back to "1", clears all photos, hides
                        // the handheld slot, and restores the first type's labels with the back
                        // slot visible. This keeps the system submit path consistent with its
                        // required photos.
                        tv_fs.setText("系统认证");
                        istype = "1";
                        setDelImgData();
                        iv_go.setVisibility(View.INVISIBLE);
                        rl_sc.setVisibility(View.GONE);
                        tv_lx.setText(typelist.get(0));
                        rl_bm.setVisibility(View.VISIBLE);
                        tv_zmtitle.setText("上传" + typelist.get(0) + "人像面");
                        tv_bmtitle.setText("上传" + typelist.get(0) + "国徽面");
                        tv_sctitle.setText("上传手持" + typelist.get(0) + "人像面");
                    }
                }).addSheetItem("人工认证", null, new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        // Manual mode keeps the current istype and labels but discards all photos,
                        // because the required set of photos differs between modes.
                        tv_fs.setText("人工认证");
                        iv_go.setVisibility(View.VISIBLE);
                        rl_sc.setVisibility(View.VISIBLE);
                        setDelImgData();
                    }
                }).builder().show();
                break;
        }
    }

    /**
     * Maps a document code to a typelist index and rewrites the type label and the three slot
     * titles. Codes "2", "5", "6" and "11" hide the back slot, while "1", "3" and "4" show it. For
     * example, "11" uses index 6 and hides rl_bm. Any other code only clears the photos.
     */
    private void setIdTypeSelect(String isType) {
        // Photos are cleared first so images taken for the previous document type cannot be
        // submitted under the new one.
        setDelImgData();
        switch (isType) {
            case "1":
                tv_lx.setText(typelist.get(0));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(0) + "人像面");
                tv_bmtitle.setText("上传" + typelist.get(0) + "国徽面");
                tv_sctitle.setText("上传手持" + typelist.get(0) + "人像面");
                break;
            case "2":
                tv_lx.setText(typelist.get(1));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(1) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(1) + "反面");
                tv_sctitle.setText("上传手持" + typelist.get(1) + "清晰个人资料页");
                break;
            case "3":
                tv_lx.setText(typelist.get(2));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(2) + "清晰正面照");
                tv_bmtitle.setText("上传" + typelist.get(2) + "清晰反面照");
                tv_sctitle.setText("上传手持" + typelist.get(2) + "清晰正面照");
                break;
            case "4":
                tv_lx.setText(typelist.get(3));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(3) + "清晰正面照");
                tv_bmtitle.setText("上传" + typelist.get(3) + "清晰反面照");
                tv_sctitle.setText("上传手持" + typelist.get(3) + "清晰正面照");
                break;
            case "5":
                tv_lx.setText(typelist.get(4));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(4) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(4) + "反面");
                tv_sctitle.setText("上传手持" + typelist.get(4) + "清晰个人资料页");
                break;
            case "6":
                tv_lx.setText(typelist.get(5));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(5) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(5) + "国徽面");
                tv_sctitle.setText("上传手持" + typelist.get(5) + "清晰个人资料页");
                break;
            case "11":
                tv_lx.setText(typelist.get(6));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(6) + "清晰个人资料页");
                tv_bmtitle.setText("上传" + typelist.get(6) + "国徽面");
                tv_sctitle.setText("上传手持" + typelist.get(6) + "清晰个人资料页");
                break;
        }
    }

    /**
     * Empties all three URL lists and restores the placeholder images, so every photo check in the
     * submit handler fails until new uploads succeed.
     */
    private void setDelImgData() {
        zlist.clear();
        iv_zm.setImageResource(R.drawable.icon_real_zm);
        blist.clear();
        iv_bm.setImageResource(R.drawable.icon_real_bm);
        rlist.clear();
        iv_sc.setImageResource(R.drawable.icon_real_sc);
    }

    /**
     * Builds one sheet item per typelist entry. Each callback stores its code in istype before
     * calling setIdTypeSelect, and the last entry uses code "11" rather than "7".
     */
    private void setDialog() {
        new ActionSheetDialog(this).builder().addSheetItem(typelist.get(0), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "1";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(1), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "2";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(2), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "3";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(3), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "4";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(4), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "5";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(5), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "6";
                setIdTypeSelect(istype);
            }
        }).addSheetItem(typelist.get(6), null, new ActionSheetDialog.OnSheetItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position) {
                istype = "11";
                setIdTypeSelect(istype);
            }
        }).show();
    }

    private void setIphoneDg() {
        new ActionSheetDialog(this).builder().addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {

            @Override
            public void onClick(int position) {
                // The camera writes into a new jpg under the external Pictures directory, named by
                // the current millisecond time; the same tempFile is read back in
                // onActivityResult.
                tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                // Creates the Pictures directory if it does not exist, so the camera app has a
                // place to write the file.
                if (!tempFile.getParentFile().exists())
                    tempFile.getParentFile().mkdirs();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 24) {
                    i.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri cameraUri = FileProvider.getUriForFile(ArtificialPictureActivity.this, getPackageName() + ".provider", tempFile);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    cameraUri.toString();
                } else {
                    i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                }
                startActivityForResult(i, CAMERA_RESULT_CODE);
            }
        }).addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {

            @Override
            public void onClick(int position) {
                // The album route does not create tempFile here; onActivityResult resolves the
                // picked URI to a file path afterwards.
                Intent intent = new Intent(Intent.ACTION_PICK);//打开picker相册
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ALBUM_RESULT_CODE);
            }
        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with a code other than the two request codes is ignored, and a cancelled result
        // (anything but RESULT_OK) leaves the slot and lists unchanged.
        switch (requestCode) {
            case CAMERA_RESULT_CODE://如果是照相
                if (resultCode == RESULT_OK) {
                    // For the camera, the photo is already in tempFile. It is previewed in the
                    // slot named by mFile and then compressed and uploaded; if mFile matches none
                    // of the three tags, nothing is uploaded.
                    if ("zm".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            // The preview loads through the same FileProvider URI used to launch
                            // the camera, which matches how the file was exposed on API 24+.
                            Uri cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(cameraUri).into(iv_zm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_zm);
                            setLuban();
                        }
                    } else if ("bm".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(cameraUri).into(iv_bm);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_bm);
                            setLuban();
                        }
                    } else if ("rx".equals(mFile)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
                            Glide.with(this).load(cameraUri).into(iv_sc);
                            setLuban();
                        } else {
                            Glide.with(this).load(tempFile).into(iv_sc);
                            setLuban();
                        }
                    }
                }
                break;
            case ALBUM_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    if ("zm".equals(mFile)) {
                        // For the album, the preview follows mFile, but the path lookup and upload
                        // below run whatever mFile holds. GetTuSuccess then stores the URL only
                        // for a known tag.
                        Glide.with(this).load(data.getData()).into(iv_zm);
                    } else if ("bm".equals(mFile)) {
                        Glide.with(this).load(data.getData()).into(iv_bm);
                    } else if ("rx".equals(mFile)) {
                        Glide.with(this).load(data.getData()).into(iv_sc);
                    }
                    // getPhotoFromPhotoAlbum.getRealPathFromUri turns the content URI into a file
                    // path so Luban and the multipart body can read it as a File.
                    String filePath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    tempFile = new File(filePath);
                    setLuban();
                }
                break;
        }
    }

    /**
     * Compresses tempFile with Luban and then uploads it. The callbacks replace tempFile with the
     * compressed file before setTuData reads it, so setTuData must only be called from these
     * callbacks.
     */
    private void setLuban() {
        Luban.Builder builder = Luban.with(this);
        builder.load(tempFile);
        // Files below the ignoreBy threshold of 1024 (Luban measures it in kilobytes) are returned
        // without recompression.
        builder.ignoreBy(1024);
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Only non-empty paths that do not end in .gif (checked case-insensitively) are
                // compressed; GIFs pass through unchanged.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用，可以在方法内启动 loading UI
                dialog.show();
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                tempFile = file;
                // The compressed file replaces tempFile, so the smaller file is what gets
                // uploaded.
                setTuData();
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
                dialog.show();
                // On a compression failure the original tempFile is uploaded instead, so a Luban
                // error does not stop the photo from being sent.
                setTuData();
            }
        });
        // Compression runs asynchronously; onStart, onSuccess and onError are called later.
        builder.launch();
    }

    private void setTuData() {
        Map<String, RequestBody> map = new HashMap<>();
        // Sends the whole file as one request body with the multipart/form-data media type.
        RequestBody files = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // The key closes the quote after "file" and appends a filename attribute. If the part
        // header is built as name="<key>", it reads name="file";filename="<tempFile name>".
        map.put("file\";filename=\"" + tempFile.getName(), files);
        // The outcome returns through GetTuSuccess with the uploaded URLs, or through onError with
        // a type string.
        getPresenter().GetTuData(map, false, true);
    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> list) {
        if (dialog != null)
            dialog.dismiss();
        if (list != null && list.size() > 0) {
            if ("zm".equals(mFile)) {
                zlist.clear();
                zlist.add(list.get(0).getUrl());
            } else if ("bm".equals(mFile)) {
                blist.clear();
                blist.add(list.get(0).getUrl());
            } else if ("rx".equals(mFile)) {
                rlist.clear();
                rlist.add(list.get(0).getUrl());
            }
        }
    }

    /**
     * Builds the manual verification JSON. LinkedHashMap keeps the key order name, idNumber,
     * idType, idPhoto, backPhoto, handPhoto. The name is trimmed but the ID is not, and any slot
     * without a URL is sent as an empty string.
     */
    private void SetArtificialData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", etname.trim());
        map.put("idNumber", etid);
        map.put("idType", istype);
        if (zlist.size() > 0) {
            map.put("idPhoto", zlist.get(0));
        } else {
            map.put("idPhoto", "");
        }
        if (blist.size() != 0) {
            map.put("backPhoto", blist.get(0));
        } else {
            map.put("backPhoto", "");
        }
        if (rlist.size() > 0) {
            map.put("handPhoto", rlist.get(0));
        } else {
            map.put("handPhoto", "");
        }
        String formData = JsonUtil.parseMapToJson(map);
        Logger.debug("==" + formData);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, formData);
        // The raw response is handled in GetArtificialSuccess.
        getPresenter().GetArtificialData(requestBody, true, true);
    }

    /**
     * Treats an empty body as success and opens ArtificialCompleteActivity with type "gr". A
     * non-empty body is parsed as BaseErrorBean: the not-logged-in error "未登录" shows a login
     * prompt whose button opens LoginActivity and clears the login flag, and any other error shows
     * a message dialog. A non-empty body without an error field does nothing.
     */
    @Override
    public void GetArtificialSuccess(ResponseBody responseBody) {
        try {
            // Decodes the bytes with the platform default charset; a read failure ends in the
            // IOException handler with only a stack trace.
            String s = new String(responseBody.bytes());
            if (!"".equals(s)) {
                Gson gson = new Gson();
                BaseErrorBean bean = gson.fromJson(s, BaseErrorBean.class);
                if (bean.getError() != null && !"".equals(bean.getError())) {
                    if ("未登录".equals(bean.getError())) {
                        new AlertLoginDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ArtificialPictureActivity.this, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    } else {
                        new AlertTsDialog(this).builder().setMsg(bean.getError()).setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }
            } else {
                startActivity(new Intent(this, ArtificialCompleteActivity.class).putExtra("type", "gr"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the system verification JSON with keys realName, idNum, idPhoto and backPhoto;
     * neither field is trimmed. zlist.get(0) depends on the submit handler having confirmed zlist
     * is not empty.
     */
    private void SetSystemData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("realName", etname);
        map.put("idNum", etid);
        map.put("idPhoto", zlist.get(0));
        if (blist.size() != 0) {
            map.put("backPhoto", blist.get(0));
        } else {
            map.put("backPhoto", "");
        }
        String formData = JsonUtil.parseMapToJson(map);
        Logger.debug("==" + formData);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, formData);
        // The typed result is handled in GetSystemSuccess.
        getPresenter().GetSystemData(requestBody, true, true);
    }

    @Override
    public void GetSystemSuccess(AutomatinopictureBean body) {
        if ("200".equals(body.getCode())) {
            startActivity(new Intent(this, AutomationCompleteActivity.class).putExtra("msg", "success").putExtra("name", etname).putExtra("idnum", etid));
        } else if ("01035".equals(body.getCode())) {
            startActivity(new Intent(this, AutomationCompleteActivity.class).putExtra("msg", "failure").putExtra("name", "").putExtra("idnum", ""));
        } else if ("未登录".equals(body.getError())) {
            ToastUtil.showShortToast(body.getError());
            startActivity(new Intent(this, LoginActivity.class));
            SpManager.setIsLogin(false);
            SpManager.setToken("");
        } else {
            ToastUtil.showShortToast(body.getMsg());
        }
    }

    @Override
    public void GetAuthInfoSuccess(AuthDataInfo body) {
        if (body != null && body.getData() != null) {
            AuthInfo bdata = body.getData();
            et_name.setText(bdata.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-visible progress dialog from outliving its activity
        // window.
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base class's bindToLifecycle() transformer, as the contract's View requires.
        return this.bindToLifecycle();
    }

    @Override
    public void onError(String type) {
        if (dialog != null)
            dialog.dismiss();
        if (!"".equals(type) && ("xt".equals(type) || "gr".equals(type))) {
            setDelImgData();
        } else {
            if ("zm".equals(mFile)) {
                zlist.clear();
                iv_zm.setImageResource(R.drawable.icon_real_zm);
            } else if ("bm".equals(mFile)) {
                blist.clear();
                iv_bm.setImageResource(R.drawable.icon_real_bm);
            } else if ("rx".equals(mFile)) {
                rlist.clear();
                iv_sc.setImageResource(R.drawable.icon_real_sc);
            }
        }

    }
}
