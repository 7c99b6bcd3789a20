/*
 * Runs an SMS code check inside a dialog. The constructor stores the listener and a non-null phone
 * number. builder() shows the masked number, wires the three buttons and creates the Dialog. The
 * get-code button passes the full, unmasked number to onClickGetCaptcha and starts a MyCountTimer
 * built on that button. Closing the dialog by any route cancels that timer. builder() must run
 * before show().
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 查看完整信息前的短信验证：“获取验证码”把手机号交给 onClickGetCaptcha 并倒计时 60 秒，
 * “确定”把输入的验证码交给 onClickMakeSure 后关闭，未输入时只提示。
 */
public class AlertCaptchaDialog {
    /**
     * Callbacks to the host. One asks for a code to be sent; the other receives the trimmed code
     * the user typed.
     */
    public interface CaptchaListener {
        void onClickGetCaptcha(String iphoneNum);

        void onClickMakeSure(String captcha);
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private CaptchaListener listener;
    private String iphoneNum;
    private TextView tv_call, btn_no, btn_yes;
    private EditText et_captcha;
    private Button btn_get;
    private MyCountTimer timer;

    public AlertCaptchaDialog(Context context, CaptchaListener listener, String iphoneNum) {
        this.context = context;
        this.listener = listener;
        // Null becomes an empty string, so the length test and the concatenation in builder() need
        // no null check.
        this.iphoneNum = iphoneNum == null ? "" : iphoneNum;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertCaptchaDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_captcha, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_captcha_li);
        tv_call = (TextView) view.findViewById(R.id.alert_captcha_tvcall);
        et_captcha = (EditText) view.findViewById(R.id.alert_captcha_et);
        btn_get = (Button) view.findViewById(R.id.alert_captcha_btnget);
        btn_no = (TextView) view.findViewById(R.id.alert_captcha_btnno);
        btn_yes = (TextView) view.findViewById(R.id.alert_captcha_btnyes);
        // 11-digit numbers are shown masked, e.g. 138****0000.
        String shown = iphoneNum.length() == 11 ? iphoneNum.substring(0, 3) + "****" + iphoneNum.substring(7) : iphoneNum;
        tv_call.setText("验证码将发送至 " + shown);
        // A new timer is made on each builder() call. Its only uses here are start() on tap and
        // cancel() on dismiss.
        timer = new MyCountTimer(btn_get, "获取验证码");
        btn_get.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host gets the unmasked number. The countdown starts as soon as the callback
                // returns, whatever the host then does with the request.
                listener.onClickGetCaptcha(iphoneNum);
                timer.start();
            }
        });
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String captcha = et_captcha.getText().toString().trim();
                // Whitespace-only input trims to empty, shows a toast and keeps the dialog open.
                // So onClickMakeSure only ever receives a non-empty code.
                if ("".equals(captcha)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                // Dismissing first fires the dismiss listener, which cancels the countdown before
                // the host sees the code.
                dialog.dismiss();
                listener.onClickMakeSure(captcha);
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The countdown stops with the dialog so it never touches a dismissed button.
        dialog.setOnDismissListener(d -> timer.cancel());
        // The card is 80% of the display width; a 1080 px display gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
