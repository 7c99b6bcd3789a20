/*
 * Each method hands its request to PfAddCaseModel with the view's lifecycle transformer. It
 * forwards the Object reply, cast to the type the view expects, only while the view is still
 * attached. Failures from every call go through onFail, and the upload call also reports them
 * through OnError.
 */
package cn.org.np.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.AuctinoAuxilliary.Contract.PfAddCaseContract;
import cn.org.np.auction.AuctinoAuxilliary.Model.PfAddCaseModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 新增或修改标的工作记录：节点名称、附件上传和保存。登录过期时提示重新登录。
 */
public class PfAddCasePresenter extends PfAddCaseContract.Presenter {
    private PfAddCaseModel model;
    private Context context;

    public PfAddCasePresenter(Context context) {
        model = new PfAddCaseModel();
        this.context = context;
    }

    @Override
    public void GetProgressNodeSuccess(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // getView() is dereferenced before the callbacks' null checks, so the view must be
        // attached when a call starts; isCancel fills the model's isShowDialogl slot.
        model.getProgressNodeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Raw List cast: the elements are expected to be PfAddCaseNameBean, but
                    // nothing checks that here, so a reply of another type fails only when the
                    // view reads an element.
                    getView().GetProgressNodeSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetAddCaseSuccess(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getPfAddCaseData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Add and edit both pass on the raw ResponseBody; this presenter does not look
                    // at its content.
                    getView().GetAddCaseSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetUpCaseSuccess(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getPfUpCaseData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUpCaseSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetUploadWjSuccess(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {
        model.getPfCaseFjData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Raw List cast, as for node names; the elements are expected to be
                    // ImageFileBean.
                    getView().GetUploadWjSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // onFail runs first, so on a 401 the login dialog opens and the view still
                    // receives OnError with the handled message.
                    onFail(e);
                    //上传失败时页面去掉未上传的附件
                    getView().OnError(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    //登录过期时提示重新登录，其他错误提示信息
    private void onFail(ResponeThrowable e) {
        // Only a code of exactly 401 opens the login dialog; any other code, including other 4xx
        // codes, only shows the message as a toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts LoginActivity with "pf" under the "presenter" extra, then
                            // clears the stored login flag; nothing happens until the user taps
                            // the button.
                            context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
