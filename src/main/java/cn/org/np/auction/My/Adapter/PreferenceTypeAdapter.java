/*
 * Reuses UnderlyDropMListAdapter for the type preference chips, adding nothing beyond passing the
 * MyIconModel list and context to its constructor.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;

import cn.org.np.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;

import java.util.List;

/**
 * 偏好设置的标的类型，多选：与标的列表“拍卖状态”的多选列表相同
 */
public class PreferenceTypeAdapter extends UnderlyDropMListAdapter {

    public PreferenceTypeAdapter(List<MyIconModel> list, Context context) {
        super(list, context);
    }
}
