/*
 * Models one province as an id and a name with its list of cities; each city is an id and a name.
 * Every field has a getter and a setter.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class SearchLocationBean {
    /**
     * Null, not empty, until a list is set, so code that iterates it must check first.
     */
    private List<CitiesBean> cities;
    private String proId;
    private String proName;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    /**
     * Static, so city objects can be created without an enclosing province.
     */
    public static class CitiesBean {
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
