/*
 * Shares a web page link or a bitmap to WeChat through the WeChat SDK. Both entry points get the
 * shared IWXAPI from getApi and stop with a toast when WeChat is not installed. They then build a
 * WXMediaMessage with a JPEG thumbnail from thumbBytes and hand it to send, which picks chat or
 * moments from flag. getApi creates and registers the API lazily on ApplicationUtil, so
 * ApplicationUtil.mContext must be set before first use.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页与图片。flag 0 = 微信好友，1 = 朋友圈
 */
public class WxShareUtil {

    /**
     * Edge length in pixels of the square thumbnail and of the app icon bitmap drawn for it.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * 分享网页链接，thumb 为空时用应用图标作缩略图
     */
    public static void shareWeb(Context context, int flag, String title, String description, String url, Bitmap thumb) {
        IWXAPI api = getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // With no thumb the app icon is used; if drawing the icon fails, the message is sent
        // without a thumbnail.
        Bitmap icon = thumb != null ? thumb : appIcon(context);
        if (icon != null) {
            msg.thumbData = thumbBytes(icon);
        }
        send(api, "webpage", msg, flag);
    }

    /**
     * 分享图片（标的分享卡片）
     */
    public static void WxBitmapShare(Context context, Bitmap bitmap, int flag) {
        IWXAPI api = getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还未安装微信客户端");
            return;
        }
        // The full bitmap is the shared image, and the same bitmap is scaled down for its
        // thumbnail.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbBytes(bitmap);
        send(api, "img", msg, flag);
    }

    /**
     * ApplicationUtil.api，尚未创建时在这里创建并注册
     */
    static IWXAPI getApi() {
        // The instance is stored on ApplicationUtil, so later calls here and in YeePayUtil reuse
        // the same registered API.
        if (ApplicationUtil.api == null) {
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, ApplicationUtil.WX_APP_ID, true);
            ApplicationUtil.api.registerApp(ApplicationUtil.WX_APP_ID);
        }
        return ApplicationUtil.api;
    }

    private static void send(IWXAPI api, String type, WXMediaMessage msg, int flag) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A type prefix plus the current time gives each request its own transaction string.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Any flag other than 0 goes to moments, not only 1.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 缩略图不能超过 32K：缩成 120 像素见方的 JPEG，仍超出就降低质量
     */
    private static byte[] thumbBytes(Bitmap src) {
        Bitmap thumb = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumb);
        // The canvas is painted white first, so transparent source pixels come out white in the
        // JPEG.
        canvas.drawColor(Color.WHITE);
        // Scaled to exactly 120×120 whatever the source's proportions, so non-square images are
        // stretched.
        canvas.drawBitmap(Bitmap.createScaledBitmap(src, THUMB_SIZE, THUMB_SIZE, true), 0, 0, null);
        int quality = 90;
        byte[] data;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 20;
        } while (data.length > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0);
        return data;
    }

    private static Bitmap appIcon(Context context) {
        try {
            Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            // Any failure while drawing the icon yields null, and shareWeb then sends no
            // thumbnail.
            return null;
        }
    }
}
