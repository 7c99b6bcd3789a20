/*
 * Feedback screen that collects an opinion, an optional phone number, picked images and one picked
 * video. Each media pick is uploaded as soon as it is made, and a later tap on the submit button
 * posts the text together with the server records gathered so far as JSON. The "type" extra picks
 * the branch: "wt" shows the phone row and uses the Get* presenter calls, and any other value uses
 * the GetPf* calls. imglist holds the picked images for display, while imageList holds their
 * server records in the same order, so imageList.size() marks how many picked images are already
 * uploaded. isFile records which picker ran last, so onError knows what to roll back.
 */
package cn.org.np.auction.My.Activity;

import common.logging.core.Logger;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AuctinoAuxilliary.Activity.VideoAndAudioActivity;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Adapter.FeedbackAddImgAdapter;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Contract.FeedBackContract;
import cn.org.np.auction.My.Presenter.FeedBackPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WjFileUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈，
 */

public class FeedbackActivity extends BaseActivity<FeedBackContract.View, FeedBackContract.Presenter> implements FeedBackContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.feedback_etcall)
    EditText et_call;
    @BindView(R.id.feedback_etidea)
    EditText et_idea;
    @BindView(R.id.feedback_tvnum)
    TextView tv_num;
    @BindView(R.id.feedback_rcvimg)
    RecyclerView rcv_img;
    @BindView(R.id.feedback_tvgo)
    TextView tv_go;
    @BindView(R.id.feedback_ivvideo)
    ImageView iv_video;
    @BindView(R.id.feedback_ivaplay)
    ImageView iv_aplay;
    @BindView(R.id.feedback_ivdel)
    ImageView iv_del;
    @BindView(R.id.feedback_licall)
    LinearLayout li_call;
    @BindView(R.id.feedback_tvcall)
    TextView tv_call;
    /**
     * Maximum opinion length. afterTextChanged trims any text past this index, while the counter
     * label separately shows "/200".
     */
    private int et_count = 200;//内容字数
    /**
     * Latest text reported by onTextChanged, which afterTextChanged measures against et_count.
     */
    private CharSequence wordNum;//记录输入的内容
    /**
     * Request code matched in onActivityResult for video picks; image picks use the literal 188
     * instead.
     */
    private int VEDIOPATH = 9099;//视频请求码
    private String type = "";//类型，为wt时显示电话输入
    private FeedbackAddImgAdapter addImgAdapter;
    /**
     * Picked images backing the adapter. A click at position imglist.size() opens the picker, so
     * that slot after the images acts as the add button.
     */
    private ArrayList<LocalMedia> imglist = new ArrayList<>();
    /**
     * Result of the latest video pick; it stays null until a video is picked.
     */
    private List<LocalMedia> videolist;
    /**
     * Server records for uploaded images, appended in upload order so that index i here matches
     * index i in imglist.
     */
    private List<FeedBackFileBean> imageList = new ArrayList<>();
    /**
     * Server record for the uploaded video. It is replaced on each video upload and cleared on
     * delete or on a failed upload.
     */
    private List<FeedBackFileBean> videoList = new ArrayList<>();
    /**
     * Which picker was opened last ("img" or "video"); onError reads it to choose what to roll
     * back.
     */
    private String isFile = "";//区分是图片还是视频，图片为img，视频为video


    @Override
    public int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    public FeedBackContract.Presenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public FeedBackContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // type is read first because the phone row visibility below and every later submit and
        // upload branch compare against it.
        type = getIntent().getStringExtra("type");
        tv_title.setText("意见反馈");
        if ("wt".equals(type)) {
            li_call.setVisibility(View.VISIBLE);
        } else {
            li_call.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_img.setLayoutManager(linearLayoutManager);
        addImgAdapter = new FeedbackAddImgAdapter(imglist, FeedbackActivity.this);
        rcv_img.setAdapter(addImgAdapter);
        initListener();
        addImgAdapter.setOnItemClickListener(new FeedbackAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The add slot opens a multi-select gallery of up to 9 compressed PNG picks with
                // the camera allowed; the result comes back under request code 188.
                if (position == imglist.size()) {
                    isFile = "img";
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .compress(true)
                            .imageFormat(".png")
                            .forResult(188);
                } else {
                    // Any other position previews the picked images, starting at the tapped one.
                    PictureSelector.create(FeedbackActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, imglist);
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Removing at the same index from both lists keeps them aligned. The guard skips
                // imageList when that image has no record, e.g. 3 picked, 2 uploaded and position
                // 2 removed.
                imglist.remove(position);
                if (position < imageList.size()) {
                    imageList.remove(position);
                }
                addImgAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //监听意见输入框文字改变事件，限制字数
        et_idea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captures the text after the change so afterTextChanged can measure its length.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_num.setText(s.length() + "/200");
                // Example: pasting text that brings the length to 230 deletes characters 200
                // through 229, writes the trimmed text back and puts the cursor at 200. setText
                // fires this watcher again, but the length is then 200, so the branch does not
                // repeat.
                if (wordNum.length() > et_count) {
                    s.delete(et_count, wordNum.length());
                    int tempSelection = et_count;
                    et_idea.setText(s);
                    et_idea.setSelection(tempSelection);
                    ToastUtil.showShortToast("最多输入200字");
                }
            }
        });
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the pending upload as video before opening a single-choice video picker
                // that returns under VEDIOPATH.
                isFile = "video";
                PictureSelector.create(FeedbackActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(false)
                        .previewVideo(true)
                        .isCamera(true)
                        .forResult(VEDIOPATH);
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the empty video placeholder and drops the uploaded video record, so the
                // next submit sends an empty videoList.
                iv_aplay.setVisibility(View.GONE);
                iv_del.setVisibility(View.GONE);
                iv_video.setBackgroundResource(R.drawable.icon_idea_video);
                Glide.with(FeedbackActivity.this).clear(iv_video);
                videoList.clear();
            }
        });
        iv_aplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the first picked video's path. This button is made visible in
                // onActivityResult only after videolist has been set.
                startActivity(new Intent(FeedbackActivity.this, VideoAndAudioActivity.class).putExtra("path", videolist.get(0).getPath()));
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "wt", both the phone and the opinion must be non-empty; otherwise only the
                // opinion is checked. Media records are sent as they stand at tap time.
                if ("wt".equals(type)) {
                    if (!"".equals(et_call.getText().toString())) {
                        if (!"".equals(et_idea.getText().toString())) {
                            setFeedBackData();
                        } else {
                            ToastUtil.showShortToast("意见不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("手机号码不能为空");
                    }
                } else {
                    if (!"".equals(et_idea.getText().toString())) {
                        setPfFeedBackData();
                    } else {
                        ToastUtil.showShortToast("意见不能为空");
                    }
                }
            }
        });
        // The HTML shows the number in a blue font, and tapping the row opens the dialer with that
        // number filled in.
        tv_call.setText(Html.fromHtml("客服电话：<font color='#007AFF'>400-000-0000</font> (QQ同号)"));
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                // ACTION_DIAL only opens the dialer and places no call, so no call permission is
                // needed.
                startActivity(intent);
            }
        });
    }

    /**
     * 上传反馈内容信息
     */
    private void setFeedBackData() {
        // A LinkedHashMap keeps insertion order, so the fields iterate as telephone, content,
        // imageList, videoList.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("telephone", et_call.getText().toString());
        map.put("content", et_idea.getText().toString());
        map.put("imageList", imageList);
        map.put("videoList", videoList);
        String json = JsonUtil.parseMapToJson(map);
        Logger.log("==" + json);
        // The body is tagged with ApplicationUtil.JSON as its media type.
        RequestBody bodyJson = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetFeedBackData(bodyJson, true, true);
    }

    /**
     * 意见反馈上传图片
     */
    private void setImgData() {
        Map<String, RequestBody> map = new HashMap<>();
        // Only entries in imglist after those already uploaded into imageList are sent.
        for (int i = imageList.size(); i < imglist.size(); i++) {
            // The compressed copy is used because the image picker was opened with compress(true).
            File file = new File(imglist.get(i).getCompressPath());
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key embeds the file name into the part name so each part carries its own name.
            // This upload uses the field "files", while the other uploads use "file".
            map.put("files\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetFeedImgData(map, true, true);
    }

    /**
     * 非wt类型上传反馈内容信息
     */
    private void setPfFeedBackData() {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("content", et_idea.getText().toString());
        map.put("imageList", imageList);
        map.put("videoList", videoList);
        String json = JsonUtil.parseMapToJson(map);
        Logger.log("==" + json);
        RequestBody bodyJson = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPfFeedBackData(bodyJson, true, true);
    }

    /**
     * 非wt类型意见反馈上传图片
     */
    private void setPfImgData() {
        Map<String, RequestBody> map = new HashMap<>();
        // Like setImgData, this starts at imageList.size() so already-uploaded images are not sent
        // again.
        for (int i = imageList.size(); i < imglist.size(); i++) {
            File file = new File(imglist.get(i).getCompressPath());
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetPfFeedImgData(map, true, true);
    }

    /**
     * 非wt类型意见反馈上传视频
     */
    private void setPfVideoData() {
        Map<String, RequestBody> map = new HashMap<>();
        // The video picker allows one item, so this normally adds one part, built from the
        // resolved path rather than a compressed copy.
        for (int i = 0; i < videolist.size(); i++) {
            File file = new File(videolist.get(i).getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetPfFeedViddoData(map, true, true);
    }

    /**
     * 意见反馈上传视频
     */
    private void setVideoData() {
        Map<String, RequestBody> map = new HashMap<>();
        // Same single-part build as setPfVideoData, sent through the "wt" upload call.
        for (int i = 0; i < videolist.size(); i++) {
            File file = new File(videolist.get(i).getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetFeedViddoData(map, true, true);
    }

    @Override
    public void GetFeedBackSuccess(BaseErrorBean bean) {
        // A null bean, or any code other than "200", leaves the screen open with no message.
        if (bean != null) {
            // The toast shows and the screen closes only when the code is "200".
            if ("200".equals(bean.getCode())) {
                ToastUtil.showShortToast("反馈成功");
                finish();
            }
        }
    }

    @Override
    public void GetFeedImgSuccess(List<ImageFileBean> bean) {
        // Records are appended, so when the server returns one record per file imageList grows to
        // match imglist, e.g. 2 earlier plus 3 new gives 5.
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName("" + bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                imageList.add(fileBean);
            }
            ToastUtil.showShortToast("图片上传成功");
            // Clears the picture selector's cache files once the server records are stored.
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void GetFeedVideoSuccess(List<ImageFileBean> bean) {
        if (bean != null) {
            // Clearing first makes a new video replace the earlier record rather than add to it.
            videoList.clear();
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName("" + bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                videoList.add(fileBean);
            }
            ToastUtil.showShortToast("视频上传成功");
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void GetPfFeedBackSuccess(BaseErrorBean bean) {
        if (bean != null) {
            // Same success rule as GetFeedBackSuccess: only code "200" closes the screen.
            if ("200".equals(bean.getCode())) {
                ToastUtil.showShortToast("反馈成功");
                finish();
            }
        }
    }

    @Override
    public void GetPfFeedImgSuccess(List<ImageFileBean> bean) {
        if (bean != null) {
            // Appends records exactly as GetFeedImgSuccess does, keeping imageList aligned with
            // imglist.
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName("" + bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                imageList.add(fileBean);
            }
            ToastUtil.showShortToast("图片上传成功");
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void GetPfFeedVideoSuccess(List<ImageFileBean> bean) {
        if (bean != null) {
            // Replaces the earlier record, as GetFeedVideoSuccess does.
            videoList.clear();
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName("" + bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                videoList.add(fileBean);
            }
            ToastUtil.showShortToast("视频上传成功");
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 188 && resultCode == RESULT_OK) {
            //选择图片回调
            List<LocalMedia> selectlist = PictureSelector.obtainMultipleResult(data);
            // Picks are appended, so repeated picks build up in imglist. The upload methods start
            // at imageList.size() and send only the new tail.
            imglist.addAll(selectlist);
            addImgAdapter.notifyDataSetChanged();
            // Scrolling to imglist.size() brings the add slot after the newest image into view.
            rcv_img.scrollToPosition(imglist.size());
            if ("wt".equals(type)) {
                setImgData();
            } else {
                setPfImgData();
            }
        } else if (requestCode == VEDIOPATH && resultCode == RESULT_OK) {
            iv_aplay.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
            videolist = PictureSelector.obtainMultipleResult(data);
            String path = videolist.get(0).getPath();
            // A content: URI is turned into a file path because the video upload methods build a
            // File from this path.
            if (path.startsWith("content:")) {
                String realPath = WjFileUtils.uriToPath(FeedbackActivity.this, path);
                videolist.get(0).setPath(realPath);
            }
            // Glide draws the video into the picker button, with icon_mo shown while loading or on
            // failure.
            Glide.with(FeedbackActivity.this).load(videolist.get(0).getPath()).apply(new RequestOptions().placeholder(R.drawable.icon_mo).error(R.drawable.icon_mo)).into(iv_video);
            if ("wt".equals(type)) {
                setVideoData();
            } else {
                setPfVideoData();
            }
        }
    }

    @Override
    public void onError() {
        // An image failure rolls imglist back to the images that have server records, e.g.
        // imageList 2 and imglist 5 removes indexes 4, 3 and 2.
        if ("img".equals(isFile)) {
            ToastUtil.showShortToast("上传图片失败，请重新选择！");
            if (imageList.size() > 0) {
                if (imageList.size() != imglist.size()) {
                    // 移除未上传成功的图片，从末尾开始删除
                    for (int index = imglist.size() - 1; index >= imageList.size(); index--) {
                        imglist.remove(index);
                    }
                    addImgAdapter.notifyDataSetChanged();
                }
            } else {
                // With no image uploaded yet, every picked image is dropped.
                imglist.clear();
                addImgAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other isFile value, including the initial empty string, is handled as a failed
            // video upload.
            ToastUtil.showShortToast("上传视频失败，请重新选择！");
            iv_aplay.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
            iv_video.setBackgroundResource(R.drawable.icon_idea_video);
            videoList.clear();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's bindToLifecycle transformer, which ties any stream that
        // applies it to this activity's lifecycle.
        return this.bindToLifecycle();
    }
}
