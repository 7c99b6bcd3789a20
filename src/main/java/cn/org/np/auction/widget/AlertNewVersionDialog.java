/*
 * Shows an update prompt with a message, a "later" button and an update button. builder() wires
 * the later button to a plain dismiss and creates the Dialog. setIsNegative switches between
 * optional and forced mode. The force flag it stores is read again each time the update button is
 * tapped. setIsNegative must follow builder(), because it touches both btn_neg and dialog.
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
 * 新版本提示。setIsNegative(true) 是强制更新：不显示“以后再说”，弹框不能关闭，“立即更新”后仍留在屏幕上。
 */
public class AlertNewVersionDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_neg, btn_pos;
    /**
     * Defaults to false, so without setIsNegative the prompt is optional and the update button
     * closes it.
     */
    private boolean force = false;

    public AlertNewVersionDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertNewVersionDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_new_version, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_new_version_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_new_version_tvmsg);
        btn_neg = (TextView) view.findViewById(R.id.alert_new_version_btnno);
        btn_pos = (TextView) view.findViewById(R.id.alert_new_version_btnyes);
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored. The back key still closes the prompt unless
        // setIsNegative(true) disables it.
        dialog.setCanceledOnTouchOutside(false);
        // The card is 80% of the display width; a 1080 px display gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Call order relative to setPositiveButton does not matter, because force is read at tap time,
     * not when the listener is attached.
     */
    public AlertNewVersionDialog setIsNegative(boolean isForce) {
        force = isForce;
        btn_neg.setVisibility(isForce ? View.GONE : View.VISIBLE);
        dialog.setCancelable(!isForce);
        return this;
    }

    public AlertNewVersionDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertNewVersionDialog setPositiveButton(final OnClickListener listener) {
        btn_pos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // In forced mode the dialog stays up after the callback, so each further tap calls
                // the listener again.
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Replaces the plain dismiss wired in builder(). In forced mode this button is hidden, so this
     * listener cannot be reached.
     */
    public AlertNewVersionDialog setNegativeButton(final OnClickListener listener) {
        btn_neg.setOnClickListener(new OnClickListener() {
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
