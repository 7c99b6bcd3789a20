/*
 * Shows a bottom share sheet holding a card for an item: an image, name, company, price and QR
 * code, all inside the li container. builder() inflates the layout, binds the views and wires both
 * share buttons, so it must run before ShareFriend, ShareFriendCircle, setData or the setters.
 * setData fills the card. When a share button is tapped, convertViewToBitmap renders the card to a
 * bitmap and WxShareUtil receives it, with 0 passed for the friend button and 1 for the circle
 * button. Unlike ActionShareDialog, these share actions are fixed here rather than supplied by the
 * caller.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.SaveBitmapUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.Utils.ZxingUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ActionShareUnderDialog {

    private Context context;
    private Dialog dialog;
    private TextView txt_cancel;
    private TextView tv_friend, tv_friendcircle;
    private TextView tv_company, tv_name, tv_price;
    private ImageView iv, iv_ewm;
    private Display display;
    private LinearLayout li;

    public ActionShareUnderDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here and used in builder() to give the sheet full screen width.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Changes only the label, since the click action is fixed in builder(); an empty string gives
     * the default label and null shows "null".
     */
    public ActionShareUnderDialog ShareFriend(String name) {
        if ("".equals(name)) {
            tv_friend.setText("微信好友");
        } else {
            tv_friend.setText("" + name);
        }
        return this;
    }

    public ActionShareUnderDialog ShareFriendCircle(String name) {
        if ("".equals(name)) {
            tv_friendcircle.setText("朋友圈");
        } else {
            tv_friendcircle.setText("" + name);
        }
        return this;
    }


    public ActionShareUnderDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_shareunder_layout, null);
        view.setMinimumWidth(display.getWidth());
        // li is the card container that is drawn into the shared image.
        li = view.findViewById(R.id.action_shareunder_li);
        tv_friend = (TextView) view.findViewById(R.id.action_shareunder_tv_friend);
        tv_friendcircle = (TextView) view.findViewById(R.id.action_shareunder_tv_friendcircle);
        txt_cancel = (TextView) view.findViewById(R.id.action_shareunder_tv_cancel);

        iv = view.findViewById(R.id.acion_shareunder_iv);
        iv_ewm = view.findViewById(R.id.action_shareunder_ivewm);
        tv_company = view.findViewById(R.id.action_shareunder_tvcompany);
        tv_name = view.findViewById(R.id.action_shareunder_tvname);
        tv_price = view.findViewById(R.id.action_shareunder_tvmoney);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left-bottom gravity with zero offsets pins the sheet to the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        tv_friendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving to the gallery needs storage permission; without it a toast is shown, but
                // the share below still runs.
                if (CheckPermissionUtils.checkExternalStoragePermission(context)) {
                    SaveBitmapUtil.saveImageToGallery(context, convertViewToBitmap(li));
                } else {
                    ToastUtil.showShortToast("请打开文件读取权限");
                }
                // The card is drawn again here, producing a separate bitmap from the one saved
                // above.
                WxShareUtil.WxBitmapShare(context, convertViewToBitmap(li), 1);
                dialog.dismiss();
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtil.WxBitmapShare(context, convertViewToBitmap(li), 0);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Draws the view's current appearance into a new ARGB bitmap of its laid-out size. The view
     * must already be measured and laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException for a width or height of 0. ARGB_8888 uses 4 bytes per pixel, so a
     * 1080×600 card needs about 2.6 MB.
     */
    public Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public ActionShareUnderDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionShareUnderDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setData(String urlImg, String price, String name, String company, String qr) {
        // The image path is appended to ApiS.imgUrl. Glide loads it asynchronously, rounds the
        // corners by 10 px and shows the default drawable both while loading and on failure.
        Glide.with(context).load(ApiS.imgUrl + urlImg).apply(
                new RequestOptions().transforms(new RoundedCorners(10))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def)).into(iv);
        // The "" + prefix turns a null argument into the visible text "null".
        tv_name.setText("" + name);
        tv_company.setText("" + company);
        tv_price.setText("" + price);
        // The QR code encodes qr at size 200 with the logo drawable passed in, and it is set
        // synchronously, unlike the item image above.
        Bitmap r = ZxingUtils.createQRCode(qr,200,BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ermlogo));
        iv_ewm.setImageBitmap(r);
    }

    public void show() {
        dialog.show();
    }
}
