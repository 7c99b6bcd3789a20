/*
 * Binds VideoAndAudioActivity's video player field to the view with id file_stand and drops that
 * reference on unbind.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.org.np.auction.R;

public class VideoAndAudioActivity_ViewBinding implements Unbinder {
    private VideoAndAudioActivity target;

    @UiThread
    public VideoAndAudioActivity_ViewBinding(VideoAndAudioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoAndAudioActivity_ViewBinding(VideoAndAudioActivity target, View source) {
        this.target = target;

        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.file_stand, "field 'videoPlayerView'", JZVideoPlayerStandard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAndAudioActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. The target reference is
        // cleared before the field, so the binding no longer holds the activity afterward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayerView = null;
    }
}
