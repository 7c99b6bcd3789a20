/*
 * Shows a non-cancelable sign-up result dialog built from its own layout, with a Button as its
 * confirm control, sized to 70% of the display width. builder() must run first because it inflates
 * the views and creates the Dialog that every other method uses. setYesorNo picks the success or
 * failure icon, message and button text. setYesButton installs a listener that runs the caller's
 * code and then closes the dialog.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

public class AlertApplyXsDialog{
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Button btn_yes;
    private TextView tv_msg;
    private Display display;
    private ImageView iv;
    public AlertApplyXsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertApplyXsDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.applyxs_dialog_layout, null);
        btn_yes=(Button) view.findViewById(R.id.apply_dialog_btnyes);
        lLayout_bg=(LinearLayout) view.findViewById(R.id.apply_dialog_li);
        iv=(ImageView) view.findViewById(R.id.apply_dialog_iv);
        tv_msg=(TextView) view.findViewById(R.id.apply_dialog_tvmsg);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Fixes the width at 70% of the display width, for example 756 px on a 1080 px display;
        // the height wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),FrameLayout.LayoutParams.WRAP_CONTENT));
        // Back and outside touches are disabled and the button has no listener yet, so
        // setYesButton is needed for the dialog to be closable.
        return this;
    }

    public AlertApplyXsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertApplyXsDialog setYesButton(final android.view.View.OnClickListener listener) {
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // Dismissal follows the caller's listener; if that listener throws or is null,
                   // dismiss is never reached.
                   listener.onClick(view);
                    dialog.dismiss();
                }
            });
        return this;
    }
    public AlertApplyXsDialog setYesorNo(boolean falg) {
        // The flag only changes the image and the two texts; it does not affect what the button
        // does.
        if(falg){
            iv.setImageResource(R.drawable.icon_apply_dialog);
            tv_msg.setText("报名成功");
            btn_yes.setText("完成");
        }else {
            iv.setImageResource(R.drawable.icon_apply_no);
            tv_msg.setText("报名失败");
            btn_yes.setText("知道了");
        }

        return this;
    }

    public void show() {
        dialog.show();
    }
}
