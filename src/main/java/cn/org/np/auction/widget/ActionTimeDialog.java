/*
 * Lets the user pick a start and an end time of day on four wheels (start hour, start minute, end
 * hour, end minute). The chosen pair is reported as "HH:mm" strings to the PriorityListener given
 * at construction. builder() inflates the layout, fills the shared hour and minute lists, sets all
 * wheels to the current time and stops back press or an outside touch from closing the dialog.
 * TimeYes must be called after builder() to arm the confirm button. The button reports and
 * dismisses only when the end time is strictly later than the start.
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
import android.widget.TextView;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ToastUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActionTimeDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_cancel,tv_yes;
    private Display display;
    private WheelView wv_starts,wv_startf,wv_ends,wv_endf;
    /**
     * The hour labels run "00" to "23" and the minute labels "00" to "59", so a wheel's current
     * index equals its numeric value.
     */
    private List<String> slist = new ArrayList<>();
    private List<String> flist = new ArrayList<>();
    private PriorityListener uilistener;

    public ActionTimeDialog(Context context,PriorityListener uilistener) {
        this.context = context;
        this.uilistener=uilistener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Appends rather than replaces, so the lists hold exactly 24 and 60 entries only when this
     * runs once per instance; builder() is its only caller.
     */
    private void setTimeData() {
        for (int i = 0; i < 24; i++) {
            // Single-digit values get a leading zero, so 7 becomes "07" and every label is two
            // characters.
            if (i < 10) {
                String str = "0" + i;
                slist.add(str);
            } else {
                slist.add("" + i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                String str = "0" + i;
                flist.add(str);
            } else {
                flist.add("" + i);
            }
        }
    }
    /**
     * Sets the same dismiss-only listener that builder() already put on the cancel button.
     */
    public ActionTimeDialog TimeCancel() {
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionTimeDialog TimeYes() {
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours are compared first, and only equal hours fall through to comparing
                // minutes. For 09:30 to 09:15 the hours are equal and 30 is not below 15, so the
                // toast shows and the dialog stays open. An identical start and end is rejected as
                // well.
                if (wv_starts.getCurrentItem() < wv_ends.getCurrentItem()) {
                    // Labels are looked up by wheel index, so indices 9 and 5 produce "09:05".
                    uilistener.refreshPriorityUI(slist.get(wv_starts.getCurrentItem()) + ":" + flist.get(wv_startf.getCurrentItem()),slist.get(wv_ends.getCurrentItem()) + ":" + flist.get(wv_endf.getCurrentItem()));
                    dialog.dismiss();
                } else if (wv_starts.getCurrentItem() == wv_ends.getCurrentItem()) {
                    if (wv_startf.getCurrentItem() < wv_endf.getCurrentItem()) {
                        uilistener.refreshPriorityUI(slist.get(wv_starts.getCurrentItem()) + ":" + flist.get(wv_startf.getCurrentItem()),slist.get(wv_ends.getCurrentItem()) + ":" + flist.get(wv_endf.getCurrentItem()));
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShortToast("结束时间不能小于开始时间");
                    }
                } else {
                    ToastUtil.showShortToast("结束时间不能小于开始时间");
                }

            }
        });
        return this;
    }


    public ActionTimeDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_time_layout, null);
        view.setMinimumWidth(display.getWidth());
        txt_cancel = (TextView) view.findViewById(R.id.action_time_tvcancel);
        tv_yes = (TextView) view.findViewById(R.id.action_time_tvyes);
        wv_starts=view.findViewById(R.id.action_time_starts);
        wv_startf=view.findViewById(R.id.action_time_startf);
        wv_ends=view.findViewById(R.id.action_time_ends);
        wv_endf=view.findViewById(R.id.action_time_endf);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // With back press and outside taps disabled, the sheet closes only through cancel or a
        // valid confirm; the setters below can turn them back on.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        setTimeData();
        // HOUR_OF_DAY runs 0 to 23 and MINUTE 0 to 59, which match the list indices directly.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // Non-cyclic wheels stop at "00" and at "23" or "59" instead of wrapping around.
        wv_starts.setCyclic(false);
        wv_startf.setCyclic(false);
        wv_ends.setCyclic(false);
        wv_endf.setCyclic(false);
        wv_starts.setAdapter(new ArrayWheelAdapter<>(slist));
        wv_startf.setAdapter(new ArrayWheelAdapter<>(flist));
        wv_ends.setAdapter(new ArrayWheelAdapter<>(slist));
        wv_endf.setAdapter(new ArrayWheelAdapter<>(flist));
        // Start and end both begin at the current time, so confirming without moving a wheel is
        // rejected because the end is not later.
        wv_starts.setCurrentItem(hour);
        wv_startf.setCurrentItem(minute);
        wv_ends.setCurrentItem(hour);
        wv_endf.setCurrentItem(minute);
        return this;
    }

    public ActionTimeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionTimeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }

    /**
     * Receives the chosen start and end as "HH:mm" strings, and only after the end was checked to
     * be later than the start.
     */
    public interface PriorityListener {
        void refreshPriorityUI(String starttime,String endtime);
    }
}
