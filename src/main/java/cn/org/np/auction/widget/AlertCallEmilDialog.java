/*
 * Lets the user pick phone or email. builder() inflates the view, wires the cancel button to a
 * plain dismiss and creates the Dialog. setCall and setEmil then attach the caller's listeners to
 * the two rows, and show() displays it. The setters use views that builder() looks up, so
 * builder() must come first.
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
 * 找回密码方式：手机号或邮箱。选一项先关闭弹框再调用对应监听，“取消”只关闭。
 */
public class AlertCallEmilDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_call, tv_emil, btn_cancel;

    public AlertCallEmilDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertCallEmilDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_call_emil, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_call_emil_li);
        tv_call = (TextView) view.findViewById(R.id.alert_call_emil_tvcall);
        tv_emil = (TextView) view.findViewById(R.id.alert_call_emil_tvemil);
        btn_cancel = (TextView) view.findViewById(R.id.alert_call_emil_btnno);
        // This listener reads dialog, which is only assigned a few lines below. That works because
        // no click can happen before builder() returns.
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The card is 75% of the display width; a 720 px display gives 540 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Without this call the phone row has no listener, and tapping it does nothing.
     */
    public AlertCallEmilDialog setCall(final OnClickListener listener) {
        tv_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, the reverse of AlertCacheDialog's
                // buttons.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Same order as setCall: close first, then call the caller's listener.
     */
    public AlertCallEmilDialog setEmil(final OnClickListener listener) {
        tv_emil.setOnClickListener(new OnClickListener() {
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
