/*
 * Holds one node name; the work-record view receives a list of these.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfAddCaseNameBean {
    private String name;

    public String getName() {
        return name;
    }
}
