/*
 * Opens Alipay for a payment code through an ACTION_VIEW intent, and reports whether Alipay or
 * WeChat is installed. A missing payment app shows a toast instead of throwing.
 */
package cn.org.np.auction.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 易宝支付：拉起支付宝付款（支付结果以服务端查询为准）
 */
public class YeePayUtil {

    /**
     * prePayTn 为易宝返回的支付宝付款码地址，交给支付宝扫码页打开
     */
    public static void AliPay(Context context, String prePayTn) {
        String uri = prePayTn;
        // A value already starting with "alipays:" is opened unchanged; anything else is
        // URL-encoded and passed as the qrcode parameter.
        if (!prePayTn.startsWith("alipays:")) {
            try {
                uri = "alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(prePayTn, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                uri = "alipays://platformapi/startapp?saId=10000007&qrcode=" + prePayTn;
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("您可能未安装支付宝，无法完成支付");
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // Resolves the alipays scheme without launching anything; true means some installed app
        // handles it.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean checkWeiChatInstalled() {
        // Uses WxShareUtil's shared API, creating and registering it on first use.
        return WxShareUtil.getApi().isWXAppInstalled();
    }
}
