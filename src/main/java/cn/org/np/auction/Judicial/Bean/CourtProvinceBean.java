/*
 * Read-only province entry, an int id and a name, with no setters.
 */
package cn.org.np.auction.Judicial.Bean;

public class CourtProvinceBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
