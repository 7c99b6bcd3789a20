/*
 * Shows a modal one-button notice. builder() must run first: it inflates the layout, wires the
 * button to dismiss, and creates the dialog. setTitle, setMsg, setConfirmText and show() then fill
 * and display that dialog, and each setter returns this for chaining.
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
 * 单按钮提示：标题、内容、按钮文字都可设，按钮只关闭弹框。
 */
public class CustomSingleAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_title, tv_msg, btn_confirm;

    public CustomSingleAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CustomSingleAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_single_alert, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.custom_single_li);
        tv_title = (TextView) view.findViewById(R.id.custom_single_tvtitle);
        tv_msg = (TextView) view.findViewById(R.id.custom_single_tvmsg);
        btn_confirm = (TextView) view.findViewById(R.id.custom_single_btnyes);
        // The button has no hook for the caller; it only closes the dialog.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored, so the notice closes only from its button or the back key.
        dialog.setCanceledOnTouchOutside(false);
        // The width is 75% of the screen width, truncated to an int. For example, a 720 px screen
        // gives 540 px. The height wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CustomSingleAlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public CustomSingleAlertDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public CustomSingleAlertDialog setConfirmText(String text) {
        btn_confirm.setText(text);
        return this;
    }

    /**
     * The dialog shows whatever the setters put in. Views no setter touched keep the layout's own
     * text.
     */
    public void show() {
        dialog.show();
    }
}
