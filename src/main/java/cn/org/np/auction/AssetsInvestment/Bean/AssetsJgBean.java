/*
 * Holder of three string fields: id, name and sort. All three can be set, while only id and name
 * have getters.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsJgBean {
    private String id;
    private String name;
    private String sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
