/*
 * Converts a gallery Uri to a file path by passing its string form to WjFileUtils.uriToPath; a
 * null Uri returns null.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.net.Uri;

/**
 * 相册选图返回的 Uri 转成图片文件路径
 */
public class getPhotoFromPhotoAlbum {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        return WjFileUtils.uriToPath(context, uri.toString());
    }
}
