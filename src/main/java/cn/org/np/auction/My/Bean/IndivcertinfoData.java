/*
 * Wraps one IndivcertinfoBean under data, which is null when absent.
 */
package cn.org.np.auction.My.Bean;

public class IndivcertinfoData {
    private IndivcertinfoBean data;

    public IndivcertinfoBean getData() {
        return data;
    }
}
