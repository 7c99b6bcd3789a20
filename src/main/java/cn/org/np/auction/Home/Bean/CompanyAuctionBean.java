/*
 * Holds one record of twenty-two fields behind paired setters and getters, with no logic between
 * them: each setter stores its argument unchanged and each getter returns the stored value.
 * Nothing is validated, converted or shared between fields, so callers may fill or read them in
 * any order. A field never set keeps its Java default: null, 0 or 0L.
 */
package cn.org.np.auction.Home.Bean;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * at its default, to be filled through the setters.
 */
public class CompanyAuctionBean {

    /**
     * Fields typed Object accept a value of any class, and their getters hand it back as Object,
     * so a reader must check or cast the runtime type before using it.
     */
    private Object address;
    private int attribute;
    private Object companyId;
    private Object companyLogo;
    private String companyName;
    /**
     * endTime and start are long, so they can hold values past the int limit of 2,147,483,647; an
     * unset one reads as 0L.
     */
    private long endTime;
    private Object goodsId;
    private int id;
    private int isLive;
    private Object isSpecial;
    private Object like;
    private Object linkMan;
    private int lotNum;
    private int mode;
    private String name;
    private int onLookerCount;
    private String pic;
    private long start;
    /**
     * startStamp is an Object while start is a long; they are set separately and nothing here
     * keeps them consistent.
     */
    private Object startStamp;
    private int status;
    private String tel;
    private int type;
    /**
     * Setters for reference-typed fields take null without complaint; only the int and long
     * setters rule out null, through their primitive parameter types.
     */
    public void setAddress(Object address) {
         this.address = address;
     }
     public Object getAddress() {
         return address;
     }

    public void setAttribute(int attribute) {
         this.attribute = attribute;
     }
     public int getAttribute() {
         return attribute;
     }

    public void setCompanyId(Object companyId) {
         this.companyId = companyId;
     }
     public Object getCompanyId() {
         return companyId;
     }

    public void setCompanyLogo(Object companyLogo) {
         this.companyLogo = companyLogo;
     }
     public Object getCompanyLogo() {
         return companyLogo;
     }

    public void setCompanyName(String companyName) {
         this.companyName = companyName;
     }
     public String getCompanyName() {
         return companyName;
     }

    public void setEndTime(long endTime) {
         this.endTime = endTime;
     }
     public long getEndTime() {
         return endTime;
     }

    public void setGoodsId(Object goodsId) {
         this.goodsId = goodsId;
     }
     public Object getGoodsId() {
         return goodsId;
     }

    public void setId(int id) {
         this.id = id;
     }
     public int getId() {
         return id;
     }

    public void setIsLive(int isLive) {
         this.isLive = isLive;
     }
     public int getIsLive() {
         return isLive;
     }

    public void setIsSpecial(Object isSpecial) {
         this.isSpecial = isSpecial;
     }
     public Object getIsSpecial() {
         return isSpecial;
     }

    public void setLike(Object like) {
         this.like = like;
     }
     public Object getLike() {
         return like;
     }

    public void setLinkMan(Object linkMan) {
         this.linkMan = linkMan;
     }
     public Object getLinkMan() {
         return linkMan;
     }

    public void setLotNum(int lotNum) {
         this.lotNum = lotNum;
     }
     public int getLotNum() {
         return lotNum;
     }

    public void setMode(int mode) {
         this.mode = mode;
     }
     public int getMode() {
         return mode;
     }

    public void setName(String name) {
         this.name = name;
     }
     public String getName() {
         return name;
     }

    public void setOnLookerCount(int onLookerCount) {
         this.onLookerCount = onLookerCount;
     }
     public int getOnLookerCount() {
         return onLookerCount;
     }

    public void setPic(String pic) {
         this.pic = pic;
     }
     public String getPic() {
         return pic;
     }

    public void setStart(long start) {
         this.start = start;
     }
     public long getStart() {
         return start;
     }

    public void setStartStamp(Object startStamp) {
         this.startStamp = startStamp;
     }
     public Object getStartStamp() {
         return startStamp;
     }

    public void setStatus(int status) {
         this.status = status;
     }
     public int getStatus() {
         return status;
     }

    public void setTel(String tel) {
         this.tel = tel;
     }
     public String getTel() {
         return tel;
     }

    public void setType(int type) {
         this.type = type;
     }
     public int getType() {
         return type;
     }

}
