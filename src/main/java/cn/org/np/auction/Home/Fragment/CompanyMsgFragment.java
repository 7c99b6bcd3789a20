package cn.org.np.auction.Home.Fragment;

import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CompanyInfoBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;

/**
 * Fills four texts from the Serializable "bean" argument. With no bean, all four keep their layout
 * defaults.
 */
public class CompanyMsgFragment extends BaseFragment {
    @BindView(R.id.company_tvregion)
    TextView tv_region;
    @BindView(R.id.company_tvcall)
    TextView tv_call;
    @BindView(R.id.company_tvtime)
    TextView tv_time;
    @BindView(R.id.company_tvmsg)
    TextView tv_msg;
    private CompanyInfoBean bean;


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
        return R.layout.company_msg_layout;
    }

    @Override
    public void init() {
        bean = (CompanyInfoBean) getArguments().getSerializable("bean");
        if (bean != null) {
            tv_region.setText("所在地区：" + bean.getCityName());
            tv_call.setText("联系电话：" + bean.getTel());
            tv_time.setText("入驻时间：" + DateUtil.getYMillon(bean.getAddDate()));
            // A null introduction shows a fixed placeholder. Otherwise the HTML-decoded
            // introduction is shown.
            if (bean.getIntroduce() != null) {
                tv_msg.setText("" + HtmlUtil.htmlDecode(bean.getIntroduce()));
            } else {
                tv_msg.setText("暂无介绍");
            }

        }


    }

}
