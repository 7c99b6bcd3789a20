/*
 * Hosts a five-tab bottom bar and shows one fragment per tab inside the content container. Tab
 * clicks, the "istype" launch extra and EventMainFlag events all lead to setChioceItem. That
 * method resets every tab's look and hides every known fragment, then highlights the chosen tab.
 * It adds that tab's fragment the first time and only shows it after that. onCreate must set the
 * content view and get the FragmentManager before initViews, because initViews looks up the views
 * and makes the first selection. Back must be pressed twice within about three seconds to finish
 * this activity and the activities kept by the two activity-list helpers.
 */
package cn.org.np.auction;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.org.np.auction.AssetsInvestment.AssetsFragment;
import cn.org.np.auction.AuctionCalendar.AuctionFragment;
import cn.org.np.auction.Home.MainFragment;
import cn.org.np.auction.Judicial.JudicialFragment2;
import cn.org.np.auction.MotorVehicles.bean.EventMainFlag;
import cn.org.np.auction.My.Bean.BaseEbMainBean;
import cn.org.np.auction.My.MyFragment;
import cn.org.np.auction.Utils.AllActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.np.auction.Utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    public static final String MESSAGE_RECEIVED_ACTION = "cn.org.caa.auction.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static flag that onResume sets true and onPause sets false, so other code can check whether
     * this activity is in the foreground.
     */
    public static boolean isForeground = false;

    private ImageView artPat_image, selectedPat_image, caaShop_image, synchronization_image, my_image;
    private TextView my_text, artPat_text, selectedPat_text, caaShop_text, synchronization_text, tv_msg;

    private FragmentManager fManager;

    private RelativeLayout artPat_layout, selectedPat_layout, caaShop_layout, synchronization_layout, my_layout;

    /**
     * Fragment for each index: 0 home, 1 judicial, 2 assets, 3 auction, 4 my. Each stays null
     * until its tab is first chosen or setChioceItem finds it in the FragmentManager by tag.
     */
    private MainFragment homeFragment;
    private JudicialFragment2 judicialFragment;
    private AssetsFragment assetsFragment;
    private AuctionFragment auctionFragment;
    private MyFragment myFragment;
    /**
     * ARGB colours: every tab layout gets whirt as its background, unselected labels use gray, and
     * the selected label uses blue (0xffc1272d).
     */
    private int whirt = 0xfff5f5f7, gray = 0xff999999, blue = 0xffc1272d;
    private FrameLayout flayout;
    /**
     * Set by the first back press and reset by a background thread three seconds later.
     */
    private boolean isExit = false; //是否退出
    /**
     * Value of the "istype" launch extra: "1" opens the my tab first, while null or any other
     * value opens the home tab.
     */
    private String istype = "";

    /**
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null fragments were never added to the manager, so they are skipped and only existing
        // ones are hidden.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (judicialFragment != null) {
            transaction.hide(judicialFragment);
        }
        if (assetsFragment != null) {
            transaction.hide(assetsFragment);
        }
        if (auctionFragment != null) {
            transaction.hide(auctionFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * 将字体图片颜色置空
     */
    public void clearChioce() {
        // Puts all five tabs in the unselected state: gray icon, whirt background and gray label.
        // setChioceItem then recolours only the chosen tab.
        artPat_image.setImageResource(R.drawable.icon_home_gray);
        artPat_layout.setBackgroundColor(whirt);
        artPat_text.setTextColor(gray);
        selectedPat_image.setImageResource(R.drawable.icon_investment_gray);
        selectedPat_layout.setBackgroundColor(whirt);
        selectedPat_text.setTextColor(gray);
        caaShop_image.setImageResource(R.drawable.icon_justice_gray);
        caaShop_layout.setBackgroundColor(whirt);
        caaShop_text.setTextColor(gray);
        synchronization_image.setImageResource(R.drawable.icon_calendar_gray);
        synchronization_layout.setBackgroundColor(whirt);
        synchronization_text.setTextColor(gray);
        my_image.setImageResource(R.drawable.icon_personal_gray);
        my_layout.setBackgroundColor(whirt);
        my_text.setTextColor(gray);
    }

    /**
     * Views must be looked up before the first setChioceItem call at the end, because that call
     * restyles them.
     */
    public void initViews() {
        istype = getIntent().getStringExtra("istype");
        artPat_image = (ImageView) findViewById(R.id.art_pat_image);
        selectedPat_image = (ImageView) findViewById(R.id.selected_pat_image);
        caaShop_image = (ImageView) findViewById(R.id.caa_shop_image);
        synchronization_image = (ImageView) findViewById(R.id.synchronization_pat_image);
        my_image = (ImageView) findViewById(R.id.my_image);
        my_text = (TextView) findViewById(R.id.my_text);
        artPat_text = (TextView) findViewById(R.id.art_pat_text);
        selectedPat_text = (TextView) findViewById(R.id.selected_pat_text);
        caaShop_text = (TextView) findViewById(R.id.caa_shop_text);
        synchronization_text = (TextView) findViewById(R.id.synchronization_pat_text);
        my_layout = (RelativeLayout) findViewById(R.id.my_layout);
        artPat_layout = (RelativeLayout) findViewById(R.id.art_pat_layout);
        selectedPat_layout = (RelativeLayout) findViewById(R.id.selected_pat_layout);
        caaShop_layout = (RelativeLayout) findViewById(R.id.caa_shop_layout);
        synchronization_layout = (RelativeLayout) findViewById(R.id.synchronization_pat_layout);
        tv_msg = (TextView) findViewById(R.id.main_tvmsgnum);
        artPat_layout.setOnClickListener(this);
        selectedPat_layout.setOnClickListener(this);
        caaShop_layout.setOnClickListener(this);
        synchronization_layout.setOnClickListener(this);
        my_layout.setOnClickListener(this);

        // With "istype" equal to "1", ApplicationUtil.istime becomes 1 and the my tab (index 4)
        // opens; onDestroy sets istime back to 0. Otherwise the home tab (index 0) opens.
        if (istype != null && "1".equals(istype)) {
            ApplicationUtil.istime = 1;
            setChioceItem(4);
        } else {
            setChioceItem(0);
        }
    }

    @Override
    public void onBackPressed() {
        //如果退出状态为false:弹出Toast
        if (!isExit) {
            // Example: a press at 0 s shows this toast and starts the reset thread. A second press
            // at 2 s takes the else branch and exits, but a second press at 4 s finds isExit reset
            // and shows the toast again.
            Toast.makeText(MainActivity.this, "再点一次退出", Toast.LENGTH_SHORT).show();
            //设置退出状态为true,恢复退出状态
            isExit = true;
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {
                    }
                    isExit = false;
                }
            }.start();
        } else {
            // Closes the activities kept by both helper lists, then this one. onCreate added this
            // activity to the MyAuxiliaryActivityUtils list.
            new MyAuxiliaryActivityUtils().finishAllActivity();
            new AllActivityUtils().finishAllActivity();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Bar order differs from index order: selected_pat opens index 2 (assets) and caa_shop
        // opens index 1 (judicial).
        switch (v.getId()) {
            case R.id.art_pat_layout:
                setChioceItem(0);
                break;
            case R.id.selected_pat_layout:
                setChioceItem(2);
                break;
            case R.id.caa_shop_layout:
                setChioceItem(1);
                break;
            case R.id.synchronization_pat_layout:
                setChioceItem(3);
                break;
            case R.id.my_layout:
                setChioceItem(4);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods get events only
        // while this activity exists.
        EventBus.getDefault().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before initViews, otherwise its findViewById calls would find
        // nothing.
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTransparentForImageViewInFragment(MainActivity.this, null);
        // Kept before initViews because the first setChioceItem call begins a transaction on it.
        fManager = getSupportFragmentManager();
        new MyAuxiliaryActivityUtils().addActivity(MainActivity.this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ApplicationUtil.istime = 0;
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }


    /**
     * 设置具体的item
     */
    public void setChioceItem(int index) {
        // Indexes 0 to 4 have cases; any other index clears every tab and hides every fragment,
        // leaving none shown.
        FragmentTransaction transaction = fManager.beginTransaction();
        // After the activity is recreated, the FragmentManager restores fragments that were
        // already added while these fields start out null. Looking them up by tag reuses those
        // fragments instead of adding a second one under the same tag.
        if (homeFragment == null)
            homeFragment = (MainFragment) fManager.findFragmentByTag("home");
        if (judicialFragment == null)
            judicialFragment = (JudicialFragment2) fManager.findFragmentByTag("judicial");
        if (assetsFragment == null)
            assetsFragment = (AssetsFragment) fManager.findFragmentByTag("assets");
        if (auctionFragment == null)
            auctionFragment = (AuctionFragment) fManager.findFragmentByTag("auction");
        if (myFragment == null)
            myFragment = (MyFragment) fManager.findFragmentByTag("my");
        clearChioce();
        hideFragments(transaction);
        // Example: the first call with 4 adds a new MyFragment tagged "my". A later click on home
        // hides it and adds MainFragment tagged "home". Going back to index 4 only shows the
        // MyFragment that already exists.
        switch (index) {
            case 0:
                artPat_image.setImageResource(R.drawable.icon_home_red);
                artPat_text.setTextColor(blue);
                if (homeFragment == null) {
                    homeFragment = new MainFragment();
                    transaction.add(R.id.content, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                caaShop_image.setImageResource(R.drawable.icon_justice_red);
                caaShop_text.setTextColor(blue);
                if (judicialFragment == null) {
                    judicialFragment = new JudicialFragment2();
                    transaction.add(R.id.content, judicialFragment, "judicial");
                } else {
                    transaction.show(judicialFragment);
                }
                break;
            case 2:
                selectedPat_image.setImageResource(R.drawable.icon_investment_red);
                selectedPat_text.setTextColor(blue);
                if (assetsFragment == null) {
                    assetsFragment = new AssetsFragment();
                    transaction.add(R.id.content, assetsFragment, "assets");
                } else {
                    transaction.show(assetsFragment);
                }
                break;
            case 3:
                synchronization_image.setImageResource(R.drawable.icon_calendar_red);
                synchronization_text.setTextColor(blue);
                if (auctionFragment == null) {
                    auctionFragment = new AuctionFragment();
                    transaction.add(R.id.content, auctionFragment, "auction");
                } else {
                    transaction.show(auctionFragment);
                }
                break;
            case 4:
                my_image.setImageResource(R.drawable.icon_personal_red);
                my_text.setTextColor(blue);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.content, myFragment, "my");
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        // Lets the switch go through even after the activity's state was saved. A change made then
        // may be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEbMainBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMainFlag bean) {
        // Only flag 1 switches to the my tab; null events and other flags are ignored. Delivery is
        // on the main thread, so the fragment transaction runs there.
        if (bean != null) {
            if (bean.getFlag() == 1) {
                setChioceItem(4);
            }
        }
    }

}
