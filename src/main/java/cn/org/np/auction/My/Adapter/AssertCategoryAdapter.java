/*
 * Adapter for asset category cells: each cell shows the category name, and its look follows the
 * bean's hasSelect flag, which this adapter only reads.
 */
package cn.org.np.auction.My.Adapter;

import androidx.core.content.ContextCompat;

import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资产登记的资产类别，单选；选中状态记在 WtTypeBean.hasSelect，由页面改
 */
public class AssertCategoryAdapter extends BaseQuickAdapter<WtTypeBean, BaseViewHolder> {

    public AssertCategoryAdapter(List<WtTypeBean> data) {
        super(R.layout.item_assert_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WtTypeBean item) {
        // A null name is shown as empty text.
        helper.setText(R.id.item_assert_category_tvname, item.getStandardName() != null ? item.getStandardName() : "");
        // Both branches set the background and the text colour, because a recycled cell would
        // otherwise keep the selected look of an earlier item.
        if (item.isHasSelect()) {
            helper.getView(R.id.item_assert_category_tvname).setBackgroundResource(R.drawable.shape_model_bg_ys);
            helper.setTextColor(R.id.item_assert_category_tvname, ContextCompat.getColor(mContext, R.color.actionsheet_red));
        } else {
            helper.getView(R.id.item_assert_category_tvname).setBackgroundResource(R.drawable.shape_model_bg_no);
            helper.setTextColor(R.id.item_assert_category_tvname, ContextCompat.getColor(mContext, R.color.font_6));
        }
    }
}
