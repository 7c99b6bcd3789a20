/*
 * Defines the work-record form: the presenter loads node names, uploads attachments and saves a
 * new or edited record, and each request ends in the View method of the same name.
 */
package cn.org.np.auction.AuctinoAuxilliary.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PfAddCaseContract {

    /**
     * Errors other than an upload failure reach the view only through the presenter's shared
     * handling, never through OnError.
     */
    interface View extends BaseView {
        void GetProgressNodeSuccess(List<PfAddCaseNameBean> list);

        void GetAddCaseSuccess(ResponseBody responseBody);

        void GetUpCaseSuccess(ResponseBody responseBody);

        void GetUploadWjSuccess(List<ImageFileBean> list);

        //附件上传失败
        void OnError(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Each Presenter method shares its name with the View callback it ends in. The record is sent
     * as a ready RequestBody, and attachments as a map of request bodies keyed by name.
     */
    abstract class Presenter extends BasePresenter<View> {
        //节点名称
        public abstract void GetProgressNodeSuccess(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        //新增工作记录
        public abstract void GetAddCaseSuccess(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        //修改工作记录
        public abstract void GetUpCaseSuccess(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        //附件上传
        public abstract void GetUploadWjSuccess(Map<String, RequestBody> map, boolean showLoading, boolean isRefresh);
    }
}
