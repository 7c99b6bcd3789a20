/*
 * Shows a fixed explanation whose content comes entirely from the layout; no setter changes it.
 * builder() wires the single button to dismiss and creates the Dialog, and show() displays it.
 * builder() must run before show().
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
 * 线下支付说明，收银台确认页的“线下支付”问号打开，“知道了”关闭。
 */
public class AlertPayOffLineDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView btn_yes;

    public AlertPayOffLineDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertPayOffLineDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_pay_off_line, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_pay_off_line_li);
        btn_yes = (TextView) view.findViewById(R.id.alert_pay_off_line_btnyes);
        // The button only dismisses, and no hook exists for the caller.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps and the back key also close the card.
        dialog.setCanceledOnTouchOutside(true);
        // The card is 80% of the display width; a 1080 px display gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
