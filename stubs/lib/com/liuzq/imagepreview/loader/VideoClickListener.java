// Stand-in for imagepreview's VideoClickListener: told when the play button of a video item is tapped.
package com.liuzq.imagepreview.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
