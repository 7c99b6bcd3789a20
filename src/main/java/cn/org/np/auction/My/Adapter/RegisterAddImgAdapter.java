/*
 * Subclasses FeedbackAddImgAdapter without overriding anything; the constructor forwards the list
 * and context and fixes the third argument at 10.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 资产登记的资产描述图片：与意见反馈的图片相同，只是最多 10 张
 */
public class RegisterAddImgAdapter extends FeedbackAddImgAdapter {

    public RegisterAddImgAdapter(List<LocalMedia> mlist, Context mcontext) {
        super(mlist, mcontext, 10);
    }
}
