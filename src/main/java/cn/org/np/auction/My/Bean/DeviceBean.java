/*
 * Read-only record of three strings, deviceIdfv, deviceType and num, each null when never set.
 */
package cn.org.np.auction.My.Bean;

public class DeviceBean {
    private String deviceIdfv;
    private String deviceType;
    private String num;

    public String getDeviceIdfv() {
        return deviceIdfv;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNum() {
        return num;
    }
}
