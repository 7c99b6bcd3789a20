/*
 * Turns a picked file's address into a local file path. Plain paths and file URIs pass through.
 * For content URIs, the provider is queried for a readable data-column path; failing that, the
 * bytes are copied into a "picked" folder in the cache directory under the provider's display
 * name. Null comes back when the copy cannot be opened or fails.
 */
package cn.org.np.auction.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择的文件 content:// 地址转成可读的文件路径
 */
public class WjFileUtils {

    /**
     * 媒体库有真实路径且可读时直接返回；否则（Android 10 分区存储等）把内容复制到应用缓存目录，返回副本路径。
     * 失败时返回 null
     */
    public static String uriToPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        // A string without a scheme is taken as a plain path and returned as is.
        if (scheme == null) {
            return path;
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content are returned unchanged, not resolved.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return path;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    // The data column may hold a path the app cannot read, so readability is
                    // checked before returning it.
                    if (data != null && new File(data).canRead()) {
                        return data;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A query failure is only logged; the method still falls back to copying, with no
            // display name.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copyToCache(context, uri, name);
    }

    private static String copyToCache(Context context, Uri uri, String name) {
        ContentResolver resolver = context.getContentResolver();
        if (name == null || name.isEmpty()) {
            // Without a display name, a timestamped name is used with an extension taken from the
            // MIME type; an unknown type leaves no extension.
            name = "file_" + System.currentTimeMillis();
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            if (ext != null) {
                name += "." + ext;
            }
        }
        File dir = new File(context.getCacheDir(), "picked");
        // The result of mkdirs is not checked; if the folder is missing, opening the output throws
        // and null is returned.
        dir.mkdirs();
        // Slashes in the display name become underscores so the copy stays inside the picked
        // folder; an existing file of the same name is overwritten.
        File out = new File(dir, name.replace('/', '_'));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // 关闭失败不影响结果
            }
        }
    }
}
