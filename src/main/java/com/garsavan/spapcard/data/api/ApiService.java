/*
 * Declares the Retrofit contract for the card app's server calls. Each method maps to one HTTP
 * request, and Retrofit.create builds the implementation, as StatisticsApiManager does. Almost
 * every call is a form-encoded POST whose body is a field map built by the caller. Most calls
 * return an RxJava 2 Observable that emits a BaseResponse wrapping the typed payload; the two
 * agreement lookups return ArgumentUpdate directly. Multipart methods send text parts from a
 * PartMap plus one file part. A request runs only when its Observable is subscribed, so callers
 * choose the threads and handle errors, for example through ApiSubscriber.
 */
package com.garsavan.spapcard.data.api;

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
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.ContactUserData;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.db.entity.UpdateData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The interface holds no state: the base URL, timeouts, cache and JSON converter all come from the
 * Retrofit instance that created the proxy.
 */
public interface ApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the root of the base URL's host and
     * drops any path the base URL carries. Map values typed as Object are turned into strings
     * before form encoding. Retrofit rejects a null key or value in a field map.
     */
    @FormUrlEncoded
    @POST("/s330/card/category/list")
    Observable<BaseResponse<CategoryListResponse>> categoryList(@FieldMap Map<String, Object> params);

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/s330/card/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, Object> params);


    /**
     * Uses the same request shape as categoryList, but its payload is deserialized into
     * CategorySummaryResponse.
     */
    @FormUrlEncoded
    @POST("/s330/card/category/summary/list")
    Observable<BaseResponse<CategorySummaryResponse>> categorySummaryList(@FieldMap Map<String, Object> params);

    /**
     * Only the path prefix differs from the /s330 calls (/s10 here), so the request still goes to
     * the one base URL host.
     */
    @FormUrlEncoded
    @POST("/s10/auth/pwd/update")
    Observable<BaseResponse<String>> modifyPWD(@FieldMap Map<String, String> params);

    /**
     * The payload is just a String. Callers therefore rely on the BaseResponse wrapper or on
     * ApiSubscriber's error path, not on structured data.
     */
    @FormUrlEncoded
    @POST("/s330/card/login/check_verification")
    Observable<BaseResponse<String>> verifiCompare(@FieldMap Map<String, String> params);


    /**
     * Nothing in this interface orders the send-code, check-code and reset calls. Callers must
     * sequence them, since each is an independent request.
     */
    @FormUrlEncoded
    @POST("/s10/auth/pwd/reset_by_mobile")
    Observable<BaseResponse<String>> retrieveByMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/logout")
    Observable<BaseResponse<String>> logout(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/s330/card/pwd/send_mobile")
    Observable<BaseResponse<String>> getCheckCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s10/auth/pwd/reset/check_verification")
    Observable<BaseResponse<String>> compareVerifyCode(@FieldMap Map<String, String> params);

    /**
     * The returned RefreshTokenBean is the only refresh result here. ApiSubscriber's tag constants
     * let callers label these requests in error logs.
     */
    @FormUrlEncoded
    @POST("/s330/card/refresh_token")
    Observable<BaseResponse<RefreshTokenBean>> refreshToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/verification/add")
    Observable<BaseResponse<String>> requestAddCard(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same path as createCard, but as a plain form without a file part, for creating
     * a card when no image is sent.
     */
    @FormUrlEncoded
    @POST("/s330/card/new")
    Observable<BaseResponse<CardBean>> createCardNoLogo(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("/s330/card/new")
    Observable<BaseResponse<CardBean>> createCard(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file);

    /**
     * Field values typed as Object allow numbers such as paging values to be passed without
     * converting them to strings first.
     */
    @FormUrlEncoded
    @POST("/s330/card/verification/list")
    Observable<BaseResponse<NotificationBean>> getVerificationList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/s330/card/template/list")
    Observable<BaseResponse<TemplateResponse>> templateList(@FieldMap Map<String, Object> params);

    /**
     * Uses a String map, unlike templateList's Object map, so every value must already be text.
     */
    @FormUrlEncoded
    @POST("/s330/card/template/info")
    Observable<BaseResponse<TemplateResponse>> templateInfo(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/s330/card/conversion/list")
    Observable<BaseResponse<ConversionResponse>> getConversionList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/s330/card/setup")
    Observable<BaseResponse<String>> setDefaultCard(@FieldMap Map<String, String> params);


    /**
     * The payload is a bare list rather than a response object, so FastJson deserializes the data
     * directly into List<FaceGroupBean>.
     */
    @FormUrlEncoded
    @POST("/s330/card/face_to_face/list")
    Observable<BaseResponse<List<FaceGroupBean>>> faceGroupList(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/s330/card/see")
    Observable<BaseResponse<String>> seeCardAlready(@FieldMap Map<String, Object> params);

    /**
     * Fetches refreshed face-to-face data as CardRefreshResponse. createFace2Face returns the
     * differently typed Card2FaceResponse.
     */
    @FormUrlEncoded
    @POST("/s330/card/face_to_face/refresh")
    Observable<BaseResponse<CardRefreshResponse>> refresh2Face(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/s330/card/face_to_face")
    Observable<BaseResponse<Card2FaceResponse>> createFace2Face(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/info/list")
    Observable<BaseResponse<CardListResponse>> getCardList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/s330/card/register/mobile")
    Observable<BaseResponse<LoginBean>> registerByMobile(@FieldMap Map<String, Object> params);

    /**
     * Goes to the /s20 user service, which is still on the shared base URL host.
     */
    @FormUrlEncoded
    @POST("/s20/user/summary/batch_by_mobile")
    Observable<BaseResponse<ContactUserData>> queryContactBymoblie(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/s10/auth/fix_mobile")
    Observable<BaseResponse<String>> bindMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/fix_mobile/verification")
    Observable<BaseResponse<String>> getBindCheckCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s10/auth/fix_mobile/check_verification")
    Observable<BaseResponse<String>> compareCheckCode(@FieldMap Map<String, String> params);

    /**
     * The only call under the /s340 prefix. It returns a CompanyResponse.
     */
    @FormUrlEncoded
    @POST("/s340/company/singleMatch")
    Observable<BaseResponse<CompanyResponse>> singleMatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/category/create")
    Observable<BaseResponse<CategoryResponse>> categoryCreate(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/s330/card/register/verification")
    Observable<BaseResponse<String>> sendVerificationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s20/user/info/update")
    Observable<BaseResponse<LoginBean>> updateUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/fix_new_mobile/verification")
    Observable<BaseResponse<String>> getBindNewCheckCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s10/auth/fix_new_mobile/check_verification")
    Observable<BaseResponse<String>> compareNewCheckCode(@FieldMap Map<String, String> params);

    /**
     * Returns the same CardResponse type as getCardSummaryById; the two differ only in the path
     * they post to.
     */
    @FormUrlEncoded
    @POST("/s330/card/info/by_id")
    Observable<BaseResponse<CardResponse>> getCardById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/conversion/del")
    Observable<BaseResponse<String>> conversionDelete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/summary/by_id")
    Observable<BaseResponse<CardResponse>> getCardSummaryById(@FieldMap Map<String, String> params);

    /**
     * A GET with no fixed path: the whole target comes from the url argument. A full address
     * replaces the base URL, while a relative one resolves against it.
     */
    @GET
    Observable<BaseResponse<CardResponse>> getInfoByQrUrl(@Url String url);

    /**
     * Follows the same multipart pattern as createCard: text fields go in the part map and the
     * file goes in a separate part.
     */
    @Multipart
    @POST("/s330/card/image/upload")
    Observable<BaseResponse<CardResponse>> uploadCardImg(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/s330/card/summary/list")
    Observable<BaseResponse<CardListResponse>> getCardSummarys(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/pwd/set")
    Observable<BaseResponse<String>> modifyGuidePWD(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/delete")
    Observable<BaseResponse<String>> deleteCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/face_to_face/quit")
    Observable<BaseResponse<String>> exitAddCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/qr/{key}")
    Observable<BaseResponse<String>> scanQrcode(@Path("key") String key, @FieldMap Map<String, String> params);

    /**
     * The payload is an untyped String-to-String map, so callers look up entries by key name.
     */
    @FormUrlEncoded
    @POST("/s330/card/share/address")
    Observable<BaseResponse<Map<String, String>>> getCardShareUrl(@FieldMap Map<String, String> params);

    /**
     * Shares CardListResponse with getCardList and getCardSummarys, so one parsing path handles
     * all three.
     */
    @FormUrlEncoded
    @POST("/s330/card/summary/batch_by_id")
    Observable<BaseResponse<CardListResponse>> getCardsByIds(@FieldMap Map<String, String> params);

    /***
     * 名片bean获取
     * @param params
     * @return
     */
    @Multipart
    @POST("/s330/card/conversion")
    Observable<BaseResponse<CardResponse>> cardOcr(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file);

    /**
     * Unlike cardOcr on the neighbouring path, this upload returns only a String payload.
     */
    @Multipart
    @POST("/s330/card/conversion/upload")
    Observable<BaseResponse<String>> conversionUpload(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/s330/card/opinion/add")
    Observable<BaseResponse<String>> feedBack(@FieldMap Map<String, String> params);

    /**
     * This is the one method whose map parameter is named data rather than params. It is still
     * sent as ordinary form fields.
     */
    @FormUrlEncoded
    @POST("/s330/card/import")
    Observable<BaseResponse<CardImportResponse>> importFromContact(@FieldMap Map<String, String> data);

    /**
     * Card updates use multipart even when only text changes, because this signature always takes
     * a file part.
     */
    @Multipart
    @POST("/s330/card/update")
    Observable<BaseResponse<CardResponse>> updataCard(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/s330/card/device_token")
    Observable<BaseResponse<String>> changeDeviceToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s20/user/summary/by_key")
    Observable<BaseResponse<CheckBindBean>> checkBinding(@FieldMap Map<String, String> params);

    /**
     * Uses an Object map like login and registerByMobile, all three of which return a LoginBean.
     */
    @FormUrlEncoded
    @POST("/s330/card/login/by_mobile_code")
    Observable<BaseResponse<LoginBean>> smsLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/login/verification")
    Observable<BaseResponse<String>> smsVerification(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s10/auth/pwd/send_email")
    Observable<BaseResponse<String>> sendEmail(@FieldMap Map<String, String> params);

    /**
     * Like faceGroupList, the payload is a bare list deserialized straight into List<PosterBean>.
     */
    @FormUrlEncoded
    @POST("/s330/card/poster/list")
    Observable<BaseResponse<List<PosterBean>>> posterList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/s330/card/face_to_face/add")
    Observable<BaseResponse<String>> faceAddCard(@FieldMap Map<String, String> params);

    /**
     * The only method with a static header. It adds Domain-Name: appVersion to the request, and
     * the path is still resolved against the client's base URL unless something on the client acts
     * on that header.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: appVersion"})
    @POST("/api/getLatest")
    Observable<BaseResponse<UpdateData>> getAppNewInfo(@FieldMap Map<String, String> params);

    /**
     * The target address is supplied on each call, so the statistics calls can go to a host other
     * than the base URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> statOnlineTime(@Url String url, @FieldMap Map<String, String> userLiveInfo);

    /**
     * Same shape as statOnlineTime: the POST goes to a caller-chosen URL with the map sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> statEvent(@Url String url, @FieldMap Map<String, String> userLiveInfo);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> statStartCount(@Url String url, @FieldMap Map<String, String> userLiveInfo);

    /**
     * Category operations from here on take Object maps and, except categoryMove, return
     * CategoryResponse.
     */
    @FormUrlEncoded
    @POST("/s330/card/category/by_cgId")
    Observable<BaseResponse<CategoryResponse>> categoryDetailByCgId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/category/rename")
    Observable<BaseResponse<CategoryResponse>> categoryRename(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/category/delete")
    Observable<BaseResponse<CategoryResponse>> categoryDelete(@FieldMap Map<String, Object> params);

    /**
     * Returns MoveCategoryResponse, which sets it apart from the other category calls.
     */
    @FormUrlEncoded
    @POST("/s330/card/category/move")
    Observable<BaseResponse<MoveCategoryResponse>> categoryMove(@FieldMap Map<String, Object> params);

    /**
     * Returns a VerificationResponse for a single request. batchDeal covers several at once and
     * returns VerifyBatchDealResponse.
     */
    @FormUrlEncoded
    @POST("/s330/card/verification/deal")
    Observable<BaseResponse<VerificationResponse>> verificationDeal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/verification/delete")
    Observable<BaseResponse<String>> verificationDelete(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/verification/read")
    Observable<BaseResponse<String>> verificationRead(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/s330/card/verification/batch_deal")
    Observable<BaseResponse<VerifyBatchDealResponse>> batchDeal(@FieldMap Map<String, Object> params);

    /**
     * 获取隐私协议更新信息
     * @param token token
     * @param plat  plat
     * @param spapId  id
     * @return
     */
    @GET("https://api-test.example/secret/get/agreement")//测试版本
    Observable<ArgumentUpdate> getArgumentUpdateBeta(@Query("token") String token, @Query("plat") String plat, @Query("spapId") String spapId);

    /**
     * 获取隐私协议更新信息
     * @param token token
     * @param plat  plat
     * @param spapId  id
     * @return
     */
    @GET("/secret/get/agreement")//正式版本
    Observable<ArgumentUpdate> getArgumentUpdate(@Query("token") String token, @Query("plat") String plat, @Query("spapId") String spapId);
}
