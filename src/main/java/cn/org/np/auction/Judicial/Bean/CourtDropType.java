/*
 * Mutable pair of a name and a status string; unlike the read-only beans beside it, both fields
 * have setters.
 */
package cn.org.np.auction.Judicial.Bean;

public class CourtDropType {
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
