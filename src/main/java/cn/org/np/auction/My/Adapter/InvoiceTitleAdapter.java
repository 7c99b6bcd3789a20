/*
 * Shows each InvoiceTitle's company name in item_invoice_title_view through BaseQuickAdapter,
 * which inflates the layout and calls convert for every row.
 */
package cn.org.np.auction.My.Adapter;

import cn.org.np.auction.My.Bean.InvoiceTitle;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvoiceTitleAdapter extends BaseQuickAdapter<InvoiceTitle, BaseViewHolder> {
    public InvoiceTitleAdapter(List<InvoiceTitle> data) {
        super(R.layout.item_invoice_title_view, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InvoiceTitle item) {
        // A null holder or item leaves the row unchanged.
        if (helper == null || item == null) return;
        helper.setText(R.id.tv_invoice_title, item.getComName());
    }
}
