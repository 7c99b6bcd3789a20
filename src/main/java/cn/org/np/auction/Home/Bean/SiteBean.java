/*
 * Holds a site record (code, first letter, id, name and short name as Strings, plus level and sort
 * typed as Object) with getters and setters that store and return values unchanged.
 */
package cn.org.np.auction.Home.Bean;

public class SiteBean {

    private String code;
    private String firstLetter;
    private String id;
    /**
     * level and sort accept any object, so readers must check the runtime type with instanceof
     * before casting, or a ClassCastException follows.
     */
    private Object level;
    private String name;
    private String shortName;
    private Object sort;

    public String getCode() {
        return code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getId() {
        return id;
    }

    public Object getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Object getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }
}
