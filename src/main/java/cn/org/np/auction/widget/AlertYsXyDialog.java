/*
 * Builds a non-cancelable Dialog whose message carries two tappable links and that has two
 * buttons. builder() composes the text, attaches one ClickableSpan per link through setLink, and
 * gives both buttons the same close-only listener. setNegativeButton and setMakeSureButton then
 * replace those listeners. Callers run the constructor, then builder(), then the two setters, then
 * show(). builder() must come first because it creates the views and the Dialog.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.R;

/**
 * 首次启动的用户协议与隐私政策弹框。《用户协议》《隐私政策》点开协议页；只能点“同意”或“不同意”关闭，
 * 两个按钮都先关闭弹框再调用各自的监听。
 */
public class AlertYsXyDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_neg, btn_sure;

    public AlertYsXyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertYsXyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ys_xy, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.ys_xy_li);
        tv_msg = (TextView) view.findViewById(R.id.ys_xy_tvmsg);
        btn_neg = (TextView) view.findViewById(R.id.ys_xy_btnno);
        btn_sure = (TextView) view.findViewById(R.id.ys_xy_btnyes);
        String user = "《用户协议》";
        String privacy = "《隐私政策》";
        // The link markers are part of the sentence itself, so their positions are found below
        // with indexOf rather than written as fixed numbers.
        String text = "欢迎使用本应用！我们依据相关法律法规制定了" + user + "和" + privacy
                + "，请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述协议的全部内容。";
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // With the current wording, 《用户协议》 starts at index 21 and covers 21–27, and 《隐私政策》 starts
        // at 28 and covers 28–34. If the wording is edited so a marker disappears, indexOf returns
        // -1 and setSpan rejects the range. If a marker appears twice, only its first use is
        // linked.
        setLink(spannable, text.indexOf(user), user.length(), ApiS.USER_AUGREEM);
        setLink(spannable, text.indexOf(privacy), privacy.length(), ApiS.PAIVACY_AUGREEM);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        tv_msg.setText(spannable);
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        btn_neg.setOnClickListener(close);
        btn_sure.setOnClickListener(close);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are both ignored, so the user has to pick one of the two
        // buttons.
        dialog.setCancelable(false);
        // The panel is 80% of the display width, so a 1080 px display gives 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    private void setLink(SpannableStringBuilder spannable, int start, int length, final String url) {
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens WebXyActivity with the address in the "url" extra. setLink does not
                // dismiss the dialog, so it stays open while the agreement page is shown.
                context.startActivity(new Intent(context, WebXyActivity.class).putExtra("url", url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the link text and removes the underline that ClickableSpan draws by
                // default.
                ds.setColor(ContextCompat.getColor(context, R.color.font_c1));
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 不同意
     */
    public AlertYsXyDialog setNegativeButton(final OnClickListener listener) {
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener must not be null; a null one fails only on the tap, after the
                // dialog has already closed.
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * 同意
     */
    public AlertYsXyDialog setMakeSureButton(final OnClickListener listener) {
        btn_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This replaces the close-only listener from builder(); if the method is called
                // twice, only the last listener is kept.
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
