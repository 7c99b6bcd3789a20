/*
 * Read-only order record: order number, amount and pay time as strings, plus a list of lots that
 * uses the same row type as LsFwfBean; the list is null when absent.
 */
package cn.org.np.auction.My.Bean;

import cn.org.np.auction.Home.Bean.LsFwfBean;

import java.util.List;

public class KpSoftWareBean {
    private String businessOrderNo;
    private String amount;
    private String payTime;
    private List<LsFwfBean.LotBean> lots;

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<LsFwfBean.LotBean> getLots() {
        return lots;
    }
}
