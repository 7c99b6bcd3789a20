/*
 * Reads the details of one delivery by passing the query map to getPfDeliveryDeData and the
 * resulting request to BaseModel.subscribe.
 */
package cn.org.np.auction.Delivery.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfDeliveryDeModel<T> extends BaseModel{
    /**
     * 送达信息获取
     */
    public void GetPfDeliveryDeData(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                  ObservableTransformer<T, T> transformer,
                                  ObserverResponseListener onNext) {
        // PfAddDeliveryModel exposes the same lookup. Note that subscribe takes onNext before
        // transformer.
        subscribe(context,ApiS.getApiService().getPfDeliveryDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
