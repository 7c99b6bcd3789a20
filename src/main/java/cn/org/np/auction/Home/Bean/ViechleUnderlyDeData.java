/*
 * Wraps the vehicle detail reply, exposing its data object read-only.
 */
package cn.org.np.auction.Home.Bean;

public class ViechleUnderlyDeData {
    private ViechleUnderlyDeBean data;

    public ViechleUnderlyDeBean getData() {
        return data;
    }
}
