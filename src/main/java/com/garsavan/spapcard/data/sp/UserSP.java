/*
 * Keeps the signed-in user's session and profile data in a single "spap_user" preferences file
 * that does not vary by user, unlike SpUtils, which reads getUserID here to pick its per-user
 * file. A lazily created singleton holds the one SharedPreferences handle. Each setter writes one
 * key with apply(), and getters fall back to null, 0 or false. UserBean and License objects are
 * stored as JSON text through GsonUtil. isLogin combines token, user id and ticket to decide
 * whether a session exists.
 */
package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.db.entity.License;
import com.garsavan.spapcard.db.entity.UserBean;
import com.garsavan.spapcard.utils.GsonUtil;

public class UserSP {
    /**
     * Opened once in the private constructor and reused by every call.
     */
    private SharedPreferences mSharedPreferences;

    private UserSP() {
        mSharedPreferences = SpapApplication.getContext().getSharedPreferences("spap_user", Context.MODE_PRIVATE);
    }

    public static UserSP getInstance() {
        return UserHolder.INSTANCE;
    }

    /**
     * The holder class is loaded only on the first getInstance call, and the JVM runs its static
     * initialiser once, so exactly one UserSP is built even across threads.
     */
    private static class UserHolder {
        final private static UserSP INSTANCE = new UserSP();
    }

    public void setOtherLogin(boolean isOtherLogin) {
        mSharedPreferences.edit().putBoolean("is_other_login", isOtherLogin).apply();
    }

    public boolean isOtherLogin() {
        return mSharedPreferences.getBoolean("is_other_login", false);
    }

    public void clear() {
        // The token is read before clearing because the clear removes every key; reading it
        // afterwards would return null.
        String token = getToken();
        //这里我们需要保留token数据
        mSharedPreferences.edit().clear().commit();
        //重新保存token数据
        mSharedPreferences.edit().putString("token", token).apply();
    }

    public void setUserInfo(UserBean userInfo) {
        mSharedPreferences.edit().putString("user_info", GsonUtil.toJson(userInfo)).apply();
    }

    public UserBean getUserInfo() {
        // Any exception from reading or parsing the stored JSON is caught, and null is returned
        // instead.
        try {
            String user = mSharedPreferences.getString("user_info", null);
            return GsonUtil.toBean(user, UserBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void setUserID(long id) {
        mSharedPreferences.edit().putLong("user_id", id).apply();
    }

    /**
     * Returns 0 when no user has been set, and SpUtils then uses the file "spap_card0".
     */
    public long getUserID() {
        return mSharedPreferences.getLong("user_id", 0);
    }

    public void setSpapID(long spapID) {
        mSharedPreferences.edit().putLong("user_spap_id", spapID).apply();
    }

    public long getSpapID() {
        return mSharedPreferences.getLong("user_spap_id", 0);
    }

    public void setCubeID(String cubeID) {
        mSharedPreferences.edit().putString("user_cube_id", cubeID).apply();
    }

    public String getCubeID() {
        return mSharedPreferences.getString("user_cube_id", null);
    }

    public void setToken(String token) {
        mSharedPreferences.edit().putString("token", token).apply();
    }

    public String getToken() {
        return mSharedPreferences.getString("token", null);
    }

    public void setLicense(License license) {
        mSharedPreferences.edit().putString("license", GsonUtil.toJson(license)).apply();
    }

    public License getLicense() {
        String license = mSharedPreferences.getString("license", "");
        return GsonUtil.toBean(license, License.class);
    }

    public void setTicket(String webticket) {
        mSharedPreferences.edit().putString("ticket", webticket).apply();
    }

    public String getTicket() {
        return mSharedPreferences.getString("ticket", null);
    }

    public void setActivationTime(long activationTime) {
        mSharedPreferences.edit().putLong("ActivationTime", activationTime).apply();
    }

    public long getActivationTime() {
        return mSharedPreferences.getLong("ActivationTime", 0L);
    }

    public void setUserFace(String userFace) {
        mSharedPreferences.edit().putString("user_face", userFace).apply();
    }

    public String getUserFace(String userFace) {
        return mSharedPreferences.getString("user_face", null);
    }

    public void setAliPushDeviceToken(String deviceToken) {
        mSharedPreferences.edit().putString("ALIYUN_PUSH_DEVICETOKEN", deviceToken).apply();
    }

    public String getAliPushDeviceToken() {
        return mSharedPreferences.getString("ALIYUN_PUSH_DEVICETOKEN", null);
    }

    /**
     * 是否有自己的名片
     */
    public void setCardExist(boolean isExist) {
        mSharedPreferences.edit().putBoolean("self_card_exist", isExist).apply();
    }

    public boolean getCardExist() {
        return mSharedPreferences.getBoolean("self_card_exist", false);
    }


    /**
     * 保存绑定的手机号和邮箱
     */
    public void setMobile(String mobile) {
        mSharedPreferences.edit().putString("binding_mobile", mobile).apply();
    }

    public String getMobile() {
        return mSharedPreferences.getString("binding_mobile", null);
    }

    public void setEmail(String email) {
        mSharedPreferences.edit().putString("binding_email", email).apply();
    }

    public String getEmail() {
        return mSharedPreferences.getString("binding_email", null);
    }

    /**
     * 保存服务号的开启状态
     */
    public void setUsersServiceNumberStatus(Boolean status) {
        mSharedPreferences.edit().putBoolean("users_servicenumber_status", status).apply();
    }

    public boolean getUsersServiceNumberStatus() {
        return mSharedPreferences.getBoolean("users_servicenumber_status", false);
    }

    /**
     * 保存服务号历史消息请求时间
     */
    public void setServiceHistoryRequestTime(Long time) {
        mSharedPreferences.edit().putLong("users_servicenumber_history_time_key", time).apply();
    }

    public Long getServiceHistoryRequestTime() {
        // The primitive from getLong is boxed, so this never returns null; 0 means no time has
        // been stored.
        return mSharedPreferences.getLong("users_servicenumber_history_time_key", 0L);
    }

    /**
     * 判断用户是否已登录
     */
    public boolean isLogin() {
        // After clear() the token survives but user_id and ticket are gone, so this returns false;
        // a user id of 0 or below also counts as logged out.
        String token = getToken();
        long userId = getUserID();
        String ticket = getTicket();
        if (!TextUtils.isEmpty(token) && userId > 0 && !TextUtils.isEmpty(ticket)) {
            return true;
        }
        return false;
    }
}
