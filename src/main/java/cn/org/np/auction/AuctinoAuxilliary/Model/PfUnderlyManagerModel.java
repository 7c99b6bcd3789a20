/*
 * Issues the lot list request and the lot category request through the inherited subscribe; the
 * list takes a parameter map built by the caller, while the category call takes none.
 */
package cn.org.np.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfUnderlyManagerModel<T> extends BaseModel {

    //拍卖辅助-标的列表
    public void getPfUnderlyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                     ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getPfUnderlyListData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //标的分类
    public void getTypeData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {
        // The method and the service call have different names: getTypeData calls getSfTypeData on
        // the API service.
        subscribe(context, ApiS.getApiService().getSfTypeData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
