/*
 * Shows a non-cancelable result dialog for a sign-up attempt, sized to 70% of the display width.
 * builder() inflates the layout and creates the Dialog, so it must come before the other calls.
 * setYesorNo switches the icon, message and button text between success and failure. setYesButton
 * wraps the caller's listener so the dialog closes after it runs.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

public class AlertApplyDialog{
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView btn_yes,tv_msg;
    private Display display;
    private ImageView iv;
    public AlertApplyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertApplyDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.apply_dialog_layout, null);
        btn_yes=(TextView) view.findViewById(R.id.apply_dialog_btnyes);
        lLayout_bg=(LinearLayout) view.findViewById(R.id.apply_dialog_li);
        iv=(ImageView) view.findViewById(R.id.apply_dialog_iv);
        tv_msg=(TextView) view.findViewById(R.id.apply_dialog_tvmsg);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Width is 70% of the display width, truncated; a 1080 px display gives 756 px, while the
        // height wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),FrameLayout.LayoutParams.WRAP_CONTENT));
        // No click listener is set here, and cancel is disabled, so until setYesButton is called
        // the button cannot close the dialog.
        return this;
    }

    public AlertApplyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertApplyDialog setYesButton(final android.view.View.OnClickListener listener) {
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The caller's listener runs first, then the dialog is dismissed; a null
                   // listener throws on click and the dialog stays open.
                   listener.onClick(view);
                    dialog.dismiss();
                }
            });
        return this;
    }
    public AlertApplyDialog setYesorNo(boolean falg) {
        // true selects the success icon, message and 完成 text; false selects the failure icon,
        // message and 知道了 text.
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
