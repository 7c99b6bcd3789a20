// Stand-in for PictureSelector 2.x (not served): the options of one pick; forResult starts the system picker (with
// the camera offered when asked), and the picked files are copied into the cache and optionally compressed.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the options of one pick and, in forResult, turns them into a system ACTION_GET_CONTENT
 * intent, offered in a chooser together with the camera when isCamera was set and the app's
 * FileProvider shares the cache folder. forResult stores the model in the static pending field
 * that PictureSelector.obtainMultipleResult reads, so only the latest request can be read back;
 * readResult copies each returned item into the cache and adds a downscaled JPEG for images when
 * compress is set.
 */
public class PictureSelectionModel {
    /** The request whose result obtainMultipleResult reads. */
    static PictureSelectionModel pending;

    private PictureSelector selector;
    private final Context appContext;
    private final int mimeType;
    private final int themeStyleId;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean camera;
    private boolean compress;
    private String imageFormat = ".jpg";
    private File cameraFile;

    PictureSelectionModel(PictureSelector selector, int mimeType, int themeStyleId) {
        this.selector = selector;
        this.appContext = selector.activity.getApplicationContext();
        this.mimeType = mimeType;
        this.themeStyleId = themeStyleId;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker lays out its own grid. */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The system picker decides about previews. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /**
     * The argument is ignored here, as it is in enablePreviewAudio and isZoomAnim below; in
     * PictureSelector 2.x these options shape the library's own picker screens, which this stub
     * does not have.
     */
    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Suffix of the photo file the camera writes. */
    public PictureSelectionModel imageFormat(String suffix) {
        this.imageFormat = suffix;
        return this;
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return dir;
    }

    public void forResult(int requestCode) {
        Activity activity = selector.activity;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : mimeType == PictureMimeType.ofAudio() ? "audio/*" : "image/*");
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        cameraFile = null;
        if (camera && mimeType != PictureMimeType.ofAudio()) {
            boolean video = mimeType == PictureMimeType.ofVideo();
            File file = new File(cacheDir(activity), "camera_" + System.currentTimeMillis() + (video ? ".mp4" : imageFormat));
            try {
                Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
                cameraFile = file;
            } catch (IllegalArgumentException e) {
                // The app's FileProvider does not share the cache folder: the picker alone is offered.
            }
        }
        // PictureSelector 2.x returns the selection in the result Intent; here it is read back
        // through this static field instead, and selector is dropped so the model holds no
        // Activity while the picker runs.
        pending = this;
        selector = null;
        activity.startActivityForResult(intent, requestCode);
    }

    List<LocalMedia> readResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        if (uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
            result.add(media(cameraFile));
        }
        for (Uri uri : uris) {
            // The system picker does not enforce maxSelectNum, so picks beyond it are dropped
            // here; a captured photo is used only when no URI came back.
            if (result.size() >= Math.max(1, maxSelectNum)) {
                break;
            }
            File file = toFile(uri);
            if (file != null) {
                result.add(media(file));
            }
        }
        return result;
    }

    private LocalMedia media(File file) {
        String compressPath = null;
        if (compress && mimeType == PictureMimeType.ofImage()) {
            compressPath = compressImage(file);
        }
        return new LocalMedia(file.getAbsolutePath(), compressPath);
    }

    /** A file: URI as it is; other URIs are copied into the cache under their display name. */
    private File toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = appContext.getContentResolver();
        String name = uri.getLastPathSegment();
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        File file = new File(cacheDir(appContext), System.currentTimeMillis() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    /** A JPEG copy no larger than 1280 px on its long side; the original path if it can't be decoded. */
    private String compressImage(File file) {
        Bitmap bitmap = decode(file.getAbsolutePath(), 1280);
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        File out = new File(cacheDir(appContext), "compress_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return file.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }

    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Shows the given images full screen, paged, starting at position; a tap closes the preview. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // PictureSelector 2.x opens its own preview activity; this stub shows a full-screen Dialog
        // paging through bitmaps decoded to about the screen width.
        Activity activity = selector.activity;
        final Dialog dialog = new Dialog(activity, themeStyleId != 0 ? themeStyleId : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final List<ImageView> pages = new ArrayList<>();
        for (LocalMedia media : medias) {
            ImageView imageView = new ImageView(activity);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            int side = activity.getResources().getDisplayMetrics().widthPixels;
            imageView.setImageBitmap(path != null ? decode(path, Math.max(side, 480)) : null);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            pages.add(imageView);
        }
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                container.addView(pages.get(index));
                return pages.get(index);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
