/*
 * Wraps a DataBean under data that holds one hasArrearage string.
 */
package cn.org.np.auction.My.Bean;

public class IsJnFwfBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "true" when service fees are unpaid. */
        private String hasArrearage;

        /**
         * Returns text, so test it with "true".equals(...), which is false for null.
         */
        public String getHasArrearage() {
            return hasArrearage;
        }
    }
}
