/*
 * Builds a two-button confirm dialog through a fluent chain. The constructor reads the default
 * display, and builder() inflates the layout, looks up the views and creates the Dialog. The
 * setters then fill in the title, message, colours and listeners before show(). Every setter and
 * show() use fields that builder() assigns, so builder() must run first.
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

import androidx.core.content.ContextCompat;

import cn.org.np.auction.R;

/**
 * 两按钮确认框，按钮文字和颜色由调用方给出。两个按钮都先调用监听再关闭。
 */
public class AlertCacheDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_title, tv_msg, btn_neg, btn_pos;

    public AlertCacheDialog(Context context) {
        this.context = context;
        // Only the display is kept here; builder() later uses its width to size the card.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertCacheDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_cache, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_cache_li);
        tv_title = (TextView) view.findViewById(R.id.alert_cache_tvtitle);
        tv_msg = (TextView) view.findViewById(R.id.alert_cache_tvmsg);
        btn_neg = (TextView) view.findViewById(R.id.alert_cache_btnno);
        btn_pos = (TextView) view.findViewById(R.id.alert_cache_btnyes);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps do not close the dialog. The back key still can, because setCancelable
        // keeps its default, and then neither button listener runs.
        dialog.setCanceledOnTouchOutside(false);
        // The card is 75% of the display width, truncated to whole pixels: a 720 px display gives
        // 540 px. The height follows the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertCacheDialog setTitle(String title) {
        tv_title.setText(title);
        // Makes the title visible again in case setTitleGone hid it earlier in the chain.
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertCacheDialog setTitleGone() {
        tv_title.setVisibility(View.GONE);
        return this;
    }

    public AlertCacheDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * colorRes is a colour resource id, e.g. R.color.font_6.
     */
    public AlertCacheDialog setCancelTextColor(int colorRes) {
        // ContextCompat resolves the id against this dialog's context, so the colour matches that
        // context's resources.
        btn_neg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AlertCacheDialog setConfirmTextColor(int colorRes) {
        btn_pos.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AlertCacheDialog setPositiveButton(String text, final OnClickListener listener) {
        btn_pos.setText(text);
        // builder() attaches no listener to either button. Until its setter runs, a button does
        // nothing and the dialog stays open. The listener given here must be non-null, because it
        // is called at tap time.
        btn_pos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still on screen.
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertCacheDialog setNegativeButton(String text, final OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
