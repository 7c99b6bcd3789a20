/*
 * Starts a WeChat payment through the CPCN SDK, first creating the shared WeChat API object in
 * ApplicationUtil when absent, so later calls reuse it.
 */
package cn.org.np.auction.Utils;

import android.content.Context;

import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过中金支付 SDK 发起微信支付
 */
public class CpcnPayUtil {

	// 微信支付
	public static void weiXinPay(Context context, String paymentParams) {
		if (ApplicationUtil.api == null) {
			ApplicationUtil.api = WXAPIFactory.createWXAPI(
					ApplicationUtil.mContext, "", true);
			ApplicationUtil.api.registerApp("");
		}
		// Stops with a toast before reaching the SDK when WeChat is unavailable.
		if (!ApplicationUtil.api.isWXAppInstalled()) {
			ToastUtil.showShortToast("您可能未安装微信或当前微信版本过低，无法完成支付");
			return;
		}
		CPCNPay.weixinPay(context, "", paymentParams);
	}

}
