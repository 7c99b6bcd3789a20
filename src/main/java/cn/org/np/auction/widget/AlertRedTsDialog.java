/*
 * Wraps an Android Dialog that shows a red warning with two buttons. Callers run the constructor,
 * then builder(), then setMsg and setYesButton, then show(). builder() must come first because it
 * inflates the layout, finds the views and creates the Dialog that the other methods use. The back
 * key and outside taps are both ignored, so only the buttons can close it.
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
 * 红字警示（未缴软件使用费）：“稍后再说”只关闭，“去缴纳”调用 setYesButton 的监听后关闭。
 */
public class AlertRedTsDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_no, btn_yes;

    public AlertRedTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here and is used only by builder() to size the panel.
        display = windowManager.getDefaultDisplay();
    }

    public AlertRedTsDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_red_ts, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_red_ts_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_red_ts_tvmsg);
        btn_no = (TextView) view.findViewById(R.id.alert_red_ts_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_red_ts_btnyes);
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The panel is 75% of the display width (a 1080 px display gives 810 px), and its height
        // follows the content; after setContentView the panel sits in the dialog's FrameLayout
        // content container, so FrameLayout params are used.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertRedTsDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertRedTsDialog setYesButton(final OnClickListener listener) {
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog showing, and if it
                // throws the dialog stays open. Until this method is called the yes button has no
                // listener, and a null listener fails only when tapped.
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
