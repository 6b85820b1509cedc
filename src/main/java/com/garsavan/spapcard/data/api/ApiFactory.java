/*
 * Builds the parameter maps for the app's backend calls and returns the RxJava Observable produced
 * by the Retrofit ApiService. Most public methods fill a HashMap with a uuid, the session token
 * from UserSP and call-specific fields. They then put a "sign" entry, computed by getSign or
 * getSignObj over all earlier entries using either the stored user ticket or the fixed default
 * ticket. Multipart calls turn that map into text RequestBody parts through
 * convertToRequestBodyMap and attach an optional image part. A few calls consult ApiRateLimiter
 * first and return an empty Observable when it refuses, while the statistics calls skip signing
 * and post a JSON "data" string with an "adoptToken" to a second service.
 */
package com.garsavan.spapcard.data.api;

import android.text.TextUtils;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ArgumentUpdate;
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardImportResponse;
import com.garsavan.spapcard.data.response.CardListResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.data.response.CategoryListResponse;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.response.CategorySummaryResponse;
import com.garsavan.spapcard.data.response.CompanyResponse;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.data.response.TemplateResponse;
import com.garsavan.spapcard.data.response.VerificationResponse;
import com.garsavan.spapcard.data.response.VerifyBatchDealResponse;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.ContactUserData;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.db.entity.StatOnlineTimeBean;
import com.garsavan.spapcard.db.entity.StatUseCountBean;
import com.garsavan.spapcard.db.entity.UpdateData;
import com.garsavan.spapcard.limiter.ApiRateLimiter;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.DeviceUtil;
import com.garsavan.spapcard.utils.EncryptUtil;
import com.garsavan.spapcard.utils.GsonUtil;
import com.garsavan.spapcard.utils.MD5Util;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.OSUtils;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FormUrlEncoded;

/**
 * Eagerly created singleton with no per-request state. Each method builds a fresh HashMap and
 * reads the token, ticket, network and device data at the moment it is called, and computes the
 * sign there too. So the request reflects UserSP and ConfigSP as they were when the method ran,
 * not when the returned Observable is later subscribed.
 */
public class ApiFactory {
    /**
     * Created during class initialization, so the constructor and both service-manager lookups run
     * the first time ApiFactory is touched, on whatever thread touches it.
     */
    private static ApiFactory instance = new ApiFactory();

    /**
     * Retrofit service for the main backend; every signed call and the unsigned version and QR
     * lookups go through it.
     */
    private ApiService mApiService;
    /**
     * Second ApiService from StatisticsApiManager. Only statEvent, statOnlineTime and
     * statStartCount use it, and each passes a full URL built from AppManager.getStatisticsUrl().
     */
    private ApiService mStatisticsService;

    public static ApiFactory getInstance() {
        return instance;
    }

    /**
     * Private, so getInstance is the only access. Both service references are fetched once here
     * and kept for the life of the instance.
     */
    private ApiFactory() {
        mApiService = ApiManager.getInstance().getApiService();
        mStatisticsService = StatisticsApiManager.getInstance().getApiService();
    }

    /**
     * Per-user signing key read from UserSP on every call, used by session calls. Login,
     * registration, SMS and password-recovery calls and a few token calls sign with
     * getDefaultTicket instead.
     */
    private String getTicket() {
        return UserSP.getInstance().getTicket();
    }

    /**
     * Signs String-valued maps by passing the canonical text from paramsJoint and the ticket to
     * EncryptUtil.getSHA256. Callers compute this before putting "sign", so the signature covers
     * every other entry but not itself. A field put after this call would be sent but left out of
     * the signature.
     */
    private String getSign(Map<String, String> params, String ticket) {
        String str = paramsJoint(params);
        return EncryptUtil.getSHA256(str, ticket);
    }

    /**
     * Same as getSign for maps whose values are boxed Long, Integer, Double or String. Their text
     * form comes from concatenation in paramsJointObj, e.g. 0L becomes "0".
     */
    private String getSignObj(Map<String, Object> params, String ticket) {
        String str = paramsJointObj(params);
        return EncryptUtil.getSHA256(str, ticket);
    }

    /**
     * Produces the text to sign: each entry becomes "key=value", the pairs are sorted as whole
     * strings and joined with "&". Example: {uuid=u1, token=t, cid=42} gives
     * "cid=42&token=t&uuid=u1". A null value is written as "null" by string concatenation. The map
     * must be non-empty, since the final substring would otherwise be called with end index -1 and
     * throw.
     */
    private String paramsJoint(Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> pararmsList = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            pararmsList.add(entry.getKey() + "=" + entry.getValue());
        }
        String[] pArr = pararmsList.toArray(new String[pararmsList.size()]);
        // Sorting whole pairs orders them like their keys whenever one key is not a prefix of
        // another. With prefixes the next character is compared against '=': "mobile=..." sorts
        // before "mobileCode=..." because '=' is below 'C', and "cid=..." before "cids=...". A key
        // followed by a digit, however, would sort before its shorter prefix.
        Arrays.sort(pArr);
        for (String s : pArr) {
            stringBuilder.append(s).append("&");
        }
        // Drops the "&" appended after the last pair; this is the step that fails for an empty
        // map.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Object-valued twin of paramsJoint. Each value becomes text by concatenation, so a boxed long
     * 42 gives "42", an int 1 gives "1" and a double 39.9 gives "39.9".
     */
    private String paramsJointObj(Map<String, Object> params) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> pararmsList = new ArrayList<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            pararmsList.add(entry.getKey() + "=" + entry.getValue());
        }
        String[] pArr = pararmsList.toArray(new String[pararmsList.size()]);
        Arrays.sort(pArr);
        for (String s : pArr) {
            stringBuilder.append(s).append("&");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    private String getStackTrace() {
        return Thread.currentThread().getStackTrace()[1].getMethodName();
    }

    /**
     * Returns the map's toString only when LogUtil.isLoggable() is true and the map is non-null;
     * otherwise it returns null.
     */
    private String getParams(Map<String, String> params) {
        if (LogUtil.isLoggable() && params != null) {
            return params.toString();
        } else {
            return null;
        }
    }

    /**
     * POST 登录
     */
    public Observable<BaseResponse<LoginBean>> login(String userName, String pwd) {
        // Object map to match mApiService.login. The password is never put in plain text, only as
        // the MD5 from MD5Util.getStringMD5, and the whole map is signed with getDefaultTicket
        // rather than the user ticket.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("userName", userName);
        params.put("pwd", MD5Util.getStringMD5(pwd));
        params.put("appVersion", AppUtil.getVersionName(SpapApplication.getContext()));
        params.put("deviceId", ConfigSP.getDeviceId());
        params.put("osName", "spap_card_android");
        params.put("osVersion", DeviceUtil.getBuildVersion());
        params.put("osVendor", DeviceUtil.getPhoneManufacturer());
        params.put("channel", AppManager.getChannelName(SpapApplication.getContext()));
        params.put("network", NetworkUtil.getNetworkName(SpapApplication.getContext()));
        params.put("networkType", NetworkUtil.getNetworkTypeForLink(SpapApplication.getContext()));
        params.put("osModel", DeviceUtil.getPhoneModel());
        params.put("regIp", ConfigSP.getNetIp());
        // The sign is put last so it covers the 13 entries above, from uuid through regIp,
        // including the fixed osName "spap_card_android".
        params.put("sign", getSignObj(params, getDefaultTicket()));
        return mApiService.login(params);
    }

    //手机号注册
    public Observable<BaseResponse<LoginBean>> registerByMobile(String mobile, String pwd, String verifyCode) {
        // Unlike login, this sends osName "android", mobileCode and regType "6", and it sends no
        // deviceId or regIp. It is also signed with the default ticket.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("mobile", mobile);
        params.put("pwd", MD5Util.getStringMD5(pwd));
        params.put("mobileCode", verifyCode);
        params.put("appVersion", AppUtil.getVersionName(SpapApplication.getContext()));
        params.put("osName", "android");
        params.put("osVersion", DeviceUtil.getBuildVersion());
        params.put("osVendor", DeviceUtil.getPhoneManufacturer());
        params.put("channel", AppManager.getChannelName(SpapApplication.getContext()));
        params.put("network", NetworkUtil.getNetworkName(SpapApplication.getContext()));
        params.put("networkType", NetworkUtil.getNetworkTypeForLink(SpapApplication.getContext()));
        params.put("osModel", DeviceUtil.getPhoneModel());
        params.put("regType", "6");
        // The sign is computed before the limiter check, so params.toString() handed to doVerify
        // includes the sign and uuid. The limiter key is the method name read from element [1] of
        // the current thread's stack trace.
        params.put("sign", getSignObj(params, getDefaultTicket()));

        //频率校验，达到限制条件不请求服务器
        if (!ApiRateLimiter.getInstance()
                .doVerify(Thread.currentThread().getStackTrace()[1].getMethodName(), params.toString())) {
            // Observable.empty() completes without emitting an item or an error. A subscriber
            // waiting for onNext therefore sees only onComplete when the limiter refuses, and no
            // request is made.
            return Observable.empty();
        }

        return mApiService.registerByMobile(params);
    }

    /**
     * POST/FORM 名片ocr
     */
    public Observable<BaseResponse<CardResponse>> cardOcr(String path, Integer type) {
        // Signed with the user ticket before conversion. Because "sign" is already present,
        // convertToRequestBodyMap only wraps it and does not sign again.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("type", String.valueOf(type));

        paramsMap.put("sign", getSign(paramsMap, getTicket()));

        Map<String, RequestBody> params = convertToRequestBodyMap(paramsMap);

        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image part is named "image", takes its filename from File.getName() (the last path
        // segment) and is typed multipart/form-data.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return mApiService.cardOcr(params, body);
    }

    /**
     * Wraps one value as a text/plain body so it can travel as a multipart form field.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    /**
     * Turns every String entry into a text/plain part. When the caller has not already put "sign",
     * it signs the original string map with the user ticket and adds that part. createCard and
     * updataCard rely on this fallback; calls that sign first get their own sign wrapped
     * unchanged.
     */
    private Map<String, RequestBody> convertToRequestBodyMap(Map<String, String> paramsMap) {
        Map<String, RequestBody> params = new HashMap<>();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params.put(entry.getKey(), convertToRequestBody(entry.getValue()));
        }

        // The check runs on paramsMap, which the loop above does not change, so the computed
        // signature covers exactly the caller's fields. The added sign exists only as a
        // RequestBody in the returned map and is not written back into paramsMap.
        if (!paramsMap.containsKey("sign")) {
            params.put("sign", convertToRequestBody(getSign(paramsMap, getTicket())));
        }

        return params;
    }

    //删除名片
    @FormUrlEncoded
    public Observable<BaseResponse<String>> deleteCard(String cid) {
        // Form call carrying uuid, cid and token, signed with the user ticket; cid is sent as the
        // caller's string unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("cid", cid);
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.deleteCard(params);
    }


    //导入联系人名片
    public Observable<BaseResponse<CardImportResponse>> importFromContact(List<CardBean> cardList) {
        // The whole contact card list travels as one Gson JSON string under "data". That same JSON
        // text is part of the signed string, so sign and payload always come from one
        // serialization.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        String cardBeans = GsonUtil.toJson(cardList);
        params.put("data", cardBeans);

        params.put("sign", getSign(params, getTicket()));
        LogUtil.d("zzx_api:importFromContact" + cardBeans);
        return mApiService.importFromContact(params);
    }

    /**
     * 获取二维码上扫描的名片的cid
     *
     * @param code
     * @return
     */
    public Observable<BaseResponse<String>> scanQrcode(String code) {
        // No uuid here. The scanned code is signed under the key "form" and also passed separately
        // as the first argument to mApiService.scanQrcode.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSP.getInstance().getToken());
        params.put("form", code);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.scanQrcode(code, params);
    }

    /**
     * 扫码获取名片
     */
    public Observable<BaseResponse<CardResponse>> getInfoByQrUrl(String url) {
        // Unsigned: the scanned URL goes straight to the service with no token, uuid or sign.
        return mApiService.getInfoByQrUrl(url);
    }

    /**
     * 获取名片分享的连接
     */
    public Observable<BaseResponse<Map<String, String>>> getCardShareUrl(String cid) {
        // Signed over token and cid only, with no uuid; the reply body is a String-to-String map.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", cid);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.getCardShareUrl(params);
    }


    public Observable<BaseResponse<CardBean>> createCard(
            int type,
            String name,
            String enName,
            String job,
            List<String> mobiles,
            String tel,
            String email,
            String web,
            String company,
            String address,
            String logoPath,
            String templateId,
            long cgId) {
        // No "sign" is put here; convertToRequestBodyMap adds one computed over all 14 fields.
        // Every field is put even when its argument is null, and in the signed text a null shows
        // as, for example, "name=null".
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("type", String.valueOf(type));
        params.put("name", name);
        params.put("enName", enName);
        params.put("job", job);
        // All phone numbers go as one Gson JSON array string, e.g. ["a","b"], under the single key
        // "mobile".
        params.put("mobile", GsonUtil.toJson(mobiles));
        params.put("tel", tel);
        params.put("email", email);
        params.put("web", web);
        params.put("company", company);
        params.put("address", address);
        params.put("templateId", templateId);
        params.put("cgId", String.valueOf(cgId));
        Map<String, RequestBody> paramsMap = convertToRequestBodyMap(params);
        File file;
        MultipartBody.Part body = null;
        // The assignment inside the condition runs only when logoPath is non-empty, thanks to
        // short-circuit evaluation. An empty path or a missing file leaves body null, and the
        // request goes without a logo part.
        if (!TextUtils.isEmpty(logoPath) && (file = new File(logoPath)).exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The logo part's filename is the full logoPath, whereas the "image" uploads use
            // File.getName().
            body = MultipartBody.Part.createFormData("logo", logoPath, requestFile);
        }

        return mApiService.createCard(paramsMap, body);
    }


    /**
     * 上传图片到名片
     *
     * @param cid
     * @param imgPath
     * @return
     */
    public Observable<BaseResponse<CardResponse>> uploadCardImg(long cid, String imgPath) {
        // The sign is put before conversion, so convertToRequestBodyMap keeps it. An empty imgPath
        // sends the four form fields with a null image part.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", String.valueOf(cid));
        params.put("sign", getSign(params, getTicket()));

        Map<String, RequestBody> paramsMap = convertToRequestBodyMap(params);
        File file;
        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(imgPath)) {
            file = new File(imgPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        }

        return mApiService.uploadCardImg(paramsMap, body);
    }

    // 只提交非null的字段，logo文件存在时一并上传
    public Observable<BaseResponse<CardResponse>> updataCard(long cid, String name, String enName, String job, List<String> mobiles, String tel, String email, String web, String company, String address, String imgPath, String templateId, boolean isDel, @CardBean.CardStatus int status) {
        // Only non-null arguments become fields, so a null leaves that field out of both the form
        // and the signature. An empty string, by contrast, is sent and signed as an empty value.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", String.valueOf(cid));
        if (name != null) {
            params.put("name", name);
        }

        if (enName != null) {
            params.put("enName", enName);
        }

        if (job != null) {
            params.put("job", job);
        }

        // A null list leaves "mobile" out entirely, while a non-null list, even an empty one, is
        // serialized and sent.
        if (mobiles != null) {
            params.put("mobile", GsonUtil.toJson(mobiles));
        }

        if (tel != null) {
            params.put("tel", tel);
        }

        if (email != null) {
            params.put("email", email);
        }

        if (web != null) {
            params.put("web", web);
        }

        if (company != null) {
            params.put("company", company);
        }

        if (address != null) {
            params.put("address", address);
        }

        if (templateId != null) {
            params.put("templateId", templateId);
        }

        // isDelete is sent only as "1" when true; false sends no field at all rather than "0".
        if (isDel) {
            params.put("isDelete", "1");
        }
        // status is always sent, unlike the optional fields above. No sign is put, so
        // convertToRequestBodyMap signs the final field set, including status.
        params.put("status", String.valueOf(status));
        Map<String, RequestBody> paramsMap = convertToRequestBodyMap(params);
        MultipartBody.Part imgBody = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            // The logo part is attached only when the file exists. As in createCard, its filename
            // is the full path.
            if (file.exists()) {
                imgBody = MultipartBody.Part.createFormData("logo", imgPath, RequestBody.create(MediaType.parse("image/jpg"), file));
            }
        }
        return mApiService.updataCard(paramsMap, imgBody);
    }

    /**
     * 名片详细信息获取
     */
    public Observable<BaseResponse<CardResponse>> getCardById(String cid) {
        // Fetches one card by its string cid, signed over uuid, token and cid with the user
        // ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", cid);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.getCardById(params);
    }

    /**
     * 名片列表获取
     *
     * @return
     */
    public Observable<BaseResponse<CardListResponse>> getCardList() {
        // updateTime is fixed at 0L, so the signed text holds "updateTime=0" and the caller cannot
        // supply a later time here, unlike getCardSummarys.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("updateTime", 0L);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.getCardList(params);
    }

    /**
     * 获取超过最新版本的名片信息
     * <p>
     * cids       名片ID,多个用","隔开
     *
     * @param cids
     */
    public Observable<BaseResponse<CardListResponse>> getCardsByIds(String cids) {
        // cids is a single comma-separated string, e.g. "12,34", signed exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cids", cids);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.getCardsByIds(params);
    }

    /***
     *获取名片摘要信息
     */
    public Observable<BaseResponse<CardResponse>> getCardSummaryById(String cid) {
        // Same fields and signing as getCardById, sent to the summary endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", cid);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.getCardSummaryById(params);
    }


    /**
     * 名片摘要列表获取
     *
     * @return
     */
    public Observable<BaseResponse<CardListResponse>> getCardSummarys(Long updateTime) {
        // The concatenation updateTime + "" turns a null Long into the text "null" instead of
        // throwing; 0L gives "0".
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("updateTime", updateTime + "");
        params.put("sign", getSign(params, getTicket()));
        return mApiService.getCardSummarys(params);
    }

    /**
     * 上传token
     */
    public Observable<BaseResponse<String>> changeDeviceToken(String thirdToken) {
        // deviceTokenType is always the string "100"; thirdToken is signed and sent as given.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("deviceToken", thirdToken);
        params.put("deviceTokenType", String.valueOf(100));
        params.put("sign", getSign(params, getTicket()));
        return mApiService.changeDeviceToken(params);
    }

    /**
     * 短信验证码登陆接口
     */
    public Observable<BaseResponse<LoginBean>> smsLogin(String mobile, String mobileCode) {
        // Signed with the default ticket, like login. deviceId is put twice from the same source;
        // the HashMap keeps one entry, so it appears once in the signed text.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("deviceId", ConfigSP.getDeviceId());
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        params.put("appVersion", AppUtil.getVersionName(SpapApplication.getContext()));
        params.put("osName", "spap_card_android");
        params.put("deviceId", ConfigSP.getDeviceId());
        // osVersion here is the build level from DeviceUtil.getBuildLevel(), while login and
        // registerByMobile send DeviceUtil.getBuildVersion().
        params.put("osVersion", String.valueOf(DeviceUtil.getBuildLevel()));
        params.put("osVendor", DeviceUtil.getPhoneManufacturer());
        params.put("channel", AppManager.getChannelName(SpapApplication.getContext()));
        params.put("network", NetworkUtil.getNetworkName(SpapApplication.getContext()));
        params.put("networkType", NetworkUtil.getNetworkTypeForLink(SpapApplication.getContext()));
        params.put("osModel", DeviceUtil.getPhoneModel());
        params.put("regIp", ConfigSP.getNetIp());
        params.put("sign", getSignObj(params, getDefaultTicket()));
        return mApiService.smsLogin(params);
    }

    /**
     * 校验验证码
     */
    public Observable<BaseResponse<String>> verifiCompare(String mobile, String code) {
        // Checks a mobile and code pair with the session token attached, signed with the user
        // ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("mobile", mobile);
        params.put("mobileCode", code);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.verifiCompare(params);
    }

    /**
     * 发送短信验证码
     */
    public Observable<BaseResponse<String>> smsVerification(String mobile) {
        // Sends the fixed "version" value "v11" and signs with the default ticket. No token is
        // included, so this works without a stored session.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("version", "v11");
        params.put("mobile", mobile);
        params.put("sign", getSign(params, getDefaultTicket()));

        //频率校验，达到限制条件不请求服务器
        if (!ApiRateLimiter.getInstance()
                .doVerify(Thread.currentThread().getStackTrace()[1].getMethodName(), params.toString())) {
            // When doVerify refuses, the empty Observable completes at once and no SMS request
            // reaches the service.
            return Observable.empty();
        }

        return mApiService.smsVerification(params);
    }

    /**
     * 退出接口
     */
    public Observable<BaseResponse<String>> logout() {
        // Carries the session token but signs with the default ticket. osModel here is
        // DeviceUtil.getPhoneBrand(), where login sends getPhoneModel().
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("appVersion", AppUtil.getVersionName(SpapApplication.getContext()));
        params.put("osName", "spap_card_android");
        params.put("osVersion", DeviceUtil.getBuildVersion());
        params.put("osVendor", DeviceUtil.getPhoneManufacturer());
        params.put("network", NetworkUtil.getNetworkName(SpapApplication.getContext()));
        params.put("osModel", DeviceUtil.getPhoneBrand());
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.logout(params);
    }

    /**
     * token失效重新获取
     */
    public Observable<BaseResponse<RefreshTokenBean>> refreshToken() {
        // Signs with the default ticket, so building this request does not read the user ticket;
        // the current token from UserSP is sent along.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.refreshToken(params);
    }

    //*名片动态消息处理（包括已读、通过、拒绝、删除）
    public Observable<BaseResponse<VerificationResponse>> verificationDeal(long vid, int action) {
        // Object map, so vid and action go as boxed numbers. With vid 42 and action 1 the signed
        // text reads "action=1&token=...&uuid=...&vid=42".
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("vid", vid);
        params.put("action", action);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.verificationDeal(params);
    }

    //*删除名片动态消息
    public Observable<BaseResponse<String>> verificationDelete(long vid) {
        // Same shape as verificationDeal without the action field.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("vid", vid);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.verificationDelete(params);
    }


    //*批量处理
    public Observable<BaseResponse<VerifyBatchDealResponse>> batchDeal(String vids, int action) {
        // vids is one string, which the caller builds; action stays numeric and is signed as its
        // decimal text.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("vids", vids);
        params.put("action", action);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.batchDeal(params);
    }

    //*名片动态全部已读
    public Observable<BaseResponse<String>> verificationRead() {
        // Carries only uuid and token, signed with the user ticket.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.verificationRead(params);
    }

    /**
     * updateTime is passed through as a long; 0 signs as "updateTime=0".
     */
    public Observable<BaseResponse<NotificationBean>> getVerificationList(long updateTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("updateTime", updateTime);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.getVerificationList(params);
    }

    //面谈
    //创建见面
    public Observable<BaseResponse<Card2FaceResponse>> createFace2Face(int code, double longitude, double latitude) {
        // lon and lat are boxed doubles, and the signed text uses Double.toString. So 116.4
        // appears as "lon=116.4", and a whole 30.0 appears as "lat=30.0", not "30".
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("code", code);
        params.put("lon", longitude);
        params.put("lat", latitude);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.createFace2Face(params);
    }

    //面对面收名片
    public Observable<BaseResponse<String>> faceAddCard(String ffId, String cids) {
        // Both ffId and cids are strings; cids is sent as one value, like in categoryMove.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("ffId", ffId);
        params.put("cids", cids);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.faceAddCard(params);
    }

    //面对面退出群组
    public Observable<BaseResponse<String>> exitAddCard(String ffId) {
        // Leaves the group given by ffId; signed with the user ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("ffId", ffId);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.exitAddCard(params);
    }

    //用户最近进的所有组
    public Observable<BaseResponse<List<FaceGroupBean>>> faceGroupList() {
        // Carries only uuid and token; the reply is a list of FaceGroupBean.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.faceGroupList(params);
    }

    //获取最近某个面谈更新信息
    public Observable<BaseResponse<CardRefreshResponse>> refresh2Face(String ffId, long updateTime) {
        // Like getVerificationList but scoped to one ffId; updateTime is a boxed long in the
        // signed text.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("ffId", ffId);
        params.put("updateTime", updateTime);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.refresh2Face(params);
    }

    public Observable<BaseResponse<ConversionResponse>> getConversionList(long updateTime) {
        // Same shape as getVerificationList, sent to the conversion list endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("updateTime", updateTime);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.getConversionList(params);
    }

    //上传账单
    public Observable<BaseResponse<String>> conversionUpload(int type, String md5, String imgPath) {
        // The sign covers uuid, token, type and md5 but not the image bytes. The image part is
        // optional and is typed multipart/form-data.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("type", String.valueOf(type));
        paramsMap.put("md5", md5);
        paramsMap.put("sign", getSign(paramsMap, getTicket()));

        Map<String, RequestBody> params = convertToRequestBodyMap(paramsMap);
        MultipartBody.Part imgBody = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imgBody = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        }

        return mApiService.conversionUpload(params, imgBody);
    }

    //删除账单
    public Observable<BaseResponse<String>> conversionDelete(String md5) {
        // Identifies the record only by its md5 string.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("md5", md5);
        paramsMap.put("sign", getSign(paramsMap, getTicket()));
        return mApiService.conversionDelete(paramsMap);
    }

    //类目
    //获取类目列表
    public Observable<BaseResponse<CategoryListResponse>> categoryList(long updateTime) {
        // updateTime is a boxed long, signed as its decimal text.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("updateTime", updateTime);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.categoryList(params);
    }

    //创建类目
    public Observable<BaseResponse<CategoryResponse>> categoryCreate(String name) {
        // The name goes under "cgName" in a String map, signed with the user ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cgName", name);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.categoryCreate(params);
    }

    //重命名分组
    public Observable<BaseResponse<CategoryResponse>> categoryRename(long cgId, String name) {
        // cgId is a boxed long and cgName a string in the same Object map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("cgId", cgId);
        paramsMap.put("cgName", name);
        paramsMap.put("sign", getSignObj(paramsMap, getTicket()));
        return mApiService.categoryRename(paramsMap);
    }

    //删除分组
    public Observable<BaseResponse<CategoryResponse>> categoryDelete(long cgId) {
        // Sends only the category id with uuid and token.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("cgId", cgId);
        paramsMap.put("sign", getSignObj(paramsMap, getTicket()));
        return mApiService.categoryDelete(paramsMap);
    }

    //移动到分组
    public Observable<BaseResponse<MoveCategoryResponse>> categoryMove(long cgId, String cids) {
        // The target category is sent under "toCgId", not "cgId"; cids is one string.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("toCgId", cgId);
        paramsMap.put("cids", cids);
        paramsMap.put("sign", getSignObj(paramsMap, getTicket()));
        return mApiService.categoryMove(paramsMap);
    }

    //根据类目获取名片摘要列表
    public Observable<BaseResponse<CategorySummaryResponse>> categorySummaryList(long cgId) {
        // Same fields as categoryDelete, sent to the summary list endpoint.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("cgId", cgId);
        paramsMap.put("sign", getSignObj(paramsMap, getTicket()));
        return mApiService.categorySummaryList(paramsMap);
    }


    //根据类目id获取类目详情
    public Observable<BaseResponse<CategoryResponse>> categoryDetailByCgId(long cgId) {
        // Same fields as categoryDelete, sent to the detail endpoint.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", MD5Util.getUUID());
        paramsMap.put("token", UserSP.getInstance().getToken());
        paramsMap.put("cgId", cgId);
        paramsMap.put("sign", getSignObj(paramsMap, getTicket()));
        return mApiService.categoryDetailByCgId(paramsMap);
    }

    public Observable<BaseResponse<TemplateResponse>> templateList() {
        // volume is the constant 2, signed as "volume=2".
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("volume", 2);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.templateList(params);
    }

    /**
     * 公司名称匹配
     */
    public Observable<BaseResponse<CompanyResponse>> singleMatch(String companyName) {
        // Sends no token, yet signs with the stored user ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("name", companyName);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.singleMatch(params);
    }

    /**
     * 用户反馈
     */
    public Observable<BaseResponse<String>> feedback(String content) {
        // The feedback text is signed and sent as one field.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("content", content);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.feedBack(params);
    }

    /**
     * 活动海报列表
     */
    public Observable<BaseResponse<List<PosterBean>>> posterList() {
        // Carries only uuid and token; the reply is a list of PosterBean.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.posterList(params);
    }

    public Observable<BaseResponse<String>> statEvent(String eventId, String eventLabel) {
        // The event fields are collected in their own map and sent as one JSON string, so the
        // statistics server receives them inside the "data" field rather than as separate form
        // fields.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("eventName", eventLabel);
        paramMap.put("eventId", eventId);
        // The user id is String.valueOf of the UserSP value.
        paramMap.put("userId", String.valueOf(UserSP.getInstance().getUserID()));
        paramMap.put("appVersion", AppUtil.getVersionName(SpapApplication.getContext()));
        paramMap.put("channel", "" + AppManager.getChannelName(SpapApplication.getContext()));
        paramMap.put("appDeviceType", "\u5b89\u5353");
        // The timestamp is taken when this method runs, in milliseconds, not when the Observable
        // is subscribed.
        paramMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String json = GsonUtil.toJson(paramMap);
        Map<String, String> params = new HashMap<>();
        // Statistics requests carry no uuid or sign, only "adoptToken" and "data".
        params.put("adoptToken", "YOUR_STATISTICS_TOKEN");
        params.put("data", json);
        // The full URL is rebuilt on each call from AppManager.getStatisticsUrl() plus
        // "/card/event" and goes through mStatisticsService.
        return mStatisticsService.statEvent(AppManager.getStatisticsUrl() + "/card/event", params);
    }

    /**
     * 在线时长统计
     *
     * @param statOnlineTimes:主要要给接口传List<StatOnlineTimeBean>对象
     */
    public Observable<BaseResponse<String>> statOnlineTime(List<StatOnlineTimeBean> statOnlineTimes) {
        // Mutates the caller's beans in place, filling the app, device, user and IP fields on each
        // non-null item. Null items are skipped and stay in the list.
        if (statOnlineTimes != null && statOnlineTimes.size() > 0) {
            for (int i = 0; i < statOnlineTimes.size(); i++) {
                StatOnlineTimeBean onlineTime = statOnlineTimes.get(i);
                if (onlineTime != null) {
                    onlineTime.setAppVersion(AppUtil.getVersionName(SpapApplication.getContext()));
                    onlineTime.setDeviceVendor(DeviceUtil.getPhoneManufacturer());
                    onlineTime.setChannel("" + AppManager.getChannelName(SpapApplication.getContext()));
                    onlineTime.setOsName(OSUtils.getRomName());
                    onlineTime.setUserId(String.valueOf(UserSP.getInstance().getUserID()));
                    onlineTime.setOperIp(ConfigSP.getNetIp());
                    onlineTime.setDeviceModel(DeviceUtil.getPhoneModel());
                    onlineTime.setAppDeviceType("\u5b89\u5353");
                }
            }
        }
        // A null or empty list skips the loop and is still serialized and sent.
        String json = GsonUtil.toJson(statOnlineTimes);
        Map<String, String> params = new HashMap<>();
        params.put("adoptToken", "YOUR_STATISTICS_TOKEN");
        params.put("data", json);
        BaseResponse<String> baseResponse = new BaseResponse<>();
        return mStatisticsService.statOnlineTime(AppManager.getStatisticsUrl() + "/online/time", params);
    }

    public Observable<BaseResponse<String>> statStartCount(List<StatUseCountBean> statStartCounts) {
        // Same in-place fill as statOnlineTime plus the network name, sent to "/start/count".
        if (statStartCounts != null && statStartCounts.size() > 0) {
            for (int i = 0; i < statStartCounts.size(); i++) {
                StatUseCountBean useCount = statStartCounts.get(i);
                if (useCount != null) {
                    useCount.setAppVersion(AppUtil.getVersionName(SpapApplication.getContext()));
                    useCount.setDeviceVendor(DeviceUtil.getPhoneManufacturer());
                    useCount.setChannel("" + AppManager.getChannelName(SpapApplication.getContext()));
                    useCount.setOsName(OSUtils.getRomName());
                    useCount.setUserId(String.valueOf(UserSP.getInstance().getUserID()));
                    useCount.setOperIp(ConfigSP.getNetIp());
                    useCount.setDeviceModel(DeviceUtil.getPhoneModel());
                    useCount.setAppDeviceType("\u5b89\u5353");
                    useCount.setNetwork(NetworkUtil.getNetworkName(SpapApplication.getContext()));
                }
            }
        }
        String json = GsonUtil.toJson(statStartCounts);
        Map<String, String> params = new HashMap<>();
        params.put("adoptToken", "YOUR_STATISTICS_TOKEN");
        params.put("data", json);
        return mStatisticsService.statStartCount(AppManager.getStatisticsUrl() + "/start/count", params);
    }

    /**
     * 绑定前状态检查
     *
     * @param key:用户名,邮箱或手机号
     */
    public Observable<BaseResponse<CheckBindBean>> checkBinding(String key) {
        // Needs no token and is signed with the default ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("key", key);
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.checkBinding(params);
    }

    /**
     * 找回密码(获取验证码),邮箱
     *
     * @param mobile
     * @param email
     * @return 服务器发验证码到邮箱
     */
    public Observable<BaseResponse<String>> getCheckCode(String mobile, String key) {
        // Sends mobile, key and the fixed version "v11" without a token, signed with the default
        // ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("mobile", mobile);
        params.put("key", key);
        params.put("version", "v11");
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.getCheckCode(params);
    }

    /**
     * 手机号找回密码接口
     *
     * @param mobile
     * @param code
     * @param password
     * @return
     */
    public Observable<BaseResponse<String>> retrieveByMobile(String mobile, String code, String password) {
        // pwd and repeatPwd are both the MD5 of the same argument, so they always match. The code
        // goes under "verifyCode", not "mobileCode".
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("mobile", mobile);
        params.put("verifyCode", code);
        params.put("pwd", MD5Util.getStringMD5(password));
        params.put("repeatPwd", MD5Util.getStringMD5(password));
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.retrieveByMobile(params);
    }

    /**
     * 发送注册验证码接口
     *
     * @param mobile:手机号
     * @return
     */
    public Observable<BaseResponse<String>> sendVerificationCode(String mobile) {
        // Only mobile and sign are sent, with no uuid or token. The limiter below receives the
        // text of this two-entry map.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sign", getSign(params, getDefaultTicket()));

        //频率校验，达到限制条件不请求服务器
        if (!ApiRateLimiter.getInstance()
                .doVerify(Thread.currentThread().getStackTrace()[1].getMethodName(), params.toString())) {
            return Observable.empty();
        }

        return mApiService.sendVerificationCode(params);
    }

    //*邮箱已绑定，换绑索取手机号验证码接口
    public Observable<BaseResponse<String>> getBindNewCheckCode(String mobile) {
        // Carries the session token but signs with the default ticket, and sends the fixed version
        // "v11".
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("mobile", mobile);
        params.put("version", "v11");
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.getBindNewCheckCode(params);
    }

    /**
     * 判断验证码与手机匹配问题、绑定
     *
     * @param oldCode：原手机验证码
     */
    public Observable<BaseResponse<String>> compareCheckCode(String oldCode) {
        // The code goes under "code"; signed with the user ticket.
        Map<String, String> params = new HashMap<>();
        params.put("code", oldCode);
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.compareCheckCode(params);
    }

    public Observable<BaseResponse<String>> compareNewCheckCode(String newMobile, String newCode) {
        // Pairs the new mobile with its code under "mobile" and "code".
        Map<String, String> params = new HashMap<>();
        params.put("code", newCode);
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("mobile", newMobile);
        params.put("sign", getSign(params, getTicket()));
        return mApiService.compareNewCheckCode(params);
    }

    /**
     * 绑定手机号接口
     *
     * @return
     */
    public Observable<BaseResponse<String>> bindMobile(String mobile, String code, String checkCode) {
        // Three codes are sent: the new number's code as "newCode", checkCode as "code", and the
        // number itself as "newMobile".
        Map<String, String> params = new HashMap<>();
        params.put("newMobile", mobile);
        params.put("newCode", code);
        params.put("code", checkCode);
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.bindMobile(params);
    }

    /**
     * 绑定用户中心第一步，手机验证码
     */
    public Observable<BaseResponse<String>> getBindCheckCode() {
        // Sends only uuid and token, and signs them with the default ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.getBindCheckCode(params);
    }

    //获取基本信息
    public Observable<BaseResponse<LoginBean>> updateUserInfo() {
        // Sends only uuid and token; the reply is parsed as a LoginBean.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.updateUserInfo(params);
    }

    /**
     * 修改密码
     *
     * @param newPWD
     * @param oldPWD
     */
    public Observable<BaseResponse<String>> modifyPWD(String newPWD, String oldPWD) {
        // The old password goes under "pwd", and the new one under both "newPwd" and "repeatPwd",
        // all as MD5. Both new fields come from the same argument, so they never differ.
        Map<String, String> params = new HashMap<>();
        params.put("pwd", MD5Util.getStringMD5(oldPWD));
        params.put("newPwd", MD5Util.getStringMD5(newPWD));
        params.put("repeatPwd", MD5Util.getStringMD5(newPWD));
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.modifyPWD(params);
    }

    /**
     * 忘记密码后的 修改密码
     *
     * @param newPWD
     * @param oldPWD
     */
    public Observable<BaseResponse<String>> modifyGuidePWD(String newPWD, String oldPWD) {
        // Sends no old password; newPwd and repeatPwd are both the MD5 of newPWD.
        Map<String, String> params = new HashMap<>();
        params.put("newPwd", MD5Util.getStringMD5(newPWD));
        params.put("repeatPwd", MD5Util.getStringMD5(newPWD));
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.modifyGuidePWD(params);
    }

    /**
     * 设置默认名片
     */
    public Observable<BaseResponse<String>> setDefaultCard(long cid) {
        // cid is a long turned into its decimal string before signing.
        Map<String, String> params = new HashMap<>();
        params.put("cid", String.valueOf(cid));
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("sign", getSign(params, getTicket()));
        return mApiService.setDefaultCard(params);
    }

    public Observable<BaseResponse<UpdateData>> getNewVersionInfo() {
        // Not signed and carries no uuid; the "token" field holds a fixed value, not the session
        // token.
        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_APP_UPDATE_TOKEN");

        long spapID = UserSP.getInstance().getSpapID();
        // spapId is left out when UserSP reports 0, so a zero id never goes out on this call.
        if (spapID != 0) {
            params.put("spapId", String.valueOf(spapID));
        }
        params.put("appPlatId", String.valueOf(4));
        params.put("appId", String.valueOf(16));
        return mApiService.getAppNewInfo(params);
    }

    /**
     * 校验短信验证码
     */
    public Observable<BaseResponse<String>> compareVerifyCode(String mobile, String code) {
        // Signs with the default ticket, then asks the limiter before making the request, the same
        // way smsVerification does.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("mobile", mobile);
        params.put("mobileCode", code);
        params.put("sign", getSign(params, getDefaultTicket()));

        //频率校验，达到限制条件不请求服务器
        if (!ApiRateLimiter.getInstance()
                .doVerify(Thread.currentThread().getStackTrace()[1].getMethodName(), params.toString())) {
            // A refusal completes without emitting, so the caller sees no success or failure
            // response.
            return Observable.empty();
        }

        return mApiService.compareVerifyCode(params);
    }

    /**
     * 根据手机号查询联系人
     *
     * @param mobiles：多个手机号
     */
    public Observable<BaseResponse<ContactUserData>> queryContactBymoblie(List<String> mobiles) {
        // All numbers go as one JSON array string under "mobiles", signed with the user ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("mobiles", GsonUtil.toJson(mobiles));
        params.put("sign", getSign(params, getTicket()));
        return mApiService.queryContactBymoblie(params);
    }


    //发送邮件
    public Observable<BaseResponse<String>> sendEmail(String email, String key) {
        // No token; email and key are signed with the default ticket.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("email", email);
        params.put("key", key);
        params.put("sign", getSign(params, getDefaultTicket()));
        return mApiService.sendEmail(params);
    }

    //请求收这张名片
    public Observable<BaseResponse<String>> requestAddCard(long cid) {
        // cid is a boxed long in an Object map, signed as its decimal text.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", cid);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.requestAddCard(params);
    }

    //查看名片已读
    public Observable<BaseResponse<String>> seeCardAlready(long cid) {
        // Same shape as requestAddCard, sent to a different endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", MD5Util.getUUID());
        params.put("token", UserSP.getInstance().getToken());
        params.put("cid", cid);
        params.put("sign", getSignObj(params, getTicket()));
        return mApiService.seeCardAlready(params);
    }

    public Observable<ArgumentUpdate> getArgumentUpdate() {
        // The spap id is always sent, so 0 goes as "0", unlike getNewVersionInfo, which omits it.
        // The reply is a bare ArgumentUpdate, not wrapped in BaseResponse.
        String spapID = String.valueOf(UserSP.getInstance().getSpapID());
        return mApiService.getArgumentUpdate("YOUR_APP_UPDATE_TOKEN", "2", spapID);
    }

    /**
     * Fixed signing key used by every call that does not use getTicket. Signatures made with it do
     * not depend on any value stored in UserSP.
     */
    private String getDefaultTicket() {
        return "YOUR_DEFAULT_TICKET";
    }
}
