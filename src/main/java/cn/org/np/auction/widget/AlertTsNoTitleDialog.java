/*
 * Builds a non-cancelable Dialog that shows one message and a single button that only closes it.
 * Callers run the constructor, then builder(), then setMsg, then show(). builder() creates the
 * views and the Dialog, so setMsg and show() depend on it having run. No listener can be attached
 * to the button.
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
 * 无标题提示：只有内容和“知道了”，按钮只关闭弹框。
 */
public class AlertTsNoTitleDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_yes;

    public AlertTsNoTitleDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsNoTitleDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_ts_no_title, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_ts_no_title_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_ts_no_title_tvmsg);
        btn_yes = (TextView) view.findViewById(R.id.alert_ts_no_title_btnyes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are ignored, so the button is the only way to close the
        // dialog.
        dialog.setCancelable(false);
        // The panel is 75% of the display width (a 1080 px display gives 810 px), and its height
        // wraps the message.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertTsNoTitleDialog setMsg(String msg) {
        // The text is set as given with no check, and TextView shows a null message as empty.
        tv_msg.setText(msg);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
