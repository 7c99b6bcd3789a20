/*
 * Collects an asset registration form in one of two modes chosen by the "registerType" intent
 * extra, loads its choice data through the presenter and submits the filled form as a JSON request
 * body. init sets which sections the mode shows, wires the listeners and asks the presenter for
 * categories, the province and city list, and a captcha random. The presenter's Success callbacks
 * then fill the shared lists (mtypelist, options1Items, options2Items, imageList) and the random
 * that later steps read. Picked images appear in imglist at once and upload in the background. The
 * returned URLs land in imageList, which saveAssertData joins into the "pic" field. The SMS code
 * request carries the random from the last captcha load.
 */
package cn.org.np.auction.My.Activity;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.My.Adapter.AssertCategoryAdapter;
import cn.org.np.auction.My.Adapter.RegisterAddImgAdapter;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.AuctionRegisterContract;
import cn.org.np.auction.My.Presenter.AuctionRegisterPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;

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
 * Serves as its own MVP view: createView returns this, and the presenter reports results through
 * the contract callbacks further down.
 */
public class AuctionRegisterActivity extends BaseActivity<AuctionRegisterContract.View, AuctionRegisterContract.Presenter> implements AuctionRegisterContract.View {


    /**
     * Mode values for the "registerType" extra. REGISTER_PM shows the seller location and image
     * sections and requires them on submit. Any other value hides them and sends type 1 instead.
     */
    public static final int REGISTER_PM = 1;
    public static final int REGISTER_XQ = 2;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.rv_asset_category)
    RecyclerView rv_asset_category;//资产类别

    @BindView(R.id.tv_asset_location)
    TextView tv_asset_location;//资产所在地
    @BindView(R.id.rl_assert_location)
    RelativeLayout rl_assert_location;//资产所在地 布局

    @BindView(R.id.tv_seller_location_title)
    TextView tv_seller_location_title;//卖家所在地
    @BindView(R.id.tv_seller_location)
    TextView tv_seller_location;//卖家所在地
    @BindView(R.id.rl_seller_location)
    RelativeLayout rl_seller_location;//卖家所在地 布局

    @BindView(R.id.btn_check)
    CheckBox btn_check;//勾选框

    @BindView(R.id.rv_img)
    RecyclerView rcv_img;//上传图片
    @BindView(R.id.ll_img)
    LinearLayout ll_img;//上传图片布局

    @BindView(R.id.et_asset_desc)
    EditText et_asset_desc;//资产描述
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Maximum description length. afterTextChanged trims anything past it, and tv_num shows the
     * current length.
     */
    private int et_count = 500;
    private int VEDIOPATH = 9099;

    @BindView(R.id.et_img_code)
    EditText et_img_code;//图形验证码
    @BindView(R.id.register_iphone_ivyz)
    ImageView img_code;//图形验证码图片

    @BindView(R.id.et_phone)
    EditText et_phone;//卖家电话
    @BindView(R.id.et_code)
    EditText et_code;//短信验证码
    @BindView(R.id.get_code)
    Button get_code;//发送验证码

    @BindView(R.id.et_name)
    EditText et_name;//卖家姓名

    @BindView(R.id.commit)
    TextView commit;//提交按钮


    /**
     * Category list shared with AssertCategoryAdapter. GetTypeSuccess refills it in place, so the
     * adapter keeps reading the same list instance.
     */
    private List<WtTypeBean> mtypelist = new ArrayList<>();

    /**
     * Province list, paired by index with that province's cities in options2Items. Both pickers
     * read the two lists together, so GetLocationSuccess keeps them the same length.
     */
    private List<SearchLocationBean> options1Items = new ArrayList<>();
    private List<ArrayList<SearchLocationBean.CitiesBean>> options2Items = new ArrayList<>();

    /**
     * Stays REGISTER_PM until init reads the intent extra.
     */
    private int registerType = REGISTER_PM;//登记类型

    /**
     * Last confirmed wheel positions. They are fed back through setSelectOptions so the asset
     * picker reopens on the previous choice.
     */
    private int assertOption1;
    private int assertOption2;
    /**
     * These stay empty until the picker confirms a choice, and saveAssertData treats empty as not
     * chosen.
     */
    private String assertProvinceId = "";//资产省份
    private String assertCityId = "";//资产城市

    /**
     * Kept apart from the asset indices, so the seller picker remembers its own last position.
     */
    private int sellerOption1;
    private int sellerOption2;
    private String sellerProvinceId = "";//卖家省份
    private String sellerCityId = "";//卖家城市

    /**
     * Standard number of the selected category. Empty means no category is chosen and blocks
     * submission.
     */
    private String standardType = "";//资产类型

    /**
     * Set by GetImgRandomSuccess and used both in the captcha image URL and in the SMS code
     * request. The typed image code is therefore sent with the random of the picture it was read
     * from. It is null before the first captcha loads.
     */
    private String random;//验证随机数
    private MyCountTimer timer;//定时器

    /**
     * Index of the highlighted category, or -1 while none is selected.
     */
    private int mSelectPos = -1;
    private AssertCategoryAdapter assertCategoryAdapter;

    /**
     * Local images shown in the grid, including ones still uploading. imageList receives the
     * uploaded copies and can be shorter than this list while uploads are pending.
     */
    private ArrayList<LocalMedia> imglist = new ArrayList<>();
    private RegisterAddImgAdapter addImgAdapter;
    private List<FeedBackFileBean> imageList = new ArrayList<>();
    /**
     * Set to "img" when the gallery opens. onError rolls back images only when this holds "img".
     */
    private String isFile = "";// 是否为文件判断
    /**
     * Latest text seen by onTextChanged. afterTextChanged measures it to decide whether to trim.
     */
    private CharSequence wordNum;// 存放文字

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_register_layout;
    }

    @Override
    public AuctionRegisterContract.Presenter createPresenter() {
        return new AuctionRegisterPresenter(this);
    }

    @Override
    public AuctionRegisterContract.View createView() {
        return this;
    }

    /**
     * Lets the presenter compose its observables with this activity's bindToLifecycle transformer.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {

        // A missing extra falls back to REGISTER_PM. Any value other than REGISTER_PM, not only
        // REGISTER_XQ, gives the reduced layout.
        registerType = getIntent().getIntExtra("registerType", REGISTER_PM);
        if (registerType == REGISTER_PM) {
            tv_title.setText("资产拍卖登记");
            tv_seller_location_title.setVisibility(View.VISIBLE);
            rl_seller_location.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("资产需求登记");
            tv_seller_location_title.setVisibility(View.GONE);
            rl_seller_location.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
        }

        // The adapters are created before the data requests because GetTypeSuccess calls
        // assertCategoryAdapter.notifyDataSetChanged when the categories arrive.
        initRecycler();

        initListener();

        setTypeData();
        SetLoctionData();
        imgRandom();

        // Created last. The get_code listener starts it, and onSendCaptchaError and onDestroy stop
        // it.
        timer = new MyCountTimer(get_code, "获取验证码");
    }

    private void SetLoctionData() {
        // Also called from the location rows while the list is still empty, so a failed first load
        // is retried by tapping a row.
        getPresenter().GetLocationData(true, true);
    }

    /**
     * Each call fetches a new random, and GetImgRandomSuccess then reloads the captcha picture.
     * Tapping the picture calls this again to get a fresh one.
     */
    private void imgRandom() {
        //获取验证码随机数
        getPresenter().GetImgRandomData(false, false);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // While a finger is on the description field, the parent is told not to intercept, so
        // drags reach the field itself and not an enclosing scrolling parent. Returning false
        // leaves the normal EditText touch handling in place.
        et_asset_desc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Released on ACTION_UP so the parent can intercept later gestures again.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        et_asset_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter turns darker once there is any text and goes grey when the field is
                // empty.
                if (s.length() > 0) {
                    tv_num.setTextColor(getResources().getColor(R.color.font_6));
                } else {
                    tv_num.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                }
                tv_num.setText(s.length() + "");
                // Example: pasting 520 characters makes wordNum 520 long, which is over 500.
                // Characters 500 to 519 are deleted, the cursor goes to position 500 and a toast
                // shows the limit. setText runs this watcher again, but at 500 characters the
                // check fails, so it does not repeat.
                if (wordNum.length() > et_count) {
                    s.delete(et_count, wordNum.length());
                    int tempSelection = et_count;
                    et_asset_desc.setText(s);
                    et_asset_desc.setSelection(tempSelection);
                    ToastUtil.showShortToast("最多输入" + et_count + "字");
                }
            }
        });

        rl_assert_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only once both lists hold data. Otherwise it requests the
                // location list again, and the user must tap again after it arrives.
                if (options1Items.size() > 0 && options2Items.size() > 0) {
                    showAssertPickerView();
                } else {
                    SetLoctionData();
                }
            }
        });

        rl_seller_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (options1Items.size() > 0 && options2Items.size() > 0) {
                    showSellerPickerView();
                } else {
                    SetLoctionData();
                }
            }
        });

        get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks that both fields are non-empty. The countdown starts before the
                // request is sent, and onSendCaptchaError stops it if the request fails.
                String phone = et_phone.getText().toString().trim();
                String imgCode = et_img_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtil.showShortToast("验证码不能为空");
                    return;
                }
                timer.start();
                sendPhoneCode();
            }
        });

        // Tapping the captcha picture loads a new random and a new picture.
        img_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgRandom();
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAssertData();
            }
        });

    }

    private void initRecycler() {
        // Categories are laid out in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_asset_category.setLayoutManager(gridLayoutManager);
        assertCategoryAdapter = new AssertCategoryAdapter(
                mtypelist);
        rv_asset_category.setAdapter(assertCategoryAdapter);
        // Single choice. The previously selected item is cleared and redrawn before the new one is
        // marked. Tapping the already selected item does nothing, so a category cannot be
        // deselected.
        assertCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mSelectPos != position) {
                    if (mSelectPos != -1) {
                        mtypelist.get(mSelectPos).setHasSelect(false);
                        assertCategoryAdapter.notifyItemChanged(mSelectPos);
                    }
                    standardType = mtypelist.get(position).getStandardNum();
                    mSelectPos = position;
                    mtypelist.get(position).setHasSelect(true);
                    assertCategoryAdapter.notifyItemChanged(position);
                }
            }
        });

        //资产描述上传文件
        GridLayoutManager gridLayoutManag = new GridLayoutManager(this, 5);
        // Images use a five-column grid with 10dp spacing between cells.
        rcv_img.setLayoutManager(gridLayoutManag);
        int paddingSize = ScreenUtils.dip2px(this, 10);
        rcv_img.addItemDecoration(new GridSpaceItemDecoration(5, paddingSize, false));
        addImgAdapter = new RegisterAddImgAdapter(imglist, this);
        rcv_img.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new RegisterAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to imglist.size() is treated as the add cell that follows the
                // images.
                if (position == imglist.size()) {
                    isFile = "img";
                    // maxSelectNum keeps the total at 10. For example, with 3 images already
                    // shown, up to 7 more can be picked. The result comes back through
                    // onActivityResult with CHOOSE_REQUEST.
                    PictureSelector.create(AuctionRegisterActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(10 - imglist.size())
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .imageFormat(PictureMimeType.PNG)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Tapping an existing image opens a full-screen preview starting at that
                    // image.
                    PictureSelector.create(AuctionRegisterActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, imglist);
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // The same index is removed from imageList only if that upload has already come
                // back. This relies on the two lists lining up by index.
                imglist.remove(position);
                if (position < imageList.size()) {
                    imageList.remove(position);
                }
                addImgAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveAssertData() {
        // LinkedHashMap keeps the put order below when iterated.
        HashMap<String, Object> map = new LinkedHashMap<>();

        String desc = et_asset_desc.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String code = et_code.getText().toString().trim();

        // Checks run in form order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(standardType)) {
            ToastUtil.showShortToast("请选择资产类别");
            return;
        }
        if (TextUtils.isEmpty(assertProvinceId) || TextUtils.isEmpty(assertCityId)) {
            ToastUtil.showShortToast("请选择资产所在地");
            return;
        }
        // Seller location and at least one uploaded image are required only in REGISTER_PM mode.
        // imageList holds finished uploads only, so images still uploading do not count.
        if (registerType == REGISTER_PM) {
            if (TextUtils.isEmpty(sellerProvinceId) || TextUtils.isEmpty(sellerCityId)) {
                ToastUtil.showShortToast("请选择卖家所在地");
                return;
            }

            if (imageList.size() == 0) {
                ToastUtil.showShortToast("请添加图片");
                return;
            }
        }
        // The description must be at least 5 characters after trimming; for example "abcd" is
        // rejected.
        if (TextUtils.isEmpty(desc) || desc.length() < 5) {
            ToastUtil.showShortToast("请填写资产描述");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请填写电话");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请填写短信验证码");
            return;
        }

        // The checkbox must be ticked before anything is sent.
        if (!btn_check.isChecked()) {
            ToastUtil.showShortToast("请确认勾选");
            return;
        }

        map.put("description", desc);
        map.put("linkTel", phone);
        map.put("standardType", standardType);
        map.put("capCha", code);
        map.put("sellerName", name);
        map.put("assetsCity", assertCityId);
        map.put("assetsProvince", assertProvinceId);
        if (registerType == REGISTER_PM) {
            map.put("sellerCity", sellerCityId);
            map.put("sellerProvince", sellerProvinceId);

            // Joins the uploaded URLs with commas and no trailing comma; for example, paths a and
            // b give "a,b".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                if (i == (imageList.size() - 1)) {
                    stringBuilder.append(imageList.get(i).getFilePath());
                } else {
                    stringBuilder.append(imageList.get(i).getFilePath());
                    stringBuilder.append(",");
                }
            }
            map.put("pic", stringBuilder.toString());
        } else {
            // The reduced mode sends type 1 in place of the seller and picture fields.
            map.put("type", 1);
        }

        // The map becomes a JSON string, which is logged and then sent with ApplicationUtil.JSON
        // as its media type. The reply arrives in CommitSuccess.
        String content = JsonUtil.parseMapToJson(map);
        Logger.d("==" + content);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, content);

        getPresenter().commitData(requestBody, true, true);

    }

    /***
     * 获取手机验证码
     */
    private void sendPhoneCode() {
        // Reads the fields again rather than taking the values checked in the click handler.
        // random is whatever the last captcha load set.
        String phone = et_phone.getText().toString().trim();
        String imgCode = et_img_code.getText().toString().trim();
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("tel", phone);
        map.put("picCha", imgCode);
        map.put("random", random);
        getPresenter().sendCaptcha(map, false, true);
    }

    //上传所选图片
    private void setImgData(List<LocalMedia> list) {
        // Builds one multipart part per file. The key splices a quoted filename after the field
        // name files, so each part carries its own file name. Two selected files with the same
        // name share a key, and the later one replaces the earlier in the HashMap.
        Map map = new HashMap<>();
        for (int i = 0; i < list.size(); i ++) {
            File file = new File(list.get(i).getPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("files\";filename=\"" + file.getName(), requestBody);
        }
        getPresenter().uploadRegisterImgData(map, true, true);
    }

    /**
     * Requests the categories for platform "wt". The list comes back in GetTypeSuccess.
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "wt");
        getPresenter().GetWtTypeData(map, false, true);
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> wtTypeBeans) {
        // A null or empty reply leaves the current list untouched.
        if (wtTypeBeans == null || wtTypeBeans.size() <= 0) return;
        mtypelist.clear();
        // A leading entry named "全部" is dropped, so only the remaining entries can be chosen.
        if ("全部".equals(wtTypeBeans.get(0).getStandardName())) {
            wtTypeBeans.remove(0);
        }
        mtypelist.addAll(wtTypeBeans);
        assertCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void CommitSuccess(AttentionBaseBean attentionBaseBean) {
        if (attentionBaseBean == null) return;
        ToastUtil.showShortToast(attentionBaseBean.getMessage());
        // The server message is shown whatever the outcome. The screen closes only when the code
        // is "200".
        if ("200".equals(attentionBaseBean.getCode())) {
            finish();
        }
    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean imgRandomBean) {
        // A null bean or an empty random keeps the previous captcha and random.
        if (imgRandomBean == null || "".equals(imgRandomBean.getRandom())) return;
        random = imgRandomBean.getRandom();
        //使用Glide加载网络图片
        RequestOptions options = new RequestOptions();
        // Memory and disk caching are both off, so the picture is always fetched from the server
        // for the current random.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(options).into(img_code);
    }

    /**
     * Nothing is done on success, because the countdown already started in the click handler.
     */
    @Override
    public void sendCaptchaSuccess(AutomatinopictureBean
                                           automatinopictureBean) {
    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> searchLocationBeans) {
        // A null list keeps the old data. An empty list clears both lists, and the location rows
        // then request the list again on tap.
        if (searchLocationBeans == null) return;

        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(searchLocationBeans);

        // Builds the second picker column in the same order as the provinces, with one city list
        // per province.
        for (SearchLocationBean bean : options1Items) {
            List<SearchLocationBean.CitiesBean> citiesBeans = bean.getCities();
            if (citiesBeans != null) {
                options2Items.add((ArrayList<SearchLocationBean.CitiesBean>) citiesBeans);
            } else {
                // Provinces whose cities are null get an empty entry so indices stay aligned.
                options2Items.add(new ArrayList<SearchLocationBean.CitiesBean>());
            }
        }

    }

    @Override
    public void GetImgSuccess(List<ImageFileBean> uploadFileBeans) {
        // Appends the results in reply order, then clears the picture selector's cache directory.
        // A null reply adds nothing and leaves the cache in place.
        if (uploadFileBeans != null) {
            for (int i = 0; i < uploadFileBeans.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName("" + uploadFileBeans.get(i).getName());
                fileBean.setFilePath(uploadFileBeans.get(i).getUrl());
                imageList.add(fileBean);
            }
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void onError() {
        // Acts only after the gallery has been opened. Example: with 5 images shown and 3
        // uploaded, the loop removes indices 4 and then 3, leaving 3 shown to match imageList.
        // With none uploaded, all shown images are cleared.
        if ("img".equals(isFile)) {
            ToastUtil.showShortToast("上传图片失败，请重新选择！");
            if (imageList.size() > 0) {
                if (imageList.size() != imglist.size()) {
                    // 从末尾移除未上传成功的图片
                    for (int i = imglist.size() - 1; i >= imageList.size(); i--) {
                        imglist.remove(i);
                    }
                    addImgAdapter.notifyDataSetChanged();
                }
            } else {
                imglist.clear();
                addImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSendCaptchaError() {
        // A failed code request loads a fresh captcha and stops the countdown that the click
        // handler started.
        imgRandom();
        if (timer != null) {
            timer.stop();
        }
    }

    /**
     * Both pickers share the same province and city lists. Confirming a choice here writes only
     * the asset indices, ids and label.
     */
    private void showAssertPickerView() {// 弹出选择器

        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                assertOption1 = options1;
                assertOption2 = options2;
                //返回的分别是二个级别的选中位置
                String provinceName = "";
                if (options1Items.size() > 0) {
                    provinceName = options1Items.get(options1).getProName();
                }
                // The "0" fallbacks apply only to an empty province list, which the row click
                // already rules out before this picker opens. A province with no cities gives city
                // id "0" and an empty city name, so the label shows only the province.
                assertProvinceId = options1Items.size() > 0 ? options1Items.get(options1).getProId() : String.valueOf(0);
                String cityName = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(options2).getCityName();
                }
                assertCityId = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getCityId() : String.valueOf(0);
                String tx = provinceName + " " + cityName;
                tv_asset_location.setText(tx);
            }
        });
        pvOptions.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pvOptions.setTextColorCenter(getResources().getColor(R.color.color_031C24));
        pvOptions.setContentTextSize(18);
        pvOptions.setSubCalSize(14);
        pvOptions.setSubCalSize(16);
        pvOptions.setCancelColor(getResources().getColor(R.color.color_999999));
        pvOptions.setSubmitColor(getResources().getColor(R.color.color_031C24));

        // Set on the builder before build(), so the wheels open at the last confirmed position,
        // which is (0, 0) at first.
        pvOptions.setSelectOptions(assertOption1, assertOption2);
        OptionsPickerView pvAssertOptions = pvOptions.build();

        // Passing both lists gives a two-level picker in which the second column follows the first
        // column's index.
        pvAssertOptions.setPicker(options1Items, options2Items);//二级选择器
        pvAssertOptions.show();
    }

    /**
     * Works like showAssertPickerView but writes the seller fields and keeps its own last indices,
     * so the two pickers remember separate choices.
     */
    private void showSellerPickerView() {// 弹出卖家选择器

        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                sellerOption1 = options1;
                sellerOption2 = options2;
                //返回的分别是二个级别的选中位置
                String provinceName = "";
                if (options1Items.size() > 0) {
                    provinceName = options1Items.get(options1).getProName();
                }
                sellerProvinceId = options1Items.size() > 0 ? options1Items.get(options1).getProId() : String.valueOf(0);
                String cityName = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(options2).getCityName();
                }
                sellerCityId = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getCityId() : String.valueOf(0);
                String tx = provinceName + " " + cityName;
                tv_seller_location.setText(tx);
            }
        });
        pvOptions.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pvOptions.setTextColorCenter(getResources().getColor(R.color.color_031C24));
        pvOptions.setContentTextSize(18);
        pvOptions.setSubCalSize(14);
        pvOptions.setSubCalSize(16);
        pvOptions.setCancelColor(getResources().getColor(R.color.color_999999));
        pvOptions.setSubmitColor(getResources().getColor(R.color.color_031C24));

        pvOptions.setSelectOptions(sellerOption1, sellerOption2);
        OptionsPickerView pvSellerOptions = pvOptions.build();

        pvSellerOptions.setPicker(options1Items, options2Items);//二级选择器
        pvSellerOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled, so a cancelled gallery leaves the grid as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // The new images are shown before their upload finishes, and setImgData
                    // uploads only this new batch, not the whole list.
                    imglist.addAll(selectList);
                    addImgAdapter.notifyDataSetChanged();
                    setImgData(selectList);

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed.
        if (timer != null) {
            timer.stop();
        }
    }

    /**
     * @param type 区分资产登记界面
     */
    public static void startAuctionRegisterActivity(Context context, int type) {
        // The type becomes the "registerType" extra that init reads. Callers pass REGISTER_PM or
        // REGISTER_XQ.
        Intent intent = new Intent(context, AuctionRegisterActivity.class);
        intent.putExtra("registerType", type);
        context.startActivity(intent);
    }
}
