/*
 * Shows two tabbed pages, each backed by its own fragment, and keeps a red badge on the second tab
 * in step with a count the presenter fetches. init builds the tabs and the pager, links them to
 * each other and requests the count. The presenter answers through GetPfWdNumData(String), which
 * hides or shows the badge. The activity registers with EventBus in init and unregisters in
 * onDestroy; while it is registered, a WxEventBean titled "wd" triggers a fresh count request.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfUnderlyPagerAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyWdContract;
import cn.org.np.auction.AuctinoAuxilliary.Fragment.PfFinishFragment;
import cn.org.np.auction.AuctinoAuxilliary.Fragment.PfUnderwayFragment;
import cn.org.np.auction.AuctinoAuxilliary.Presenter.PfUnderlyWdPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PfUnderlyManagerActivity extends BaseActivity<PfUnderlyWdContract.View, PfUnderlyWdContract.Presenter> implements PfUnderlyWdContract.View {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.pf_underly_viewpager)
    ViewPager vp;
    private TextView tv_title;
    private TextView tv_red;
    /**
     * Pages in tab order: index 0 is the first tab's fragment and index 1 the second's, and the
     * tab positions rely on this order matching.
     */
    private List<Fragment> flist = new ArrayList<>();
    private PfUnderlyPagerAdapter myPagerAdapter;

    @Override
    public PfUnderlyWdContract.Presenter createPresenter() {
        return new PfUnderlyWdPresenter(this);
    }

    @Override
    public PfUnderlyWdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_underly_manager_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        new MyAuxiliaryActivityUtils().addActivity(PfUnderlyManagerActivity.this);
        // This assigns a static field, so the footer text changes for every ClassicsFooter in the
        // process, not only the ones on these pages.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "已全部加载完成";
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        XTabLayout.Tab tab_one = tab.newTab();
        tab_one.setText("执行中");
        tab.addTab(tab_one);
        XTabLayout.Tab tab_two = tab.newTab();
        // Only the second tab gets a custom view, so tv_title and tv_red are its label and badge.
        // The custom-view checks in onTabSelected and onTabUnselected are therefore true only for
        // this tab.
        tab_two.setCustomView(R.layout.tabitem_layout);
        tv_title = (TextView) tab_two.getCustomView().findViewById(R.id.tv_tab_title);
        tv_red = (TextView) tab_two.getCustomView().findViewById(R.id.iv_tab_red);
        tv_title.setText("已完成");
        tab.addTab(tab_two);
        flist.add(PfUnderwayFragment.newInstance("执行中"));
        flist.add(PfFinishFragment.newInstance("已完成"));
        myPagerAdapter = new PfUnderlyPagerAdapter(getSupportFragmentManager(), flist);
        // The link runs both ways: swiping the pager moves the tab indicator through this
        // listener, and tapping a tab moves the pager through the tab listener below.
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    // Highlights the second tab's label while it is selected; the first tab's text
                    // is not touched here.
                    tv_title.setTextColor(getResources().getColor(R.color.font_f6));

                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tv_title.setTextColor(getResources().getColor(R.color.font_6));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        //获取未完成数量
        getPresenter().GetPfWdNumData(false, true);
    }


    /*
     *销毁
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread; beans with any other title are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean bean) {
        if ("wd".equals(bean.getTitle())) {
            getPresenter().GetPfWdNumData(false, true);
        }
    }

    @Override
    public void GetPfWdNumData(String data) {
        // The badge is hidden only for a null string or exactly "0"; any other text, such as "3"
        // or "00", shows it.
        if (data == null || "0".equals(data)) {
            tv_red.setVisibility(View.GONE);
        } else {
            tv_red.setVisibility(View.VISIBLE);
        }
    }
}
