/*
 * Screen for creating or editing one work record of a lot. The launch intent's "type" extra
 * chooses add mode ("1") or edit mode, where a serialized PfCaseDeBean pre-fills stage, node name,
 * time, content and attachments. Choosing a stage sets point to "10", "20" or "30" and asks the
 * presenter for that stage's node names, which arrive through GetProgressNodeSuccess and feed the
 * name picker. Audio or video attachments are picked with PictureSelector, uploaded through the
 * presenter, and tracked in two index-aligned lists: mlist rows for the adapter and addFjBeans,
 * which is sent as "annexe". Saving validates the pickers, posts JSON to the add or update call,
 * and finishes with RESULT_OK on success.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfAddCaseWjAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Bean.CaseFileBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.PfAddCaseContract;
import cn.org.np.auction.AuctinoAuxilliary.Presenter.PfAddCasePresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WjFileUtils;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.ActionSheetDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class PfAddCaseActivity extends BaseActivity<PfAddCaseContract.View, PfAddCaseContract.Presenter> implements PfAddCaseContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_addcase_tvtype)
    TextView tv_type;
    @BindView(R.id.pf_addcase_tvname)
    TextView tv_name;
    @BindView(R.id.pf_addcase_tvtime)
    TextView tv_time;
    @BindView(R.id.pf_addcase_etcontent)
    EditText et_content;
    @BindView(R.id.base_back_title_tvsave)
    TextView tv_save;
    @BindView(R.id.pf_addcase_rcv)
    RecyclerView rcv_wj;

    /**
     * Renders mlist; isnullData() decides whether a new blank row must be appended after a pick.
     */
    private PfAddCaseWjAdapter wjAdapter;
    private String id = ""; //拍品id
    /**
     * Stage code sent to the server: "10", "20" or "30", set from the stage picker or from the
     * edited bean.
     */
    private String point = "";
    /**
     * Node name sent as "name"; changed only by the name picker or the edit-mode prefill, not by
     * tv_name's text.
     */
    private String name = "";
    private String type = ""; //1为新增，否则为修改
    private PfCaseDeBean bean;
    /**
     * Local path of the last picked media file, read by setFjData when it builds the upload.
     */
    private String file_path = "";
    private List<String> jdlist = new ArrayList<>();
    /**
     * Node names for the current point, refilled by GetProgressNodeSuccess and shown by the name
     * picker.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Adapter rows; the row at index i describes the same attachment as addFjBeans at index i, and
     * after init a blank row is kept at the end for adding a file.
     */
    private List<FilesBean> mlist = new ArrayList<>();
    private List<CaseFileBean> addFjBeans = new ArrayList<>(); //新增附件数据
    /**
     * Request codes passed to forResult, so onActivityResult only accepts results that came back
     * from these two pickers.
     */
    private int VIDEO_CODE = 7744, AUDIO_CODE = 9834;
    /**
     * Row index of the last click, delete or upload; onActivityResult and GetUploadWjSuccess write
     * into this row, so an upload click must come before them.
     */
    private int iswjposition = -1;
    /**
     * Initial index of the option picker: 0, 1 or 2, matching the order of jdlist.
     */
    private int option = 0;

    @Override
    public PfAddCaseContract.Presenter createPresenter() {
        return new PfAddCasePresenter(this);
    }

    @Override
    public PfAddCaseContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_addcase_layout;
    }

    @Override
    public void init() {
        // Edit mode relies on "bean"; setUpCaseData later reads its lot id and record id.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        bean = (PfCaseDeBean) getIntent().getSerializableExtra("bean");
        if ("1".equals(type)) {
            tv_title.setText("新增工作记录");
        } else {
            tv_title.setText("修改工作记录");
            if (bean != null) {
                name = bean.getName();
                point = bean.getPoint();
                tv_name.setText(bean.getName());
                tv_time.setText(bean.getCompleteTime());
                if (!(bean.getContent() == null || "".equals(bean.getContent()))) {
                    et_content.setText(bean.getContent());
                } else {
                    et_content.setText("");
                }
                // Maps the stage code to its label: "10" to the first stage, "20" to the second,
                // and any other non-empty code to the third.
                if (!(bean.getPoint() == null || "".equals(bean.getPoint()))) {
                    if ("10".equals(bean.getPoint())) {
                        tv_type.setText("前期调查");
                    } else if ("20".equals(bean.getPoint())) {
                        tv_type.setText("拍中工作");
                    } else {
                        tv_type.setText("成交后工作");
                    }
                }
                if (bean.getAnnexe() != null && bean.getAnnexe().size() > 0) {
                    mlist.clear();
                    addFjBeans.clear();
                    // Each saved attachment becomes both a payload entry and a row with an empty
                    // local path, so the two lists keep the same indices.
                    for (int i = 0; i < bean.getAnnexe().size(); i++) {
                        CaseFileBean bean1 = new CaseFileBean();
                        bean1.setUrl(bean.getAnnexe().get(i).getUrl());
                        bean1.setName(bean.getAnnexe().get(i).getName());
                        addFjBeans.add(bean1);
                        FilesBean fileBean = new FilesBean();
                        fileBean.setName(bean.getAnnexe().get(i).getName());
                        fileBean.setUrlpath(bean.getAnnexe().get(i).getUrl());
                        fileBean.setPath("");
                        mlist.add(fileBean);
                    }

                }
                // Loads the node names for the saved stage, so the name picker has entries without
                // the stage being chosen again.
                setJdName();
            }
        }
        // Appends the trailing blank row in both modes; it is the slot that the upload action
        // fills.
        mlist.add(new FilesBean());
        StringUtils.setEditTextInputNumSpace(et_content, 100);
        rcv_wj.setLayoutManager(new WrapContentLinearLayoutManager(this));
        wjAdapter = new PfAddCaseWjAdapter(mlist, this);
        rcv_wj.setAdapter(wjAdapter);
        wjAdapter.setOnItemClickListener(new PfAddCaseWjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                iswjposition = position;
                // Only rows that already have a server path are opened, with ApiS.imgUrl prefixed
                // to build the full URL.
                if (mlist != null && mlist.size() > 0 && !"".equals(mlist.get(position).getUrlpath())) {
                    startActivity(new Intent(PfAddCaseActivity.this, VideoAndAudioActivity.class).putExtra("path", ApiS.imgUrl + mlist.get(position).getUrlpath()));
                }

            }

            @Override
            public void onItemDelClick(View view, int position) {
                iswjposition = position;
                mlist.remove(position);
                // The blank or not-yet-uploaded rows at the end have no payload entry, so
                // addFjBeans is trimmed only when the index exists there.
                if (position < addFjBeans.size()) {
                    addFjBeans.remove(position);
                }
                wjAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemScClick(View view, int position) {
                iswjposition = position;
                // Both sheet items open a single-select gallery, one for audio and one for video,
                // with different request codes so the result handler can tell the origin.
                new ActionSheetDialog(PfAddCaseActivity.this).addSheetItem("音频", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int sheetIndex) {
                        PictureSelector.create(PfAddCaseActivity.this)
                                .openGallery(PictureMimeType.ofAudio())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(false)// 是否可预览图片 true or false
                                .previewVideo(false)// 是否预览视频 true or false
                                .enablePreviewAudio(true) // 是否可播放音频 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .compress(true)// 是否压缩 true or false
                                .forResult(AUDIO_CODE);
                    }
                }).addSheetItem("视频", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int sheetIndex) {
                        PictureSelector.create(PfAddCaseActivity.this)
                                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(false)// 是否可预览图片 true or false
                                .previewVideo(true)// 是否预览视频 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .compress(true)// 是否压缩 true or false
                                .forResult(VIDEO_CODE);
                    }
                }).builder().show();
            }
        });

        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("完成");
        tv_save.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_name.setOnClickListener(this);

        // Order matters: positions 0, 1 and 2 must match the option values and the "10"/"20"/"30"
        // codes used in getOptionPicker.
        jdlist.add("前期调查");
        jdlist.add("拍中工作");
        jdlist.add("成交后工作");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == AUDIO_CODE || requestCode == VIDEO_CODE) {
                if (selectList != null && selectList.size() > 0) {
                    // Only the first selected item is used, since both pickers allow one file.
                    file_path = selectList.get(0).getPath();
                    // A content URI is turned into a file path so that a File can be built from it
                    // in setFjData.
                    if (file_path.startsWith("content:")) {
                        file_path = WjFileUtils.uriToPath(this, file_path);
                        selectList.get(0).setPath(file_path);
                    }
                    // Accepts a path containing .mp3, .mp4, .wav or .m4a; the name is written into
                    // the clicked row, and a new blank row is added only when the adapter reports
                    // none is left, before the upload starts.
                    if (file_path.contains(".mp3") || file_path.contains(".mp4") || file_path.contains(".wav") || file_path.contains(".m4a")) {
                        mlist.get(iswjposition).setName(StringUtils.getFileNameWithSuffix(selectList.get(0).getPath()));
                        if (!wjAdapter.isnullData()) {
                            mlist.add(new FilesBean());
                        }
                        wjAdapter.notifyDataSetChanged();
                        setFjData();
                    } else {
                        ToastUtil.showShortToast("请上传\\\"mp3/m4a/wav/mp4\\\"格式的媒体文件！");
                    }
                }
            }
        }
    }

    @Override
    public void OnError(String msg) {
        // Rolls back rows after a failed call: with no uploaded attachments the list is reset to
        // one blank row; otherwise, when the counts differ, rows are removed starting at index
        // addFjBeans.size(), where the rows without a payload entry begin.
        if (addFjBeans.size() > 0) {
            if (addFjBeans.size() != mlist.size()) {
                for (int i = addFjBeans.size(); i < mlist.size(); i++) {
                    mlist.remove(i);
                }
                wjAdapter.notifyDataSetChanged();
            }
        } else {
            mlist.clear();
            mlist.add(new FilesBean());
            wjAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetProgressNodeSuccess(List<PfAddCaseNameBean> list) {
        // An empty or null result leaves nlist unchanged, so the names of the previous stage stay
        // in the picker.
        if (list != null && list.size() > 0) {
            nlist.clear();
            for (int i = 0; i < list.size(); i++) {
                nlist.add(list.get(i).getName());
            }
        }
    }

    @Override
    public void GetAddCaseSuccess(ResponseBody responseBody) {
        // Reports RESULT_OK to the launching screen, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetUpCaseSuccess(ResponseBody responseBody) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetUploadWjSuccess(List<ImageFileBean> bean) {
        if (bean != null) {
            // Each returned file is appended to the payload, and its server URL is stored on the
            // row at iswjposition; if several come back, the last URL stays on that row.
            for (int i = 0; i < bean.size(); i++) {
                CaseFileBean bean1 = new CaseFileBean();
                bean1.setUrl(bean.get(i).getUrl());
                bean1.setName(bean.get(i).getName());
                addFjBeans.add(bean1);
                mlist.get(iswjposition).setUrlpath(bean.get(i).getUrl());
            }
            ToastUtil.showShortToast("上传成功");
            // Clears the picker's cache directory once the upload has succeeded.
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    /**
     * 文件上传
     */
    private void setFjData() {
        Map<String, RequestBody> map = new HashMap<>();
        // With no picked path the map stays empty, but the presenter is still called.
        if (!"".equals(file_path)) {
            File file = new File(file_path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries a filename parameter, so a part named by this key has a header like
            // name="file"; filename="clip.mp3" for a file clip.mp3.
            map.put("file\";filename=\"" + file.getName(), requestBody);
        }
        getPresenter().GetUploadWjSuccess(map, true, true);
    }

    /**
     * 获取节点名称
     */
    private void setJdName() {
        Map<String, Object> map = new HashMap<>();
        map.put("point", point);
        getPresenter().GetProgressNodeSuccess(map, true, true);
    }

    /**
     * 新增工作记录
     */
    private void setAddCaseData() {
        // LinkedHashMap keeps the JSON fields in insertion order; "annexe" holds the list of
        // uploaded and pre-existing attachments.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("completeTime", tv_time.getText().toString());
        map.put("content", et_content.getText().toString());
        map.put("lotId", id);
        map.put("point", point);
        map.put("name", name);
        map.put("annexe", addFjBeans);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAddCaseSuccess(requestBody, true, true);
    }

    /**
     * 修改工作记录
     */
    private void setUpCaseData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("completeTime", tv_time.getText().toString());
        map.put("content", et_content.getText().toString());
        // Update mode takes the lot id and the record id from the edited bean instead of the "id"
        // extra.
        map.put("lotId", bean.getLotId());
        map.put("point", point);
        map.put("name", name);
        map.put("id", bean.getId());
        map.put("annexe", addFjBeans);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetUpCaseSuccess(requestBody, true, true);
    }

    /**
     * 选择器
     */
    private void getOptionPicker(TextView tv, List<String> list, String type) {
        // For the stage picker the initial index follows the current label, for example "拍中工作"
        // gives 1; the name picker always starts at 0.
        if ("type".equals(type)) {
            if ("前期调查".equals(tv_type.getText().toString())) {
                option = 0;
            } else if ("拍中工作".equals(tv_type.getText().toString())) {
                option = 1;
            } else if ("成交后工作".equals(tv_type.getText().toString())) {
                option = 2;
            } else {
                option = 0;
            }
        } else {
            option = 0;
        }
        com.bigkoo.pickerview.view.OptionsPickerView<String> pickerView = new OptionsPickerBuilder(PfAddCaseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv.setText(list.get(options1));
                // Picking a name stores it; picking a stage clears the shown name, so isNull
                // forces a new name choice, then sets point and reloads nlist for that stage.
                if ("name".equals(type)) {
                    name = list.get(options1);
                } else {
                    tv_name.setText("");
                    if ("前期调查".equals(list.get(options1))) {
                        point = "10";
                    } else if ("拍中工作".equals(list.get(options1))) {
                        point = "20";
                    } else {
                        point = "30";
                    }
                    setJdName();

                }
            }
        }).setOutSideCancelable(false).setSelectOptions(option).setCancelColor(getResources().getColor(R.color.font_c1)).setSubmitColor(getResources().getColor(R.color.font_c1)).build();
        pickerView.show();
        pickerView.setPicker(list);
    }

    /**
     * Returns true only when the checks pass; otherwise shows a toast for the first missing field,
     * checked in the order name, stage, time.
     */
    private Boolean isNull() {
        if (!"".equals(tv_name.getText().toString())) {
            if (!"".equals(tv_type.getText())) {
                if (!"".equals(tv_time.getText())) {
                    return true;
                } else {
                    ToastUtil.showShortToast("请选择工作时间");
                }
            } else {
                ToastUtil.showShortToast("请选择节点阶段");
            }
        } else {
            ToastUtil.showShortToast("请选择节点名称");
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.base_back_title_tvsave:
                // Nothing is sent unless isNull passes; type "1" posts a new record, and any other
                // type updates the bean's record.
                if (isNull()) {
                    if ("1".equals(type)) {
                        setAddCaseData();
                    } else {
                        setUpCaseData();
                    }
                }
                break;
            case R.id.pf_addcase_tvtype:
                getOptionPicker(tv_type, jdlist, "type");
                break;
            case R.id.pf_addcase_tvname:
                // Node names depend on the stage, so the name picker opens only once a stage label
                // is present.
                if (tv_type.getText().toString() == null || "".equals(tv_type.getText().toString())) {
                    ToastUtil.showShortToast("请先选择节点阶段");
                } else {
                    getOptionPicker(tv_name, nlist, "name");
                }
                break;
            case R.id.pf_addcase_tvtime:
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_time.setText(DateUtil.formatDatetime(date));
                    }
                });
                boolean[] booleans;
                // Enables all six picker columns (year, month, day, hour, minute, second); the
                // chosen date is written as text through DateUtil.formatDatetime.
                booleans = new boolean[]{true, true, true, true, true, true};
                timePickerBuilder.setType(booleans).setOutSideCancelable(false).setCancelColor(getResources().getColor(R.color.font_c1)).setSubmitColor(getResources().getColor(R.color.font_c1));
                timePickerBuilder.build().show();
                break;
        }
    }
}
