package cn.org.np.auction.Delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Delivery.Contract.DeliveryRecordContract;
import cn.org.np.auction.Delivery.Model.PfAddDeliveryModel;
import cn.org.np.auction.Delivery.Model.PfDeliveryListModel;
import cn.org.np.auction.Delivery.Model.PfDeliveryWayAddModel;
import cn.org.np.auction.Delivery.Model.PfDeliveryWayModel;
import cn.org.np.auction.Delivery.Presenter.DeliveryRecordPresenter;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import io.reactivex.ObservableTransformer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Jobs 114-116 of the census: delivery (送达). No screen class of the area exists, so nothing can start one:
 * these drive the area's models and its one presenter against the server stand-in, as a pf user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    private Activity context;
    private final ObservableTransformer<Object, Object> none = upstream -> upstream;
    private Object answer;
    private ExceptionHandle.ResponeThrowable error;
    /** the presenter keeps its view weakly */
    private DeliveryRecordContract.View view;

    private final ObserverResponseListener<Object> listener = new ObserverResponseListener<Object>() {
        @Override
        public void onNext(Object o) {
            answer = o;
        }

        @Override
        public void onError(ExceptionHandle.ResponeThrowable e) {
            error = e;
        }
    };

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        SpManager.setIsAccount("pf");
        SpManager.setpfToken(AppRunner.server().tokenFor("pfadmin"));
        // A live Activity serves as the Models' context, and its started Intents are read in the
        // last test.
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T> T await() {
        AppRunner.idleUntil(() -> answer != null || error != null, 10000);
        assertNull(error);
        T out = (T) answer;
        // Cleared so the next await waits for its own answer instead of returning this one.
        answer = null;
        return out;
    }

    private static RequestBody json(String body) {
        return RequestBody.create(ApplicationUtil.JSON, body);
    }

    private JsonObject stored(String coll, String id) {
        return AppRunner.server().store().find(coll, "id", id);
    }

    @Test
    public void job114_listDeliveriesAndUpdateStatusAndRemark() {
        Map<String, Object> page = new HashMap<>();
        page.put("start", 0);
        page.put("count", "10");
        // A page of up to 10 deliveries; totalCount counts every match, 2 here.
        new PfDeliveryListModel<Object>().GetDeliveryListuccess(context, page, false, false, none, listener);
        BaseObjectBean<BaseResponse<List<Object>>> list = await();
        assertEquals(2, list.getData().getTotalCount());

        // Status and remark go as two requests, each awaited before the next, and both are then
        // read back from delivery 1.
        new PfDeliveryListModel<Object>().GetDeliveryTypeuccess(context, json("{\"id\":1,\"status\":\"2\"}"), false, false, none, listener);
        await();
        new PfDeliveryListModel<Object>().GetDeliveryRemarkuccess(context, json("{\"id\":1,\"remark\":\"当事人拒收\"}"), false, false, none, listener);
        await();
        assertEquals("2", stored("deliveries", "1").get("status").getAsString());
        assertEquals("当事人拒收", stored("deliveries", "1").get("remark").getAsString());
    }

    @Test
    public void job115_createAndEditADeliveryWithLitigantsAndAttachments() {
        PfAddDeliveryModel<Object> model = new PfAddDeliveryModel<>();
        model.GetPfAddDeliveryData(context, json("{\"caseNum\":\"(2024)闽0702执300号\",\"title\":\"限期腾退通知书送达\"}"),
                false, false, none, listener);
        await();
        List<JsonObject> mine = AppRunner.server().store().where("deliveries", "caseNum", "(2024)闽0702执300号");
        // The body sends no userId, so the stored 4 comes from the server's side of the request.
        assertEquals("4", mine.get(0).get("userId").getAsString());
        String id = mine.get(0).get("id").getAsString();

        // The id is put in unquoted, as a JSON number.
        model.GetPfUpDeliveryData(context, json("{\"id\":" + id + ",\"title\":\"腾退通知书送达\"}"), false, false, none, listener);
        await();
        assertEquals("腾退通知书送达", stored("deliveries", id).get("title").getAsString());

        Map<String, Object> litigant = new HashMap<>();
        litigant.put("litigantId", "1");
        model.getRemoveDsrData(context, litigant, false, false, none, listener);
        await();
        // Removing litigant 1 deletes it from the store, so find returns null.
        assertNull(stored("litigants", "1"));

        Map<String, RequestBody> file = new HashMap<>();
        // Retrofit's part map uses the key as the part name, so this key puts the filename
        // receipt.pdf into the part's Content-Disposition.
        file.put("file\";filename=\"receipt.pdf", RequestBody.create(MediaType.parse("multipart/form-data"), "%PDF-1.4".getBytes()));
        model.GetUploadFjSuccess(context, file, false, false, none, listener);
        List<ImageFileBean> up = await();
        // The returned url finds the stored bytes, which must equal the bytes sent.
        assertEquals("%PDF-1.4", new String(AppRunner.server().store().file(up.get(0).getUrl())));
    }

    @Test
    public void job116_addADeliveryWayAndSendIt() {
        // Adds a phone way to litigant 1 of delivery 1; listing that litigant's ways afterwards
        // gives 2 in all.
        new PfDeliveryWayAddModel<Object>().GetPfAddDeliveryWayPhoneData(context,
                json("{\"deliveryId\":\"1\",\"litigantId\":\"1\",\"phone\":\"13900000005\"}"), false, false, none, listener);
        await();
        Map<String, Object> litigant = new HashMap<>();
        litigant.put("litigantId", "1");
        new PfDeliveryWayModel<Object>().GetDeliveryWaySuccess(context, litigant, false, false, none, listener);
        BaseObjectBean<BaseResponse<List<Object>>> ways = await();
        assertEquals(2, ways.getData().getTotalCount());

        // Sending the note stores exactly one message for this mobile.
        new PfDeliveryWayModel<Object>().GetPfUpDeliveryWaySendNoteData(context, json("{\"litigantId\":\"1\",\"mobile\":\"13900000005\"}"),
                false, false, none, listener);
        await();
        assertEquals(1, AppRunner.server().store().where("deliveryMessages", "mobile", "13900000005").size());
    }

    @Test
    public void historyWithoutAPfLoginLeadsToLogin() throws Exception {
        // With the pf token empty, the history request ends in the login dialog.
        SpManager.setpfToken("");
        Map<String, Object> litigant = new HashMap<>();
        litigant.put("litigantId", "1");
        // The presenter reports to its view, not to the listener, so the dialog is awaited rather
        // than await.
        history().getWayMailHistoryData(litigant, false, false);
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 8000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_loginyes).performClick();
        // The login screen started from context is only recorded, so its Intent is read from the
        // shadow.
        Intent login = shadowOf(context).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("pf", login.getStringExtra("presenter"));
    }

    /** DeliveryRecordPresenter with a view that keeps what it is given. */
    private DeliveryRecordPresenter history() {
        // Kept in the field before attachView, so the proxy stays reachable for the whole test.
        view = (DeliveryRecordContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeliveryRecordContract.View.class}, (proxy, method, args) -> {
                    // bindLifecycle gets the pass-through transformer, and getWay callbacks keep
                    // their first argument as the answer. Every other method returns null, which
                    // suits only void methods.
                    if ("bindLifecycle".equals(method.getName())) {
                        return none;
                    }
                    if (method.getName().startsWith("getWay")) {
                        answer = args[0];
                    }
                    return null;
                });
        DeliveryRecordPresenter presenter = new DeliveryRecordPresenter(context);
        presenter.attachView(view);
        return presenter;
    }
}
