/*
 * Shows a one-button notice built once and shown many times. builder() inflates the view and
 * creates the Dialog but attaches no button listener. setPositiveButton attaches one that only
 * dismisses. show() opens the dialog only when it is not already visible, and dismiss() closes it
 * from code.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

/**
 * 出价被超越提示。详情页在初始化时 builder() 一次，之后每次被超越都调 setPositiveButton().show()，
 * 已在显示时不会叠出第二个。
 */
public class AlertPriceDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView btn_pos;

    public AlertPriceDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Unlike the other dialogs here, builder() leaves the button without a listener. Until
     * setPositiveButton runs, only an outside tap or the back key closes the notice.
     */
    public AlertPriceDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_price, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_price_li);
        btn_pos = (TextView) view.findViewById(R.id.alert_price_btnyes);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The card is 70% of the display width, truncated to whole pixels.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * “知道了”只关闭提示。
     */
    public AlertPriceDialog setPositiveButton() {
        // Each call replaces the previous listener with an identical one, so calling this before
        // every show() has the same effect as calling it once.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        // Closes the notice from code, for example when it no longer applies.
        dialog.dismiss();
    }

    public void show() {
        // While the dialog is visible, this call does nothing, so repeated calls leave the one
        // visible dialog as it is.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
