/*
 * Wraps an EasyMqttService client for a one-to-one message channel. The constructor builds the
 * client with the caller's client id and connects at once. setReconnect stores four ids and
 * subscribes to a topic built from them, and setGoMsg publishes to the same topic with the last
 * two segments swapped. Incoming messages and unexpected connection losses become SocketMessge
 * events posted on the default EventBus. The disconnect flag is shared between DisConnected and
 * the connectionLost callback, so a deliberate disconnect posts no "down" event.
 */
package cn.org.np.auction.widget;

import app.logging.core.Logger;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Utils.EasyMqttService;
import cn.org.np.auction.Utils.IEasyMqttCallBack;
import cn.org.np.auction.Utils.ToastUtil;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

public class MsgMqttSocket {

    private EasyMqttService mqttService;
    private Context mContext;
    private String send = "";
    private String take = "";
    private String clientId = "";
    private String companyid = "";
    private String lotid = "";
    /**
     * "1" means a connection loss is unexpected. DisConnected sets it to "0" and nothing here sets
     * it back.
     */
    private String disconnect = "1";
    /**
     * Counts consecutive failed connect attempts.
     */
    private int position = 0;
    /**
     * Last subscribed topic array, which unsubscribe passes on; it is only set once wtsubscribe
     * has run.
     */
    private String[] topics;

    public MsgMqttSocket(Context context, String clientIds) {
        this.mContext = context;
        this.clientId = clientIds;
        // The field is still unset during construction, so the service is built on every
        // construction.
        if (mqttService == null) {
            buildEasyMqttService();
        }
        connect();
    }

    private void buildEasyMqttService() {
        // Auto-reconnect is off, so a lost connection is only reported through connectionLost and
        // is not re-established here. A clean session is requested, so subscriptions must be made
        // again after any new connect.
        mqttService = new EasyMqttService.Builder()
                .autoReconnect(false)
                .cleanSession(true)
                .clientId(clientId)
                .userName("dialogueUser")
                .passWord("YOUR_DIALOGUE_MQTT_PASSWORD")
                .serverUrl(ApiS.MsgMqttUrl)
                .keepAliveInterval(10)
                .timeOut(20)
                .bulid(mContext);
    }

    public void DisConnected() {
        disconnect = "0";
        // Only asks the client to disconnect when it reports a live connection.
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
                    // Retries by calling connect again, which registers a fresh callback for the
                    // new attempt.
                    connect();
                } else {
                    ToastUtil.showShortToast("请退出app重新尝试");
                }
            }

            @Override
            public void connectSuccess(IMqttToken token) {
                Logger.debug("==连接成功=");
                position = 0;
            }

            @Override
            public void connectionLost(Throwable cause) {
                Logger.debug("==连接断开=");
                // Reports the drop only while DisConnected has not been called.
                if ("1".equals(disconnect)) {
                    // The "down" type lets EventBus subscribers tell a dropped connection apart
                    // from a "socket" message.
                    SocketMessge messge = new SocketMessge("down");
                    EventBus.getDefault().post(messge);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }

            @Override
            public void messageArrived(String topic, String message, int qos) {
                Logger.debug("==收到的信息=" + message);
                // Wraps the raw payload string unchanged.
                SocketMessge messge = new SocketMessge("socket");
                messge.setSocketmsg(message);
                EventBus.getDefault().post(messge);
            }
        });
    }

    public boolean isConnected() {
        return mqttService.isConnected();
    }

    public void setGoMsg(String messageBody) {
        // Segments are company, lot, receiver, sender, the reverse of the subscribe order. After
        // setReconnect("a","b","c","l") this publishes to pfCustomerService/c/l/b/a at QoS 0, not
        // retained, while this side listens on pfCustomerService/c/l/a/b.
        mqttService.publish(messageBody, "pfCustomerService/" + companyid + "/" + lotid + "/" + take + "/" + send, 0, false);
    }

    public void setReconnect(String sendid, String takeid, String comp, String loid) {
        send = sendid;
        take = takeid;
        companyid = comp;
        lotid = loid;
        // The stored ids are what setGoMsg later uses to build its publish topic.
        wtsubscribe(sendid, takeid, comp, loid);
    }

    public void unsubscribe() {
        mqttService.unsubscribe(topics);
    }

    public void wtsubscribe(String sendid, String takeid, String comp, String loid) {
        // For sendid "a", takeid "b", comp "c", loid "l" the topic is pfCustomerService/c/l/a/b,
        // subscribed at QoS 1.
        String str = "pfCustomerService/" + comp + "/" + loid + "/" + sendid + "/" + takeid;
        topics = new String[]{str};
        int[] Qos = {1};
        mqttService.subscribe(topics, Qos);
    }

}
