package cn.org.np.auction.Home.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

/**
 * Shows either the introduction block or a single image, chosen by the "type" argument given to
 * newInstance.
 */
public class BaseInsuranceJsFragment extends BaseFragment {
    @BindView(R.id.baseinsurance_iv)
    ImageView iv_tu;
    @BindView(R.id.baseinsurance_lijs)
    LinearLayout li_js;
    private String type = "";

    /**
     * Create this fragment through this factory: init reads "type" back from the arguments, and an
     * Android argument Bundle is kept when the fragment is re-created.
     */
    public static BaseInsuranceJsFragment newInstance(String type) {
        BaseInsuranceJsFragment fragment = new BaseInsuranceJsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        type = getArguments().getString("type");
        // A type other than these three leaves both views as the layout sets them. A missing
        // "type" reads as null and matches none of the branches.
        if ("产品介绍".equals(type)) {
            iv_tu.setVisibility(View.GONE);
            li_js.setVisibility(View.VISIBLE);
        } else if ("开通方法".equals(type)) {
            iv_tu.setVisibility(View.VISIBLE);
            li_js.setVisibility(View.GONE);
            iv_tu.setImageResource(R.drawable.icon_jskt);
        } else if ("使用方法".equals(type)) {
            iv_tu.setVisibility(View.VISIBLE);
            li_js.setVisibility(View.GONE);
            iv_tu.setImageResource(R.drawable.icon_jsfs);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.baseinsurance_layout;
    }
}
