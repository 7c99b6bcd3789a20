package cn.org.np.auction.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Model.JudicialUnderlyModel;
import cn.org.np.auction.Home.Model.UnderlyListModel;
import cn.org.np.auction.Home.Model.UnderlyingDetailsModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import io.reactivex.ObservableTransformer;
import okhttp3.RequestBody;

/** A present Model's request through BaseModel, BaseApi and BaseUrlInterceptor to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private Context context;
    /**
     * Pass-through, so the Observable runs without binding to any lifecycle.
     */
    private final ObservableTransformer<Object, Object> none = upstream -> upstream;
    private Object answer;
    private ExceptionHandle.ResponeThrowable error;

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
        // the progress dialog of ProgressObserver needs an Activity
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns after 10 s even when neither field is set; the asserts then fail on null.
     */
    private void await() {
        AppRunner.idleUntil(() -> answer != null || error != null, 10000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lotsAreFilteredByNameAndPaged() {
        Map<String, Object> map = new HashMap<>();
        // start 0 and count 1 ask for one row of the lots whose name holds 南平市. totalCount still
        // reports every match, 2.
        map.put("start", 0);
        map.put("count", "1");
        map.put("name", "南平市");
        new UnderlyListModel<Object>().getUnderlyListData(context, map, false, false, none, listener);
        await();
        assertNull(error);
        BaseResponse<List<UnderlyListBean>> page = (BaseResponse<List<UnderlyListBean>>) answer;
        assertEquals("00000", page.getCode());
        assertEquals(1, page.getData().size());
        assertTrue(page.getData().get(0).getName().contains("南平市"));
        assertEquals(2, page.getTotalCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void judicialRequestsGoToTheJudicialServer() {
        // the urlname:sf header sends the request to ApiS.sfbaseUrl's host; here that is "localhost"
        ApiS.sfbaseUrl = ApiS.baseUrl.replace("127.0.0.1", "localhost");
        try {
            new JudicialUnderlyModel<Object>().getUnderlyListData(context, new HashMap<>(), false, false, none, listener);
            await();
        } finally {
            // Restored in finally, so a failure cannot leave later tests pointing at localhost.
            ApiS.sfbaseUrl = ApiS.baseUrl;
        }
        assertNull(error);
        BaseResponse<List<JudicialBean>> page = (BaseResponse<List<JudicialBean>>) answer;
        assertTrue(page.getData().size() > 0);
        assertEquals("localhost", AppRunner.server().lastHost());
    }

    @Test
    public void withoutLoginAProtectedRequestFailsWith401() {
        SpManager.setToken("");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, "{\"lotId\":1}");
        new UnderlyingDetailsModel<Object>().getSaveAttentionData(context, body, false, false, none, listener);
        await();
        assertNotNull(error);
        assertEquals(401, ExceptionHandle.handleException(error).code);
    }
}
