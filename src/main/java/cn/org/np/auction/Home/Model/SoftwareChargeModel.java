/*
 * Loads the software charge detail. The map goes unchanged to getSoftwareChargeDetail on the
 * shared service, and the returned observable is handed to subscribe with the caller's listener,
 * transformer and two display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SoftwareChargeModel<T> extends BaseModel {

    //获取软件费用详情页面
    public void getSoftwareChargeDetail(Context context, Map<String,Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                 ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getSoftwareChargeDetail(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }




}
