/*
 * Listener contract through which an MQTT wrapper reports incoming messages, lost connections,
 * finished deliveries and the outcome of each connect attempt; a failed attempt carries both its
 * token and its cause.
 */
package cn.org.np.auction.Utils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * EasyMqttService 的回调，都在 MQTT 客户端线程上调用
 */
public interface IEasyMqttCallBack {

    /** 收到消息（UTF-8 文本） */
    void messageArrived(String topic, String message, int qos);

    void connectionLost(Throwable cause);

    void deliveryComplete(IMqttDeliveryToken token);

    /** 连接成功；自动重连成功时 token 为 null */
    void connectSuccess(IMqttToken token);

    void connectFailed(IMqttToken token, Throwable cause);
}
