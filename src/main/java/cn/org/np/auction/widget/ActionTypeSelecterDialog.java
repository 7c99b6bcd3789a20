/*
 * Shows a non-cancelable dialog pinned to the bottom-left of the screen. It hosts an options
 * picker of delivery types and writes the chosen entry into a caller's TextView. builder()
 * inflates the layout, creates the Dialog and keeps the LinearLayout that ShareFriend later gives
 * the picker as its decor view. For that reason builder() has to run before ShareFriend,
 * setCancelable, setCanceledOnTouchOutside or show. The picker's Finish button reports the
 * selection and then closes both the picker and the dialog, while Cancel only closes them.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * limit:动作类型选择控件
 *
 */

public class ActionTypeSelecterDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Container inside the inflated layout that becomes the picker's decor view, so the picker is
     * drawn inside this dialog's content.
     */
    private LinearLayout li;
    /**
     * Assigned in ShareFriend; the button listeners read it only when clicked, after build() has
     * filled it.
     */
    private OptionsPickerView optionsView;
    private Display display;
    public ActionTypeSelecterDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is captured once here; builder() reads its width for the sheet's minimum
        // width.
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public ActionTypeSelecterDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_nodein_time_layout, null);
        // Makes the sheet at least as wide as the display.
        view.setMinimumWidth(display.getWidth());
        li= (LinearLayout) view.findViewById(R.id.action_timeselecter_li);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // With outside touches and the back key both disabled, only the picker's Finish and Cancel
        // buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y of zero places the window flush in the bottom-left
        // corner.
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionTypeSelecterDialog ShareFriend(final TextView tvLrtime) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 is the first-column position in the same list given to setPicker, so
                // position 0 writes that list's first entry into the TextView.
                tvLrtime.setText(DataUtils.getDeliveryTypeList().get(options1));
            }
        });

        pickerBuilder.setOutSideCancelable(false);
        // Without a decor view the library attaches the picker elsewhere; here it goes into the
        // dialog's container.
        pickerBuilder.setDecorView(li);
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires the OnOptionsSelectListener above with the current
                        // selection, so the TextView is updated before both views are dismissed.
                        optionsView.returnData();
                        optionsView.dismiss();
                        dialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel skips returnData, so the TextView keeps its previous text.
                        optionsView.dismiss();
                        dialog.dismiss();
                    }
                });
            }
        });
        optionsView = pickerBuilder.build();

        // The picker is shown and then given the delivery-type list, the same source the select
        // listener indexes into.
        optionsView.show();
		optionsView.setPicker(DataUtils.getDeliveryTypeList());

        return this;
    }
    public ActionTypeSelecterDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionTypeSelecterDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    public void show() {
        dialog.show();
    }
}
