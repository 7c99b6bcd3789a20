// Stand-in for PDFViewPager's PDFPagerAdapter: renders each page of a local PDF with pdfbox-android (pure Java, so also under Robolectric) into a zoomable PhotoView.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Opens the PDF once in the constructor, resolving a relative path against the cache directory,
 * and renders each page on demand into a zoomable PhotoView scaled to the screen width.
 * destroyItem recycles that page's bitmap. After a failed load or close() the document is null, so
 * getCount gives 0.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private PDDocument document;
    private PDFRenderer renderer;

    /** pdfPath: an absolute path, or a file name in the cache dir (where RemotePDFViewPager saves). */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        PDFBoxResourceLoader.init(context);
        try {
            document = PDDocument.load(file);
            renderer = new PDFRenderer(document);
        } catch (IOException | RuntimeException e) {
            Log.e("PDFPagerAdapter", "cannot open " + file, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        view.enable();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        try {
            view.setImageBitmap(renderer.renderImage(position, width / document.getPage(position).getCropBox().getWidth()));
        } catch (IOException e) {
            Log.e("PDFPagerAdapter", "cannot render page " + position, e);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PhotoView view = (PhotoView) object;
        container.removeView(view);
        Drawable d = view.getDrawable();
        view.setImageDrawable(null);
        if (d instanceof BitmapDrawable) {
            ((BitmapDrawable) d).getBitmap().recycle();
        }
    }

    /** Releases the document. */
    public void close() {
        try {
            if (document != null) {
                document.close();
            }
        } catch (IOException e) {
            Log.w("PDFPagerAdapter", "close", e);
        }
        document = null;
        renderer = null;
    }
}
