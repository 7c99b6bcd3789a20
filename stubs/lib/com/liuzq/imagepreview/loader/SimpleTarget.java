// Stand-in for imagepreview's SimpleTarget: where an IZoomMediaLoader delivers what it loaded (here the image URL).
package com.liuzq.imagepreview.loader;

public interface SimpleTarget<T> {
    void onResourceReady(T resource);
}
