/*
 * Loads the delivery list and updates a delivery's remark or type. Each method selects one
 * ApiService call and passes the request to BaseModel.subscribe with the listener, transformer and
 * flags. The class holds no fields, so a remark or type update does not refresh the list by
 * itself, and the caller must query again to see the change.
 */
package cn.org.np.auction.Delivery.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T fixes the transformer type for all three calls.
 */
public class PfDeliveryListModel<T> extends BaseModel{
    /**
     * 获取送达列表数据
     */
    public void GetDeliveryListuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener onNext) {
        // The list query is a map passed unchanged. The two updates take a RequestBody body, which the
        // caller builds before calling.
        subscribe(context,ApiS.getApiService().getPfDeliveryListData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 更新送达备注
     */
    public void GetDeliveryRemarkuccess(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Which delivery the remark applies to comes only from the body; this method takes no
        // separate id.
        subscribe(context,ApiS.getApiService().getPfUpDeliveryRemarkData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 更新送达类型
     */
    public void GetDeliveryTypeuccess(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Type updates use a separate endpoint, getPfUpDeliveryTypeData, and take the same body
        // form as the remark update.
        subscribe(context,ApiS.getApiService().getPfUpDeliveryTypeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
