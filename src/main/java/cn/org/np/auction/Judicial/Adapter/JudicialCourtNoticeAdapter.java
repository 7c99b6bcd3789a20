/*
 * Reuses CourtNoticeAdapter as is for the court page's notice list, passing the list and context
 * straight to its constructor.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;

import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;

import java.util.List;

/**
 * 法院页里的公告列表：与法院的公告列表相同
 */
public class JudicialCourtNoticeAdapter extends CourtNoticeAdapter {

    public JudicialCourtNoticeAdapter(List<CourtNoticeBean> list, Context context) {
        super(list, context);
    }
}
