/*
 * Shows a bottom sheet explaining the platform's software-use fee for an item, in one of two
 * layouts. ShareFriend chooses the source bean by state: "wt" uses the UnderlyDeBean and any other
 * value uses the JudicialUnderlyDeBean. It chooses the layout by s1: "1" shows li_two with a
 * ladder list in the RecyclerView, and any other value toggles li_one with a single cap line.
 * builder() must run first, since it binds every view and creates the Dialog. SoftwareOneButton
 * and SoftwareTwoButton then attach the caller's listeners to each layout's detail link, and
 * dismiss() lets callers close the sheet.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Adapter.UnderlyFwfAdapter;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

public class ActionSoftwareDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout li_one,li_two;
    private TextView tv_fwf,tv_onexq,tv_twoxq,tv_sx,tv_twosx;
    private ImageView iv_del;
    private RecyclerView rcv;
    private Display display;


    public ActionSoftwareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here for the sheet's minimum width in builder().
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Both branches below do the same work on different bean types. If the bean chosen by state is
     * null, nothing is set and the views keep their layout defaults.
     */
    public ActionSoftwareDialog ShareFriend(UnderlyDeBean bean, String s1, JudicialUnderlyDeBean jubean,String state) {
        if("wt".equals(state)){
            if(bean!=null) {
                tv_fwf.setText("成交后，需向平台另付" + bean.getChargeRate() + "的软件使用费");
                // An s1 of exactly "1" selects the ladder layout; null or any other value falls
                // through to the single-cap layout.
                if ("1".equals(s1)) {
                    if (bean.getRateLadderObj() != null) {
                        // The cap line is set only when a ladder object exists; otherwise it keeps
                        // its layout text.
                        tv_twosx.setText("软件使用费上限：" + NumberUtils.numberfMoney(bean.getRateLadderObj().getTopCharge()) + "元");
                    }
                    // li_two is hidden just before the check, so the check always finds it not
                    // visible and the net result is that li_two is shown.
                    li_two.setVisibility(View.GONE);
                    if (li_two.getVisibility() == View.VISIBLE) {
                        li_two.setVisibility(View.GONE);
                    } else {
                        li_two.setVisibility(View.VISIBLE);
                    }
                    // A fresh vertical LinearLayoutManager is set on every call. The adapter is
                    // attached only when ladder data exists, so otherwise the list stays empty.
                    rcv.setLayoutManager(new LinearLayoutManager(context));
                    if (bean.getRateLadderObj() != null) {
                        UnderlyFwfAdapter adapters = new UnderlyFwfAdapter(bean.getRateLadderObj().getLadderArray(), context);
                        rcv.setAdapter(adapters);
                    }
                } else {
                    // li_one's visibility flips on each call, so calling ShareFriend twice on one
                    // instance with s1 other than "1" returns it to its starting state.
                    li_two.setVisibility(View.GONE);
                    if (li_one.getVisibility() == View.VISIBLE) {
                        li_one.setVisibility(View.GONE);
                    } else {
                        li_one.setVisibility(View.VISIBLE);
                    }
                    // The single cap is shown only when the ladder object exists and its top
                    // charge is neither null nor empty.
                    if (bean.getRateLadderObj() != null && bean.getRateLadderObj().getTopCharge() != null && !"".equals(bean.getRateLadderObj().getTopCharge())) {
                        tv_sx.setText("软件使用费上限：" + NumberUtils.numberfMoney(bean.getRateLadderObj().getTopCharge()) + "元");
                    }
                }
            }
        }else{
            // Judicial branch: the same steps as above, reading from the JudicialUnderlyDeBean.
            if(jubean!=null) {
                tv_fwf.setText("成交后，需向平台另付" + jubean.getChargeRate() + "的软件使用费");
                if ("1".equals(s1)) {
                    if (jubean.getRateLadderObj() != null) {
                        tv_twosx.setText("软件使用费上限：" + NumberUtils.numberfMoney(jubean.getRateLadderObj().getTopCharge()) + "元");
                    }
                    li_two.setVisibility(View.GONE);
                    if (li_two.getVisibility() == View.VISIBLE) {
                        li_two.setVisibility(View.GONE);
                    } else {
                        li_two.setVisibility(View.VISIBLE);
                    }
                    rcv.setLayoutManager(new LinearLayoutManager(context));
                    if (jubean.getRateLadderObj() != null) {
                        UnderlyFwfAdapter adapters = new UnderlyFwfAdapter(jubean.getRateLadderObj().getLadderArray(), context);
                        rcv.setAdapter(adapters);
                    }
                } else {
                    li_two.setVisibility(View.GONE);
                    if (li_one.getVisibility() == View.VISIBLE) {
                        li_one.setVisibility(View.GONE);
                    } else {
                        li_one.setVisibility(View.VISIBLE);
                    }
                    if (jubean.getRateLadderObj() != null && jubean.getRateLadderObj().getTopCharge() != null && !"".equals(jubean.getRateLadderObj().getTopCharge())) {
                        tv_sx.setText("软件使用费上限：" + NumberUtils.numberfMoney(jubean.getRateLadderObj().getTopCharge()) + "元");
                    }
                }
            }
        }
        return this;
    }

    public ActionSoftwareDialog SoftwareOneButton(final View.OnClickListener listener) {
        tv_onexq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the dialog is still showing inside it.
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionSoftwareDialog SoftwareTwoButton(final  View.OnClickListener listener) {
        // The second layout's detail link follows the same order: caller's listener first, then
        // dismiss.
        tv_twoxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }


    public ActionSoftwareDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_software_layout, null);
        // Using the full display width as the minimum width keeps the sheet edge to edge.
        view.setMinimumWidth(display.getWidth());
        li_one = view.findViewById(R.id.software_log_lione);
        li_two = view.findViewById(R.id.software_log_litwo);
        tv_fwf = view.findViewById(R.id.software_log_tvfwf);
        tv_onexq = view.findViewById(R.id.software_log_onetvxq);
        tv_twoxq = view.findViewById(R.id.software_log_twotvxq);
        tv_sx = view.findViewById(R.id.software_log_onetvsx);
        rcv = view.findViewById(R.id.software_log_tworcv);
        tv_twosx = view.findViewById(R.id.software_log_twotvsx);
        iv_del = view.findViewById(R.id.software_log_ivdel);

        // The close icon only dismisses the sheet; no caller callback runs.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left-bottom gravity with zero offsets pins the sheet to the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Lets the caller close the sheet, for example from a listener; builder() must have run first.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public ActionSoftwareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSoftwareDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }
}
