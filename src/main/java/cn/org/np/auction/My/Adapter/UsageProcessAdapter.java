/*
 * Binds BasicItem records into item_basic_msg_view rows through BaseQuickAdapter, which inflates
 * the layout and calls convert once per row. Each row shows four text fields plus a 查看 link whose
 * tap arrives as a child click.
 */
package cn.org.np.auction.My.Adapter;

import android.widget.TextView;

import cn.org.np.auction.My.Bean.BasicItem;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UsageProcessAdapter extends BaseQuickAdapter<BasicItem, BaseViewHolder> {

    public UsageProcessAdapter(List<BasicItem> data) {
        // Passes the row layout id and the list to BaseQuickAdapter, which supplies the item count
        // and inflation.
        super(R.layout.item_basic_msg_view,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BasicItem item) {
        // A null holder or item leaves the row as it is, without filling any view.
        if (helper==null||item==null)return;
        TextView titleView =   (TextView) helper.getView(R.id.tv_title);
        TextView purposeView = (TextView) helper.getView(R.id.tv_purpose);
        TextView sceneView = (TextView) helper.getView(R.id.tv_scene);
        TextView collectView = (TextView) helper.getView(R.id.tv_collect);
        TextView contentView = (TextView) helper.getView(R.id.tv_content);
        titleView.setText(item.getTitle());
        purposeView.setText(item.getPurpose());
        sceneView.setText(item.getScene());
        collectView.setText(item.getCollect());
        // The content view is recoloured with the color_1677ff resource and always reads 查看,
        // whatever the item holds.
        contentView.setTextColor(contentView.getContext().getResources().getColor(R.color.color_1677ff));
        contentView.setText("查看");
        // Registers tv_content as a child click target, so its taps go to the adapter's
        // child-click listener rather than the item-click listener.
        helper.addOnClickListener(R.id.tv_content);
    }
}
