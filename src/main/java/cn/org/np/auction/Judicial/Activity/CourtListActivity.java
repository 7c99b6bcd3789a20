/*
 * Shows one court's pages as two tabs, each a fragment swapped inside court_list_fl by a radio
 * group. The court name and id come from the intent and are handed to the fragments as arguments.
 * Counts posted on the EventBus as CourtMsgEvent are written into the tab labels. For that, the
 * activity registers in init and unregisters in onDestroy.
 */
package cn.org.np.auction.Judicial.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Bean.CourtMsgEvent;
import cn.org.np.auction.Judicial.Contract.CourtListContract;
import cn.org.np.auction.Judicial.Fragment.CourtNoticeFragment;
import cn.org.np.auction.Judicial.Fragment.CourtUndrlyFragment;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StatusBarUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourtListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.courtlist_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.courtlist_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_court_rg)
    RadioGroup rg;
    @BindView(R.id.judicial_court_rb_notice)
    RadioButton rb_notice;

    @BindView(R.id.judicial_court_rb_underly)
    RadioButton rb_underly;
    private String title="",courtId="";
    private FragmentManager fManager;
    private CourtNoticeFragment courtNoticeFragment;
    private CourtUndrlyFragment courtUndrlyFragment;
    @Override
    public int getLayoutId() {
        return R.layout.courtlist_layout;
    }

    /**
     * No view or presenter is used here, because the screen only hosts fragments and reacts to tab
     * changes.
     */
    @Override
    public CourtListContract.View createView() {
        return null;
    }

    @Override
    public CourtListContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        // Registered before the fragments are added, so count events they post are not missed. The
        // matching unregister in onDestroy stops the bus from holding this activity.
        EventBus.getDefault().register(this);
        fManager = getSupportFragmentManager();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        title=getIntent().getStringExtra("name");
        courtId=getIntent().getStringExtra("courtId");
        // Checked before the listener is attached, so this does not trigger onCheckedChanged; the
        // first tab is shown by the explicit setChioceItem(0) below.
        rg.check(R.id.judicial_court_rb_underly);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(""+title);
        rg.setOnCheckedChangeListener(this);
        setChioceItem(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button to a tab index, with rb_underly as 0 and rb_notice as 1; any
        // other id is ignored.
        switch (i){
            case  R.id.judicial_court_rb_underly:
                setChioceItem(0);
                break;
            case R.id.judicial_court_rb_notice:
                setChioceItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourtMsgEvent event){
        // The message string picks which label to update; for example, message underlycourtnum
        // with num 8 sets rb_underly to 标的(8).
        if("underlycourtnum".equals(event.getMessage())){
            rb_underly.setText("标的("+event.getNum()+")");
        }else if("noticecourtnum".equals(event.getMessage())){
            rb_notice.setText("司法公告("+event.getNum()+")");
        }
    }

    private void hideFragments(FragmentTransaction ft) {
        if (courtUndrlyFragment != null)
            ft.hide(courtUndrlyFragment);
        if (courtNoticeFragment != null)
            ft.hide(courtNoticeFragment);
    }

    /**
     * Looks the fragments up by tag first, so ones the FragmentManager restored after recreation
     * are reused instead of added twice. All existing fragments are hidden, then the chosen one is
     * shown, or created with its arguments and added on first use. An index other than 0 or 1 just
     * hides both.
     */
    public void setChioceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        if (courtUndrlyFragment == null)
            courtUndrlyFragment = (CourtUndrlyFragment) fManager.findFragmentByTag("courtUndrly");
        if (courtNoticeFragment == null)
            courtNoticeFragment = (CourtNoticeFragment) fManager.findFragmentByTag("courtNotice");
        clearChioce();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if(courtUndrlyFragment==null){
                    courtUndrlyFragment=new CourtUndrlyFragment();
                    Bundle b=new Bundle();
                    // Only the fragment for index 0 also receives the title.
                    b.putString("courtId",courtId);
                    b.putString("title",title);
                    courtUndrlyFragment.setArguments(b);
                    transaction.add(R.id.court_list_fl,courtUndrlyFragment,"courtUndrly");
                }else {
                    transaction.show(courtUndrlyFragment);
                }
                break;
            case 1:
                if (courtNoticeFragment == null) {
                    courtNoticeFragment=new CourtNoticeFragment();
                    Bundle b=new Bundle();
                    b.putString("courtId",courtId);
                    courtNoticeFragment.setArguments(b);
                    transaction.add(R.id.court_list_fl, courtNoticeFragment, "courtNotice");
                } else {
                    transaction.show(courtNoticeFragment);
                }
                break;
        }
        // Commits even if the activity state is already saved, accepting that this change could be
        // lost rather than throwing.
        transaction.commitAllowingStateLoss();
    }
    public void clearChioce() {
    }
}
