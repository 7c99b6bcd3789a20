/*
 * Wraps a Paho MqttAsyncClient whose in-flight state is kept only in memory. The Builder collects
 * address, credentials and timing, and bulid creates the client and its connect options. connect
 * installs one callback that forwards connection, message and delivery events to a single
 * IEasyMqttCallBack, then starts the asynchronous connect. The first connect reports success from
 * its listener and later automatic reconnects report from connectComplete, so connectSuccess fires
 * once per established connection. Subscribe, unsubscribe and publish do nothing while
 * disconnected and only log client errors.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * Paho MQTT 异步客户端的封装：Builder 配置，connect 之后通过 IEasyMqttCallBack 回报连接和消息。
 * 未连接时的订阅、退订、发布直接忽略（调用方在 connectSuccess 里重新订阅）。
 */
public class EasyMqttService {

    private static final String TAG = "EasyMqttService";

    private final MqttAsyncClient client;
    private final MqttConnectOptions options;
    /**
     * Each connect call replaces this field, and the client callback reads it, so the latest
     * listener receives all later events.
     */
    private IEasyMqttCallBack callBack;

    private EasyMqttService(Builder builder) {
        try {
            // Any MqttException from building the client is rethrown unchecked, so bulid either
            // returns a service or throws.
            client = new MqttAsyncClient(builder.serverUrl, builder.clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException("MQTT 地址或 clientId 不正确：" + builder.serverUrl, e);
        }
        options = new MqttConnectOptions();
        // These options are fixed at build time and reused by every connect call; timeout and
        // keep-alive are in seconds.
        options.setAutomaticReconnect(builder.autoReconnect);
        options.setCleanSession(builder.cleanSession);
        options.setConnectionTimeout(builder.timeOut);
        options.setKeepAliveInterval(builder.keepAliveInterval);
        // A null username or password leaves that option unset, so the connect carries no
        // credential of that kind.
        if (builder.userName != null) {
            options.setUserName(builder.userName);
        }
        if (builder.passWord != null) {
            options.setPassword(builder.passWord.toCharArray());
        }
    }

    public void connect(IEasyMqttCallBack mqttCallBack) {
        this.callBack = mqttCallBack;
        // The callback is set before the connected check, so a second connect on a live client
        // still moves event delivery to the new listener.
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // 首次连接由 connect 的监听回报；自动重连成功在这里回报
                if (reconnect && callBack != null) {
                    callBack.connectSuccess(null);
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                if (callBack != null) {
                    callBack.connectionLost(cause);
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (callBack != null) {
                    // The payload is decoded as UTF-8, matching publish, which encodes with UTF-8.
                    callBack.messageArrived(topic, new String(message.getPayload(), StandardCharsets.UTF_8), message.getQos());
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                if (callBack != null) {
                    callBack.deliveryComplete(token);
                }
            }
        });
        // When already connected this returns without firing connectSuccess, so callers must not
        // wait for it in that case.
        if (client.isConnected()) {
            return;
        }
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (callBack != null) {
                        callBack.connectSuccess(asyncActionToken);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (callBack != null) {
                        callBack.connectFailed(asyncActionToken, exception);
                    }
                }
            });
        } catch (MqttException e) {
            // 正在连接或已连接时再次 connect 不算失败
            if (e.getReasonCode() != MqttException.REASON_CODE_CONNECT_IN_PROGRESS
                    && e.getReasonCode() != MqttException.REASON_CODE_CLIENT_CONNECTED
                    && callBack != null) {
                // Any other synchronous connect error goes to connectFailed with a null token,
                // because no token exists when connect throws.
                callBack.connectFailed(null, e);
            }
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void disconnect() {
        try {
            client.disconnect();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect", e);
        }
    }

    public void subscribe(String[] topics, int[] qos) {
        // Calls are silently skipped while disconnected. With cleanSession on, the broker drops
        // subscriptions between sessions, so subscribe again in connectSuccess.
        if (topics == null || !client.isConnected()) {
            return;
        }
        try {
            client.subscribe(topics, qos);
        } catch (MqttException e) {
            Log.w(TAG, "subscribe", e);
        }
    }

    public void unsubscribe(String[] topics) {
        if (topics == null || !client.isConnected()) {
            return;
        }
        try {
            client.unsubscribe(topics);
        } catch (MqttException e) {
            Log.w(TAG, "unsubscribe", e);
        }
    }

    public void publish(String msg, String topic, int qos, boolean retained) {
        if (msg == null || !client.isConnected()) {
            return;
        }
        try {
            // This returns once the message is queued, and delivery is reported later through
            // deliveryComplete.
            client.publish(topic, msg.getBytes(StandardCharsets.UTF_8), qos, retained);
        } catch (MqttException e) {
            Log.w(TAG, "publish", e);
        }
    }

    public static class Builder {
        private String serverUrl;
        private String userName;
        private String passWord;
        private String clientId;
        /**
         * Defaults are a 10 s connect timeout, a 20 s keep-alive, no automatic reconnect and clean
         * session on.
         */
        private int timeOut = 10;
        private int keepAliveInterval = 20;
        private boolean autoReconnect;
        private boolean cleanSession = true;

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder passWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /** 连接超时，秒 */
        public Builder timeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /** 心跳间隔，秒 */
        public Builder keepAliveInterval(int keepAliveInterval) {
            this.keepAliveInterval = keepAliveInterval;
            return this;
        }

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        public Builder cleanSession(boolean cleanSession) {
            this.cleanSession = cleanSession;
            return this;
        }

        /** context 只用来确认调用方在应用内；客户端本身不依赖 Android 服务 */
        public EasyMqttService bulid(Context context) {
            // Only a null context is rejected; the client is built from the builder fields alone.
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            return new EasyMqttService(this);
        }
    }
}
