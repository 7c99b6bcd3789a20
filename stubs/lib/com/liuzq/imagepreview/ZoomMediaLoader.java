// Stand-in for imagepreview's ZoomMediaLoader: holds the app's IZoomMediaLoader for the preview.
package com.liuzq.imagepreview;

import com.liuzq.imagepreview.loader.IZoomMediaLoader;

public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** Null until init. */
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
