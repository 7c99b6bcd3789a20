/*
 * Same rows, click wiring and list handling as PfUnderlyLotFjAdapter; the constructor only
 * forwards the list and context to it.
 */
package cn.org.np.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;

import cn.org.np.auction.AuctinoAuxilliary.Bean.CaseFileBean;

import java.util.List;

/**
 * 拍辅标的公告的附件：与标的的附件列表相同
 */
public class PfUnderlyNoticeFjAdapter extends PfUnderlyLotFjAdapter {

    public PfUnderlyNoticeFjAdapter(List<CaseFileBean> list, Context context) {
        super(list, context);
    }
}
