/*
 * Holds one icon entry made of an int iconId, a url, a name, an id and a secondaryType, each set
 * through its own setter.
 */
package cn.org.np.auction.Home.Bean;

import android.content.Context;

public class MyIconModel {
    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Defaults to 0 until setIconId is called.
     */
    private int iconId;
    private String url;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getSecondaryType() {
        return secondaryType;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    private String secondaryType;
    /**
     * Set only by the Context constructor; the no-argument constructor leaves it null, and no
     * getter exposes it.
     */
    private Context  mcontext;
    public MyIconModel(Context mcontext) {
        this.mcontext = mcontext;
    }

    public MyIconModel(){

    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
