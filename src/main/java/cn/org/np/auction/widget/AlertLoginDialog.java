/*
 * Modal message dialog with a single button, sized to 85% of the display width. builder() inflates
 * the layout and creates a Dialog that back and outside touches cannot cancel. setMsg and
 * setNegativeButton both depend on builder() having run. Until setNegativeButton attaches a
 * listener, the button has no handler from this class, so the dialog stays open unless
 * setCancelable(true) is called.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

public class AlertLoginDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private Button btn_neg;
    private TextView tv_msg;

    public AlertLoginDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public  AlertLoginDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.nologin_dialog_layout , null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_loginbg);
        btn_neg = (Button) view.findViewById(R.id.btn_loginyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_loginmsg);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Combined with the line above, neither the back key nor an outside tap closes the dialog.
        dialog.setCancelable(false);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // For example, 85% of a 1080 px wide display gives a (int)918.0 = 918 px panel.
        return this;
    }

    public  AlertLoginDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this ;
    }

    public  AlertLoginDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this ;
    }

    /**
     * This button dismisses first and then runs the caller's listener, the reverse of the confirm
     * buttons in the other dialogs.
     */
    public  AlertLoginDialog setNegativeButton(final OnClickListener listener) {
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
