/*
 * Asks the user to confirm an action. builder() inflates the view, wires the cancel button to a
 * plain dismiss and creates the Dialog. setMsg fills the text and setYesButton attaches the
 * caller's action, then show() displays it. builder() must come first, because the setters use the
 * views it looks up.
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
 * 确认框：“取消”只关闭，“确定”调用 setYesButton 的监听后关闭。
 */
public class AlertDelDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_no, btn_yes;

    public AlertDelDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDelDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_del, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_del_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_del_tvmsg);
        btn_no = (TextView) view.findViewById(R.id.alert_del_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_del_btnyes);
        // Cancel never reaches the caller; it only closes the dialog.
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored. The back key still closes the dialog, which skips the yes
        // listener as cancel does.
        dialog.setCanceledOnTouchOutside(false);
        // The card is 75% of the display width; a 720 px display gives 540 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDelDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * Until this is called, the confirm button has no listener. Tapping it runs nothing and leaves
     * the dialog open.
     */
    public AlertDelDialog setYesButton(final OnClickListener listener) {
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs while the dialog is still showing; dismissal follows.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
