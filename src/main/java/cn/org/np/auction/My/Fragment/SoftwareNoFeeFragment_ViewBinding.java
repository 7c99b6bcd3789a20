/*
 * Connects the fragment's annotated fields to the views of its layout for ButterKnife. The
 * constructor looks up each of the ten ids in the given root view, checks its type and stores it
 * in the matching field, and unbind releases them again. The fragment's view fields hold views
 * only between these two calls.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.MarqueeTextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SoftwareNoFeeFragment_ViewBinding implements Unbinder {
    private SoftwareNoFeeFragment target;

    @UiThread
    public SoftwareNoFeeFragment_ViewBinding(SoftwareNoFeeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view is not of
        // the named class, and puts the quoted field name in the message.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.software_rcv, "field 'rcv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.software_srl, "field 'srl'", RefreshLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.software_tvno, "field 'tv_no'", TextView.class);
        target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.software_tvts, "field 'tv_scroll'", MarqueeTextView.class);
        target.li_scroll = Utils.findRequiredViewAsType(source, R.id.software_yesorno_li, "field 'li_scroll'", RelativeLayout.class);
        target.cb_all = Utils.findRequiredViewAsType(source, R.id.software_cball, "field 'cb_all'", CheckBox.class);
        target.tv_zf = Utils.findRequiredViewAsType(source, R.id.software_tvkp, "field 'tv_zf'", TextView.class);
        target.tv_yxnum = Utils.findRequiredViewAsType(source, R.id.software_tvnum, "field 'tv_yxnum'", TextView.class);
        target.tv_hjmoney = Utils.findRequiredViewAsType(source, R.id.software_tvhjmoney, "field 'tv_hjmoney'", TextView.class);
        target.rl_bootom = Utils.findRequiredViewAsType(source, R.id.softwarefee_rlbootom, "field 'rl_bootom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftwareNoFeeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running again.
        this.target = null;

        // Nulling each field drops the fragment's references to the views.
        target.rcv = null;
        target.srl = null;
        target.tv_no = null;
        target.tv_scroll = null;
        target.li_scroll = null;
        target.cb_all = null;
        target.tv_zf = null;
        target.tv_yxnum = null;
        target.tv_hjmoney = null;
        target.rl_bootom = null;
    }
}
