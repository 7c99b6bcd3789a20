/*
 * Shows a fixed-title notice whose text comes from setMsg. Its single button only closes it.
 * builder() must run before setMsg or show().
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
 * 拍卖方式说明：标题固定，内容由 setMsg 给出，“我知道了”关闭弹框；点弹框外也可关闭。
 */
public class AlertOneTsDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_yes;

    public AlertOneTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertOneTsDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_one_ts, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_one_ts_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_one_ts_tvmsg);
        btn_yes = (TextView) view.findViewById(R.id.alert_one_ts_btnyes);
        // The button has no caller hook; closing is its only effect.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Unlike most dialogs in this package, an outside tap closes this one. The back key does
        // as well, since cancelability keeps its default.
        dialog.setCanceledOnTouchOutside(true);
        // The card is 80% of the display width; a 1080 px display gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Replaces whatever text the layout or an earlier setMsg call put there.
     */
    public AlertOneTsDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
