/*
 * Shows a personal-information collection list: the account's basic fields as text, and the device
 * records in two lists, one by model and one by identifier. init() wires the back and usage links,
 * attaches both adapters to one shared list, and asks the presenter for the user data and the
 * device data. The presenter answers through the two success callbacks. One fills the text view;
 * the other refills the shared list and notifies both adapters.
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
import cn.org.np.auction.My.Adapter.DeviceInfomationAdapter;
import cn.org.np.auction.My.Bean.DeviceBean;
import cn.org.np.auction.My.Bean.UserBasicInfo;
import cn.org.np.auction.My.Contract.UserBasicContract;
import cn.org.np.auction.My.Presenter.UserBasicPresenter;
import cn.org.np.auction.R;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息收集清单：账号基本信息、设备型号与设备标识的获取次数，以及使用过程信息入口
 */
public class InfomationGatherActivity extends BaseActivity<UserBasicContract.View, UserBasicContract.Presenter> implements UserBasicContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.infogather_tvbasic)
    TextView tv_basic;          //基本信息
    @BindView(R.id.infogather_rcvmodel)
    RecyclerView rcv_model;     //设备型号
    @BindView(R.id.infogather_rcvidfv)
    RecyclerView rcv_idfv;      //设备标识
    @BindView(R.id.infogather_tvusage)
    TextView tv_usage;          //使用过程信息

    /**
     * Both adapters read this list. It is cleared and refilled in place and never replaced, so
     * both lists keep seeing the same object.
     */
    private List<DeviceBean> mlist = new ArrayList<>();
    private DeviceInfomationAdapter modelAdapter;
    private DeviceInfomationAdapter idfvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_infogather_layout;
    }

    @Override
    public UserBasicContract.Presenter createPresenter() {
        return new UserBasicPresenter(this);
    }

    @Override
    public UserBasicContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("个人信息收集清单");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_usage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfomationGatherActivity.this, UsageProcessActivity.class));
            }
        });
        // 同一份设备记录，一个列表显示设备型号，一个显示设备标识
        modelAdapter = new DeviceInfomationAdapter(mlist, "model");
        rcv_model.setLayoutManager(new LinearLayoutManager(this));
        rcv_model.setAdapter(modelAdapter);
        idfvAdapter = new DeviceInfomationAdapter(mlist, "idfv");
        rcv_idfv.setLayoutManager(new LinearLayoutManager(this));
        rcv_idfv.setAdapter(idfvAdapter);
        getPresenter().GetUserBasicData(true, true);
        // The device request passes start and count as strings ("0" and "50"). No later request is
        // made on this screen, so only the records in this one reply are listed.
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "50");
        getPresenter().GetDeviceData(map, false, true);
    }

    @Override
    public void GetUserBasicSuccess(BaseObjectBean<UserBasicInfo> bean) {
        // A null reply or null data leaves the text view as it was.
        if (bean != null && bean.getData() != null) {
            UserBasicInfo info = bean.getData();
            tv_basic.setText("用户名：" + text(info.getUsername())
                    + "\n姓名/名称：" + text(info.getName())
                    + "\n手机号：" + text(info.getMobile())
                    + "\n邮箱：" + text(info.getEmail())
                    + "\n证件号：" + text(info.getIdNum()));
        }
    }

    /**
     * Null or empty values show as "未收集"; for example, a null email yields the line 邮箱：未收集.
     */
    private String text(String s) {
        return s == null || "".equals(s) ? "未收集" : s;
    }

    @Override
    public void GetDeviceDataSuccess(BaseObjectBean<List<DeviceBean>> bean) {
        if (bean != null && bean.getData() != null) {
            // Clearing before addAll makes a repeated reply replace the rows rather than append to
            // them. Both adapters must be notified because each draws the same list.
            mlist.clear();
            mlist.addAll(bean.getData());
            modelAdapter.notifyDataSetChanged();
            idfvAdapter.notifyDataSetChanged();
        }
    }
}
