/*
 * Builds a Dialog whose body is a WebView loading the given agreement address, with a cancel
 * button and an agree button. Callers run the constructor, then builder(url), then
 * setNegativeButton if needed, then show(). isShow() and dismiss() act on the Dialog made by the
 * latest builder call.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

/**
 * 协议弹框：网页显示 builder(url) 给出的协议，“我已阅读并同意”关闭弹框后调用 setNegativeButton 的监听，
 * “取消”只关闭。
 */
public class AlertWebXieyiDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private WebView webView;
    private TextView btn_no, btn_yes;

    public AlertWebXieyiDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertWebXieyiDialog builder(String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_web_xieyi, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_web_xieyi_li);
        webView = (WebView) view.findViewById(R.id.alert_web_xieyi_web);
        btn_no = (TextView) view.findViewById(R.id.alert_web_xieyi_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_web_xieyi_btnyes);
        // JavaScript is enabled so that scripts in the loaded page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the agreement open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts during builder(), not show(), so the page may already be ready when the
        // dialog appears.
        webView.loadUrl(url);
        // One close-only listener serves both buttons; setNegativeButton later replaces it on the
        // agree button only.
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        btn_no.setOnClickListener(close);
        btn_yes.setOnClickListener(close);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored, but setCancelable is not called, so the back key can still
        // close the dialog without any listener running.
        dialog.setCanceledOnTouchOutside(false);
        // 85% of the display wide and 70% high, so a long agreement scrolls inside the web view.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), (int) (display.getHeight() * 0.7)));
        return this;
    }

    public AlertWebXieyiDialog setNegativeButton(final OnClickListener listener) {
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so isShow() already returns false
                // inside the listener.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
