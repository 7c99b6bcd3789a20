/*
 * Feeds the tabs of a self-run lot through three independent loads: notice, instruction and goods.
 * These use the same bean types that BaseJudicialFgPresenter uses for the same tabs. Each method
 * calls the matching BaseZzFgModel method with the stored context, its flags, the view's
 * bindLifecycle transformer and an anonymous listener. In that listener, onNext casts the result
 * and forwards it, and onError only shows a toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Contract.BaseZzFgContract;
import cn.org.np.auction.Judicial.Model.BaseZzFgModel;
import cn.org.np.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * Loads the tabs of a self-run lot.
 */
public class BaseZzFgPresenter extends BaseZzFgContract.Presenter {

    /**
     * There is one model per presenter. This presenter makes no deal request, unlike
     * BaseJudicialFgPresenter.
     */
    private BaseZzFgModel model = new BaseZzFgModel();
    private Context context;

    public BaseZzFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialNoticeData(String id, boolean isShowProgress, boolean isShowError) {
        // getView() is dereferenced before the request starts, so these methods must only be
        // called with a view attached. The null checks in the callbacks cover a view that detaches
        // before the answer arrives.
        model.getJudicialNoticeData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialNoticeSuccess((JudicialNoticeBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // No error code is checked here, so even a 401 only shows a toast and
                            // the login state is left as it was.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetJudicialInstructionData(String id, boolean isShowProgress, boolean isShowError) {
        model.getJudicialInstructionData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialInstructionSuccess((JudicialInstructionBean) result);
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
    public void GetJudicialGoodsData(String id, boolean isShowProgress, boolean isShowError) {
        model.getJudicialGoodsData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The cast requires the model to emit a JudicialGoodsBean, the same
                            // bean type the judicial tab uses.
                            getView().GetJudicialGoodsSuccess((JudicialGoodsBean) result);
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
}
