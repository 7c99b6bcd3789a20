/*
 * Robolectric tests for the deposit-insurance screens of an organisation account, using the login,
 * navigation and wait helpers of OrderJobsTest. Each test logs in as "corp" or "bidder", opens a
 * screen directly or from the My tab, and checks both the texts shown and the records in the
 * server store's "insuranceAccounts" and "policies" tables. pickPicture answers the app's image
 * picker with a small PNG written to the cache directory, so the upload steps have a real file to
 * send. field turns a missing record or field into "", so assertions can compare plain strings.
 */
package cn.org.np.auction;

import static cn.org.np.auction.OrderJobsTest.clickRow;
import static cn.org.np.auction.OrderJobsTest.fromMy;
import static cn.org.np.auction.OrderJobsTest.login;
import static cn.org.np.auction.OrderJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import cn.org.np.auction.Home.Activity.InsuranceJsActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WebPayActivity;
import cn.org.np.auction.My.Activity.AddEdActivity;
import cn.org.np.auction.My.Activity.InsuranceDeActivity;
import cn.org.np.auction.My.Activity.InsuranceGlActivity;
import cn.org.np.auction.My.Activity.OpenInsuranceActivity;
import cn.org.np.auction.My.Activity.RbInsuranceActivity;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 98-101 of the census: deposit insurance for organisations (open, quota, policies, sealed form). */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    @Before
    public void setUp() throws Exception {
        // Resetting the runner restores the seed accounts and policies that each test reads and
        // changes.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /** The lot detail of lot 2 (insurance supported), as the home list opens it. */
    private static Activity lotWithInsurance() throws Exception {
        // Lot 2 is opened with meeting "1" and status "0", the extras the home list puts on the
        // detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnderlyingDetailsActivity.class)
                .putExtra("id", 2).putExtra("meetid", "1").putExtra("status", "0");
        Activity lot = AppRunner.launch(intent);
        assertTrue(waitFor(lot, "南平市建阳区商业街12号商铺"));
        return lot;
    }

    /** Clicks the view that opens the picker and answers it with a picked picture. */
    private static void pickPicture(Activity a, View opener) throws Exception {
        // Permissions are granted first, so the app opens the picker instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sealed.png");
        try (OutputStream os = new FileOutputStream(f)) {
            // An 8×8 PNG is enough for the app to read the file and upload it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        opener.performClick();
        // The opener starts the picker for a result, and that is the intent the result must
        // answer.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // This takes the same start off the plain started-activity queue as well, so a later
        // follow or getNextStartedActivity sees only screens opened after the pick.
        shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // This runs the looper for 100 ms so that the app handles the returned picture.
        AppRunner.idleUntil(() -> false, 100);
    }

    private static JsonObject account(String userId) {
        // Returns the first insurance account stored for the user id, or null if there is none.
        return AppRunner.server().store().find("insuranceAccounts", "userId", userId);
    }

    /** The status words of the products' rows, in order. */
    private static List<String> productStates(Activity js) {
        // Only the rows the RecyclerView has laid out are read, in child order, which matches row
        // order while the list fits on screen.
        RecyclerView rows = js.findViewById(R.id.insurancejs_rcv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.limit_item_tvtype)).getText().toString());
        }
        return out;
    }

    @Test
    public void job98_learnAboutDepositInsuranceAndOpenIt() throws Exception {
        // an organisation with an open account for the first product applies for the second
        login("corp", "1");
        Activity lot = lotWithInsurance();
        AppRunner.click(lot, R.id.underdetails_tvbxck);
        Activity js = AppRunner.follow(lot, 2000);
        assertTrue(js instanceof InsuranceJsActivity);
        assertTrue(waitFor(js, "履约保证保险：以保单担保竞买保证金。"));
        assertFalse(AppRunner.shows(js, "</p>"));
        // The first product already has an open account, so its row offers viewing, while the
        // second offers opening.
        assertEquals(Arrays.asList("查看", "申请开通"), productStates(js));
        // The status text of row 1 is clicked, since that text is what opens the screen to apply.
        clickRow(js, R.id.insurancejs_rcv, 1, R.id.limit_item_tvtype);
        Activity open = AppRunner.follow(js, 2000);
        assertTrue(open instanceof OpenInsuranceActivity);
        assertEquals("kt", open.getIntent().getStringExtra("type"));
        assertTrue(waitFor(open, "投保人：李四"));
        pickPicture(open, open.findViewById(R.id.openinsurance_tvfj));
        assertTrue(waitFor(open, "已上传：sealed.png"));
        ((EditText) open.findViewById(R.id.openinsurance_etmoney)).setText("200000");
        AppRunner.click(open, R.id.openinsurance_tvyes);
        // Submitting adds a second account for user 2, the user the corp login maps to in the
        // store.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().store().where("insuranceAccounts", "userId", "2").size() == 2, 5000));
        // Mechanism "0" is the product applied for here; its record holds the typed amount and the
        // uploaded file's server path.
        JsonObject applied = AppRunner.server().store().find("insuranceAccounts", "insuranceMechanism", "0");
        assertEquals("200000", field(applied, "applyAmount"));
        assertTrue(field(applied, "annexUrl").startsWith("/files/"));
        // each product keeps its own account: the first still open, the second under review
        Activity again = AppRunner.launch(js.getIntent());
        // A fresh product screen shows the first product still open and the second under review,
        // which shows that the accounts are kept apart.
        assertTrue(AppRunner.idleUntil(() -> Arrays.asList("查看", "审核中").equals(productStates(again)), 8000));
    }

    @Test
    public void job99_manageQuotaAndCancelAPolicy() throws Exception {
        login("corp", "1");
        Activity gl = fromMy(R.id.my_fg_rlbx);
        assertTrue(gl instanceof InsuranceGlActivity);
        // The quota summary compares the total with what is left after the quota already used.
        assertTrue(waitFor(gl, "总额度：500000元  剩余额度：440000元"));
        AppRunner.click(gl, R.id.mylimit_tvjl);
        Activity history = AppRunner.follow(gl, 2000);
        // The history shows the account's createTime, epoch milliseconds, formatted in local time.
        String applied = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(field(account("2"), "createTime"))));
        assertTrue(waitFor(history, "状态：已开通\n申请时间：" + applied));
        ((ViewPager) gl.findViewById(R.id.mycompete_viewpager)).setCurrentItem(1);
        assertTrue(waitFor(gl, "南平市建阳区商业街12号商铺"));
        // Page 1 of the pager is the policy list, and its first row is policy 1.
        clickRow(gl, R.id.mypolicy_rcv, 0);
        Activity policy = AppRunner.follow(gl, 2000);
        assertTrue(policy instanceof InsuranceDeActivity);
        assertTrue(waitFor(policy, "保单号：BD2024000001"));
        assertTrue(AppRunner.shows(policy, "保单状态：待支付"));
        assertTrue(waitFor(policy, "所属标的：南平市建阳区商业街12号商铺"));
        AppRunner.click(policy, R.id.insurancede_tvcancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status "11" is the value stored once the policy is cancelled.
        assertTrue(AppRunner.idleUntil(() -> "11".equals(
                field(AppRunner.server().store().find("policies", "id", "1"), "insPolicyStatus")), 5000));
        // 已退保 lists it, with no payment offered
        Activity again = AppRunner.launch(gl.getIntent());
        ((ViewPager) again.findViewById(R.id.mycompete_viewpager)).setCurrentItem(4, false);
        assertTrue(waitFor(again, "南平市建阳区商业街12号商铺"));
        assertFalse(AppRunner.shows(again, "去支付"));
    }

    @Test
    public void job100_uploadTheSealedFormAndPayAPolicy() throws Exception {
        login("corp", "1");
        // started as InsuranceDeActivity starts it for a policy of mechanism 0
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RbInsuranceActivity.class)
                .putExtra("id", "1").putExtra("url", "https://pay.example/policy/1").putExtra("bdurl", "");
        Activity rb = AppRunner.launch(intent);
        RecyclerView rcv = rb.findViewById(R.id.rbbd_rcv);
        AppRunner.idleUntil(() -> rcv.findViewHolderForAdapterPosition(0) != null, 3000);
        // The first row starts the picker; after a pick, the list holds the picture and that row.
        pickPicture(rb, rcv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(2, rcv.getAdapter().getItemCount());
        // a deleted picture is not sent: with none left, 去支付 opens nothing
        rcv.scrollToPosition(0);
        AppRunner.idleUntil(() -> rcv.findViewHolderForAdapterPosition(0) != null, 3000);
        // The delete icon on the picture's row removes it, leaving no picture to upload.
        rcv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbbd_item_ivdel).performClick();
        AppRunner.click(rb, R.id.rbbd_tvzf);
        // With no picture, the pay button starts nothing for 2 s.
        assertFalse(AppRunner.idleUntil(() -> shadowOf(rb).peekNextStartedActivity() != null, 2000));
        // After the delete, child 0 is the row that starts the picker again.
        pickPicture(rb, rcv.getChildAt(0));
        AppRunner.click(rb, R.id.rbbd_tvzf);
        Activity pay = AppRunner.follow(rb, 5000);
        assertTrue(pay instanceof WebPayActivity);
        assertEquals("https://pay.example/policy/1", pay.getIntent().getStringExtra("url"));
        // The upload finishes before the payment screen opens, so its toast is the latest one.
        assertEquals("附件上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job101_raiseTheInsuranceQuota() throws Exception {
        login("corp", "1");
        Activity gl = fromMy(R.id.my_fg_rlbx);
        assertTrue(waitFor(gl, "增加额度"));
        clickRow(gl, R.id.mylimit_rcv, 0);
        Activity add = AppRunner.follow(gl, 2000);
        assertTrue(add instanceof AddEdActivity);
        // The remaining quota is shown with thousands separators and two decimals.
        assertTrue(waitFor(add, "剩余额度：440,000.00元"));
        pickPicture(add, add.findViewById(R.id.openinsurance_tvfj));
        assertTrue(waitFor(add, "已上传：sealed.png"));
        ((EditText) add.findViewById(R.id.openinsurance_etmoney)).setText("100000");
        AppRunner.click(add, R.id.openinsurance_tvyes);
        // The requested raise is stored as the applyAmount of user 2's account.
        assertTrue(AppRunner.idleUntil(() -> "100000".equals(field(account("2"), "applyAmount")), 5000));
    }

    @Test
    public void insuranceIsForOrganisationsOnly() throws Exception {
        login("bidder", "0");
        Activity lot = lotWithInsurance();
        AppRunner.click(lot, R.id.underdetails_tvbxck);
        // Bidders are stopped at the lot screen with a toast, and the My tab hides its insurance
        // row for them.
        assertEquals("保险仅支持机构使用", ShadowToast.getTextOfLatestToast());
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        assertEquals(View.GONE, main.findViewById(R.id.my_fg_rlbx).getVisibility());
    }

    @Test
    public void openingNeedsAnAmountAndTheSealedForm() throws Exception {
        login("corp", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenInsuranceActivity.class)
                .putExtra("id", "1").putExtra("type", "kt").putExtra("money", "");
        Activity open = AppRunner.launch(intent);
        AppRunner.click(open, R.id.openinsurance_tvyes);
        assertEquals("请输入申请额度", ShadowToast.getTextOfLatestToast());
        ((EditText) open.findViewById(R.id.openinsurance_etmoney)).setText("200000");
        AppRunner.idleUntil(() -> false, 1100);
        AppRunner.click(open, R.id.openinsurance_tvyes);
        assertEquals("请上传盖章的申请材料", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt reached the server: the stored applyAmount keeps its seed value.
        assertEquals("500000", field(account("2"), "applyAmount"));
    }

    private static String field(JsonObject o, String field) {
        // A null record or an absent field gives "", so callers can compare with equals while
        // still polling.
        return o == null || !o.has(field) ? "" : o.get(field).getAsString();
    }
}
