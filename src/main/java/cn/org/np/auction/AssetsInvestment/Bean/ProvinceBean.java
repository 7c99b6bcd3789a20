/*
 * Province with a numeric id, a name and a list of CitiesBean, each pairing a city id with a name.
 * Both classes are plain getters and setters, and getCities returns the stored list itself, so
 * edits made through it change this province.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

import java.util.List;

public class ProvinceBean {
    private List<CitiesBean> cities;
    private int proId;
    private String proName;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public static class CitiesBean {
        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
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
