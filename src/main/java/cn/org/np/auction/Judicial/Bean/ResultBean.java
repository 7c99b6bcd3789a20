/*
 * Declares three private String fields with no constructor or accessors, so code outside this
 * class can reach them only by reflection.
 */
package cn.org.np.auction.Judicial.Bean;

public class ResultBean {

    private String code;
    private String msg;
    private String remainTimes;
}
