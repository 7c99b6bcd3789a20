/*
 * Builds a Dialog with two buttons and no text setters; its wording comes from the layout. Callers
 * run the constructor, then builder(), then setNegativeButton, then show(). builder() creates the
 * views and the Dialog, so it must run first. The no button closes the dialog, and the yes button
 * does nothing until setNegativeButton attaches a listener.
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
 * 保险额度不足提示：取消只关闭弹框，追加额度先关闭再调用 setNegativeButton 的监听。
 */
public class AlertTwoTsDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView btn_no, btn_yes;

    public AlertTwoTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTwoTsDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_two_ts, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_two_ts_li);
        btn_no = (TextView) view.findViewById(R.id.alert_two_ts_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_two_ts_btnyes);
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Only outside taps are blocked. setCancelable is not called, so the Dialog default lets
        // the back key close it, and no listener is told.
        dialog.setCanceledOnTouchOutside(false);
        // The panel is 75% of the display width (a 1080 px display gives 810 px), and its height
        // wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertTwoTsDialog setNegativeButton(final OnClickListener listener) {
        // The listener goes on the yes button even though the method says negative. Calling the
        // method again replaces the earlier listener.
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
