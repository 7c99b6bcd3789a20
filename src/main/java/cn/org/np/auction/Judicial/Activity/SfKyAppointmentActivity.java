/*
 * Shows one item's name, price, status badge and picture taken from Intent extras, and lists
 * viewing time slots parsed from the "seetime" JSON extra in a RecyclerView. Tapping a slot
 * records its position and posts a booking request through the presenter. GetKyApplySuccess
 * receives the reply and, on success, tells the adapter which row to update. The slot list mlist
 * is the same instance handed to the adapter, so it must be filled before the adapter is built.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Judicial.Adapter.SfKyAppointmentAdapter;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.Judicial.Contract.SfPfKyContract;
import cn.org.np.auction.Judicial.Presenter.SfPfKyPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SfKyAppointmentActivity extends BaseActivity<SfPfKyContract.View, SfPfKyContract.Presenter> implements SfPfKyContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题 tv
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//标题 返回按钮 iv
    @BindView(R.id.sfky_tvtitle)
    TextView tv_name;//名称 tv
    @BindView(R.id.sfky_tvtype)
    TextView tv_status;//状态 tv
    @BindView(R.id.sfky_tvjg)
    TextView tv_jg;//价格 tv
    @BindView(R.id.sfky_iv)
    ImageView iv_tu;//图片 iv
    @BindView(R.id.sfky_rcv)
    RecyclerView rcv_ky;//看样 rcv
    @BindView(R.id.sfky_tvpq)
    TextView tv_pq;

    private SfKyAppointmentAdapter adapter;//看样 adapter

    private String viewstatus = "";//看样状态
    private String id = "";//ID
    private String name = "";//名称
    private String status = "";//状态
    private String pic = "";//图片地址
    private String seetime = "";//看样时间
    private String phone = "";//电话
    private String jg = "";//价格
    /**
     * Position of the most recently tapped slot. It stays -1 until a tap and is read back in
     * GetKyApplySuccess to mark that row.
     */
    private int isp = -1;

    /**
     * Backing list shared with the adapter by reference; init fills it once from the seetime
     * extra.
     */
    private List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> mlist=new ArrayList<>();

    @Override
    public SfPfKyContract.Presenter createPresenter() {
        return new SfPfKyPresenter(this);
    }

    @Override
    public SfPfKyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sfkyappointment_layout;
    }

    @Override
    public void init() {
        // Every field here comes from the launching Intent, and getStringExtra returns null for an
        // absent key, replacing the "" defaults.
        phone=getIntent().getStringExtra("phone");
        seetime=getIntent().getStringExtra("seetime");
        viewstatus = getIntent().getStringExtra("viewstatus");//看样状态
        id = getIntent().getStringExtra("id");//ID
        name = getIntent().getStringExtra("name");//名称
        status = getIntent().getStringExtra("status");//状态
        pic = getIntent().getStringExtra("pic");//图片地址
        jg = getIntent().getStringExtra("jg");//价格

        tv_name.setText(""+name);
        tv_jg.setText(""+jg);

        // Only a non-null, non-empty seetime is parsed; otherwise the list stays empty and the
        // RecyclerView shows no slots. Clearing first keeps stale entries out if init runs again.
        if (seetime != null && !"".equals(seetime)) {
            mlist.clear();
            List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> slist = (List<SfPfUnderlyDeBean.DataBean.SeeTimeBean>) JsonUtil.parseJsonToList(seetime, new TypeToken<List<SfPfUnderlyDeBean.DataBean.SeeTimeBean>>() {
            }.getType());
            mlist.addAll(slist);
        }

        tv_title.setText("\u770b\u6837\u9884\u7ea6");
        ((RequestBuilder) Glide.with(this).load(pic).error(R.drawable.icon_underly_def)).into(iv_tu);
        rcv_ky.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also gets the phone extra. It must exist before initListener, which
        // registers the item click on it.
        adapter = new SfKyAppointmentAdapter(this, mlist,phone);
        rcv_ky.setAdapter(adapter);
        setStatus();
        initListener();

    }

    //根据状态码设置状态显示
    private void setStatus() {
        // Each status code is compared with the constant first, so a null status simply matches
        // nothing. 30 and 40 each get their own background colour, and 50 through 90 share font_9.
        // Any other value leaves the badge as the layout set it.
        if ("30".equals(status)) {
            tv_status.setText("\u5373\u5c06\u5f00\u59cb");
            tv_status.setBackgroundResource(R.color.bg_3e);
        } else if ("40".equals(status)) {
            tv_status.setText("\u6b63\u5728\u8fdb\u884c");
            tv_status.setBackgroundResource(R.color.bg_b4);
        } else if ("50".equals(status)) {
            tv_status.setText("\u5df2\u6d41\u62cd");
            tv_status.setBackgroundResource(R.color.font_9);
        } else if ("60".equals(status)) {
            tv_status.setText("\u5df2\u6210\u4ea4");
            tv_status.setBackgroundResource(R.color.font_9);
        } else if ("70".equals(status)) {
            tv_status.setText("\u5df2\u4e2d\u6b62");
            tv_status.setBackgroundResource(R.color.font_9);
        } else if ("80".equals(status)) {
            tv_status.setText("\u5df2\u64a4\u56de");
            tv_status.setBackgroundResource(R.color.font_9);
        } else if ("90".equals(status)) {
            tv_status.setText("\u5df2\u6682\u7f13");
            tv_status.setBackgroundResource(R.color.font_9);
        }
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new SfKyAppointmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is stored before the request so the asynchronous success callback
                // knows which row was booked.
                isp=position;
                setApply(mlist.get(position).getId(), SpManager.getUserName(),mlist.get(position).getAddress());
            }
        });
    }

    /**
     * Builds the request body from several sources: the slot id and address come from the tapped
     * item, the name from SpManager and the phone from the Intent extra. The map is serialised to
     * JSON and wrapped with the ApplicationUtil.JSON media type before it goes to the presenter.
     */
    private void setApply(String lotViewId,String userName,String address) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotViewId", lotViewId);
        map.put("name", userName);
        map.put("phoneNumber", phone);
        map.put("address", address);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody bj = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetKyApplyData(bj, true, true);
    }

    @Override
    public void GetKyApplySuccess(BaseKyBean bean) {
        // Only a non-null bean whose status flag is true counts as success and updates the row at
        // isp; otherwise the server's message is shown as a toast.
        if (bean!=null&&bean.isStatus()){
            ToastUtil.showShortToast("\u9884\u7ea6\u6210\u529f");
            adapter.setTitle(isp);
        }else {
            ToastUtil.showShortToast(""+bean.getMsg());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
