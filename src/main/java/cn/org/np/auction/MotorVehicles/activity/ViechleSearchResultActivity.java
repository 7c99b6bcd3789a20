/*
 * Shows the search results for one keyword as three tabs: lots, auction sessions and auction
 * notices. Each tab is a fragment built from the same search text.
 * `startViechleSearchResultActivity` puts the keyword and the starting tab index into the intent.
 * `init()` reads both back, fills the header, builds the fragments and pager adapter, links the
 * tab strip to the pager and selects the requested tab. Tapping either the keyword text or the
 * back icon closes the screen.
 */
package cn.org.np.auction.MotorVehicles.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.MotorVehicles.fragment.ViechleAuctionFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleNoticeFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleUnderlyListFragment;
import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ViechleSearchResultActivity extends BaseActivity{
    //标题
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    //TabLayout和ViewPager
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    /**
     * Header text that shows the search keyword; tapping it closes the screen, just like the back
     * icon.
     */
    @BindView(R.id.searchlist_title_ret)
    TextView ret;


    /**
     * `titlelist` and `flist` run in parallel: title i labels fragment i. Their order fixes the
     * tab indices: 0 lots, 1 auction sessions, 2 notices.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    /**
     * Replaced in `init()` by the intent extra, which is null when the starter did not supply it.
     */
    private String seachContent="";
    /**
     * Index of the tab to open; it falls back to 0 (lots) when the extra is absent.
     */
    private int tabIndex=0;

    private void initListener() {
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * `search_tabIndex` must be 0, 1 or 2, because `init()` throws a NullPointerException for any
     * index with no tab.
     */
    public static void startViechleSearchResultActivity(Context context,String search_content,int search_tabIndex) {
        Intent intent = new Intent(context, ViechleSearchResultActivity.class);
        intent.putExtra(SEARCH_CONTENT,search_content);
        intent.putExtra(SEARCH_TAB_INDEX,search_tabIndex);
        context.startActivity(intent);
    }
   /**
    * The starter and `init()` share these keys, so the extras written there are the ones read
    * back.
    */
   public static final String SEARCH_CONTENT="search_content";
   public static final String SEARCH_TAB_INDEX="search_tab_index";

    @Override
    public int getLayoutId() {
        return R.layout.acticity_verhickes_search_result_layout;
    }

    @Override
    public BaseView createView() {
        // Null here and in `createPresenter`, so this screen is driven only by `init()` and not by
        // a view/presenter pair.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        seachContent=getIntent().getStringExtra(SEARCH_CONTENT);
        tabIndex=getIntent().getIntExtra(SEARCH_TAB_INDEX,0);
        // The `""+` concatenation turns a null keyword into the literal text "null" instead of
        // failing.
        ret.setText(""+seachContent);
        tv_title.setText("机动车");
        initListener();
        titlelist.add("标的");
        titlelist.add("拍卖会");
        titlelist.add("拍卖公告");
        flist.add(ViechleUnderlyListFragment.newInstance(seachContent));
        flist.add(ViechleAuctionFragment.newInstance(seachContent));
        flist.add(ViechleNoticeFragment.newInstance(seachContent));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);

        //设置什么时候销毁
        vp.setOffscreenPageLimit(titlelist.size());

        //给TabLayout绑定ViewPager
        tabLayout.setupWithViewPager(vp);
        // This must run after `setupWithViewPager`, which creates the tabs from the adapter
        // titles. An index outside 0..2 makes `getTabAt` return null and `requireNonNull` throw.
        Objects.requireNonNull(tabLayout.getTabAt(tabIndex)).select();

    }
}
