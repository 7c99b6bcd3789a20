/*
 * Shows a policy screen where the user picks images, uploads one of them and then moves on to a
 * payment web page. Picked images go into mlist, the list given to the horizontal RecyclerView
 * adapter. fj_path remembers the latest pick and is the only file setFjData sends. tv_zf stays
 * greyed out while mlist is empty and is styled active after a pick. Upload results come back
 * through GetFjSuccess, and failures tagged "fj" come back through OnError.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Activity.WebPayActivity;
import cn.org.np.auction.My.Adapter.BdAddImgAdapter;
import cn.org.np.auction.My.Contract.RbInsuranceContract;
import cn.org.np.auction.My.Presenter.RbInsurancePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionSheetDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class RbInsuranceActivity extends BaseActivity<RbInsuranceContract.View, RbInsuranceContract.Presenter> implements RbInsuranceContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.rbbd_tvxz)
    TextView tv_xz;
    @BindView(R.id.rbbd_tvzf)
    TextView tv_zf;
    @BindView(R.id.rbbd_rcv)
    RecyclerView rcv;
    private BdAddImgAdapter addImgAdapter;
    private List<LocalMedia> mlist = new ArrayList<>();//最终提交的数据
    private List<LocalMedia> nlist = new ArrayList<>();//新增的附件数据
    private String bdurl = "";//保单地址
    private String payurl = "";//支付地址
    /**
     * Path of the latest picked image. It is reset to "" when that image is deleted, and an empty
     * value makes setFjData send no file part.
     */
    private String fj_path = "";
    private String id = "";

    /**
     * Sends at most one file, the one at fj_path, not every image in mlist. The part key carries a
     * quoted filename after the name: for fj_path "/sdcard/a.png" the key becomes
     * file";filename="a.png. With fj_path empty the map stays empty, but GetFjData is still called
     * with id.
     */
    private void setFjData() {
        Map<String, RequestBody> fj = new HashMap<>();
        if (!"".equals(fj_path)) {
            File file = new File(fj_path);
            RequestBody fjbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fj.put("file\";filename=\"" + file.getName(), fjbody);
        }
        getPresenter().GetFjData(id, fj, true, true);
    }

    @Override
    public void GetFjSuccess(BaseObjectBean<Object> bean) {
        // Nothing is shown when the bean or its data is null. The code is compared as a string,
        // and only "200" leads on to the payment page with payurl.
        if (bean != null && bean.getData() != null) {
            if (bean.getCode().equals("200")) {
                ToastUtil.showShortToast("附件上传成功");
                startActivity(new Intent(this,WebPayActivity.class).putExtra("url",payurl));
            } else {
                ToastUtil.showShortToast("" + bean.getMsg());
            }
        }
    }

    @Override
    public void OnError(String tag) {
        if ("fj".equals(tag)) {
            ToastUtil.showShortToast("上传附件失败，请重新选择！");
            // Removes every image whose path matches the failed upload. The i-- offsets the shift
            // after remove, so the element that moved into slot i is checked too. For [A, B, B]
            // with fj_path B, index 1 is removed, i returns to 1 after the increment, and the
            // second B goes as well. fj_path keeps its value.
            if (mlist.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {
                    if (fj_path.equals(mlist.get(i).getPath())) {
                        mlist.remove(i);
                        i--;
                        addImgAdapter.notifyDataSetChanged();
                        if (mlist.size() == 0) {
                            tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
                            tv_zf.setFocusable(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // A missing extra leaves these fields null rather than "", because getStringExtra returns
        // null.
        bdurl = getIntent().getStringExtra("bdurl");
        payurl = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        tv_title.setText("保单详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
        tv_zf.setFocusable(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(manager);
        addImgAdapter = new BdAddImgAdapter(mlist, this);
        rcv.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new BdAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A position equal to mlist.size(), one past the last image, opens the picker, and
                // lower positions preview the image at that index. With two images, position 2
                // picks and positions 0 and 1 preview.
                if (position == mlist.size()) {
                    // The picker opens only when the camera permission check passes. Otherwise the
                    // tap does nothing here.
                    if (CheckPermissionUtils.checkCameraPermission(RbInsuranceActivity.this)) {
                        // Request code 188 must match the check in onActivityResult, where the
                        // picked images are read.
                        PictureSelector.create(RbInsuranceActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(4)
                                .selectionMode(1)
                                .previewImage(true)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .compress(true)
                                .imageFormat(".png")
                                .forResult(188);
                    }
                } else {
                    PictureSelector.create(RbInsuranceActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mlist);
                }
            }

            @Override
            public void onItemDelClick(View v, int position) {
                // After the removal, fj_path is kept only if some remaining image still has that
                // path. Otherwise it is cleared, so a later upload sends no file part instead of a
                // deleted one.
                mlist.remove(position);
                boolean kept = false;
                for (LocalMedia m : mlist) {
                    if (fj_path.equals(m.getPath())) {
                        kept = true;
                    }
                }
                if (!kept) {
                    fj_path = "";
                }
                addImgAdapter.notifyDataSetChanged();
                if (mlist.size() == 0) {
                    tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
                    tv_zf.setFocusable(false);
                }
            }
        });
        // Opens a bottom sheet with one item, which shares bdurl through WxShareUtil.
        tv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //底部弹窗
                new ActionSheetDialog(RbInsuranceActivity.this)
                        .addSheetItem("分享到微信", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                WxShareUtil.shareWeb(RbInsuranceActivity.this, 0, "电子保单", "", bdurl, null);
                            }
                        }).builder().show();
            }
        });
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setFocusable(false) does not stop this listener, so an empty list is checked here.
                if (mlist.size() == 0) {
                    return;
                }
                setFjData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's own result (request 188) with RESULT_OK is handled. A cancel leaves
        // the lists and fj_path unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // After a pick, fj_path points at the first image returned, so the next upload targets
            // it.
            fj_path = images.get(0).getPath();
            nlist.addAll(images);
            mlist.addAll(images);
            addImgAdapter.notifyDataSetChanged();
            // Scrolls to index mlist.size(), one past the last image, for example to 3 once the
            // list holds three images.
            rcv.scrollToPosition(mlist.size());
            if (mlist.size() > 0) {
                tv_zf.setBackgroundResource(R.drawable.shape_notice_ybg);
                tv_zf.setFocusable(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rbinsurance_layout;
    }

    @Override
    public RbInsuranceContract.Presenter createPresenter() {
        return new RbInsurancePresenter(this);
    }

    @Override
    public RbInsuranceContract.View createView() {
        return this;
    }
}
