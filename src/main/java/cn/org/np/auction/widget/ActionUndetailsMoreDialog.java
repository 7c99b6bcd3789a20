/*
 * Shows a bottom sheet listing label/value rows about an auction item. builder() inflates the
 * layout, binds a RecyclerView to an adapter over the shared mlist, and sizes the window to 70% of
 * the display height. setChatList then refills mlist from an UnderlyDeBean and an end time, and
 * notifies the adapter. The adapter is created only in builder(), so setChatList before builder()
 * throws a NullPointerException. The OK button and dismss both close the sheet.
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
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.My.Adapter.SfUnderlyMoreAdapter;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * limit:标的详情第一条更多
 */

public class ActionUndetailsMoreDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private Button btn_yes;
    private RecyclerView rcv;
    private SfUnderlyMoreAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so setChatList edits it in place and never
     * replaces it.
     */
    private List<MoreBean> mlist=new ArrayList<>();

    public ActionUndetailsMoreDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public ActionUndetailsMoreDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.undetails_more_layout, null);
        view.setMinimumWidth(display.getWidth());
        btn_yes=(Button) view.findViewById(R.id.underly_more_btn);
        rcv=(RecyclerView) view.findViewById(R.id.underly_more_rcv);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(context));
        //添加分割线
        rcv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter=new SfUnderlyMoreAdapter(mlist,context);
        rcv.setAdapter(adapter);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Height is 70% of the display height, truncated to an int; a 2000 px tall display gives a
        // 1400 px sheet.
        lp.height=(int) (display.getHeight()*0.7);
        dialogWindow.setAttributes(lp);
        // The OK button only dismisses the sheet; it returns no data.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void dismss(){
        dialog.dismiss();
    }

    /**
     * Rows are appended in a fixed order chosen by bidMode ("1", "2", "3") and lotMode ("1", "0").
     * For example, bidMode "3" with lotMode "0" yields 11 rows: mode, start price, deposit,
     * reduction period, reduction step, increment, assessed price, reserve, limited-time period,
     * priority buyer, location. The end-time row comes last when given. A null bean leaves mlist
     * uncleared, so earlier rows stay and only the end-time row is appended.
     */
    public ActionUndetailsMoreDialog setChatList(UnderlyDeBean mubean,String endTime){
        if(mubean!=null) {
            mlist.clear();
            // Only modes "2" and "3" get a bid-mode row; mode "1" adds none.
            if("2".equals(mubean.getBidMode())) {
                mlist.add(new MoreBean("竞拍模式", "降价拍"));
            }else if("3".equals(mubean.getBidMode())) {
                mlist.add(new MoreBean("竞拍模式", "V字拍"));
            }
            // lotMode "1" appends "/" and the unit after 元; any other lotMode shows the price in 元
            // alone.
            if("1".equals(mubean.getLotMode())){
                mlist.add(new MoreBean("起拍价",NumberUtils.numberfMoney(mubean.getStartPrice())+"元/"+mubean.getUnit()));
            }else {
                mlist.add(new MoreBean("起拍价",NumberUtils.numberfMoney(mubean.getStartPrice())+"元"));
            }
            mlist.add(new MoreBean("保证金",NumberUtils.numberfMoney(String.valueOf(mubean.getCashDeposit()))+"元"));
            // Modes "2" and "3" add the reduction period and step; the period string is parsed to
            // a long before being formatted as a duration.
            if("2".equals(mubean.getBidMode())||"3".equals(mubean.getBidMode())){
                mlist.add(new MoreBean("降价周期",TimeTools.getCountTimeByLong(Long.valueOf(mubean.getReduceTime()))));
                mlist.add(new MoreBean("降价幅度",NumberUtils.numberfMoney(String.valueOf(mubean.getReduceLadder()))+"元"));
            }
            // Modes "1" and "3" add the increment row, so mode "3" shows both increment and
            // reduction rows.
            if("1".equals(mubean.getBidMode())||"3".equals(mubean.getBidMode())){
                mlist.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(mubean.getRateLadder()))+"元"));
            }
            // An empty assessed price shows 无. A lotMode other than "1" or "0" adds no
            // assessed-price row at all.
            if("1".equals(mubean.getLotMode())){
                if("".equals(mubean.getAssessPrice())){
                    mlist.add(new MoreBean("评估价","无"));
                }else {
                    mlist.add(new MoreBean("评估价", NumberUtils.numberfMoney(mubean.getAssessPrice()) + "元/" + mubean.getUnit()));
                }
            }else if("0".equals(mubean.getLotMode())){
                if("".equals(mubean.getAssessPrice())){
                    mlist.add(new MoreBean("评估价","无"));
                }else {
                    mlist.add(new MoreBean("评估价", NumberUtils.numberfMoney(mubean.getAssessPrice()) + "元"));
                }
            }
            if(mubean.isHasMinPrice()){
                mlist.add(new MoreBean("保留价","有"));
            }else {
                mlist.add(new MoreBean("保留价","无"));
            }
            // Mode "1" shows the free and the limited bidding periods, mode "3" only the limited
            // one, and mode "2" neither.
            if("1".equals(mubean.getBidMode())){
                mlist.add(new MoreBean("自由竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(mubean.getFreeTime()))));
                mlist.add(new MoreBean("限时竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(mubean.getLimitTime()))));
            }else if("3".equals(mubean.getBidMode())){
                mlist.add(new MoreBean("限时竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(mubean.getLimitTime()))));
            }
            // Total-amount and unit rows exist only for lotMode "1". A null or empty amount shows
            // 无. When numberdMoney returns "-1", a text note replaces the number.
            if("1".equals(mubean.getLotMode())) {
                if (mubean.getAmount() != null && !("").equals(mubean.getAmount())) {
                    if("-1".equals(NumberUtils.numberdMoney(mubean.getAmount()))){
                        mlist.add(new MoreBean("标的总量","以实际数量为准"));
                    }else {
                        mlist.add(new MoreBean("标的总量", NumberUtils.numberdfourMoney(mubean.getAmount())));
                    }
                } else {
                    mlist.add(new MoreBean("标的总量","无"));
                }
                mlist.add(new MoreBean("标的单位",mubean.getUnit()));
            }
            // The priority-buyer row is added only for modes "1" and "3".
            if("1".equals(mubean.getBidMode())||"3".equals(mubean.getBidMode())) {
                if (mubean.isHasProv()) {
                    mlist.add(new MoreBean("优先购买权人", "有"));
                } else {
                    mlist.add(new MoreBean("优先购买权人", "无"));
                }
            }
            mlist.add(new MoreBean("标的所在地",mubean.getPosition()));
       }
        // The end-time row is added whenever the string is non-null and non-empty, even when the
        // bean is null.
        if(endTime!=null&&!("").equals(endTime)){
            mlist.add(new MoreBean("报名截止时间",endTime));
        }
        // The whole list is refreshed because the row count and order change with the modes.
        adapter.notifyDataSetChanged();
        return this;
    }
    public void show() {
        dialog.show();
    }

}
