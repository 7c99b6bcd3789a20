/*
 * Drives one form that serves two requests, opening insurance and adding to an existing amount,
 * chosen by the overridable isAdd hook. init reads the institution id and loads the applicant's
 * details through the presenter. The user picks an image, onActivityResult uploads it, and
 * GetFjSuccess stores the returned URL in fjUrl. setSubmitData needs both an amount and that URL,
 * then sends the same JSON body to one of two presenter calls. OnError with "fj" resets the upload
 * state so the user can pick again.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.AddEdBean;
import cn.org.np.auction.My.Bean.FjBean;
import cn.org.np.auction.My.Bean.OpenInsuranceBean;
import cn.org.np.auction.My.Contract.OpenInsuranceContract;
import cn.org.np.auction.My.Presenter.OpenInsurancePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.getPhotoFromPhotoAlbum;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开通保险："id" 保险机构，"type" 为 kt（开通），"money" 预填申请额度；填写申请额度、上传盖章申请材料后提交开通申请
 */
public class OpenInsuranceActivity extends BaseActivity<OpenInsuranceContract.View, OpenInsuranceContract.Presenter> implements OpenInsuranceContract.View, View.OnClickListener {
    /**
     * Request code that ties the picker started in onClick to the result handled in
     * onActivityResult; results with other request codes are ignored there.
     */
    private static final int PICK_FJ = 101;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.openinsurance_tvmsg)
    TextView tv_msg;            //投保人信息 / 当前额度
    @BindView(R.id.openinsurance_etmoney)
    EditText et_money;          //申请额度（元）
    @BindView(R.id.openinsurance_tvfj)
    TextView tv_fj;             //上传附件
    @BindView(R.id.openinsurance_tvyes)
    TextView tv_yes;            //提交

    /**
     * Protected so subclasses can read the institution id taken from the intent; it is sent in the
     * submit body as insuranceMechanism.
     */
    protected String id = "";
    /**
     * Stays empty until an upload succeeds. setSubmitData refuses to submit while it is empty, and
     * a failed upload empties it again.
     */
    private String fjUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_openinsurance_layout;
    }

    @Override
    public OpenInsuranceContract.Presenter createPresenter() {
        return new OpenInsurancePresenter(this);
    }

    @Override
    public OpenInsuranceContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * 追加额度页（AddEdActivity）为 true
     */
    protected boolean isAdd() {
        return false;
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        iv_back.setOnClickListener(this);
        tv_fj.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        // The hook sets both the title and which presenter call loads the applicant details.
        if (isAdd()) {
            tv_title.setText("追加额度");
            getPresenter().GetAddEdData(true, true);
        } else {
            tv_title.setText("开通保险");
            String money = getIntent().getStringExtra("money");
            // The amount is prefilled only in open mode; a missing extra leaves the box empty
            // rather than showing the text null.
            et_money.setText(money == null ? "" : money);
            getPresenter().GetOpenInsuranceData(true, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.openinsurance_tvfj:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_FJ);
                break;
            case R.id.openinsurance_tvyes:
                // Submission goes ahead only when ClickUtils.isInvalidClick() returns true; other
                // taps on the submit button do nothing.
                if (ClickUtils.isInvalidClick()) {
                    setSubmitData();
                }
                break;
        }
    }

    private void setSubmitData() {
        String money = et_money.getText().toString().trim();
        // The amount is trimmed, so an entry made only of spaces counts as empty.
        if ("".equals(money)) {
            ToastUtil.showShortToast("请输入申请额度");
            return;
        }
        if ("".equals(fjUrl)) {
            ToastUtil.showShortToast("请上传盖章的申请材料");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("insuranceMechanism", id);
        map.put("applyAmount", money);
        map.put("annexUrl", fjUrl);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        // Both modes send the same three fields; only the presenter call differs.
        if (isAdd()) {
            getPresenter().GetOpenTeData(body, true, true);
        } else {
            getPresenter().GetOpenBxData(body, true, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) or missing intent data leaves fjUrl and the label
        // unchanged.
        if (requestCode == PICK_FJ && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = getPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
            // Stops before building any request when the uri cannot be turned into a path to an
            // existing file.
            if (path == null || !new File(path).exists()) {
                ToastUtil.showShortToast("无法读取所选文件");
                return;
            }
            File file = new File(path);
            Map<String, RequestBody> fj = new HashMap<>();
            // The map key carries quoted filename text after the part name; for photo.jpg the key
            // reads file";filename="photo.jpg, so a multipart header built from it also names the
            // file.
            fj.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            // The label shows the upload as in progress until GetFjSuccess or OnError replaces it.
            tv_fj.setText("上传中：" + file.getName());
            getPresenter().GetFjData("1", fj, true, true);
        }
    }

    /**
     * Null parts become empty strings, because concatenating a null would print the word null; the
     * three values appear on separate lines.
     */
    protected void showApplicant(String name, String idNum, String mobile) {
        tv_msg.setText("投保人：" + (name == null ? "" : name)
                + "\n证件号：" + (idNum == null ? "" : idNum)
                + "\n手机号：" + (mobile == null ? "" : mobile));
    }

    @Override
    public void GetOpenInsuranceSuccess(OpenInsuranceBean openInsuranceBean) {
        if (openInsuranceBean != null) {
            showApplicant(openInsuranceBean.getName(), openInsuranceBean.getIdNum(), openInsuranceBean.getMobile());
        }
    }

    @Override
    public void GetAddEdSuccess(BaseObjectBean<AddEdBean> addEdBeanBaseObjectBean) {
        if (addEdBeanBaseObjectBean != null && addEdBeanBaseObjectBean.getData() != null) {
            AddEdBean bean = addEdBeanBaseObjectBean.getData();
            showApplicant(bean.getName(), bean.getIdNum(), bean.getMobile());
        }
    }

    @Override
    public void GetFjSuccess(BaseObjectBean<FjBean> fjBeanBaseObjectBean) {
        if (fjBeanBaseObjectBean != null && fjBeanBaseObjectBean.getData() != null) {
            fjUrl = fjBeanBaseObjectBean.getData().getUrl();
            tv_fj.setText("已上传：" + fjBeanBaseObjectBean.getData().getName());
        }
    }

    @Override
    public void GetOpenBxSuccess(BaseObjectBean<String> stringBaseObjectBean) {
        // Only a null reply is ignored; the reply's content is not inspected before the toast and
        // finish.
        if (stringBaseObjectBean != null) {
            ToastUtil.showShortToast("申请已提交，请等待审核");
            finish();
        }
    }

    @Override
    public void GetOpenTeSuccess(BaseObjectBean<String> stringBaseObjectBean) {
        if (stringBaseObjectBean != null) {
            ToastUtil.showShortToast("追加额度申请已提交，请等待审核");
            finish();
        }
    }

    /**
     * "fj"：附件上传失败（Presenter 已提示原因），恢复上传入口
     */
    @Override
    public void OnError(String string) {
        // Any other error tag leaves the form as it is.
        if ("fj".equals(string)) {
            fjUrl = "";
            tv_fj.setText("上传盖章申请材料");
        }
    }
}
