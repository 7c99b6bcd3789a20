/*
 * Reuses AssetsDropMListAdapter unchanged for the calendar's multi-select list of auction stages,
 * passing only the list and context through.
 */
package cn.org.np.auction.AuctionCalendar.Adapter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;

import java.util.List;

/**
 * 拍卖会阶段，多选：与资产“更多筛选”的多选列表相同
 */
public class AuctionDropWtAdapter extends AssetsDropMListAdapter {

    public AuctionDropWtAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
