// Stand-in for the CPCN (中金支付) pay SDK's CPCNPay: a billing stand-in that never starts or completes a payment.
package com.cpcn.cpcn_pay_sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class CPCNPay {
    private CPCNPay() {
    }

    /**
     * The vendor SDK is not available, so no WeChat payment is started: the order stays unpaid.
     * Returns false, the SDK's answer for a payment that was not launched.
     */
    public static boolean weixinPay(Context context, String appId, String authCode) {
        Log.w("CPCNPay", "weixinPay not available, payment not made");
        if (context != null) {
            Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
