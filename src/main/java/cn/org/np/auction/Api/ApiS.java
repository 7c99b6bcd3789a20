/*
 * Central holder of server addresses, message-broker addresses, agreement page links and the
 * lazily built Retrofit service. The first call to getApiService runs the private constructor,
 * which builds Retrofit from baseUrl and stores the created service in the static field. Later
 * calls return that same instance.
 */
package cn.org.np.auction.Api;

import cn.org.np.auction.Base.BaseApi;
import retrofit2.Retrofit;

public class ApiS {
	public static String MqttUrl = "tcp://msg.platform.example:3881"; // mqtt地址
	public static String	MsgMqttUrl = "tcp://msg.platform.example:4881"; // 系统消息mqtt
	public static final String	CHANNELUUID = "00000000-0000-0000-0000-000000000000"; // channelUUID
	public static String baseUrl = "https://www.platform.example/";

	public static String	sfbaseUrl = "https://judicial.service.example/";
	public static String imgUrl = "https://www.platform.example"; // 图片前拼接地址
	public static String	sfimgUrl = "https://judicial.service.example"; // 图片前拼接地址

	public static String Version = "1.7.2";

	public static String PreviewOfficeUrl = "https://ow365.cn/?i=OW365_APP_ID&ssl=1&furl="; // office文档预览地址

	/**
	 * Volatile so that a thread which sees this non-null in the double-checked lookup also sees
	 * the fully created service.
	 */
	private static volatile ApiService apiService;

	/**
	 * These links are concatenated once, when the class loads, so changing baseUrl afterwards does
	 * not change them.
	 */
	public static String PROCESSURL = baseUrl+"pages/appShare/bidprocess.html";
	public static String APPABOUTURL = "http://www.platform.example/pages/invest/np_about_us_app.html";
	public static final String USER_AUGREEM = baseUrl+"pages/appShare/yanpingUseragreement.html";
	public static  final String PAIVACY_AUGREEM = baseUrl+"pages/appShare/privacyagreemYanping.html";
	public static  final String AUCTION_RULES = baseUrl+"pages/appShare/yanpingAuctionrules.html";
	public static  final String ONLINE_PAY_AUGREEM = baseUrl+"pages/appShare/yanpingOnlinepay.html";
	public static  final String REGISTER_AUGREEM = baseUrl+"pages/appShare/yanpingMemberregistration.html";
	/**平台服务使用协议*/
	public static final String PLAT_USE_AUGREEM = baseUrl+"pages/appShare/yanpingUseagreement.html";

	public static String USER_INFO_SHARE_URL = baseUrl+"pages/appShare/yanpingMysettingInfoSharing.html";
	public static String ONLINE_PAY_AGREE_URL = baseUrl+"/pages/appagreement/paymentagreement.html";

	public static ApiService getApiService(){
		if(apiService == null){
			synchronized (ApiS.class){
				if(apiService == null){
					// Constructed only for its side effect of assigning apiService; the instance
					// itself is discarded.
					new ApiS();
				}
			}
		}
		return apiService;
	}

	private ApiS (){
		// Reads baseUrl at the moment the service is first built, so a later change to baseUrl
		// does not reach the existing service.
		Retrofit retrofit = new BaseApi().getRetrofit(ApiS.baseUrl);
		apiService = retrofit.create(ApiService.class);
	}
}
