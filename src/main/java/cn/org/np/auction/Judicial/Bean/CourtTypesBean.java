/*
 * Pairs a standardType string with two counts, num and standardNum, as plain fields with getters
 * and setters. Both counts default to 0, and nothing here keeps them related to each other.
 */
package cn.org.np.auction.Judicial.Bean;

public  class CourtTypesBean {

    private int num;
    private int standardNum;
    private String standardType;

    public int getNum() {
        return num;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}
