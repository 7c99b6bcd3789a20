/*
 * Modal confirm dialog with a title, a message and two text buttons. builder() inflates the
 * layout, creates a non-cancelable Dialog and wires the cancel text to dismiss, so setMsg and
 * setYesButton must follow it. The confirm text does nothing until setYesButton attaches the
 * caller's action, which then runs before the dialog is dismissed.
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

public class AlertKyDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_no,tv_yes;
    private TextView tv_content,tv_title;
    public AlertKyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    public  AlertKyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancle_layout , null);
        tv_yes = (TextView) view.findViewById(R.id.ky_dialog_btnyes);
        tv_no = (TextView) view.findViewById(R.id.ky_dialog_btnno);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.ky_dialog_li);
        tv_content = view.findViewById(R.id.ky_dialog_tvcontent);
        tv_title = view.findViewById(R.id.ky_dialog_tvtitle);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are both disabled, so closing relies on the buttons, dismiss()
        // or a later setCancelable(true).
        dialog.setCancelable(false);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The panel above takes 70% of the display width. The cancel text only dismisses and
        // notifies nobody.
        tv_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * Closes the dialog directly, without running any button listener.
     */
    public  void dismiss() {
        dialog.dismiss();
    }

    public  AlertKyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this ;
    }

    /**
     * Both texts are set exactly as given. There is no check for empty values.
     */
    public  AlertKyDialog setMsg(String title, String msg) {
        tv_title.setText(title);
        tv_content.setText(msg);
        return this ;
    }
    /**
     * The caller's listener runs first and dismissal follows, so the listener still sees the
     * dialog showing.
     */
    public  AlertKyDialog setYesButton(final OnClickListener listener) {
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
