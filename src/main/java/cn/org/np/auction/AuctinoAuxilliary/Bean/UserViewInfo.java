/*
 * An image-preview item holding a picture url and an optional video url, passed between screens as
 * a Parcelable.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.liuzq.imagepreview.entity.IThumbViewInfo;

/**
 * A picture of the image preview; videoUrl is set when the item is a video.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, url then videoUrl; changing
     * one order without the other swaps the two values.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(videoUrl);
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
