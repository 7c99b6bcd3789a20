/*
 * Reuses the home module's JudicialUnderPriceAdapter for a lot's bid records, adding only a
 * constructor that passes the JudicialRecordsBean list and context up to it.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;

import cn.org.np.auction.Home.Adapter.JudicialUnderPriceAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;

import java.util.List;

/**
 * 出价记录：与标的详情里的出价记录相同
 */
public class JudicialRecordAdapter extends JudicialUnderPriceAdapter {

    public JudicialRecordAdapter(List<JudicialRecordsBean> mlist, Context mcontext) {
        super(mlist, mcontext);
    }
}
