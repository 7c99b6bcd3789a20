/*
 * Wraps the list of service items that GetPmServiceListSuccess delivers; each item holds an id,
 * title, province name, picture path and cooperation type, all as strings.
 */
package cn.org.np.auction.Judicial.Bean;

import java.util.List;

public class PmServiceBean {
    /**
     * Starts null and no empty list is created here, so check it before iterating.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public static class ItemBean {
        private String cooperationType;
        private String id;
        private String picturePath;
        private String provinceName;
        private String title;

        public String getCooperationType() {
            return cooperationType;
        }

        public String getId() {
            return id;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getTitle() {
            return title;
        }
    }
}
