/*
 * Declares two requests. GetUserBasicData takes only the flags and delivers a BaseObjectBean of
 * UserBasicInfo. GetDeviceData sends a parameter map and delivers a BaseObjectBean wrapping a List
 * of DeviceBean. Each result goes to its own View success callback, and no error callback is
 * declared.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.DeviceBean;
import cn.org.np.auction.My.Bean.UserBasicInfo;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface UserBasicContract {

    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUserBasicSuccess(BaseObjectBean<UserBasicInfo> bean);

        void GetDeviceDataSuccess(BaseObjectBean<List<DeviceBean>> bean);
    }

    public abstract class Presenter extends BasePresenter<UserBasicContract.View> {
        public abstract void GetUserBasicData(boolean isShow, boolean isFlush);

        /**
         * 获取设备数据
         *
         * @param params 设备参数
         */
        public abstract void GetDeviceData(Map<String,Object> params,boolean isShow, boolean isFlush);
    }
}
