/*
 * Builds a non-cancelable Dialog with a title, a message and one button. Callers run the
 * constructor, then builder(), then any of setTitle, setMsg and setNegativeButton, then show().
 * builder() has to run first because it creates the views and the Dialog that the setters and
 * show() use. Until setNegativeButton is called, the button only dismisses.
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
 * 提示框：标题、内容和一个按钮。按钮总会关闭弹框，setNegativeButton 的监听在关闭后调用。
 */
public class AlertTsDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_title, tv_msg, btn_neg;

    public AlertTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_ts, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_ts_li);
        tv_title = (TextView) view.findViewById(R.id.alert_ts_tvtitle);
        tv_msg = (TextView) view.findViewById(R.id.alert_ts_tvmsg);
        btn_neg = (TextView) view.findViewById(R.id.alert_ts_btnno);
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
        // With both switches off, the back key and outside taps are ignored, so the single button
        // is the only way to close the dialog.
        dialog.setCancelable(false);
        // The panel is 75% of the display width, so a 720 px display gives 540 px; its height
        // wraps the title and message.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public AlertTsDialog setTitle(String title) {
        tv_title.setText(title);
        // A null title hides the line as well. Any non-empty title, even one of spaces, shows the
        // line again, so a reused dialog follows the latest call.
        tv_title.setVisibility(title == null || "".equals(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertTsDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsDialog setNegativeButton(final OnClickListener listener) {
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces the close-only one from builder(), so it has to dismiss
                // the dialog itself. Dismiss runs before the caller's listener, so that listener
                // already sees the dialog closed.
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
