/*
 * Shows a bottom sheet, 80% of the display height, listing details from one SfPfUnderlyDeBean in
 * fixed text views. builder() inflates the layout, finds the views, sizes the window and makes the
 * button close the sheet. setChatList() copies fields from the bean's data into the views, with
 * fallbacks for missing prices and the yes/no flag. builder() must run before setChatList(),
 * show() or dismss().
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
import android.widget.TextView;

import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

public class ActionSfPfUndetailsMoreDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private Button btn_yes;
    private TextView tv_pt;//平台
    //起拍价 评估价 地址   联系人  拨打电话 分支机构  处置机构   类型  有无优先购买权
    private TextView tv_startprice,tv_pgj,tv_address,tv_linkman,tv_call,tv_fzjg,tv_czjg,tv_type,tv_yxgmr;

    public ActionSfPfUndetailsMoreDialog(Context context) {
    	this.context=context;
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display=windowManager.getDefaultDisplay();
    }

    public ActionSfPfUndetailsMoreDialog builder() {// 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.sfpfunderly_more_layout, null);
        view.setMinimumWidth(display.getWidth());


        tv_pt= (TextView) view.findViewById(R.id.sfunderly_more_tvpt);
        tv_startprice= (TextView) view.findViewById(R.id.underly_more_tvqpj);
        tv_pgj= (TextView) view.findViewById(R.id.underly_more_tvpgj);
        tv_address= (TextView) view.findViewById(R.id.underly_more_tvdz);
        tv_linkman= (TextView) view.findViewById(R.id.underly_more_tvlxr);
        tv_call= (TextView) view.findViewById(R.id.underly_more_tvcall);
        tv_fzjg= (TextView) view.findViewById(R.id.underly_more_tvjg);
        tv_type= (TextView) view.findViewById(R.id.underly_more_tvtype);
        tv_yxgmr= (TextView) view.findViewById(R.id.underly_more_tvyx);
        tv_czjg= (TextView) view.findViewById(R.id.underly_more_tvczjg);
        btn_yes= (Button) view.findViewById(R.id.underly_more_btn);

        dialog=new Dialog(context,R.style.ActionSheetDialogStyle);
        dialog.setContentView(view); //设置布局
        Window dialogWindow=dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        lp.x=0;
        lp.y=0;
        // 80% of the display height truncated to int, so a 1920-pixel display gives 1536.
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
    /**
     * Closes the sheet from outside, doing the same as tapping the button.
     */
    public void dismss(){
        dialog.dismiss();
    }
    public ActionSfPfUndetailsMoreDialog setChatList(SfPfUnderlyDeBean bean){
        // A null bean leaves every view as inflated. A non-null bean must carry non-null
        // getData(), because each field below is read through it.
        if(bean!=null){

            // Only the exact string "1" shows "有"; null and any other value show "无".
            if("1".equals(bean.getData().getHasPrior())){
                tv_yxgmr.setText("有");
            }else {
                tv_yxgmr.setText("无");
            }
            // Appending "" turns the value into a string, and a null field shows as the text
            // "null" through string concatenation.
            tv_pt.setText(bean.getData().getPlatform()+"");
            // A null or empty start price leaves the view with whatever text it already had. The
            // assessed price below falls back to "无" instead.
            if(bean.getData().getStartPrice()!=null&&!"".equals(bean.getData().getStartPrice())){
                tv_startprice.setText(NumberUtils.numberfMoney(bean.getData().getStartPrice())+"元");
            }
            if (bean.getData().getAssessPrice()!=null&&!"".equals(bean.getData().getAssessPrice())) {
                tv_pgj.setText(NumberUtils.numberfMoney(bean.getData().getAssessPrice())+"元");
            }else {
                tv_pgj.setText("无");
            }

            tv_address.setText(bean.getData().getProvinceName()+"");
            tv_linkman.setText(bean.getData().getLinkman()+"");
            tv_call.setText(bean.getData().getLinkPhoneNumber()+"");
            tv_fzjg.setText(bean.getData().getCompanyName()+"");
            tv_czjg.setText(bean.getData().getCourtName()+"");
            // Joins the two category names with a hyphen; a null part shows as "null" through
            // string concatenation.
            tv_type.setText(bean.getData().getStandardName()+"-"+bean.getData().getSecondaryName());
        }


        return this;
    }
}
