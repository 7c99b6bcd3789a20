/*
 * Wraps a single CjNoticeDeBean in the field data, which is null until set.
 */
package cn.org.np.auction.Home.Bean;

public class CjNoticeDeData {
    private CjNoticeDeBean data;

    public CjNoticeDeBean getData() {
        return data;
    }

    public void setData(CjNoticeDeBean data) {
        this.data = data;
    }
}
