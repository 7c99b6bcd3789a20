/*
 * Declares the app's HTTP endpoints as a Retrofit service: Retrofit builds an implementation of
 * this interface at runtime, and each method's annotations become one request whose response body,
 * decoded into the declared type, arrives through an RxJava 2 Observable. Callers supply request
 * data in four ways: a prepared RequestBody for @Body, a Map whose entries become query parameters
 * for @QueryMap, a String placed into a {placeholder} for @Path, and a Map of named parts for
 * @Multipart uploads. Paths that start with "/" resolve against the host root, while all other
 * paths are appended to the base URL's path, so both kinds work on one Retrofit instance. The
 * interface holds no state beyond the string constants at the top.
 */
package cn.org.np.auction.Api;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgUnderlyBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.AllProvinceBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.CheckPublishBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.CitiesBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.CourtListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.MessageListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.MyMsgNoticeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfAddressLocationBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfCaseHistoryBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfNoticeListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfPutUnderlyBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UnderlyTypeOneBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UnderlyTypeTwoBean;
import cn.org.np.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Delivery.Bean.DeliverWayBean;
import cn.org.np.auction.Delivery.Bean.DeliveryListBean;
import cn.org.np.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.np.auction.Delivery.Bean.EntrustDeliveryWayDeBean;
import cn.org.np.auction.Delivery.Bean.EntrustListBean;
import cn.org.np.auction.Delivery.Bean.IphoneDeliveryWayDeBean;
import cn.org.np.auction.Delivery.Bean.MailDeliveryWayDeBean;
import cn.org.np.auction.Delivery.Bean.MailListBean;
import cn.org.np.auction.Delivery.Bean.NotaryDeliveryWayDeBean;
import cn.org.np.auction.Delivery.Bean.NotaryListBean;
import cn.org.np.auction.Delivery.Bean.NoteDeliveryWayDeBean;
import cn.org.np.auction.Delivery.Bean.NoteListBean;
import cn.org.np.auction.Delivery.Bean.NoticeDeliverWayDeBean;
import cn.org.np.auction.Delivery.Bean.NoticeListBean;
import cn.org.np.auction.Delivery.Bean.PfDeliveryDeBean;
import cn.org.np.auction.Delivery.Bean.PhoneListBean;
import cn.org.np.auction.Delivery.Bean.WindowListBean;
import cn.org.np.auction.Delivery.Bean.WindowWayDeBean;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.Home.Bean.ApplyLotBean;
import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.AuctionHallBean;
import cn.org.np.auction.Home.Bean.AuctionSignBean;
import cn.org.np.auction.Home.Bean.BidLotBean;
import cn.org.np.auction.Home.Bean.CjNoticeBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeData;
import cn.org.np.auction.Home.Bean.CompanyAuctionBean;
import cn.org.np.auction.Home.Bean.CompanyBean;
import cn.org.np.auction.Home.Bean.CompanyInfoBean;
import cn.org.np.auction.Home.Bean.CompanyUnderlyBean;
import cn.org.np.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.IntroductionBean;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.NoticeDetailsBean;
import cn.org.np.auction.Home.Bean.PaymentDetailBean;
import cn.org.np.auction.Home.Bean.PaymentStatusBean;
import cn.org.np.auction.Home.Bean.PrePaymentBean;
import cn.org.np.auction.Home.Bean.PricelogBean;
import cn.org.np.auction.Home.Bean.RecommendCompanyBean;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.SiteBean;
import cn.org.np.auction.Home.Bean.SoftWareCxBean;
import cn.org.np.auction.Home.Bean.SoftwareChargeDetailBean;
import cn.org.np.auction.Home.Bean.SoftwareDeBean;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.SwLsNoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeDeBean;
import cn.org.np.auction.Home.Bean.SwNoticeMeetBean;
import cn.org.np.auction.Home.Bean.UnderdeInfoBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Bean.UnderlyingDetailsBean;
import cn.org.np.auction.Home.Bean.UnderlyingListBean;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.np.auction.Home.Bean.WtNoticeBdBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Bean.BidBean;
import cn.org.np.auction.Judicial.Bean.BidInfoBean;
import cn.org.np.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.np.auction.Judicial.Bean.CourtTypesBean;
import cn.org.np.auction.Judicial.Bean.CourtsBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Bean.ResultBean;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.np.auction.Judicial.Model.JudicialCheckpayBean;
import cn.org.np.auction.Judicial.Model.JudicialDealBean;
import cn.org.np.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.np.auction.MotorVehicles.bean.CommonSecondaryBean;
import cn.org.np.auction.MotorVehicles.bean.ShowCaseBean;
import cn.org.np.auction.MotorVehicles.bean.ViechleUnderlyData;
import cn.org.np.auction.My.Bean.AddEdBean;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Bean.BxInvoiceDeBean;
import cn.org.np.auction.My.Bean.BxListBean;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Bean.CancelBean;
import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Bean.CompeteFgBean;
import cn.org.np.auction.My.Bean.DepositBean;
import cn.org.np.auction.My.Bean.DepositDeBean;
import cn.org.np.auction.My.Bean.DeviceBean;
import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.EntrustInterestBean;
import cn.org.np.auction.My.Bean.FjBean;
import cn.org.np.auction.My.Bean.ForgotPwdBean;
import cn.org.np.auction.My.Bean.FpXeBean;
import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IndivcertinfoData;
import cn.org.np.auction.My.Bean.InsuranceDeBean;
import cn.org.np.auction.My.Bean.InvoiceDeBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.JudicialAuctionBean;
import cn.org.np.auction.My.Bean.KpSoftWareBean;
import cn.org.np.auction.My.Bean.LoginBean;
import cn.org.np.auction.My.Bean.LoginCaptchaBean;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.LogoutBean;
import cn.org.np.auction.My.Bean.MailBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.MyKyBean;
import cn.org.np.auction.My.Bean.MyPolicyListBean;
import cn.org.np.auction.My.Bean.MyPolicyNumBean;
import cn.org.np.auction.My.Bean.MylimitBean;
import cn.org.np.auction.My.Bean.MylimitHistoryBean;
import cn.org.np.auction.My.Bean.OpenInsuranceBean;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.My.Bean.RecommendBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Bean.SfInterestBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Bean.SoftwareChargeBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Bean.UserBasicInfo;
import cn.org.np.auction.My.Bean.UserCallOrMailBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Bean.WxBindBean;
import cn.org.np.auction.My.Bean.WxTokenBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so these prefixes are compile-time
     * constants read as ApiService.base_user and so on. Every annotation below spells its path out
     * as a literal and does not join these constants, so editing a value here moves none of the
     * endpoints declared in this interface. For example, base_user + "login" gives
     * "base-user/login", which is the same string getLoginData declares.
     */
    String base_user = "base-user/";
    /**
     * Prefix of the news read-count endpoint: operation + "oc/news/readAmount" yields the relative
     * path that getOperationNewsData declares.
     */
    String operation = "oms/";
    /**
     * Relative prefix, so it is appended to the base URL's path. If the base URL path were "/gw/",
     * then "paimai-web/lots" would be requested at "/gw/paimai-web/lots".
     */
    String pm_web = "paimai-web/";
    /**
     * Unlike the other prefixes, this is a complete captcha image path ending in an open random=
     * parameter, so a caller appends a value: random_pic + "42" gives
     * "/base-user/captcha/image/jpeg?random=42". The leading slash makes it resolve from the host
     * root, which drops any path the base URL carries.
     */
    String random_pic = "/base-user/captcha/image/jpeg?random=";
    /**
     * Prefix of the paimai-sf-web paths. The same prefix serves methods with the urlname:sf header
     * and methods without it. For example, getSfTsJmrData and getZzTsJmrData both declare
     * paimai-sf-web/apply/lot/{lotId} and differ only in that header, so which one a caller uses
     * decides whether the header is sent.
     */
    String pm_sf_web = "paimai-sf-web/";
    /**
     * Holds the same value as pfcooperation. Paths such as wms/login/pf, wms/logout,
     * wms/deliveryApp/... and wms/sysUser/... begin with it.
     */
    String company = "wms/";
    String pm_file = "paimai-file/";
    /**
     * Equal to company, so either name gives the same string when building a path.
     */
    String pfcooperation = "wms/";
    /**
     * Equals company + "pf/", i.e. "wms/" + "pf/". pfcompany + "notice" gives "wms/pf/notice", the
     * path used by getPfAddNoticeData and getPfPutNoticeData.
     */
    String pfcompany = "wms/pf/";
    /**
     * The only prefix with both a leading and a trailing slash, matching the absolute
     * /paimai-auction/ paths below. pm_auction + "payment/bidder/pay" gives
     * "/paimai-auction/payment/bidder/pay", the path paymentBidderPay declares, and it resolves
     * from the host root rather than under the base URL's path.
     */
    String pm_auction = "/paimai-auction/";
    /**
     * Prefix of the address and lot-type lookups. pfsupport + "address/allProvinces" gives the
     * path getProvinceListData declares.
     */
    String pfsupport = "base-support/";
    /**
     * Has no trailing slash, unlike the other relative prefixes. pfwetws +
     * "/getAppPfDialogueDetail" gives "paimai-pf-web/getAppPfDialogueDetail", the path
     * getSfPfMessageDeData declares.
     */
    String pfwetws = "paimai-pf-web";

    //逐条查询缴费详情
    @POST("/paimai-auction/payment/bidder/cashRegisterInfo")
    Observable<BaseObjectBean<PaymentDetailBean>> cashRegisterInfo(@Body RequestBody requestBody);

    //出款单下载二维码
    @POST("/paimai-auction/payment/acquire/paymentCode")
    Observable<BaseObjectBean<PaymentCodeBean>> acquirePaymentCode(@Body RequestBody requestBody);

    //查询支付订单状态
    @GET("/paimai-auction/payment/bidder/paymentOrder/status")
    Observable<BaseObjectBean<PaymentStatusBean>> getPaymentOrderStatus(@QueryMap Map<String, Object> params);

    // 获取保险-投保人信息
    @GET("paimai-web/insurance/bidder")
    Observable<BaseObjectBean<AddEdBean>> getAddEdData();

    // 获取保险额度-我的额度-列表
    @GET("paimai-web/insurance/bidder/account/list")
    Observable<MylimitBean> getMyLimitData(@QueryMap Map<String, Object> params);

    //App-开通投保人用户并提交申请
    @POST("paimai-web/insurance/open")
    Observable<BaseObjectBean<String>> getOpenBxData(@Body RequestBody body);

    //获取保险额度-我的额度-历史申请单列表
    @GET("paimai-web/insurance/bidder/apply/history/list")
    Observable<MylimitHistoryBean> getMyHistoryData(@QueryMap Map<String, Object> params);

    //供应商合作机构约定和保费列表
    @GET("paimai-web/insurance/mechanisms")
    Observable<BxListBean> getBxListData(@QueryMap Map<String, Object> params);

    //查询保单（App）（已完成（支付成功）状态）
    @GET("paimai-web/insurance/query/policy")
    Observable<BaseObjectBean<InsuranceDeBean>> getBdDeData(@QueryMap Map<String, Object> params);

    //投保申请保单。
    @POST("paimai-web/insurance/policy/apply")
    Observable<BaseObjectBean<InsuranceDeBean>> getBdSqData(@Body RequestBody body);

    //查询保单列表
    @GET("paimai-web/insurance/policy/list")
    Observable<MyPolicyListBean> getMyPolicyListData(@QueryMap Map<String, Object> params);

    //获取客户保单状态数量
    @GET("paimai-web/insurance/policy/count")
    Observable<BaseObjectBean<MyPolicyNumBean>> getMyPolicyNumData();

    //保单发票列表查询
    @GET("paimai-web/insurance/policy/invoice/list")
    Observable<HistoricalBxBean> getBxLsData(@QueryMap Map<String, Object> params);

    //获取保单发票信息
    @GET("paimai-web/insurance/policy/invoice/info")
    Observable<BaseObjectBean<BxInvoiceDeBean>> getBxINvoiceDeData(@QueryMap Map<String, Object> params);

    //发票申请(多张发票)
    @POST("paimai-web/insurance/policy/invoice/apply")
    Observable<BaseObjectBean<Object>> getSqFpData(@Body RequestBody body);

    //App-单张发票申请（换发票）
    @POST("/paimai-auction/my/invoice/apply/change")
    Observable<BaseObjectBean<Object>> getSqHpData(@Body RequestBody body);

    //文件上传接口+type（投保人影像何盖章的图片、附件或视频上传）
    @Multipart
    @POST("paimai-web/insurance/upload")
    Observable<BaseObjectBean<FjBean>> getBxFjData(@Query(value = "type") String type,
                                                   @PartMap Map<String, RequestBody> params);

    //App-客户使用软件使用费的查询
    @GET("paimai-web/charge/arrearage/status")
    Observable<IsJnFwfBean> getIsFwfData();

    //App-软件使用费缴费查询
    @GET("paimai-web/payment/lot/softwareCharge/query")
    Observable<BaseObjectBean<SoftWareCxBean>> getSoftwareCx(@QueryMap Map<String, Object> params);

    //App-软件使用费-历史发票列表
    @GET("/paimai-auction/my/invoice/history/nanping")
    Observable<BaseObjectBean<BaseResponse<List<LsFwfBean>>>> getLsFwfData(@QueryMap Map<String, Object> params);

    //App-我的软件使用费查询
    @GET("/paimai-auction/my/nanping/softwareCharge")
    Observable<BaseObjectBean<BaseResponse<List<SoftWareBean>>>> getSoftWareData(@QueryMap Map<String, Object> params);

    /*-----填写意向意向-----*/
    @GET("base-user/reset/password/send/captcha")
    Observable<BaseSuccessBean> getSenCaptchaData(@QueryMap Map<String, String> map);

    // 填写意向-验证
    @POST("paimai-web/invest/validateCapTextAndSendSmsCode")
    Observable<WriteIntentSendsmsBean> getWriteIntentSendsmsData(@Body RequestBody body);

    // 填写意向    请求内容
    @POST("paimai-web/invest/validateCodeAndSendContent")
    Observable<WriteIntentSendsmsBean> getWriteIntentSendContentData(@Body RequestBody body);

    // 重制密码
    @POST("base-user/reset/password/user/info")
    Observable<ForgotPwdBean> getForgotPwdData(@Body RequestBody body);

    // 校验验证码
    @POST("base-user/reset/password/check/captcha")
    Observable<BaseSuccessBean> getCheckCaptchaData(@Body RequestBody body);


    // 重制密码
    @POST("base-user/user/reset/password")
    Observable<BaseSuccessBean> getResetPwdData(@Body RequestBody body);


    /*-----其他模块-----*/
    // 获取app最新版本
    @GET("paimai-web/appVersion/checkUpdate?systemType=0")
    Observable<AppVersionBean> getAppVersionData(@QueryMap Map<String, Object> params);

    // 用户协议:录入APP用户与服务协议确认记录
    @POST("paimai-web/userAgreement/add/appUserAgreementConfirmRecord")
    Observable<BaseObjectBean> AddAppUserAgreementConfirmRecord(@Body RequestBody body);

    /*-----login-----*/

    // 获取登录验证码
    @GET("base-user/login/captcha/require")
    Observable<LoginCaptchaBean> getLoginCaptchaData();

    // 用户登录
    @Headers({"Accept:application/json", "Cookie: "})
    @POST("base-user/login")
    Observable<LoginBean> getLoginData(@Body RequestBody body);

    // 获取我的信息
    @GET("base-user/login/mine")
    Observable<LoginMineBean> getLoginMineData();

    // 退出
    @GET("base-user/logout")
    Observable<LogoutBean> getLogoutData();

    /*-----regiter-----*/

    // 发送验证码
    @POST("base-user/register/mobile/captcha")
    Observable<SendCaptchaBean> getMobileCaptchaData(@Body RequestBody body);

    // 手机号验证有效性
    @POST("base-user/register/mobile/validity")
    Observable<IphoneValidityBean> getIphoneValidityData(@Body RequestBody body);


    // 企业注册：获取邮箱验证码
    @GET("base-user/register/mail/captcha")
    Observable<EnterpriseEmilBean> getMailcaptchaData(@QueryMap Map<String, String> map);

    // 企业注册：验证邮箱有效性
    @Headers("Accept:application/json")
    @POST("base-user/register/mail/validity")
    Observable<MailValidityBean> getMailvalidityData(@Body RequestBody body);

    // 企业注册：注册用户
    @POST("base-user/corp/register/user")
    Observable<EnterpriseRguserBean> getRguserData(@Body RequestBody body);


    // 注册用户
    @POST("base-user/register/user")
    Observable<UserPwdBean> getUserData(@Body RequestBody body);

    /*-----My-----*/
    // 获取用户认证信息
    @GET("base-user/web/auth/info")
    Observable<AuthDataInfo> getAuthInfo();

    // 企业认证
    @POST("base-user/web/corpauthOne")
    Observable<ResponseBody> getCompanyRzData(@Body RequestBody body);

    // 个人认证
    @POST("base-user/idnum/security/authOne")
    Observable<AutomatinopictureBean> getSystemData(@Body RequestBody body);

    // 人工认证
    @POST("base-user/web/indivauthOne")
    Observable<ResponseBody> getArtificialData(@Body RequestBody body);

    // 获取图片验证码
    @GET("base-user/get/random")
    Observable<ImgRandomBean> getImgrandomData();

    // 获取用户详细信息
    @POST("base-user/userInfo/simple")
    Observable<IndivcertinfoData> getUserDetailData(@Body RequestBody body);


    // 发送用户验证码验证是否本人
    @POST("base-user/userinfo/captcha")
    Observable<SendCaptchaBean> getUserDetailSendCaptcha(@Body RequestBody body);

    // 获取我的安全信息
    @GET("base-user/my/security/info")
    Observable<IndivcertinfoBean> getIndivcertinfoData();

    // 解绑并更换手机号
    @POST("base-user/indiv/modify/mobile/security")
    Observable<ImgRandomBean> getUpCallRzData(@Body RequestBody body);

    // 更换手机号-添加新号
    @POST("base-user/modify/bind/mobile")
    Observable<ResponseBody> getUpCallTwoRzData(@Body RequestBody body);

    //   重制手机号新手机号
    @GET("base-user/send/new/mobile/captcha")
    Observable<ResponseBody> getNewMobileCaptchaData(@QueryMap Map<String, Object> params);

    // 修改旧密码-新密码
    @POST("base-user/appUser/modify/password")
    Observable<ChangePwdBean> getChangeNewPwdData(@Body RequestBody body);

    // 检查用户输入的验证码是否正确
    @GET("base-user/check/old/mobile/captcha")
    Observable<ImgRandomBean> getCheckCaptchaData(@QueryMap Map<String, Object> params);

    // 修改用户旧密码
    @GET("base-user/appSend/old/mobile/captcha")
    Observable<ChangePwdBean> getChangePwdCaptchaData(@QueryMap Map<String, Object> params);


    // 重制用户旧手机号
    @GET("base-user/send/old/mobile/captcha")
    Observable<ResponseBody> getMobileCaptchaData(@QueryMap Map<String, Object> params);

    // 检查用户输入的验证码是否正确
    @GET("base-user/check/old/mobile/captcha")
    Observable<ImgRandomBean> getChangeCaptchaData(@QueryMap Map<String, Object> params);

    // 重制邮箱，验证原邮箱是否可用
    @GET("base-user/bind/send/mail")
    Observable<ResponseBody> getMobileMailData(@QueryMap Map<String, Object> params);

    // 重制邮箱  检查邮箱可用性
    @GET("base-user/bind/check/mail/captcha")
    Observable<ImgRandomBean> getCheckEmailData(@QueryMap Map<String, Object> params);


    // 发送短信登录验证码
    @GET("base-user/smsLogin/send/captcha")
    Observable<BaseKyBean> getCallLoginCaptchaData(@QueryMap Map<String, Object> params);

    // 验证码登陆
    @POST("base-user/smsLogin")
    Observable<CallLoginBean> getCallLoginData(@Body RequestBody body);


    // 验证码登陆后更新用户名和密码
    @POST("base-user/smsLogin/updateUserNameAndPassword")
    Observable<BaseErrorBean> getUpNamePwdData(@Body RequestBody body);

    // 申诉邮箱跟手机号回显
    @GET("base-user/reset/appeal/info")
    Observable<ResponseBody> getUpCallorMailData(@QueryMap Map<String, Object> params);

    // 主动申诉获取图片验证码-校验图片验证码（客户提交姓名身份证手机号检查）
    @GET("base-user/appeal/check/captcha")
    Observable<ImgRandomBean> getCheckAppealData(@QueryMap Map<String, Object> params);

    // 手机发送申诉
    @POST("base-user/mobile/corp/appeal")
    Observable<ResponseBody> getAppealcallData(@Body RequestBody body);

    // 个人手机申诉
    @POST("base-user/mobile/indiv/appeal")
    Observable<ResponseBody> getUpAppealData(@Body RequestBody body);

    // 主动申诉企业客户校验(客户提交其他字段验证)
    @GET("base-user/appeal/corp/send/mail")
    Observable<ResponseBody> getJgMailData(@QueryMap Map<String, Object> params);

    // 邮箱申诉
    @POST("base-user/corp/mail/appeal")
    Observable<ResponseBody> getAppealmailData(@Body RequestBody body);

    // 主动申诉发送新邮箱验证码
    @GET("base-user/appeal/new/send/captcha")
    Observable<ResponseBody> getFsCodeData(@QueryMap Map<String, Object> params);

    // 获取用户基本信息
    @GET("paimai-web/user/privacy/info?type=2")
    Observable<BaseObjectBean<UserBasicInfo>> getUserBasicData();

    // 提交意见反馈（带图片跟视频）
    @PUT("paimai-web/app/feed/addFeedBack")
    Observable<BaseErrorBean> getFeedBackData(@Body RequestBody body);

    // 用户意见图片上传
    @Multipart
    @POST("paimai-web/app/feed/upload/img")
    Observable<List<ImageFileBean>> getFeedBackImgData(@PartMap Map<String, RequestBody> map);

    // 用户意见视频上传
    @Multipart
    @POST("paimai-web/app/feed/upload/video")
    Observable<List<ImageFileBean>> getFeedBackVideoData(@PartMap Map<String, RequestBody> map);

    // 企业绑定手机号
    @GET("base-user/register/corp/bind/mobile")
    Observable<SendCaptchaBean> getBindMobileData(@QueryMap Map<String, String> map);

    // 校验邮箱
    @POST("base-user/corp/bind/mail/check/mobile")
    Observable<ImgRandomBean> getEmailCheckData(@Body RequestBody body);

    // 验证手机号
    @POST("base-user/register/corp/mobile/piccha")
    Observable<MailValidityBean> getMobilPicchaData(@Body RequestBody body);

    //  登录设置头像
    @POST("base-user/webUser/setAvatar")
    Observable<BaseErrorBean> getSetAvatar(@Body RequestBody body);

    //申请发票：获取用户的注册手机号和邮件
    @GET("base-user/my/user/info")
    Observable<UserCallOrMailBean> getUserCallorMailData();

    //重发发票邮件
    @POST("/paimai-auction/my/invoice/resend/email")
    Observable<BaseObjectBean<Object>> getCfMailData(@Body RequestBody body);

    //获取发票抬头
    @GET("/paimai-auction/my/invoice/auto/title")
    Observable<BaseObjectBean<List<InvoiceTitle>>> getAutoInvoiceTitle(@QueryMap Map<String, Object> params);

    //平台预缴费用服务费
    @POST("paimai-web/payment/lot/appPayment")
    Observable<FwfPaymentBean> getAppPaymentData(@Body RequestBody body);

    //App-软件使用费批量缴费
    @POST("paimai-web/payment/lot/softwareCharge/batch")
    Observable<FwfPaymentBean> getSoftwareData(@Body RequestBody body);

    //App-软件使用费详情查询
    @POST("paimai-web/payment/lot/softwareCharge/detailInfos")
    Observable<BaseObjectBean<SoftwareDeBean>> getSoftwareDe(@Body RequestBody body);

    //App-支持软件使用费开具发票
    @POST("/paimai-auction/my/invoice/apply")
    Observable<BaseErrorBean> getSoftwareFpData(@Body RequestBody body);

    //获取发票默认抬头
    @GET("/paimai-auction/my/invoice/default/detail")
    Observable<BaseObjectBean<InvoiceMsgGlBean>> getFpMsgCxData();

    //保存发票默认抬头
    @POST("/paimai-auction/my/invoice/default/save")
    Observable<BaseObjectBean<Object>> getSaveFpData(@Body RequestBody body);

    //软件使用费订单详情
    @GET("/paimai-auction/my/nanping/softwareCharge/order/detail/app")
    Observable<BaseObjectBean<SoftwareChargeDetailBean>> getSoftwareChargeDetail(@QueryMap Map<String, Object> params);

    //获取所有发票地址列表
    @GET("/paimai-auction/my/invoice/download")
    Observable<BaseObjectBean<SoftWareBean.InvoiceUrlListBean>> getInvoiceListData(@QueryMap Map<String, Object> params);

    //检查软件使用费欠费
    @GET("/paimai-auction/softwareCharge/arrearage/check")
    Observable<BaseObjectBean<SoftwareChargeBean>> checkSoftwareCharge();

    //获取软件使用费的发票详情
    @GET("/paimai-auction/my/invoice/detail")
    Observable<BaseObjectBean<InvoiceDeBean>> getFwfInvoiceDeData(@QueryMap Map<String, Object> params);

    //获取换开发票详情
    @GET("paimai-web/my/invoice/change/info")
    Observable<BaseObjectBean<InvoiceDeBean>> getHpFwfInvoiceDeData(@QueryMap Map<String, Object> params);

    //资讯阅读量
    @GET("oms/oc/news/readAmount")
    Observable<ResponseBody> getOperationNewsData(@QueryMap Map<String, Object> params);

    // 页面跳转 拍卖会直播时APP进入拍卖大厅页
    @GET("paimai-web/auctionmeet/{meetid}")
    Observable<AuctionHallBean> getAuctionmeetData(@Path("meetid") String meetid);

    //拍卖会日历
    @GET("paimai-web/auctionmeet/calendar")
    Observable<List<List<CalendarBean>>> getCalendarData(@QueryMap Map<String, Object> params);

    // 走马灯信息
    @GET("paimai-web/auctionmeet/speaklogs")
    Observable<BaseResponse<List<SpeakLogBean>>> getSpeaklogsData(@QueryMap Map<String, Object> params);

    // 热门拍卖会ok
    @GET("paimai-web/auctionmeets")
    @Headers("urlname:test")
    Observable<BaseResponse<List<HotToBean>>> getHopToData(@QueryMap Map<String, Object> params);

    // 公司拍卖会
    @GET("paimai-web/auctionmeets/company")
    Observable<BaseResponse<List<CompanyAuctionBean>>> getCompanyAuctionData(@QueryMap Map<String, Object> params);

    //文件下载
    @GET
    @Streaming
    Observable<ResponseBody> getWjDownLodeData(@Url String url);

    // 合作机构列表
    @GET("paimai-web/financialInstitution/list")
    Observable<List<CooperativeAgencyBean>> getAgencyListData();

    //获取用户设备记录
    @GET("paimai-web/user/privacy/device")
    Observable<BaseObjectBean<List<DeviceBean>>> getDeviceData(@QueryMap Map<String, Object> params);

    //查询账号是否可修改
    @GET("base-user/smsLogin/account/modifiable")
    Observable<Object> getmodifiableData();

    // 缴费
    @POST("/paimai-auction/payment/bidder/pay")
    Observable<BaseObjectBean<PrePaymentBean>> paymentBidderPay(@Body RequestBody body);

    //拍卖会报名
    @POST("paimai-web/apply/meet/batch")
    Observable<ApplyLotBean> getApplyFullAucLotData(@Body RequestBody body);

    // 上传身份证
    @Multipart
    @POST("paimai-file/web/file/batch/upload/picture")
    Observable<List<ImageFileBean>> getApplyImgData(@PartMap Map<String, RequestBody> params);

    //标的获取报名码
    @GET("paimai-web/apply/lot/captcha/send")
    Observable<Object> getApplyCaptchaData();

    // 标的报名接口
    @POST("paimai-web/apply/lot/batch")
    Observable<ApplyLotBean> getApplyLotData(@Body RequestBody body);

    // 获取标的报名单
    @GET("paimai-web/apply/lot/batchApplyInfo/{lotId}")
    Observable<ApplyOrderInfoBean> getApplyOrderInfoData(@Path("lotId") String lotId);

    // 资产招商详情
    @GET("paimai-web/invest/{id}")
    Observable<AssetsDetailsBean> getAssetsDeData(@Path("id") String id);

    //子资产公司列表
    @POST("paimai-web/getChildAssetCompany")
    Observable<List<RecommendCompanyBean>> getRecommendCompanyListData(@Body RequestBody body);

    //我的看样列表
    @GET("paimai-pf-web/app/pf/lots/viewApply")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<MyKyBean>>> getMySfPfKyData(@QueryMap Map<String, Object> params);

    //查询对话详情
    @GET("paimai-pf-web/getAppPfDialogueDetail")
    Observable<List<MessageDeBean>> getSfPfMessageDeData(@QueryMap Map<String, Object> params);

    //查询获取获取单个司法拍卖公司详情
    @GET("paimai-pf-web/web/pf/lot/{id}")
    @Headers("urlname:sf")
    Observable<SfPfUnderlyDeBean> getSfPfDeData(@Path("id") String id);

    //取消看样
    @GET("paimai-pf-web/app/pf/lot/cancle/viewApply/{id}")
    @Headers("urlname:sf")
    Observable<BaseKyBean> getCancleKyData(@Path("id") String id);

    //申请看样
    @POST("paimai-pf-web/web/pf/lot/viewApply")
    @Headers("urlname:sf")
    Observable<BaseKyBean> getSfPfKyData(@Body RequestBody body);

    //查分页程序获取司法拍卖在拍标的列表(客户在公司下的)
    @GET("paimai-pf-web/web/pf/lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<SfPfUnderlyBean>>> getSfPfList(@QueryMap Map<String, Object> params);

    //查询分类列表
    @GET("paimai-sf-web/auction/lots/pType?platform=sf")
    @Headers("urlname:sf")
    Observable<List<WtTypeBean>> getSfTypeData();

    //根据标的的id查询自主拍卖标的的相关情况
    @GET("paimai-sf-web/goods/lot/{id}")
    Observable<JudicialGoodsBean> getAutonomyDeGoodsData(@Path("id") String id);

    //法院公告列表
    @GET("paimai-sf-web/notices")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<CourtNoticeBean>>> getCourtNoticeData(@QueryMap Map<String, Object> params);

    //根据标的ID查询该标的的活动记录
    @GET("paimai-sf-web/records/lot/{id}")
    Observable<BaseResponse<List<JudicialRecordsBean>>> getAutonomyRecordsData(@Path("id") String id,
                                                                               @QueryMap Map<String, Object> params);

    //根据标的的id查询司法拍卖罪证标的的处置公告
    @GET("paimai-sf-web/notice/lot/{id}")
    Observable<JudicialNoticeBean> getZzDeNoticeData(@Path("id") String id);

    //根据标的的id查询司法拍卖罪证标的的拍卖须知
    @GET("paimai-sf-web/instruction/lot/{id}")
    Observable<JudicialInstructionBean> getZzDeInstructionData(@Path("id") String id);

    //车辆标的详情
    @GET("paimai-sf-web/lots/car/detail/{id}")
    Observable<ViechleUnderlyDeData> getOwnViechleUnderlydeData(@Path("id") String id);

    /*-----拍卖辅助-----*/

    // 首页所有公告列表
    @GET("wms/pf/app/notice/list")
    Observable<List<PfNoticeListBean>> getPfNoticeListData(@QueryMap Map<String, Object> params);

    // 拍卖辅助-新增-标的查询
    @GET("wms/pf/app/lot/list")
    Observable<List<PfUnderlyListBean>> getPfUnderlyListData(@QueryMap Map<String, Object> params);

    // 拍卖辅助-新增-标的查询
    @GET("wms/pf/app/lot/list?bindNotice=0")
    Observable<List<PfRelevanceBean>> getPfRelevanceListData(@QueryMap Map<String, Object> params);

    // 拍卖辅助-统计
    @GET("wms/pf/statistic")
    Observable<MyAuxilliaryBean> getPfAuxilliaryData();

    // 拍卖辅助-未读状态变更数
    @GET("wms/pf/lot/totalUnreadStatusChangeCount")
    Observable<String> getPfWdNumData();

    //拍卖公告-新增-删除公告
    @DELETE("wms/pf/notice/delete/{Ids}")
    Observable<BaseObjectBean<Object>> getPfDelNoticeData(@Path("Ids") String id);

    // 拍卖公告-新增-地址
    @GET("base-support/address/location")
    Observable<List<PfAddressLocationBean>> getPfAddressLocationData();

    // 拍卖公告-查看某一条公告
    @GET("wms/pf/notice/detail/all/{noticeId}")
    Observable<PfNoticeDeBean> getPfNoticeDeData(@Path("noticeId") String noticeId);

    // 拍卖公告-自动抓取公告链接
    @POST("wms/pf/lot/checkLinkUrl/{noticeId}")
    Observable<PfNoticeCheckLinkUrlBean> getPfCheckUrlData(@Path("noticeId") String noticeId);

    // 拍卖公告-跟新链接
    @PUT("wms/pf/lot/linkUrl")
    Observable<Object> getPfPutLinkUrlData(@Body RequestBody requestBody);

    // 拍卖公告-删除关联链接的标的
    @PUT("wms/pf/lot/deleteLink")
    Observable<Object> getPfNoticedelLinkData(@QueryMap Map<String, Object> params);

    // 拍卖公告-发布接口
    @PUT("wms/pf/notice/publish/{noticeId}")
    Observable<Object> getPublishData(@Path("noticeId") String noticeId);

    // 拍卖公告-撤销发布接口
    @PUT("wms/pf/notice/cancelPublish/{noticeId}")
    Observable<Object> getCancelPublishData(@Path("noticeId") String noticeId);

    // 拍卖公告-校验标的数量对不对
    @POST("wms/pf/notice/checkPublish/{noticeId}")
    Observable<CheckPublishBean> getPfCheckPublishData(@Path("noticeId") String noticeId, @Body RequestBody body);

    //我的看样-查询看样列表
    @GET("wms/pf/lotView/list/{lotId}")
    Observable<List<KyListBean>> getPfKyListData(@Path("lotId") String id);

    //我的看样-新增-保存我的看样
    @POST("wms/pf/lotView")
    Observable<Object> getPfAddKyData(@Body RequestBody body);

    //我的看样-新增-新增-校验
    @POST("wms/pf/lotView/check")
    Observable<PfAddKyBean> getPfLotCheckData(@Body RequestBody body);

    //我的看样-修改看样留言
    @PUT("wms/pf/lotView")
    Observable<Object> getPfXgKyData(@Body RequestBody body);

    //我的看样-删除看样留言
    @DELETE("wms/pf/lotView/delete/{Id}")
    Observable<Object> getPfDelKyData(@Path("Id") String id);


    //我的记录-查询历史记录
    @GET("wms/pf/lotProgressHistory/list/{lotId}")
    Observable<List<PfCaseHistoryBean>> getPfCaseHistoryListData(@Path("lotId") String id);

    //我的记录-查询备注节点
    @GET("wms/pf/progressNode/Using/")
    Observable<List<PfAddCaseNameBean>> getProgressNodeData(@QueryMap Map<String, Object> params);

    //我的记录-新增备注
    @POST("wms/pf/lotProgress")
    Observable<ResponseBody> getPfAddCaseData(@Body RequestBody body);

    //我的记录-查看单个记录
    @GET("wms/pf/lotProgress/{lotId}")
    Observable<BaseObjectBean<PfCaseDeBean>> getPfCaseDeData(@Path("lotId") String id);

    //我的记录-删除备注
    @DELETE("wms/pf/lotProgress/delete/{lotId}")
    Observable<Object> getPfCaseDellData(@Path("lotId") String id);

    //我的记录-修改我的记录
    @PUT("wms/pf/lotProgress")
    Observable<ResponseBody> getPfUpCaseData(@Body RequestBody body);

    //我的记录-获取我的记录列表
    @GET("wms/pf/lotProgress/list/{lotId}")
    Observable<List<PfCaseDeBean>> getPfProgressListData(@Path("lotId") String id);

    //提醒-新增提醒
    @POST("wms/pf/remind/save")
    Observable<Object> getPfSaveRemindData(@Body RequestBody body);

    //提醒-更新提醒
    @POST("wms/pf/remind/update")
    Observable<Object> getPfUpdateRemindData(@Body RequestBody body);

    //提醒-列表查询
    @GET("wms/pf/remind/list")
    Observable<List<PfRemindListBean>> getPfRemindListData(@QueryMap Map<String, Object> params);

    //提醒-删除提醒
    @DELETE("wms/pf/remind/delete")
    Observable<Object> getPfDelRemindData(@QueryMap Map<String, Object> params);

    //注册-图片上传
    @Multipart
    @POST("paimai-file/web/file/batch/upload/picture/free")
    Observable<List<ImageFileBean>> registrationUploadImgData(@PartMap Map<String, RequestBody> params);

    //个人中心-我的拍卖会/收藏拍卖会
    @GET("paimai-web/auctionmeets")
    Observable<BaseResponse<List<SearchAuctionBean>>> getSearchAuctionData(@QueryMap Map<String, Object> params);

    //关注的标的
    @GET("paimai-web/attention/lots")
    Observable<BaseResponse<List<EntrustInterestBean>>> getWtAttentionLotsData(@QueryMap Map<String, Object> params);

    //上传用户图片
    @Multipart
    @POST("paimai-file/web/file/upload/picture/user")
    Observable<List<ImageFileBean>> uploadUserImage(@PartMap Map<String, RequestBody> params);

    //图片上传
    @Multipart
    @POST("paimai-file/web/file/upload/picture")
    Observable<List<ImageFileBean>> getTUData(@PartMap Map<String, RequestBody> params);

    //公告拍卖会
    @GET("paimai-web/auctionmeets/notice")
    Observable<WtNoticeAuctionBean> getWtNoticeAuctionData(@QueryMap Map<String, Object> params);

    //公告标的
    @GET("paimai-web/lots/notice/sort")
    Observable<WtNoticeBdBean> getWtNoticeBdData(@QueryMap Map<String, Object> params);

    //我的标的
    @GET("paimai-web/my/lots")
    Observable<BaseResponse<List<CompeteFgBean>>> getMyLotsData(@QueryMap Map<String, String> map);

    //站内信数量
    @GET("paimai-web/inmail/num")
    Observable<String> getInMailNumData(@QueryMap Map<String, Object> params);

    //更新站内信状态
    @GET("paimai-web/change/inmail/state")
    Observable<ResponseBody> getInMailStateData();

    //资产服务商列表
    @GET("paimai-web/assetsProvider")
    @Headers("urlname:sf")
    Observable<PmServiceBean> getPmServiceListData(@QueryMap Map<String, Object> params);

    //资产服务商详情
    @GET("paimai-web/assetsProvider/{id}")
    Observable<WritInentionDeBean> getWritInentionDeData(@Path("id") String id);

    //客户订阅专区-添加意向
    @POST("paimai-web/save/assetsIntention")
    Observable<Object> getSaveInentionData(@Body RequestBody body);

    //资产招商列表
    @POST("paimai-web/investList")
    Observable<BaseResponse<List<AssetsFgBean>>> getAssetsData(@Body RequestBody body);

    //客户订阅专区-订阅
    @POST("paimai-web/save/assets")
    Observable<AttentionBaseBean> saveAssert(@Body RequestBody body);

    //发送验证码
    @GET("paimai-web/send/assets/captcha")
    Observable<AutomatinopictureBean> sendAssertCaptcha(@QueryMap Map<String, Object> params);

    //拍卖辅助登录
    @POST("wms/login/pf")
    Observable<PfLoginBean> getPfLoginData(@Body RequestBody body);

    //校验用户是否登录
    @GET("wms/login/mine")
    Observable<PfLoginMainBean> getPfLoginMainData();

    //退出登录
    @GET("wms/logout")
    Observable<ResponseBody> getPfLogoutData();

    //数据预警列表
    @GET("wms/pf/app/dataWarning/list")
    Observable<BaseObjectBean<MyMsgNoticeBean>> getPfMsgNoticeData(@QueryMap Map<String, Object> params);

    //文件上传
    @Multipart
    @POST("paimai-file/pf/upload/picture")
    Observable<List<ImageFileBean>> getPfTUData(@PartMap Map<String, RequestBody> params);

    //阅读新消息
    @GET("wms/pf/app/dataWarning/look/{id}")
    Observable<BaseObjectBean<Object>> getPfLookMsgData(@Path("id") String id);

    //意见反馈图片上传
    @Multipart
    @POST("paimai-file/feed/upload/img")
    Observable<List<ImageFileBean>> getPfFeedBackImgData(@PartMap Map<String, RequestBody> params);

    //意见反馈视频上传
    @Multipart
    @POST("paimai-file/feed/upload/video")
    Observable<List<ImageFileBean>> getPfFeedBackVideoData(@PartMap Map<String, RequestBody> params);

    //意见反馈
    @POST("wms/oc/feed/addFeedBack")
    Observable<BaseErrorBean> getPfFeedBackData(@Body RequestBody body);

    //联系客服
    @GET("wms/pf/app/customerService/listMyMessage")
    Observable<BaseObjectBean<BaseResponse<List<MessageListBean>>>> getPfMessageData(@QueryMap Map<String, Object> params);

    //联系-查询客服消息
    @GET("wms/pf/app/customerService/getDialogueDetail")
    Observable<BaseObjectBean<List<MessageDeBean>>> getPfMessageDeData(@QueryMap Map<String, Object> params);

    //视频上传
    @Multipart
    @POST("paimai-file/pf/upload/video")
    Observable<List<ImageFileBean>> getPfVideoData(@PartMap Map<String, RequestBody> params);

    //送达-移除当事人
    @DELETE("wms/deliveryApp/removeLitigant")
    Observable<BaseObjectBean<Object>> getRemoveDsrData(@QueryMap Map<String, Object> params);

    //拍卖辅助-未读报名数
    @GET("wms/pf/app/totalUnreadApplyCount")
    Observable<String> getUnApplyCountData();

    //更新公司PUSHID
    @POST("wms/sysUser/pushGroup/save")
    Observable<BaseObjectBean<Object>> getPfPushIdSaveData(@Body RequestBody body);

    //删除公司PUSHID
    @DELETE("wms/sysUser/pushGroup/delete")
    Observable<BaseObjectBean<Object>> getPfPushIdDelData();

    //更新个人PUSHID
    @POST("base-user/webUser/pushGroup/save")
    Observable<BaseObjectBean<Object>> getWtPushIdSaveData(@Body RequestBody body);

    //删除个人PUSHID
    @DELETE("base-user/webUser/pushGroup/delete")
    Observable<BaseObjectBean<Object>> getWtPushIdDelData();

    //司法拍升级信息
    @GET("paimai-sf-web/upgradeInfo")
    @Headers("urlname:sf")
    Observable<UpgradeInfoBean> getSfUpInfoData(@QueryMap Map<String, Object> params);

    /**
     * Platform counterpart of getSfUpInfoData. It takes the same query map and returns the same
     * UpgradeInfoBean, but its relative path is under paimai-web and it carries no urlname header.
     * Each map entry becomes one query parameter holding its value's string form. Retrofit throws
     * if a key or value in the map is null, so callers must leave out absent parameters instead of
     * putting nulls.
     */
    @GET("paimai-web/upgradeInfo")
    Observable<UpgradeInfoBean> getUpInfoData(@QueryMap Map<String, Object> params);

    //获取本省法院
    @GET("paimai-sf-web/authorize/provinces")
    @Headers("urlname:sf")
    Observable<List<CourtProvinceBean>> getCourtProvinceData();

    //获取对应省份的城市列表
    @GET("paimai-sf-web/authorize/cities/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtCitiesBean>> getCourtCitiesData(@Path("id") String id);

    //获取对应城市的法院列表
    @GET("paimai-sf-web/authorize/courts/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtsBean>> getCourtsData(@Path("id") String id);

    //根据标的的id查询司法拍卖标的的相关情况
    @GET("paimai-sf-web/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialUnderlyDeBean> getJudicialUnderlyDeData(@Path("id") String id);

    //根据标的的id查询司法拍卖标的的处置公告
    @GET("paimai-sf-web/notice/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialNoticeBean> getJudicialDeNoticeData(@Path("id") String id);

    //根据标的的id查询司法拍卖标的的成交信息
    @GET("paimai-sf-web/deal/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialDealBean> getJudicialDeDealData(@Path("id") String id);

    //根据标的的id查询司法拍卖标的的拍卖须知
    @GET("paimai-sf-web/instruction/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialInstructionBean> getJudicialDeInstructionData(@Path("id") String id);

    //根据标的的id查询司法拍卖标的的相关情况
    @GET("paimai-sf-web/goods/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialGoodsBean> getJudicialDeGoodsData(@Path("id") String id);

    //司法拍卖标的支付校验
    @GET("paimai-sf-web/pay/check/{id}")
    @Headers("urlname:sf")
    Observable<JudicialCheckpayBean> getJudicialDeCheckpayData(@Path("id") String id);

    //缴纳服务费（自主）
    @POST("paimai-sf-web/payment/deposit/appPayment")
    @Headers("urlname:sf")
    Observable<FwfPaymentBean> getSfPaymentData(@Body RequestBody body);

    //自主拍卖标的浏览记录
    @POST("paimai-sf-web/cache")
    Observable<Object> getAutonomyDeLookData(@Body RequestBody body);

    //缴纳服务费（管家服务）
    @POST("paimai-sf-web/payment/deposit/appPayment")
    Observable<FwfPaymentBean> getZzPaymentData(@Body RequestBody body);

    //根据标的的id（lotId）报名编号支付状态（是否缴纳保证金）
    @GET("paimai-sf-web/apply/lot/{lotId}")
    Observable<BaseErrorBean> getZzTsJmrData(@Path("lotId") String id);

    //报名状态
    @GET("paimai-sf-web/apply/lot/{lotId}")
    @Headers("urlname:sf")
    Observable<BaseErrorBean> getSfTsJmrData(@Path("lotId") String id);

    //查询保证金金额
    @GET("paimai-sf-web/payment/deposit/list")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<DepositBean>>> getSfDepositData(@QueryMap Map<String, Object> params);

    //获取保证金详细生成记录
    @GET("paimai-sf-web/payment/deposit/detail/{id}")
    @Headers("urlname:sf")
    Observable<List<DepositDeBean>> getSfDepositDeData(@Path("id") String id);

    //根据报名id查询报名详情
    @GET("paimai-sf-web/apply/lot/applyOrderInfo/{id}")
    @Headers("urlname:sf")
    Observable<JudicialApplyBean> getJudicialApplyData(@Path("id") String id);

    //关注内容
    @GET("paimai-sf-web/attention/lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<SfInterestBean>>> getSfAttentionLotsData(@QueryMap Map<String, Object> params);

    //查询自主司法拍卖会-得标最新拍卖结果
    @GET("paimai-sf-web/bid/info/{id}")
    Observable<BidInfoBean> getAutonomyBidInfoDeData(@Path("id") String id);

    //查询获取司法拍卖所有竞拍记录-得标最新拍卖结果
    @GET("paimai-sf-web/bid/info/{id}")
    @Headers("urlname:sf")
    Observable<BidInfoBean> getBidInfoDeData(@Path("id") String id);

    //上传贷款信息
    @POST("paimai-sf-web/sf/loanIntentionalPerson/save")
    Observable<ResponseBody> getDkSave(@Body RequestBody body);

    //拍卖竞价
    @POST("paimai-web/bid/lot")
    Observable<BidLotBean> getBidlotData(@Body RequestBody body);

    //司法拍卖竞价
    @POST("paimai-sf-web/bid")
    @Headers("urlname:sf")
    Observable<BidBean> getJudicialBidData(@Body RequestBody body);

    //获取自主拍卖标的的详情
    @GET("paimai-sf-web/lot/{id}")
    Observable<JudicialUnderlyDeBean> getAutonomyUnderlyDeData(@Path("id") String id);

    //根据标的的id查询司法拍卖罪证标的的相关情况
    @GET("paimai-sf-web/goods/lot/{id}")
    Observable<JudicialGoodsBean> getZzDeGoodsData(@Path("id") String id);

    // 公告-历史公告
    @POST("paimai-web/eNewsweek/listAnnouncementHistory")
    Observable<SwLsNoticeBean> getSwLsNoticeData(@Body RequestBody body);

    // 公告-分类公告
    @POST("paimai-web/eNewsweek/listTypeAnnouncements")
    Observable<SwNoticeBean> getSwNoticeData(@Body RequestBody body);

    // 公告-详情
    @POST("paimai-web/eNewsweek/getAnnouncementDetailById")
    Observable<SwNoticeDeBean> getSwNoticeDeData(@Body RequestBody body);

    // 公告-获取对应拍卖会
    @POST("paimai-web/eNewsweek/getMeetIdById")
    Observable<SwNoticeMeetBean> getSwNoticeMeetData(@Body RequestBody body);

    //新建送达(接口1)
    @POST("wms/deliveryApp/saveDelivery")
    Observable<BaseObjectBean<Object>> getPfAddDeliveryData(@Body RequestBody body);

    //修改送达
    @POST("wms/deliveryApp/updateDelivery")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryData(@Body RequestBody body);

    //修改送达状态
    @POST("wms/deliveryApp/updateDeliveryStatus")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryTypeData(@Body RequestBody body);

    //修改送达备注
    @POST("wms/deliveryApp/updateDeliveryRemark")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryRemarkData(@Body RequestBody body);

    //送达地址-文件上传
    @Multipart
    @POST("paimai-file/sd/upload/annexe")
    Observable<List<ImageFileBean>> getSdFjData(@PartMap Map<String, RequestBody> params);

    //添加送达方式-电子送达（接口3）
    @POST("wms/deliveryApp/sendDigitalDeliveryMaterial")
    Observable<BaseObjectBean<Object>> getDeliveryWaySendNoteData(@Body RequestBody body);

    //方式查看-委托人签名
    @GET("wms/deliveryApp/getWayAssignor")
    Observable<BaseObjectBean<EntrustDeliveryWayDeBean>> getEntrustDeliveryWayDeData(@QueryMap Map<String, Object> params);

    // 方式查看-短信签收电子送达签名状态-(接口1)
    @GET("wms/deliveryApp/getWayMsg")
    Observable<BaseObjectBean<NoteDeliveryWayDeBean>> getNoteDeliveryWayDeData(@QueryMap Map<String, Object> params);

    //方式查看-邮寄送达
    @GET("wms/deliveryApp/getWayMail")
    Observable<BaseObjectBean<MailDeliveryWayDeBean>> getMailDeliveryWayDeData(@QueryMap Map<String, Object> params);

    // 方式查看-公证送达
    @GET("wms/deliveryApp/getWayNotary")
    Observable<BaseObjectBean<NotaryDeliveryWayDeBean>> getNotaryDeliveryWayDeData(@QueryMap Map<String, Object> params);

    //方式查看-窗口送达
    @GET("wms/deliveryApp/getWayWindow")
    Observable<BaseObjectBean<WindowWayDeBean>> getWindowDeliveryWayDeData(@QueryMap Map<String, Object> params);

    //方式查看-电话送达
    @GET("wms/deliveryApp/getWayPhone")
    Observable<BaseObjectBean<IphoneDeliveryWayDeBean>> getIphoneDeliveryWayDeData(@QueryMap Map<String, Object> params);

    //添加送达方式-邮寄送达
    @POST("wms/deliveryApp/saveWayMail")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveMailData(@Body RequestBody body);

    //添加送达方式-窗口送达
    @POST("wms/deliveryApp/saveWayWindow")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveWindowData(@Body RequestBody body);

    //添加送达方式-短信送达
    @POST("wms/deliveryApp/saveWayMsg")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNoteData(@Body RequestBody body);

    // 添加送达方式-电话送达
    @POST("wms/deliveryApp/saveWayPhone")
    Observable<BaseObjectBean<Object>> getDeliveryWaySavePhoneData(@Body RequestBody body);

    // 添加送达方式-公证送达
    @POST("wms/deliveryApp/saveWayNotary")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNotaryData(@Body RequestBody body);

    // 添加送达方式-公告送达
    @POST("wms/deliveryApp/saveWayNotice")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNoticeData(@Body RequestBody body);

    // 添加送达方式-委托送达
    @POST("wms/deliveryApp/saveWayAssignor")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveEntrustData(@Body RequestBody body);

    // 修改公证送达
    @POST("wms/deliveryApp/updateWayNotary")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNotaryData(@Body RequestBody body);

    // 修改电话询问送达(接口2)
    @POST("wms/deliveryApp/updateWayPhone")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpPhoneData(@Body RequestBody body);

    // 修改短信送达
    @POST("wms/deliveryApp/updateWayMsg")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNoteData(@Body RequestBody body);

    // 修改自助邮寄送达(接口4)
    @POST("wms/deliveryApp/updateWayMail")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpMailData(@Body RequestBody body);

    // 修改上门提件送达(接口5)
    @POST("wms/deliveryApp/updateWayWindow")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpWindowData(@Body RequestBody body);

    // 修改委托送达
    @POST("wms/deliveryApp/updateWayAssignor")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpEntrustData(@Body RequestBody body);

    //修改公告送达
    @POST("wms/deliveryApp/updateWayNotice")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNoticeData(@Body RequestBody body);

    //方式查看-公告送达
    @GET("wms/deliveryApp/getWayNotice")
    Observable<BaseObjectBean<NoticeDeliverWayDeBean>> getNoticeDeliveryWayDeData(@QueryMap Map<String, Object> params);

    //历史方式-委托人签名
    @GET("wms/deliveryApp/listWayAssignorHistory")
    Observable<BaseObjectBean<List<EntrustListBean>>> getWayEntrustHistoryData(@QueryMap Map<String, Object> params);

    //历史方式-窗口送达
    @GET("wms/deliveryApp/listWayWindowHistory")
    Observable<BaseObjectBean<List<WindowListBean>>> getWayWindowHistoryData(@QueryMap Map<String, Object> params);

    // 历史方式-短信送达
    @GET("wms/deliveryApp/listWayMsgHistory")
    Observable<BaseObjectBean<List<NoteListBean>>> getWayNoteHistoryData(@QueryMap Map<String, Object> params);

    // 历史方式-邮寄送达
    @GET("wms/deliveryApp/listWayMailHistory")
    Observable<BaseObjectBean<List<MailListBean>>> getWayMailHistoryData(@QueryMap Map<String, Object> params);

    // 历史方式-电话送达
    @GET("wms/deliveryApp/listWayPhoneHistory")
    Observable<BaseObjectBean<List<PhoneListBean>>> getWayPhoneHistoryData(@QueryMap Map<String, Object> params);

    // 历史方式-公证送达
    @GET("wms/deliveryApp/listWayNotaryHistory")
    Observable<BaseObjectBean<List<NotaryListBean>>> getWayNotaryHistoryData(@QueryMap Map<String, Object> params);

    // 历史方式-公告送达
    @GET("wms/deliveryApp/listWayNoticeHistory")
    Observable<BaseObjectBean<List<NoticeListBean>>> getWayNoticeHistoryData(@QueryMap Map<String, Object> params);

    // 送达列表
    @GET("wms/deliveryApp/listDelivery")
    Observable<BaseObjectBean<BaseResponse<List<DeliveryListBean>>>> getPfDeliveryListData(@QueryMap Map<String, Object> params);

    //送达详情-送达方式
    @GET("wms/deliveryApp/listLitigantWay")
    Observable<BaseObjectBean<BaseResponse<List<DeliverWayBean>>>> getPfDeliveryWayData(@QueryMap Map<String, Object> params);

    //查询送达详情
    @GET("wms/deliveryApp/getDeliveryWithAnnexeAndLitigant")
    Observable<BaseObjectBean<PfDeliveryDeBean>> getPfDeliveryDeData(@QueryMap Map<String, Object> params);

    //送达详情-送达当事人列表
    @GET("wms/deliveryApp/listLitigants")
    Observable<BaseObjectBean<List<DeliveryLitigantsBean>>> getPfDeliveryLitigantsData(@QueryMap Map<String, Object> params);

    /*-----首页-----*/

    // 首页轮播图
    @GET("paimai-web/web/bigPicture/images?belong=3")
    Observable<BaseResponse<List<HomeImagesBean>>> getHomeImgData();

    // 资产招商轮播图
    @GET("paimai-web/web/bigPicture/images?belong=8")
    Observable<BaseResponse<List<HomeImagesBean>>> getAssertsBannerData();

    // 机动车轮播图
    @GET("paimai-web/web/bigPicture/images?belong=9")
    Observable<BaseResponse<List<HomeImagesBean>>> getViechleBannerData();

    // 子资产公司详情
    @POST("paimai-web/getChildInfoAssetCompanyId")
    Observable<CompanyDetailsBean> getAssetsCompanyDetailData(@Body RequestBody body);

    // 资讯详情
    @GET("paimai-web/news/detail")
    Observable<AssetsConsultDeBean> getAssetsConsultDeData(@QueryMap Map<String, Object> params);

    // 首页资讯
    @GET("paimai-web/news/index")
    Observable<List<AssetsNewsBean>> getAssetsFgNewsData(@QueryMap Map<String, Object> params);

    // 资产标的列表
    @GET("paimai-web/lots")
    Observable<BaseResponse<List<AssetsFgUnderlyBean>>> getAssetsFgUnderlyData(@QueryMap Map<String, Object> params);

    // 机构类型
    @GET("paimai-web/company/types")
    Observable<BaseObjectBean<List<AssetsJgBean>>> getAssetsJgData();

    // 标的组合列表
    @GET("paimai-web/lots/combination")
    Observable<AssetsAllBean> getAssetsListData(@QueryMap Map<String, Object> params);

    // 重新拍卖标的组合列表
    @GET("paimai-web/lots/combination/reauction")
    Observable<AssetsAllBean> getAssetsLowPriceListData(@QueryMap Map<String, Object> params);

    // 更多资讯
    @GET("paimai-web/news/page")
    Observable<BaseResponse<List<AssetsNewsPageBean>>> getAssetsMoreNewsData(@QueryMap Map<String, Object> params);

    // 合作机构详情
    @GET("paimai-web/financialInstitution/{id}")
    Observable<CompanyDetailsData> getAssetsParentCompanyDetailData(@Path("id") String id);

    // 拍卖公告
    @GET("paimai-web/notice")
    Observable<AuctionSignBean> getAuctionSignData(@QueryMap Map<String, Object> params);

    // 子公司资产列表
    @POST("paimai-web/getChildCompanyAsset")
    Observable<BaseResponse<List<AssetsFgBean>>> getChildCompanyAssetsData(@Body RequestBody body);

    // 资产公司资产列表
    @POST("paimai-web/getInventByAssetCompany")
    Observable<BaseResponse<List<AssetsFgBean>>> getParentCompanyAssetsData(@Body RequestBody body);

    // 成交公示列表
    @GET("paimai-web/publicity/list")
    Observable<BaseResponse<List<CjNoticeBean>>> getPublicityList(@QueryMap Map<String, Object> params);

    // 成交公示详情
    @GET("paimai-web/publicity/detail")
    Observable<CjNoticeDeBean> getCjNoticeDeData(@QueryMap Map<String, Object> params);

    // 成交公示标的详情
    @GET("paimai-web/publicity/lot/detail/{id}")
    Observable<CjNoticeDeData> getPublicityLot(@Path("id") String id);

    // 公司信息
    @GET("paimai-web/company/{id}")
    Observable<CompanyInfoBean> getCompanyInfoData(@Path("id") String id);

    // 公司标的列表
    @GET("paimai-web/lots")
    Observable<BaseResponse<List<CompanyUnderlyBean>>> getCompanyUnderlyData(@QueryMap Map<String, Object> params);

    // 公司排行
    @GET("paimai-web/company/rank")
    Observable<List<CompanyBean>> getSearchCompanyData(@QueryMap Map<String, Object> params);

    // 标的所在地
    @GET("paimai-web/auction/lots/loction")
    Observable<List<SearchLocationBean>> getSearchLocationData();

    // 搜索公告
    @GET("paimai-web/notices")
    Observable<BaseResponse<List<NoticeBean>>> getSearchNoticeData(@QueryMap Map<String, Object> params);

    // 搜索标的
    @GET("paimai-web/lots")
    Observable<BaseResponse<List<UnderlyListBean>>> getSearchUnderlyData(@QueryMap Map<String, Object> params);

    // 今日标的
    @GET("paimai-web/lots/today")
    Observable<List<UnderlyListBean>> getLotsToday(@QueryMap Map<String, Object> params);

    // 公告详情
    @GET("paimai-web/notice/{id}")
    Observable<NoticeDetailsBean> getNoticeDetailsData(@Path("id") String id);

    // 标的介绍
    @GET("paimai-web/lot/{id}/introduction")
    Observable<IntroductionBean> getIntroductionData(@Path("id") String id);

    // 标的详情
    @GET("paimai-web/lot/{id}")
    Observable<UnderlyingDetailsBean> getUnderdeData(@Path("id") String id);

    // 标的当前信息
    @GET("paimai-web/lot/currentinfo/{id}")
    Observable<UnderdeInfoBean> getUnderdeinfoData(@Path("id") String id);

    // 竞价大厅刷新信息
    @GET("paimai-web/biddingHall/refreshInfo/{id}")
    Observable<UnderlyDeBean> getUnderlyRedeData(@Path("id") String id);

    // 竞价大厅初始信息
    @GET("paimai-web/biddingHall/initInfo/{id}")
    Observable<UnderlyDeBean> getUnderlydeData(@Path("id") String id);

    // 标的排序列表
    @GET("paimai-web/lots/sort")
    @Headers("urlname:test")
    Observable<BaseResponse<List<UnderlyingListBean>>> getUnderlyingListallData(@QueryMap Map<String, String> map);

    // 标的分类排序
    @GET("paimai-web/lots/sort/all")
    Observable<List<SortAllBean>> getSortAllData(@QueryMap Map<String, Object> params);

    // 出价记录
    @GET("paimai-web/bid/pricelog/{id}")
    Observable<BaseResponse<List<PricelogBean>>> getPricelogData(@Path("id") String id,
                                                                 @QueryMap Map<String, Object> params);

    // 关注标的
    @POST("paimai-web/save/attention/lot")
    Observable<AttentionBaseBean> getSaveAttentionData(@Body RequestBody body);

    // 取消关注标的
    @POST("paimai-web/cancle/attention/lot")
    Observable<AttentionBaseBean> getCancleAttentionData(@Body RequestBody body);

    // 围观标的
    @GET("paimai-web/onlook/lot/{id}")
    Observable<Object> getonLookData(@Path("id") String id);

    // 围观招商标的
    @GET("paimai-web/onlook/lot/invest{id}")
    Observable<Object> getonLookInvestData(@Path("id") String id);

    // 尾款详情
    @GET("paimai-web/payment/lot/finalPaymentDetailInfo/{id}")
    Observable<WkOrderBean> getFinalPayment(@Path("id") String id);

    // 标的类型
    @GET("paimai-web/auction/lots/pType")
    Observable<List<WtTypeBean>> getWtTypeData(@QueryMap Map<String, Object> params);

    // 展示橱窗
    @GET("paimai-web/web/showcase/list")
    Observable<BaseResponse<List<ShowCaseBean>>> getShowCaseListData();

    // 机动车标的
    @GET("paimai-web/lots/viechle/front")
    Observable<List<ViechleUnderlyData>> getViechleLotsData(@QueryMap Map<String, Object> params);

    // 机动车二级分类
    @GET("paimai-web/auction/lots/secType")
    Observable<List<CommonSecondaryBean>> getViechleSecondaryData(@QueryMap Map<String, Object> params);

    // 机动车标的组合列表
    @GET("paimai-web/lots/viechle/combination")
    Observable<AssetsAllBean> getViechleUnderlyListData(@QueryMap Map<String, Object> params);

    // 机动车标的详情
    @GET("paimai-web/lots/car/detail/{id}")
    Observable<ViechleUnderlyDeData> getViechleUnderlydeData(@Path("id") String id);

    // 图形验证码
    @POST("paimai-web/captcha/image/jpegBase64")
    Observable<WriteIntentBean> getWriteIntentData(@Body RequestBody body);

    // 意向短信验证码
    @GET("paimai-web/send/assetsIntention/captchaNoPic")
    Observable<ResultBean> getSmsCaptchaData(@QueryMap Map<String, Object> params);

    // 推荐标的
    @GET("paimai-web/user/pullMyFavouriteLots")
    Observable<RecommendBean> getRecommendLotsData();

    // 提交偏好
    @POST("paimai-web/user/submitMyPreference")
    Observable<AttentionBaseBean> getSubmitMyPreferenceData(@Body RequestBody body);

    // 同步偏好
    @GET("paimai-web/user/syncMyPreference")
    Observable<SyncMyPreferenceBean> getSyncMyPreferenceData();

    /*-----我的-----*/

    // 注销账户
    @POST("paimai-web/user/unRegister")
    Observable<BaseErrorBean> getCancelAuccountData(@Body RequestBody body);

    // 注销前校验
    @GET("paimai-web/user/unRegisterPreCheck")
    Observable<CancelBean> getCancelJyData();

    // 保证金列表
    @GET("paimai-web/payment/deposit/list")
    Observable<BaseResponse<List<DepositBean>>> getDepositData(@QueryMap Map<String, Object> params);

    // 保证金详情
    @GET("paimai-web/payment/deposit/detail/{id}")
    Observable<List<DepositDeBean>> getDepositDeData(@Path("id") String id);

    // 专票额度
    @GET("paimai-web/my/invoice/special/baseline")
    Observable<FpXeBean> getFpXeData();

    // 站内信列表
    @GET("paimai-web/inmail/mine")
    Observable<BaseResponse<List<MailBean>>> getInMailMineData(@QueryMap Map<String, Object> params);

    // 可开票软件使用费订单
    @GET("/paimai-auction/my/invoice/orders/nanping")
    Observable<BaseObjectBean<List<KpSoftWareBean>>> getKpFwfData();

    // 我的司法拍卖
    @GET("paimai-sf-web/web/find/myauction")
    Observable<BaseResponse<List<JudicialAuctionBean>>> getMySfLotsData(@QueryMap Map<String, String> map);

    // 投保人信息
    @GET("paimai-web/insurance/bidder/info")
    Observable<OpenInsuranceBean> getOpenInsuranceData();

    // 增加保险额度
    @POST("paimai-web/insurance/add/quota")
    Observable<BaseObjectBean<String>> getOpenTeData(@Body RequestBody body);

    // 取消保单
    @GET("paimai-web/insurance/policy/cancle")
    Observable<BaseObjectBean<Object>> getQxBdData(@QueryMap Map<String, Object> params);

    // 上传投保单附件
    @Multipart
    @POST("paimai-web/insurance/uploadSealTbd")
    Observable<BaseObjectBean<Object>> getTbdFjData(@Query("bidderInsurancePolicyId") String bidderInsurancePolicyId,
                                                    @PartMap Map<String, RequestBody> params);

    // 发送验证码
    @POST("base-user/user/send/captcha")
    Observable<SendCaptchaBean> getSendCaptchaData(@Body RequestBody body);

    // 发送邮箱验证码
    @GET("base-user/user/mail/send/captcha")
    Observable<SendCaptchaBean> getSendMailData(@QueryMap Map<String, String> map);

    // 发送注销验证码
    @GET("base-user/user/send/tokenCaptcha")
    Observable<SendCaptchaBean> getZxSendCaptchaData();

    // 微信绑定账号
    @POST("base-user/app/wxLogin/bindAccount")
    Observable<WxBindBean> getWxBindData(@Body RequestBody body);

    // 微信获取token
    @GET("base-user/app/wxLogin/accessToken")
    Observable<WxTokenBean> getWxTokenData(@QueryMap Map<String, Object> params);

    /*-----司法拍卖-----*/

    // 司法标的列表
    @GET("paimai-sf-web/lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialBean>>> getJudicialData(@QueryMap Map<String, Object> params);

    // 司法标的列表
    @GET("paimai-sf-web/lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialBean>>> getJudicialUnderlyData(@QueryMap Map<String, Object> params);

    // 司法标的浏览记录
    @POST("paimai-sf-web/cache")
    @Headers("urlname:sf")
    Observable<Object> getJudicialDeLookData(@Body RequestBody body);

    // 司法标的所在地
    @GET("paimai-sf-web/auction/lots/loction")
    @Headers("urlname:sf")
    Observable<List<ProvinceBean>> getJudicialLoctionData();

    // 司法标的所在地
    @GET("paimai-sf-web/auction/lots/loction")
    Observable<List<ProvinceBean>> getProvincesData();

    // 司法公告搜索
    @GET("paimai-sf-web/notice/search")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialNoticeBean>>> getJudicialNoticeData(@QueryMap Map<String, Object> params);

    // 司法公告详情
    @GET("paimai-sf-web/notice/{id}")
    @Headers("urlname:sf")
    Observable<JudicialNoticeDeBean> getJudicialNoticeDeData(@Path("id") String id);

    // 司法标的活动记录
    @GET("paimai-sf-web/records/lot/{id}")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialRecordsBean>>> getJudicialRecordsData(@Path("id") String id,
                                                                               @QueryMap Map<String, Object> params);

    // 法院标的类型
    @GET("paimai-sf-web/lot/types/court/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtTypesBean>> getCourtTypesData(@Path("id") String id);

    // 授权省份站点
    @GET("paimai-sf-web/authorize/provinces")
    Observable<List<SiteBean>> getSiteLotsData();

    // 自主拍卖竞价
    @POST("paimai-sf-web/bid")
    Observable<BidBean> getAutonomyBidData(@Body RequestBody body);

    // 自主拍卖支付校验
    @GET("paimai-sf-web/pay/check/{id}")
    Observable<JudicialCheckpayBean> getAutonomyDeCheckpayData(@Path("id") String id);

    // 自主拍卖关注标的
    @Headers("urlname:sf")
    @POST("paimai-sf-web/save/attention/lot")
    Observable<AttentionBaseBean> getAutonomySaveAttentionData(@Body RequestBody body);

    // 自主拍卖取消关注标的
    @Headers("urlname:sf")
    @POST("paimai-sf-web/cancle/attention/lot")
    Observable<AttentionBaseBean> getAutonomyCancleAttentionData(@Body RequestBody body);

    // 司法关注标的
    @Headers("urlname:sf")
    @POST("paimai-sf-web/save/attention/lot")
    Observable<AttentionBaseBean> getSfSaveAttentionData(@Body RequestBody body);

    // 司法取消关注标的
    @Headers("urlname:sf")
    @POST("paimai-sf-web/cancle/attention/lot")
    Observable<AttentionBaseBean> getSfCancleAttentionData(@Body RequestBody body);

    // 根据报名id查询报名详情
    @GET("paimai-sf-web/apply/lot/applyOrderInfo/{id}")
    Observable<JudicialApplyBean> getzzApplyData(@Path("id") String id);

    /*-----拍卖辅助-----*/

    // 省份列表
    @GET("base-support/address/allProvinces")
    Observable<List<AllProvinceBean>> getProvinceListData();

    // 城市列表
    @GET("base-support/address/allCities/{provinceId}")
    Observable<List<CitiesBean>> getCititesListData(@Path("provinceId") String provinceId);

    // 标的一级类型
    @GET("base-support/lotType/standard")
    Observable<List<UnderlyTypeOneBean>> getOneTypeData();

    // 标的二级类型
    @GET("base-support/lotType/secondary/{standardType}")
    Observable<List<UnderlyTypeTwoBean>> getTwoTypeData(@Path("standardType") String standardType);

    // 法院列表
    @GET("wms/pf/court/list")
    Observable<List<CourtListBean>> getCourtListData(@QueryMap Map<String, Object> params);

    // 新增公告
    @POST("wms/pf/notice")
    Observable<Object> getPfAddNoticeData(@Body RequestBody body);

    // 修改公告
    @PUT("wms/pf/notice")
    Observable<Object> getPfPutNoticeData(@Body RequestBody body);

    // 新增标的
    @POST("wms/pf/app/lot")
    Observable<Object> getPfAddUnderlyData(@Body RequestBody body);

    // 修改标的
    @PUT("wms/pf/app/lot")
    Observable<Object> getPfPutUnderlyData(@Body RequestBody body);

    // 重新拍卖
    @PUT("wms/pf/app/lot/reAuction")
    Observable<Object> getPfReAuctionData(@Body RequestBody body);

    // 修改标的状态
    @PUT("wms/pf/lot/status")
    Observable<Object> getPfPutStatusData(@Body RequestBody body);

    // 删除标的
    @DELETE("wms/pf/lot/delete/{Ids}")
    Observable<BaseObjectBean<Object>> getPfDelUnderlyData(@Path("Ids") String id);

    // 标的校验
    @POST("wms/pf/lot/check")
    Observable<PfAddKyBean> getPfUnderlyLotCheckData(@Body RequestBody body);

    // 标的全部详情
    @GET("wms/pf/app/lot/detail/all/{lotId}")
    Observable<PfPutUnderlyBean> getPfUnderlyAllData(@Path("lotId") String id);

    // 标的详情
    @GET("wms/pf/app/lot/detail/{lotId}")
    Observable<PfUnderlyDeBean> getPfUnderlyDeData(@Path("lotId") String id);

    // 修改VR链接
    @PUT("wms/pf/lot/vrUrl")
    Observable<BaseObjectBean<Object>> getPfVrData(@Body RequestBody body);

    // 标的评价
    @GET("wms/pf/listLotEvaluationGrading/{lotId}")
    Observable<BaseObjectBean<List<PjListBean>>> getPfPjData(@Path("lotId") String id);

    // 看样时间校验
    @POST("wms/pf/lotView/checkTime")
    Observable<BaseErrorBean> getPfCheckTimeData(@Body RequestBody body);

    // 看样详情
    @GET("wms/pf/app/lotView")
    Observable<BaseObjectBean<PfKyUnderlyDeBean>> getPfKyGlDeData(@QueryMap Map<String, Object> params);

    // 看样信息列表
    @GET("wms/pf/app/lotView/list/{lotId}")
    Observable<List<PfKyUnderlyDeBean>> getPfKyMsgListData(@Path("lotId") String id);

    // 看样申请备注
    @PUT("wms/pf/viewApply/remarks")
    Observable<Object> getPfRemarksData(@Body RequestBody body);

    // 进度附件上传
    @Multipart
    @POST("paimai-file/pf/progress/upload/annexe")
    Observable<List<ImageFileBean>> getPfCaseFjData(@PartMap Map<String, RequestBody> params);

    // 附件上传
    @Multipart
    @POST("paimai-file/pf/upload/annexe")
    Observable<List<ImageFileBean>> getPfFjData(@PartMap Map<String, RequestBody> params);
}
