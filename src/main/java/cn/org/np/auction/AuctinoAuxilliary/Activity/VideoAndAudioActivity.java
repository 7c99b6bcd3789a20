/*
 * Plays one media file in a JZVideoPlayerStandard, taking its location from the "path" intent
 * extra, and stops all playback when the activity is paused.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

public class VideoAndAudioActivity extends BaseActivity {

    @BindView(R.id.file_stand)
    JZVideoPlayerStandard videoPlayerView;
    private String path="";

    @Override
    public int getLayoutId() {
        return R.layout.videoandaudio_layout;
    }

    /**
     * No presenter and view pair is used; the activity only hosts the player.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        path=getIntent().getStringExtra("path");
        videoPlayerView.setUp(path
               ,0,new Object[]{""});
    }
    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Called after the superclass pause, so any playing video is released whenever the screen
        // leaves the foreground, including when backing out.
        JZVideoPlayer.releaseAllVideos();
    }
}
