/*
 * Wraps a list of DataBean rows under data, each with name, applyAmount, statusDesc and createTime
 * strings; the list is null when absent. applyAmount and createTime stay unparsed text.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

/**
 * 保险额度历史申请单
 */
public class MylimitHistoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String applyAmount;
        private String statusDesc;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
