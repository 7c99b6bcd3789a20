/*
 * Lot detail screen for the auxiliary account. init reads the lot id from the intent and requests
 * its detail, and the presenter's reply builds four tabbed pages over one ViewPager. Each page is
 * a BasePfUnderlyFragment that receives the same detail bean plus its own tab title under pftype.
 * The titles and fragments are kept in two parallel lists handed to MyPagerAdapter.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyDetailsContract;
import cn.org.np.auction.AuctinoAuxilliary.Fragment.BasePfUnderlyFragment;
import cn.org.np.auction.AuctinoAuxilliary.Presenter.PfUnderlyDetailsPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;

import com.androidkun.xtablayout.XTabLayout;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖辅助-标的详情："lotid" 传入标的 id，按标的介绍、拍卖公告、竞买须知、重要提示分页展示
 */
public class PfUnderlyDetailsActivity extends BaseActivity<PfUnderlyDetailsContract.View, PfUnderlyDetailsContract.Presenter> implements PfUnderlyDetailsContract.View {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;

    /**
     * Replaced in init by the lotid extra; getStringExtra yields null when the extra is absent.
     */
    private String lotid = "";
    /**
     * Tab titles and their fragments: entry i of one list belongs to entry i of the other.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mycompete_layout;
    }

    @Override
    public PfUnderlyDetailsContract.Presenter createPresenter() {
        return new PfUnderlyDetailsPresenter(this);
    }

    @Override
    public PfUnderlyDetailsContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("标的详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getPresenter().GetPfUnderlyDeData(lotid, true, true);
    }

    @Override
    public void GetPfUnderlyDeSuccess(PfUnderlyDeBean bean) {
        // Pages are built only once. A repeated reply or a null bean is ignored, so tabs are never
        // duplicated.
        if (bean == null || flist.size() > 0) {
            return;
        }
        String[] titles = {"标的介绍", "拍卖公告", "竞买须知", "重要提示"};
        for (String title : titles) {
            BasePfUnderlyFragment fragment = new BasePfUnderlyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pftype", title);
            // All four fragments receive the same bean under the key pfbean.
            bundle.putSerializable("pfbean", bean);
            fragment.setArguments(bundle);
            mlist.add(title);
            flist.add(fragment);
        }
        // A limit equal to the page count (4) keeps every page alive while swiping, so no section
        // is rebuilt.
        vp.setOffscreenPageLimit(flist.size());
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        tab.setupWithViewPager(vp);
    }
}
