/*
 * Looks up one company's information by id. The id string goes unchanged to getCompanyInfoData,
 * and subscribe receives that observable with the caller's listener, transformer and display
 * flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class CompanyModel<T> extends BaseModel {
    public void getCompanyInfoData(Context context, String id, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getCompanyInfoData(id), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
