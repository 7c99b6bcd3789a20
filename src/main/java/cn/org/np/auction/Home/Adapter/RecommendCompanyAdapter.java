/*
 * Binds recommended companies into BaseQuickAdapter rows. Each row gets the company name, its
 * published count after the 发布招商 label, and a circular logo loaded through GlideImageLoader.
 */
package cn.org.np.auction.Home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.RecommendCompanyBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 推荐企业列表
 */
public class RecommendCompanyAdapter  extends BaseQuickAdapter<RecommendCompanyBean, BaseViewHolder> {

    /**
     * One logo path shared by every row. Each row's image URL is ApiS.imgUrl followed by this
     * value, not anything taken from the item.
     */
    private String logoPath;

    public RecommendCompanyAdapter(List<RecommendCompanyBean> data) {
        super(R.layout.item_recommend_company_view, data);
    }

    /**
     * Stores the path without refreshing, so only rows bound afterwards load it.
     */
    public void setLogoPath(String path){ logoPath=path;}

    @Override
    protected void convert(BaseViewHolder helper, RecommendCompanyBean item) {
        if(helper==null || item==null)return;
        ImageView iv_logo=helper.getView(R.id.icon_company);
        TextView tv_count=helper.getView(R.id.tv_count);
        TextView tv_name=helper.getView(R.id.tv_name);
        tv_count.setText("发布招商："+item.getAssetPublishCount());
        tv_name.setText(item.getName());
        GlideImageLoader.loadeCircleImage(iv_logo.getContext(),iv_logo, ApiS.imgUrl+logoPath);
    }
}
