/*
 * Hosts a two-tab pager that switches between an AssetsFragment page and a PcAssetsFragment page.
 * init fills parallel title and fragment lists and hands them to the pager adapter. It then links
 * the tab strip and the pager in both directions, and broadcasts an event whenever the user starts
 * dragging between pages.
 */
package cn.org.np.auction.AssetsInvestment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetsAllFragment extends BaseFragment {
     @BindView(R.id.assetsall_vp)
     ViewPager vp ;
     @BindView(R.id.assetsall_tablayout)
    XTabLayout tab ;
     private MyPagerAdapter myPagerAdapter ;
     private List<String> mlist = new ArrayList<>();
     private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.assetsall_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract is used by this container.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // Titles and fragments are matched by index, so each title added here needs a fragment at
        // the same position in flist.
        mlist.add("金融资产");
        mlist.add("破产资产");
        flist.add(new AssetsFragment());
        flist.add(new PcAssetsFragment());
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(),mlist,flist);
        // The XTabLayout listener keeps the tab indicator following swipes. setupWithViewPager
        // then builds the tabs from the adapter that was just set, so setAdapter must come first.
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state){
                    case ViewPager.SCROLL_STATE_IDLE:
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // Fired once each time a drag begins, and not on settling or idle, so
                        // subscribers get one "assets" event per swipe gesture.
                        EventBus.getDefault().post(new WxEventBean("assets"));
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }
}
