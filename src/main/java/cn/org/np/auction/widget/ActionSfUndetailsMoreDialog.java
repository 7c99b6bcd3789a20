/*
 * Shows a bottom sheet, 80% of the display height, with a RecyclerView of label/value rows built
 * from a JudicialUnderlyDeBean. builder() creates the adapter over the shared mlist and sets up
 * the window. setChatList() then clears and refills mlist and notifies the adapter to redraw.
 * Which rows appear depends on the bean's getTimes() value (1 or 2 versus 3), the type argument,
 * and which contact fields are non-empty. builder() must run before setChatList() or show().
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

import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.My.Adapter.SfUnderlyMoreAdapter;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ActionSfUndetailsMoreDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private SfUnderlyMoreAdapter adapter;
    private Button btn_yes;
    private RecyclerView rcv;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MoreBean> mlist = new ArrayList<>();

    public ActionSfUndetailsMoreDialog(Context context) {
    	this.context=context;
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display=windowManager.getDefaultDisplay();
    }

    public ActionSfUndetailsMoreDialog builder() {// 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.sfundetails_more_layout, null);
        view.setMinimumWidth(display.getWidth());
        btn_yes= (Button) view.findViewById(R.id.sfunderly_more_btn);
        rcv= (RecyclerView) view.findViewById(R.id.sfunderly_more_rcv);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // Draws a vertical divider between rows.
        rcv.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        adapter=new SfUnderlyMoreAdapter(mlist,context);
        rcv.setAdapter(adapter);
        dialog=new Dialog(context,R.style.ActionSheetDialogStyle);
        dialog.setContentView(view); //设置布局
        Window dialogWindow=dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        lp.x=0;
        lp.y=0;
        lp.height= (int) (display.getHeight()*0.8);
        dialogWindow.setAttributes(lp);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }
    public void show(){
        dialog.show();
    }
    public ActionSfUndetailsMoreDialog setChatList(JudicialUnderlyDeBean bean,String location,String type){
        if (bean != null) {
            // Clearing first keeps repeated calls from stacking duplicate rows.
            mlist.clear();
            // getTimes() 1 or 2 adds a 起拍价 row and 3 adds a 变卖价 row, both from getStartPrice().
            // Any other value adds no price row here, and also no type or period row below.
            if (bean.getTimes() == 1 || bean.getTimes() == 2) {
                mlist.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            } else if (bean.getTimes() == 3) {
                mlist.add(new MoreBean("变卖价", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            }
            mlist.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(bean.getCashDeposit())) + "元"));
            mlist.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(bean.getRateLadder())) + "元"));
            // Only an exact empty string shows "无". Any other value is formatted by
            // NumberUtils.numberfMoney with "元" appended.
            if ("".equals(bean.getAssessPrice())) {
                mlist.add(new MoreBean("评估价", "无"));
            } else {
                mlist.add(new MoreBean("评估价", NumberUtils.numberfMoney(String.valueOf(bean.getAssessPrice())) + "元"));
            }

            if (bean.getTimes() == 3) {
                // The 变卖预缴款 row reuses getStartPrice(), so it shows the same figure as the 变卖价
                // row.
                mlist.add(new MoreBean("变卖预缴款", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            }
            if (bean.getTimes() == 1 || bean.getTimes() == 2) {
                mlist.add(new MoreBean("类型", "拍卖"));
            } else if (bean.getTimes() == 3) {
                mlist.add(new MoreBean("类型", "变卖"));
            }

            if (bean.getTimes() == 1 || bean.getTimes() == 2) {
                // The term is multiplied by 3600 before formatting, so a term of 24 passes 86400
                // to getCountTimeByLong.
                mlist.add(new MoreBean("竞价周期", TimeTools.getCountTimeByLong(Long.valueOf(bean.getTerm()) * 60 * 60) + ""));
            } else if (bean.getTimes() == 3) {
                // Integer division drops the remainder, so a term of 60 shows "2天" and a term of
                // 23 shows "0天".
                mlist.add(new MoreBean("变卖期", Long.valueOf(bean.getTerm()) / 24 + "天"));
            }
            mlist.add(new MoreBean("延时周期", bean.getDelayTime() + "分钟/次"));
            if (bean.isHasProv()) {
                mlist.add(new MoreBean("优先购买权人", "有"));
            } else {
                mlist.add(new MoreBean("优先购买权人", "无"));
            }
            mlist.add(new MoreBean("成交规则", "一人报名出价，即可成交"));
            mlist.add(new MoreBean("标的所在地", location));
            // For "zc", the publisher, contact and phone rows are added only when
            // getSupervisionUnit() is not exactly "". A null unit still passes this test. Every
            // other type always adds those rows.
            if ("zc".equals(type)) {
                if (!"".equals(bean.getSupervisionUnit())) {
                    mlist.add(new MoreBean("发布机构", bean.getCourt()));
                    mlist.add(new MoreBean("联系人", bean.getLinkMan()));
                    // The landline number wins. When it is null or empty, the mobile number is
                    // used if it is non-empty. With neither, no phone row is added.
                    if (bean.getLinkTel() == null || "".equals(bean.getLinkTel())) {
                        if (!"".equals(bean.getLinkMobile()) && bean.getLinkMobile() != null) {
                            mlist.add(new MoreBean("咨询电话", bean.getLinkMobile()));
                        }
                    } else {
                        mlist.add(new MoreBean("咨询电话", bean.getLinkTel()));
                    }
                }
            } else {

                mlist.add(new MoreBean("发布机构", bean.getCourt()));
                mlist.add(new MoreBean("联系人", bean.getLinkMan()));
                if (bean.getLinkTel() == null || "".equals(bean.getLinkTel())) {
                    if (!"".equals(bean.getLinkMobile()) && bean.getLinkMobile() != null) {
                        mlist.add(new MoreBean("咨询电话", bean.getLinkMobile()));
                    }
                } else {
                    mlist.add(new MoreBean("咨询电话", bean.getLinkTel()));
                }
            }
            // Unlike the "zc" check above, this one also rejects null, so the 监督单位 row appears
            // only for a non-empty value.
            if(bean.getSupervisionUnit() != null &&!"".equals(bean.getSupervisionUnit())){
                mlist.add(new MoreBean("监督单位", bean.getSupervisionUnit()));
            }

            // Redraws all rows after the refill. A null bean skips both the clear and the notify,
            // so the previous rows stay on screen.
            adapter.notifyDataSetChanged();
        }
        return this;
    }
}
