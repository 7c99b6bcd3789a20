/*
 * Builds a non-cancelable Dialog that shows an amount due and two buttons. Callers run the
 * constructor, then builder(), then setMoney and setNegativeButton, then show(). builder() must
 * come first because it creates the views and the Dialog. The no button closes the dialog by
 * itself, and the yes button has no listener until setNegativeButton gives it one. isShow() and
 * dismiss() act on the Dialog that builder() made.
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
 * 软件使用费待缴提示：显示应缴金额，“稍后缴纳”只关闭，“立即缴纳”关闭后调用 setNegativeButton 的监听。
 */
public class AlertTsfwfDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_money, btn_no, btn_yes;

    public AlertTsfwfDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsfwfDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_tsfwf, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_tsfwf_li);
        tv_money = (TextView) view.findViewById(R.id.alert_tsfwf_tvmoney);
        btn_no = (TextView) view.findViewById(R.id.alert_tsfwf_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_tsfwf_btnyes);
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
        // The back key and outside taps are ignored, so the user has to tap one of the two
        // buttons.
        dialog.setCancelable(false);
        // The panel is 75% of the display width (a 1080 px display gives 810 px), and its height
        // wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * A null or empty charge shows ¥0.
     */
    public AlertTsfwfDialog setMoney(String money) {
        // The value is shown as given, with no rounding or formatting: "12.5" shows ¥12.5 and
        // "0.50" stays ¥0.50.
        tv_money.setText("¥" + (money == null || "".equals(money) ? "0" : money));
        return this;
    }

    public AlertTsfwfDialog setNegativeButton(final OnClickListener listener) {
        // Despite the method name, this sets the yes button's listener. The no button keeps its
        // close-only listener from builder().
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, so isShow() is false by the time the listener runs.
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
