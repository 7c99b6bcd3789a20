/*
 * Holds one court record: its courtId, code, name and lotNum as typed fields, plus several bank
 * and case fields typed Object. It has plain getters and setters only and no validation; unset
 * ints read 0 and references null.
 */
package cn.org.np.auction.Judicial.Bean;

public  class CourtsBean {

    /**
     * The bank fields, caseNum and courtAccName are Object, so they accept a value of any type.
     * Callers must check for null and the actual type before casting.
     */
    private Object bankAccount;
    private Object bankArea;
    private Object bankCode;
    private Object bankName;
    private Object caseNum;
    /**
     * code and courtId are separate ints, both 0 until set, and nothing here ties one to the
     * other.
     */
    private int code;
    private Object courtAccName;
    private int courtId;
    /**
     * lotNum is stored as given; this class holds no lots to check it against.
     */
    private int lotNum;
    private String name;



    public Object getBankAccount() {
        return bankAccount;
    }

    public Object getBankArea() {
        return bankArea;
    }

    public Object getBankCode() {
        return bankCode;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getCaseNum() {
        return caseNum;
    }

    public int getCode() {
        return code;
    }

    public Object getCourtAccName() {
        return courtAccName;
    }

    public int getCourtId() {
        return courtId;
    }

    public int getLotNum() {
        return lotNum;
    }

    public String getName() {
        return name;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankArea(Object bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankCode(Object bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public void setCaseNum(Object caseNum) {
        this.caseNum = caseNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCourtAccName(Object courtAccName) {
        this.courtAccName = courtAccName;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
