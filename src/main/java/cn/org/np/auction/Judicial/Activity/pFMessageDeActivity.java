/*
 * Shows one lot's conversation with a support account. init reads the lot id, support account and
 * company id from the intent, wires the list and send button, subscribes to the shared MQTT socket
 * and requests the history. The history reply replaces the list through GetMessageDeSuccess. Live
 * messages and disconnect notices then arrive as EventBus SocketMessge events. Outgoing text is
 * published as JSON and echoed locally. mlist is the one list behind the adapter, so every change
 * to it is followed by notifyDataSetChanged. onDestroy cancels pending retries, stops events and
 * unsubscribes.
 */
package cn.org.np.auction.Judicial.Activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Judicial.Contract.PfMessageDeContract;
import cn.org.np.auction.Judicial.Presenter.PfMessageDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.MsgMqttSocket;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍辅标的留言：与客服的对话。"id" 标的 id，"customer" 客服账号，"companyid" 公司 id；
 * 历史记录走接口，新消息走 MQTT（pfCustomerService/公司/标的/发送方/接收方）
 */
public class pFMessageDeActivity extends BaseActivity<PfMessageDeContract.View, PfMessageDeContract.Presenter> implements PfMessageDeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pfmessage_lv)
    ListView lv_msg;            //对话列表
    @BindView(R.id.pfmessage_et)
    EditText et_msg;            //输入框
    @BindView(R.id.pfmessage_tvsend)
    TextView tv_send;           //发送

    /**
     * These three are set from the intent in init; getStringExtra returns null for a missing
     * extra, which replaces the empty default.
     */
    private String id = "";
    private String customer = "";
    private String companyid = "";
    /**
     * The same list object is handed to the adapter, so it is only ever changed in place and never
     * reassigned.
     */
    private List<String> mlist = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Taken from SfPfUnderlyDeActivity.getInstance() and shared with other pages; this page does
     * not create it.
     */
    private MsgMqttSocket msgMqttSocket;
    /**
     * Main-looper handler for the one-second subscribe retries; onDestroy clears it so that no
     * retry runs after the page is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts subscribe attempts made while disconnected; it is reset to 0 on a "down" event.
     */
    private int retry = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pfmessage_layout;
    }

    @Override
    public PfMessageDeContract.Presenter createPresenter() {
        return new PfMessageDePresenter(this);
    }

    @Override
    public PfMessageDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Registered before the socket is used so that no SocketMessge is missed; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        customer = getIntent().getStringExtra("customer");
        companyid = getIntent().getStringExtra("companyid");
        tv_title.setText("留言");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mlist);
        lv_msg.setAdapter(adapter);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg(et_msg.getText().toString().trim());
            }
        });
        // The socket must be assigned before subscribe and sendMsg, which both call it.
        msgMqttSocket = SfPfUnderlyDeActivity.getInstance();
        subscribe();
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        map.put("companyId", companyid);
        map.put("customer", customer);
        // The reply arrives in GetMessageDeSuccess and fills the list.
        getPresenter().GetMessageDeData(map, true, true);
    }

    /**
     * 连接建立后订阅本标的的对话主题，未连上时每秒重试，最多 10 次
     */
    private void subscribe() {
        if (msgMqttSocket.isConnected()) {
            // Arguments are passed as current user, support account, company id and lot id.
            msgMqttSocket.setReconnect(SpManager.getUserName(), customer, companyid, id);
        } else if (retry++ < 10) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscribe();
                }
            }, 1000);
        }
    }

    private void sendMsg(String content) {
        // The caller has already trimmed the text, so input made only of spaces also ends here.
        if ("".equals(content)) {
            ToastUtil.showShortToast("请输入留言内容");
            return;
        }
        // When offline, nothing is queued: the text stays in the box for the user to resend.
        if (!msgMqttSocket.isConnected()) {
            ToastUtil.showShortToast("连接已断开，请稍后重试");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("sendUser", SpManager.getUserName());
        map.put("takeUser", customer);
        map.put("lotId", id);
        map.put("companyId", companyid);
        // The send time is stored as epoch milliseconds in string form.
        map.put("createTime", String.valueOf(DateUtil.millis()));
        msgMqttSocket.setGoMsg(JsonUtil.parseMapToJson(map));
        // The local echo and the clearing of the box happen only after setGoMsg has been called.
        addMsg("我", content);
        et_msg.setText("");
    }

    private void addMsg(String who, String content) {
        // Uses the same "speaker：text" format as GetMessageDeSuccess, with a full-width colon.
        mlist.add(who + "：" + content);
        adapter.notifyDataSetChanged();
        // Scrolls so that the newest line is visible.
        lv_msg.setSelection(mlist.size() - 1);
    }

    @Override
    public void GetMessageDeSuccess(List<MessageDeBean> list) {
        // A null list leaves the current lines alone; a non-null one replaces everything,
        // including live lines added before the history arrived.
        if (list != null) {
            mlist.clear();
            for (MessageDeBean bean : list) {
                // Calling equals on the stored user name means a bean with a null sendUser is
                // labelled 客服 rather than throwing.
                mlist.add((SpManager.getUserName().equals(bean.getSendUser()) ? "我" : "客服") + "：" + bean.getContent());
            }
            adapter.notifyDataSetChanged();
            // Skipped for an empty list, where the index would be -1.
            if (mlist.size() > 0) {
                lv_msg.setSelection(mlist.size() - 1);
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge messge) {
        // Each "socket" event is parsed and shown as a 客服 line; its sender field is not read here.
        if ("socket".equals(messge.getMsg())) {
            MessageDeBean bean = JsonUtil.parseJsonToBean(messge.getSocketmsg(), MessageDeBean.class);
            // Unparsable payloads and beans without content are dropped silently.
            if (bean != null && bean.getContent() != null) {
                addMsg("客服", bean.getContent());
            }
        } else if ("down".equals(messge.getMsg())) {
            // 连接断开后重连并重新订阅
            msgMqttSocket.connect();
            // Resetting the counter gives the new connection a full 10 subscribe attempts.
            retry = 0;
            subscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending retries are removed first so that a queued subscribe cannot run against a page
        // that is being torn down.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Only the subscription is dropped; the shared socket object stays with its owner.
        msgMqttSocket.unsubscribe();
        super.onDestroy();
    }
}
