/*
 * Each of the three requests goes through InsuranceDeModel with the stored context, the caller's
 * two flags and the view's lifecycle binding. The result is cast to the type the view expects and
 * passed to the matching view callback. All three share one error path: handleException's message
 * is toasted, with no special case for any code. Callbacks do nothing when getView() returns null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.My.Bean.InsuranceDeBean;
import cn.org.np.auction.My.Contract.InsuranceDeContract;
import cn.org.np.auction.My.Model.InsuranceDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 保单详情：查询保单、取消保单、保单所属标的
 */
public class InsuranceDePresenter extends InsuranceDeContract.Presenter {
    /**
     * A single model serves all three requests; the presenter holds no result state.
     */
    private InsuranceDeModel model = new InsuranceDeModel();
    private Context context;

    public InsuranceDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetInsuranceDeData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // Because generics are erased, this cast checks only BaseObjectBean; a wrong inner type
        // would fail later, where the view reads the InsuranceDeBean.
        model.getInsuranceDeData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetInsuranceDeSuccess((BaseObjectBean<InsuranceDeBean>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetQxBdData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // The cancel result is typed BaseObjectBean<Object>, so only the wrapper itself is of use
        // to the view.
        model.getQxBdData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetQxBdSuccess((BaseObjectBean<Object>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetUnderDeData(String id, boolean isShowLoading, boolean isRefresh) {
        // Takes a single id rather than a parameter map; the lot comes back as UnderlyDeBean from
        // the Home package.
        model.getUnderDeData(context, id, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderDeSuccess((UnderlyDeBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the presenters that use showError, a 401 here is only toasted and
                    // does not open login.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
