// Stand-in for PictureSelector 2.x (not served): entry point that opens the system picker for an Activity and reads
// the picked media back from its result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, 0);
    }

    /** For openExternalPreview: the theme of the preview window. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage(), themeStyleId);
    }

    /** The media picked for the last forResult request; empty when nothing was picked. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = PictureSelectionModel.pending;
        return request != null ? request.readResult(data) : new ArrayList<LocalMedia>();
    }
}
