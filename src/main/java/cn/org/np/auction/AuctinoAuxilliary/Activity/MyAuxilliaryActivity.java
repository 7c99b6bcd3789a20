/*
 * Home screen for the auxiliary account: it shows the institution name from SpManager, asks the
 * presenter for the task counts each time it resumes, and routes the three links. The presenter
 * answers through GetPfAuxilliarySuccess, which fills in the counts, and GetPfLogoutSuccess, which
 * ends the session. Screens of this module that call MyAuxiliaryActivityUtils.addActivity are
 * closed together by finishAllActivity during logout.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.MyAuxilliaryContract;
import cn.org.np.auction.AuctinoAuxilliary.Presenter.MyAuxilliaryPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Activity.FeedbackActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

/**
 * 拍卖辅助首页（拍辅账号登录后进入）：统计、标的管理、意见反馈、退出登录
 */
public class MyAuxilliaryActivity extends BaseActivity<MyAuxilliaryContract.View, MyAuxilliaryContract.Presenter> implements MyAuxilliaryContract.View, View.OnClickListener {
    @BindView(R.id.myauxilliary_tvname)
    TextView tv_name;           //机构名称
    @BindView(R.id.myauxilliary_tvunderway)
    TextView tv_underway;       //执行中数量
    @BindView(R.id.myauxilliary_tvfinish)
    TextView tv_finish;         //已完成数量
    @BindView(R.id.myauxilliary_tvunderly)
    TextView tv_underly;        //标的管理
    @BindView(R.id.myauxilliary_tvfeedback)
    TextView tv_feedback;       //意见反馈
    @BindView(R.id.myauxilliary_tvlogout)
    TextView tv_logout;         //退出登录

    @Override
    public int getLayoutId() {
        return R.layout.activity_myauxilliary_layout;
    }

    @Override
    public MyAuxilliaryContract.Presenter createPresenter() {
        return new MyAuxilliaryPresenter(this);
    }

    @Override
    public MyAuxilliaryContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Registers this screen so the logout path can close it together with the other registered
        // screens.
        new MyAuxiliaryActivityUtils().addActivity(this);
        tv_name.setText(SpManager.getcorpName());
        tv_underly.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the counts are reloaded after coming back from
        // lot management or feedback.
        getPresenter().GetPfAuxilliaryData(false, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myauxilliary_tvunderly:
                startActivity(new Intent(this, PfUnderlyManagerActivity.class));
                break;
            case R.id.myauxilliary_tvfeedback:
                // Tags the feedback request with type "pf".
                startActivity(new Intent(this, FeedbackActivity.class).putExtra("type", "pf"));
                break;
            case R.id.myauxilliary_tvlogout:
                // The logout request is sent only when ClickUtils.isInvalidClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtils.isInvalidClick()) {
                    getPresenter().GetPfLogoutData(true, true);
                }
                break;
        }
    }

    @Override
    public void GetPfAuxilliarySuccess(MyAuxilliaryBean bean) {
        // A null reply leaves the previously shown counts in place.
        if (bean != null) {
            tv_underway.setText("执行中：" + bean.getUnderwayCount());
            tv_finish.setText("已完成：" + bean.getFinishCount());
        }
    }

    @Override
    public void GetPfLogoutSuccess(ResponseBody body) {
        ToastUtil.showShortToast("退出登录成功");
        // Stored session data and the account marker are overwritten before navigating. Then
        // MainActivity is started, and the registered auxiliary screens plus this one are
        // finished, so none of them remain behind it.
        SpManager.doExit();
        SpManager.setIsAccount("");
        startActivity(new Intent(this, MainActivity.class));
        new MyAuxiliaryActivityUtils().finishAllActivity();
        finish();
    }
}
