/*
 * Shows auction notices in three swipeable tabs, one fragment per category, with a search box
 * above them. init fills the title and fragment lists in matching order and passes both to a pager
 * adapter. It keeps every page alive and opens the tab given by the launching intent. The query is
 * never handed to a fragment by a direct call. Either the keyboard's search action or the cancel
 * text posts the current text on the default EventBus under the "allnotice" tag. Each change in
 * pager scroll state posts an empty "gg" event.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Fragment.SfNoticeFragment;
import cn.org.np.auction.Home.Fragment.SwNoticeFragment;
import cn.org.np.auction.Home.Fragment.WtNoticeFragment;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 拍卖公告
 * 1.媒体公告
 * 2.司法公告
 * 3.其他公告
 * */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText et_search;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cancel;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Index i here titles the fragment at index i in flist; the adapter relies on the two lists
     * having the same order and length.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Starting tab, read from the "type" extra with a default of 0; only 0, 1 or 2 match a tab.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.allnotice_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract is used here; the screen only hosts the tabs and relays
        // search events.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        et_search.setHint("搜索公告名称");
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText("拍卖公告");
        StringUtils.setEditTextInputSpace(et_search);
        initListener();
        titlelist.add("媒体公告");
        titlelist.add("司法公告");
        titlelist.add("其他公告");
        flist.add(SwNoticeFragment.newInstance(titlelist.get(0)));
        flist.add(SfNoticeFragment.newInstance(titlelist.get(1)));
        flist.add(WtNoticeFragment.newInstance(titlelist.get(2)));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        // Moves the tab indicator in step while the user swipes; setupWithViewPager below links
        // tabs and pages in the other direction.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // The limit equals the page count (3), so no fragment is destroyed when its page goes off
        // screen.
        vp.setOffscreenPageLimit(titlelist.size());
        tabLayout.setupWithViewPager(vp);
        // getTabAt returns null for an index outside 0..2, so a "type" extra out of range makes
        // select() throw here.
        tabLayout.getTabAt(type).select();

    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭输入法键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the query is posted; HIDE_NOT_ALWAYS does not
                    // hide a keyboard that was shown with a forced request.
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    EventBus.getDefault().post(new EventAllNoticeBean("allnotice", et_search.getText().toString()));
                    // Returning true consumes the search action; any other action returns false
                    // and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does the same as the search key: it hides the keyboard and posts whatever
                // text is in the box, and it does not clear that text.
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                EventBus.getDefault().post(new EventAllNoticeBean("allnotice", et_search
                        .getText().toString()));
            }
        });
        // A second page listener, added beside the TabLayout one; only its scroll-state callback
        // does any work.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on each state change (dragging, settling, idle), so a single swipe posts
                // several "gg" events, each with empty text.
                EventBus.getDefault().post(new EventAllNoticeBean("gg", ""));

            }
        });
    }


}
