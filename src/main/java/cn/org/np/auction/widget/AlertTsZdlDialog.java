/*
 * Builds a non-cancelable Dialog whose text comes entirely from its layout and that has a single
 * button. Callers run the constructor, then builder(), then setNegativeButton if needed, then
 * show(). isShow() and dismiss() query and close the Dialog that the latest builder() call
 * created, so every method needs builder() to have run.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

/**
 * 滞纳金提示：软件使用费逾期未缴。按钮关闭弹框后调用 setNegativeButton 的监听；isShow 供调用方避免重复弹出。
 */
public class AlertTsZdlDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView btn_neg;

    public AlertTsZdlDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsZdlDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_ts_zdl, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_ts_zdl_li);
        // The button is looked up by its yes id but kept as btn_neg, and setNegativeButton targets
        // this same view.
        btn_neg = (TextView) view.findViewById(R.id.alert_ts_zdl_btnyes);
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are ignored, so only the button can close the dialog.
        dialog.setCancelable(false);
        // The panel is 75% of the display width, so 1440 px gives 1080 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertTsZdlDialog setNegativeButton(final OnClickListener listener) {
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so isShow() already returns false while the listener runs
                // on the UI thread.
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
