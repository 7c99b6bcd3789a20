// Stand-in for imagepreview's IThumbViewInfo: one image (and optional video) handed to the preview through the Intent.
package com.liuzq.imagepreview.entity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    /** Null or empty when the item is only an image. */
    String getVideoUrl();
}
