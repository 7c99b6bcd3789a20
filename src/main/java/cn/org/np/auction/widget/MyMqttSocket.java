/*
 * Keeps the bidder-side MQTT connection. It builds the client with a generated id, connects on
 * construction, reconnects after unexpected losses, and restores the stored subscriptions after
 * each successful connect. Two subscription sets exist: the wt set (a lot topic and a meet topic)
 * and the sf set (a single lot topic). Both are driven by ids remembered in fields. Every arriving
 * message is posted on the default EventBus as a "socket" SocketMessge. The disconnect flag, set
 * only by DisConnected, stops the reconnect loop.
 */
package cn.org.np.auction.widget;

import app.logging.core.Logger;

import android.content.Context;
import android.os.Build;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.EasyMqttService;
import cn.org.np.auction.Utils.IEasyMqttCallBack;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

public class MyMqttSocket {

    private EasyMqttService mqttService;
    private Context mContext;
    private String[] topics;
    /**
     * Last sf topic array, which unsfsubscribe passes on; it is only set once sfsubscribe has run.
     */
    private String[] sftopics;
    private String meetid = "";
    private String wtid = "";
    private String sfid = "";
    /**
     * "1" lets connectionLost reconnect. DisConnected sets it to "0" for good.
     */
    private String disconnect = "1";
    private int position = 0;

    public MyMqttSocket(Context context) {
        this.mContext = context;
        if (mqttService == null) {
            buildEasyMqttService();
        }
        connect();
    }

    private void buildEasyMqttService() {
        // The client id joins the device model with its spaces removed, a millisecond timestamp
        // and StringUtils.getZmString(4), with dashes between. Auto-reconnect is enabled in the
        // client and connectionLost also calls connect itself.
        mqttService = new EasyMqttService.Builder()
                .autoReconnect(true)
                .cleanSession(true)
                .clientId(Build.MODEL.replaceAll(" ", "") + "-" + DateUtil.millis() + "-" + StringUtils.getZmString(4))
                .userName("appBidder")
                .passWord("YOUR_BIDDER_MQTT_PASSWORD")
                .serverUrl(ApiS.MqttUrl)
                .keepAliveInterval(10)
                .timeOut(20)
                .bulid(mContext);
    }

    public void DisConnected() {
        disconnect = "0";
        if (mqttService.isConnected()) {
            mqttService.disconnect();
        }
    }

    public void connect() {
        mqttService.connect(new IEasyMqttCallBack() {
            @Override
            public void connectFailed(IMqttToken token, Throwable cause) {
                Logger.debug("==连接失败=");
                // position is reset on each successful connect, so at most ten failed attempts in
                // a row are retried.
                position++;
                if (position < 10) {
                    connect();
                } else {
                    ToastUtil.showShortToast("网络异常，请退出app重新尝试");
                }
            }

            @Override
            public void connectSuccess(IMqttToken token) {
                Logger.debug("==连接成功=");
                position = 0;
                // A clean session drops subscriptions, so they are restored here. The wt ids take
                // priority, and the sf lot is used only when either wt id is empty. For example,
                // after setReconnect("m1","w1") and a drop, this resubscribes to
                // /wt/infoUpdate/lot/w1 and /wt/infoUpdate/meet/m1.
                if (!"".equals(meetid) && !"".equals(wtid)) {
                    setReconnect(meetid, wtid);
                } else if (!"".equals(sfid)) {
                    setsfReconnect(sfid);
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                Logger.debug("==连接断开=");
                // Reconnects unless DisConnected was called. The failure counter in connectFailed
                // caps a run of failed attempts.
                if ("1".equals(disconnect)) {
                    connect();
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }

            @Override
            public void messageArrived(String topic, String message, int qos) {
                Logger.debug("==收到的信息=" + message);
                SocketMessge messge = new SocketMessge("socket");
                messge.setSocketmsg(message);
                EventBus.getDefault().post(messge);
            }
        });
    }

    public boolean isConnected() {
        return mqttService.isConnected();
    }

    /**
     * Storing the ids lets connectSuccess resubscribe. Unsubscribing does not clear them, so the
     * next successful connect subscribes to them again.
     */
    public void setReconnect(String meetid, String wtids) {
        wtid = wtids;
        this.meetid = meetid;
        wtsubscribe(meetid, wtid);
    }

    public void setsfReconnect(String lotid) {
        // Remembered so connectSuccess can restore it, but only while a wt pair is not set.
        sfid = lotid;
        sfsubscribe(lotid);
    }

    public void sfsubscribe(String lotid) {
        sftopics = new String[]{"/sf/infoUpdate/lot/" + lotid};
        int[] Qos = {1};
        mqttService.subscribe(sftopics, Qos);
    }

    public void unsfsubscribe() {
        mqttService.unsubscribe(sftopics);
    }

    public void unsubscribe() {
        mqttService.unsubscribe(topics);
    }

    public void wtsubscribe(String meetid, String wtid) {
        // Both topics are subscribed at QoS 1, matching the two-element Qos array by index.
        topics = new String[]{"/wt/infoUpdate/lot/" + wtid, "/wt/infoUpdate/meet/" + meetid};
        int[] Qos = {1, 1};
        mqttService.subscribe(topics, Qos);
    }

}
