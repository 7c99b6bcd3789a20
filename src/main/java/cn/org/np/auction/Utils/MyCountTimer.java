/*
 * A 60-second CountDownTimer that locks a button, shows a countdown on it, and can be stopped
 * early.
 */
package cn.org.np.auction.Utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的 60 秒倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为 label
 */
public class MyCountTimer extends CountDownTimer {

    private final Button button;
    private final String label;

    public MyCountTimer(Button button, String label) {
        super(60 * 1000, 1000);
        this.button = button;
        this.label = label;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // (millis + 999) / 1000 rounds up, so with 500 ms left the button still reads 1秒后重新获取.
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText(label);
    }

    /**
     * 停止计时并恢复按钮，用户可以重新获取
     */
    public void stop() {
        cancel();
        // CountDownTimer.cancel does not call onFinish, so it is called here by hand to re-enable
        // the button and restore the label.
        onFinish();
    }
}
