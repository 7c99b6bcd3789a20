/*
 * Saves a bitmap to the shared image collection: it inserts a MediaStore row, streams a JPEG into
 * it, and shows a toast with the outcome. Any failure deletes the inserted row, so no empty entry
 * stays in the gallery.
 */
package cn.org.np.auction.Utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 把图片存进系统相册
 */
public class SaveBitmapUtil {

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        // The millisecond timestamp keeps file names distinct between saves.
        String name = "auction_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q; on earlier versions MediaStore picks the
            // folder itself.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = uri == null ? null : resolver.openOutputStream(uri);
            if (out == null) {
                throw new IllegalStateException("相册不可写");
            }
            try {
                // Quality 100 is the least lossy JPEG setting. A false return means encoding
                // failed, and it is routed to the cleanup path.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IllegalStateException("图片编码失败");
                }
            } finally {
                // Closed in finally, so the stream is released even when encoding throws.
                out.close();
            }
            ToastUtil.showShortToast("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            ToastUtil.showShortToast("图片保存失败");
        }
    }
}
