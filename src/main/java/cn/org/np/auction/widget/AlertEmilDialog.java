/*
 * Builds a modal dialog that asks for an email address and passes a valid one back through the
 * PriorityListener given to the constructor. The constructor only stores the context, the listener
 * and the default display. builder() must run before setMsg, setCancelable or show, because it
 * inflates the layout, creates the Dialog and binds the EditText those methods use. The confirm
 * text checks the input with StringUtils.isMail, calls the listener and dismisses. The close icon
 * and the cancel text only dismiss.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

public class AlertEmilDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_no, tv_yes;
    private EditText et_emil;
    /**
     * Receives the accepted address. It is called only from the confirm handler, just before the
     * dialog is dismissed.
     */
    private PriorityListener uilistener;

    public AlertEmilDialog(Context context, PriorityListener uilistener) {
        this.context = context;
        this.uilistener = uilistener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so builder() can size the panel as a fraction of the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public AlertEmilDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.emil_dialog_layout, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_yes = view.findViewById(R.id.emil_dialog_tvyes);
        lLayout_bg = view.findViewById(R.id.emil_dialog_li);
        et_emil = view.findViewById(R.id.emil_dialog_et);
        tv_no = view.findViewById(R.id.emil_dialog_tvno);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside touches and the back key are both blocked. The dialog can then close only
        // through the close icon, the cancel text or a valid confirmation, unless
        // setCancelable(true) is called after builder().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The panel above is set to 70% of the display width, for example (int)(1080 * 0.7) = 756
        // px. The close icon dismisses without notifying the listener.
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows the "cannot be empty" toast and text rejected by isMail shows
                // the "incorrect" toast, and in both cases the dialog stays open. Only a non-empty
                // address that isMail accepts reaches the listener, unchanged and untrimmed.
                if (!"".equals(et_emil.getText().toString())) {
                    if (StringUtils.isMail(et_emil.getText().toString())) {
                        uilistener.refreshPriorityUI(et_emil.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShortToast("电子邮箱不正确");
                    }
                } else {
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }
            }
        });
        return this;
    }

    public  AlertEmilDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this ;
    }

    /**
     * Both branches set the field to the given text, so the value shown is always msg. et_emil
     * exists only after builder() has run.
     */
    public  AlertEmilDialog setMsg(String msg) {
        if (!"".equals(msg)) {
            et_emil.setText(msg);
        } else {
            et_emil.setText("");
        }

        return this ;
    }


    public void show() {
        dialog.show();
    }


    /**
     * refreshPriorityUI receives the address exactly as typed, after it has passed the non-empty
     * and isMail checks.
     */
    public interface PriorityListener {
        public void refreshPriorityUI(String msg);
    }
}
