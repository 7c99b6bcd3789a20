/*
 * A 60-second CountDownTimer with one-second steps that writes the remaining seconds into a
 * button's text after the label.
 */
package cn.org.np.auction.Utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 短信验证码“重新发送”的 60 秒倒计时：计时中按钮文字为剩余秒数，结束后恢复为 label。
 * 调用方以按钮文字是否等于 label 判断能否重发
 */
public class MyCallCountTimer extends CountDownTimer {

    private final Button button;
    private final String label;

    public MyCallCountTimer(Button button, String label) {
        super(60 * 1000, 1000);
        this.button = button;
        this.label = label;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: with 59,990 ms left the text shows label(60s), and with 1 ms left it shows
        // label(1s), so 0s never appears before onFinish.
        button.setText(label + "(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setText(label);
    }
}
