/*
 * Binds each cooperative agency record to one BaseQuickAdapter row, showing the agency's short
 * name as text and its logo as a circular image. The logo address is built from the shared image
 * base URL and the record's logo path.
 */
package cn.org.np.auction.Home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CooperativeAgencyAdapter extends BaseQuickAdapter<CooperativeAgencyBean, BaseViewHolder> {

    public   CooperativeAgencyAdapter(List<CooperativeAgencyBean> data) {
        super(R.layout.item_cooperative_agency_view , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperativeAgencyBean item) {

        // A null holder or null record returns before any view is touched, so that row is left as
        // it was.
        if(helper == null || item == null)
            return;

        ImageView agencyIco = helper.getView(R.id.icon_agency);
        TextView agencyName = helper.getView(R.id.tv_agency_name);
        agencyName.setText(item.getShortName());

        // The logo URL is ApiS.imgUrl joined directly to getLogoUrl(), with no separator added.
        GlideImageLoader.loadeCircleImage(agencyIco.getContext()  , agencyIco , ApiS.imgUrl + item.getLogoUrl());
    }
}
