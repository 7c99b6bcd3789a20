/*
 * Declares the view and presenter contract for three requests, each of which takes the IsShowing
 * and IsShowErrorView flags. Each request has a View callback named after it that receives its
 * result, for example GetMyIndivcertinfoData and GetMyIndivcertinfoSuccess. Only GetUpDataData
 * takes input, a Map<String, Object>.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * View and Presenter are nested in an interface, so both are implicitly public and static and are
 * named AccountSecurityContract.View and AccountSecurityContract.Presenter.
 */
public interface AccountSecurityContract {

    /**
     * The callbacks take loosely typed payloads. GetModifiable gets a plain Object and
     * GetUpDataSuccess gets a raw ResponseBody, so the implementer must know what each carries.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        //---------------------------------------------------------------------------------------------------------------------可以修改验证
        void GetModifiable(Object value);

        //----------------------------------------------------------------------------------------------------------------------------------获取个人认证信息
        void GetMyIndivcertinfoSuccess(IndivcertinfoBean dataBean);

        //----------------------------------------------------------------------------------------------------------------------------------获取阿里云签名
        void GetUpDataSuccess(ResponseBody value);

    }

    /**
     * BasePresenter is parameterised with this contract's View. The presenter's GetModifiable
     * takes the two flags, while the View's method of the same name takes the result.
     */
    abstract class Presenter extends BasePresenter<View> {

        //---------------------------------------------------------------------------------------------------------------------可以修改验证
        public abstract void GetModifiable(boolean IsShowing, boolean IsShowErrorView);

        //----------------------------------------------------------------------------------------------------------------------------------获取个人认证信息
        public abstract void GetMyIndivcertinfoData(boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------------------------------上传图片阿里云签名
        public abstract void GetUpDataData(Map<String, Object> JsonObject, boolean IsShowing, boolean IsShowErrorView);
    }


}
