/*
 * getMyLiMitData sends its map to getBxListData, so the wrapper and service names differ. The
 * returned observable goes to subscribe with the caller's listener, transformer and display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class InsuranceJsModel<T> extends BaseModel {

    //获取保险购买数据
    public void getMyLiMitData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getBxListData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
