/*
 * Presents a card with an image, a message and two exits: a confirm button and a close icon.
 * builder() inflates the view, gives the close icon a plain dismiss and creates a Dialog that
 * neither outside taps nor the back key can close. The setters fill in the image and text and
 * attach listeners. show() and dismiss() let the host open and close the card from code. builder()
 * must run before any other method.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

/**
 * 同场下一件拍品开拍时的切换提示：拍品图、名称，“确认切换”和右上角关闭。两个按钮都先关闭弹框再调用监听。
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private ImageView iv_img, iv_close;
    private TextView tv_msg, btn_neg;

    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_dialog_li);
        iv_img = (ImageView) view.findViewById(R.id.alert_dialog_iv);
        iv_close = (ImageView) view.findViewById(R.id.alert_dialog_ivclose);
        tv_msg = (TextView) view.findViewById(R.id.alert_dialog_tvmsg);
        btn_neg = (TextView) view.findViewById(R.id.alert_dialog_btnyes);
        // This default keeps the card closable even if setCloseButton is never called, since the
        // back key is disabled below.
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // From here on, the card closes only through the close icon, the confirm button or a call
        // to dismiss().
        dialog.setCancelable(false);
        // The card is 75% of the display width; a 720 px display gives 540 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * A path without "http" is taken as relative to ApiS.imgUrl, as elsewhere in the app.
     */
    public AlertDialog setImg(String img) {
        // A null or empty path loads nothing, so whatever the layout shows in the image view
        // stays.
        if (img != null && !"".equals(img)) {
            // A path with an https prefix also passes startsWith("http") and is used unchanged. A
            // path such as goods/a.jpg becomes ApiS.imgUrl + "goods/a.jpg".
            GlideImageLoader.loadeImage(context, iv_img, img.startsWith("http") ? img : ApiS.imgUrl + img);
        }
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * Until this is called, the confirm button has no listener and does nothing.
     */
    public AlertDialog setNegativeButton(String text, final OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Replaces builder()'s dismiss-only listener on the close icon. It still dismisses before
     * calling the caller's listener.
     */
    public AlertDialog setCloseButton(final OnClickListener listener) {
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Closes the card from code without running either button listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
