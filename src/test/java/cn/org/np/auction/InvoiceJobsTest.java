/*
 * Robolectric tests that drive the invoice screens reached from the My tab's invoice hub. Each
 * test logs in as the bidder or the organisation, walks the screens with AppRunner and
 * OrderJobsTest's helpers, and then checks the texts and toasts shown and the records the stub
 * server's store holds. setUp runs before every test, so each one starts from a fresh state.
 * fromHub is the shared entry to the hub and its entries, and stored is the shared poll on the
 * server's store.
 */
package cn.org.np.auction;

import static cn.org.np.auction.OrderJobsTest.clickRow;
import static cn.org.np.auction.OrderJobsTest.fromMy;
import static cn.org.np.auction.OrderJobsTest.login;
import static cn.org.np.auction.OrderJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.My.Activity.BxInvoiceDeActivity;
import cn.org.np.auction.My.Activity.HistoricalInvoiceActivity;
import cn.org.np.auction.My.Activity.InvoiceDeActivity;
import cn.org.np.auction.My.Activity.InvoiceGlActivity;
import cn.org.np.auction.My.Activity.InvoiceMsgActivity;
import cn.org.np.auction.My.Activity.InvoiceMsgGlActivity;
import cn.org.np.auction.My.Activity.OrderFpActivity;
import cn.org.np.auction.My.Activity.OrderKpActivity;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 92-97 of the census: invoices for software fees and insurance policies, the default invoice title. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    /**
     * Runs before every test, so no login, stored record or open screen carries over from an
     * earlier test.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /** From the app's start to the invoice hub (My tab, 发票管理), then the hub's entry with this id. */
    private static Activity fromHub(int id) throws Exception {
        // fromMy clicks the hub's row on the My tab; the check fails fast if that row ever leads
        // to another screen.
        Activity hub = fromMy(R.id.my_fg_rlfp);
        assertTrue(hub instanceof InvoiceGlActivity);
        // An id of 0 returns the hub itself, for the tests whose lists sit on the hub's own pages.
        if (id == 0) {
            return hub;
        }
        AppRunner.click(hub, id);
        // Waits up to 2000 ms for the screen that the entry's click starts.
        return AppRunner.follow(hub, 2000);
    }

    /**
     * Sets the text directly, without key events; an id not on the screen fails with a
     * NullPointerException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean stored(String coll, Predicate<JsonObject> p) {
        // Polls for up to 5000 ms until any record of the collection matches p and returns false
        // on timeout, so callers wrap it in assertTrue.
        return AppRunner.idleUntil(() -> AppRunner.server().store().all(coll).stream().anyMatch(p), 5000);
    }

    @Test
    public void job92_invoiceSoftwareFeeOrders() throws Exception {
        login("bidder", "0");
        Activity orders = fromHub(R.id.invoicegl_tvorderkp);
        assertTrue(orders instanceof OrderKpActivity);
        // The order list loads asynchronously, so the test waits for the order number before it
        // selects a row.
        assertTrue(waitFor(orders, "PO202310210001"));
        clickRow(orders, R.id.kpsoftware_rcv, 0);
        // Selecting the first row must raise the selection counter to one order.
        assertTrue(AppRunner.shows(orders, "已选1个订单"));
        AppRunner.click(orders, R.id.kpsoftware_tvkp);
        Activity fp = AppRunner.follow(orders, 2000);
        assertTrue(fp instanceof OrderFpActivity);
        // The amount is checked as the screen formats it, with thousands separators and two
        // decimals.
        assertTrue(AppRunner.shows(fp, "开票金额：5,200.00元"));
        type(fp, R.id.orderfp_ettitle, "张三");
        type(fp, R.id.orderfp_etmail, "bidder@example.com");
        AppRunner.click(fp, R.id.orderfp_tvyes);
        // orderNos is matched through its JSON text, so the check holds whether the server stores
        // an array or a plain string.
        assertTrue(stored("invoices", o -> o.has("orderNos") && o.get("orderNos").toString().contains("PO202310210001")));
        // Success must also close the form; waiting on isFinishing checks more than the store
        // write.
        assertTrue(AppRunner.idleUntil(fp::isFinishing, 3000));
    }

    @Test
    public void job93_softwareFeeInvoiceHistoryAndDetail() throws Exception {
        login("bidder", "0");
        Activity history = fromHub(R.id.invoicegl_tvhistory);
        assertTrue(history instanceof HistoricalInvoiceActivity);
        assertTrue(waitFor(history, "福州市鼓楼区某写字楼"));
        clickRow(history, R.id.historical_rcv, 0);
        Activity detail = AppRunner.follow(history, 2000);
        assertTrue(detail instanceof InvoiceDeActivity);
        assertTrue(waitFor(detail, "增值税普通发票"));
        assertTrue(AppRunner.shows(detail, "张三"));
        // 查看发票: the issued invoice's file opens in the viewer, which shows its page
        Thread.sleep(1000); // ClickUtils lets one click a second through
        AppRunner.click(detail, R.id.invoicede_tvlook);
        // The file list is inside a dialog, so it is looked up through ShadowDialog and not
        // through the activity.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.fplist_rcv) != null, 5000));
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.fplist_rcv);
        // The row's holder exists only after the RecyclerView has laid out, hence a second wait
        // before the click.
        assertTrue(AppRunner.idleUntil(() -> files.findViewHolderForAdapterPosition(0) != null, 3000));
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fp_list_tvck).performClick();
        Activity pdf = AppRunner.follow(detail, 3000);
        assertTrue(pdf instanceof RemotePDFActivity);
        // A child in the pager means at least one page was rendered, and the 8000 ms allows for
        // the file's load.
        assertTrue(AppRunner.idleUntil(() -> pdf.findViewById(R.id.pdf_pager) != null
                && ((ViewPager) pdf.findViewById(R.id.pdf_pager)).getChildCount() > 0, 8000));
    }

    @Test
    public void job95_saveTheDefaultInvoiceTitle() throws Exception {
        login("bidder", "0");
        Activity title = fromHub(R.id.invoicegl_tvmsg);
        assertTrue(title instanceof InvoiceMsgGlActivity);
        // the saved title fills the form first, under a progress dialog
        assertTrue(AppRunner.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        type(title, R.id.et_invoice_title, "张三");
        // The tax number is emptied on purpose so that the first submit hits the validation toast.
        type(title, R.id.et_tax_number, "");
        type(title, R.id.invoicemsggl_etmail, "bidder@example.com");
        AppRunner.click(title, R.id.invoicemsggl_tvyes);
        assertEquals("请输入正确的税号", ShadowToast.getTextOfLatestToast());
        // With a valid tax number the same submit is accepted, so the only difference between the
        // two clicks is this field.
        type(title, R.id.et_tax_number, "91350700MA00000009");
        AppRunner.click(title, R.id.invoicemsggl_tvyes);
        // The stored title must belong to userId 1 and carry exactly the tax number typed above.
        assertTrue(stored("invoiceTitles", o -> "1".equals(o.get("userId").getAsString())
                && "91350700MA00000009".equals(o.get("taxNo").getAsString())));
    }

    @Test
    public void job96_applyForAnInsurancePolicyInvoice() throws Exception {
        login("corp", "1");
        Activity hub = fromHub(0);
        assertTrue(waitFor(hub, "南平市延平区滨江花园3号楼502室住宅"));
        // The last id names the button inside the row to click, not the row itself.
        clickRow(hub, R.id.kpbx_rcv, 0, R.id.kpbx_item_tvsq);
        Activity apply = AppRunner.follow(hub, 2000);
        assertTrue(apply instanceof InvoiceMsgActivity);
        // The policy id travels as a String extra, so getIntExtra would not find it.
        assertEquals("2", apply.getIntent().getStringExtra("id"));
        // the organisation's default title fills the form
        assertTrue(AppRunner.idleUntil(() -> "corp@example.com".equals(
                ((EditText) apply.findViewById(R.id.invoicemsg_etmail)).getText().toString()), 5000));
        // The form is submitted unchanged once the default title has filled it.
        AppRunner.click(apply, R.id.invoicemsg_tvyes);
        // The invoice must reference policy 2, have kind policy and belong to userId 2, the
        // organisation's user.
        assertTrue(stored("invoices", o -> o.has("insPolicyIds") && o.get("insPolicyIds").toString().contains("2")
                && "policy".equals(o.get("kind").getAsString()) && "2".equals(o.get("userId").getAsString())));
    }

    @Test
    public void job97_insuranceInvoiceHistoryAndDetail() throws Exception {
        login("corp", "1");
        Activity hub = fromHub(0);
        ((ViewPager) hub.findViewById(R.id.invoicegl_viewpager)).setCurrentItem(1);
        // The pager is moved to index 1 first, because the history rows are on the hub's second
        // page.
        assertTrue(waitFor(hub, "清代青花缠枝莲纹瓶"));
        clickRow(hub, R.id.historical_rcv, 0);
        Activity detail = AppRunner.follow(hub, 2000);
        assertTrue(detail instanceof BxInvoiceDeActivity);
        assertTrue(waitFor(detail, "南平示例资产管理有限公司"));
        assertTrue(AppRunner.shows(detail, "91350700MA00000001"));
    }

    @Test
    public void orderInvoiceNeedsAnOrderAndAllowsSpecialOnlyAboveTheBaseline() throws Exception {
        login("bidder", "0");
        Activity orders = fromHub(R.id.invoicegl_tvorderkp);
        assertTrue(waitFor(orders, "PO202310210001"));
        AppRunner.click(orders, R.id.kpsoftware_tvkp);
        // Submitting with no order selected must only toast, and no form opens.
        assertEquals("未选择订单", ShadowToast.getTextOfLatestToast());
        clickRow(orders, R.id.kpsoftware_rcv, 0);
        AppRunner.click(orders, R.id.kpsoftware_tvkp);
        Activity fp = AppRunner.follow(orders, 2000);
        // the baseline comes in an answer of its own
        assertTrue(AppRunner.idleUntil(() -> !NoticeJobsTest.field(fp, "baseline").isEmpty(), 8000));
        ((RadioButton) fp.findViewById(R.id.orderfp_rbzp)).setChecked(true);
        // Checking the special-invoice radio below the baseline must toast the refusal, and the
        // next line shows the choice falls back to the plain invoice.
        assertEquals("10,000.00元及以下不支持线上专票申请", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) fp.findViewById(R.id.orderfp_rbpp)).isChecked());
    }

    @Test
    public void individualBiddersGetNoInsuranceInvoices() throws Exception {
        login("bidder", "0");
        Activity hub = fromHub(0);
        // For an individual bidder the hub's insurance page shows only this notice.
        assertTrue(waitFor(hub, "保险服务相关功能针对竞买个人暂未开放！"));
    }
}
