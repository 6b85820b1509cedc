/*
 * Singleton over the spap_login preferences file. It holds login and registration state, flags, a
 * token refresh timestamp and a JSON list of accounts that have logged in. setLoginAccount reads
 * that list through getLoginAccount, removes a matching entry, puts the new account first and
 * writes the list back as JSON through GsonUtil. setLoginAccounts overwrites the list as a whole.
 * The first getInstance call builds the instance and needs SpapApplication's Context to be set by
 * then.
 */
package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginSP {
    private SharedPreferences mSharedPreferences;
    private LoginSP() {
        mSharedPreferences = SpapApplication.getContext().getSharedPreferences("spap_login", Context.MODE_PRIVATE);
    }

    public static LoginSP getInstance() {
        return LoginHolder.INSTANCE;
    }

    /**
     * Removes every key, including the account list and the login flag.
     */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

    public void setLoginStatus(boolean isLogin) {
        mSharedPreferences.edit().putBoolean("is_login", isLogin).apply();
    }

    /**
     * Returns a boxed value that is never null, because the default is false.
     */
    public Boolean getLoginStatus() {
        return mSharedPreferences.getBoolean("is_login", false);
    }

    public void setFirstAccount(String account) {
        mSharedPreferences.edit().putString("user_account", account).apply();
    }

    public String getFirstAccount() {
        return mSharedPreferences.getString("user_account", "");
    }

    /***登录成功后，更新账号和用户信息***/
    public void setLoginAccount(UserFaceBean userFaceBean) {
        //取出账号
        List<UserFaceBean> userLists = getLoginAccount();
        List<UserFaceBean> users;

        // getLoginAccount returns null when nothing is stored, so that case and an empty list both
        // start a new list.
        if (userLists == null || userLists.size() == 0) {
            //如果第一次登录，直接set到本地
            users = new ArrayList<>();
            users.add(userFaceBean);
        } else {
            //不为空，判断是否与以前账号一样，需要替换
            Iterator<UserFaceBean> iterator = userLists.iterator();
            while (iterator.hasNext()) {
                // Either a uid or a spapId match counts as the same account. Only the first match
                // is removed. For example, a stored list [A, B] and a new login matching B gives
                // [new B, A].
                UserFaceBean user = iterator.next();
                //找到同一账号
                if (user.uid == userFaceBean.uid || user.spapId == userFaceBean.spapId) {
                    //移除旧记录，之后插入到首位
                    iterator.remove();
                    break;
                }
            }
            // The newest login goes first; with no match, the list simply grows by one.
            userLists.add(0, userFaceBean);
            users = userLists;
        }
        mSharedPreferences.edit().putString("user_info_list", GsonUtil.toJson(users)).apply();
    }

    /***退出账号时，更新账号列表***/
    public void setLoginAccounts(List<UserFaceBean> userFaceBeanList) {

        // Replaces the whole stored list with the caller's list, without merging.
        mSharedPreferences.edit().putString("user_info_list", GsonUtil.toJson(userFaceBeanList)).apply();
    }

    public List<UserFaceBean> getLoginAccount() {
        //取出账号列表
        String userGson = mSharedPreferences.getString("user_info_list", null);
        if (!TextUtils.isEmpty(userGson)){
            // Parses the JSON written by setLoginAccount or setLoginAccounts back into
            // UserFaceBean objects.
            return GsonUtil.toList(userGson, UserFaceBean.class);
        }
        return null;
    }

    //注册状态提交
    public void setRegisterStatus(String status) {
        mSharedPreferences.edit().putString("register_status", status).apply();
    }

    public String getRegisterStatus() {
        return mSharedPreferences.getString("register_status", "");
    }

    public void setnnStatus(int status) {
        mSharedPreferences.edit().putInt("nn_status", status).apply();
    }

    public int getnnStatus() {
        // Returns -1 when no status has been saved.
        return mSharedPreferences.getInt("nn_status", -1);
    }

    /***
     * 设置刷新token的时间
     */
    public void setRefreshTokenTime() {
        mSharedPreferences.edit().putLong("refresh_token_time", System.currentTimeMillis()).apply();
    }

    public Long getRefreshTokenTime() {
        // Returns 0 when never set; otherwise it returns the milliseconds saved by
        // setRefreshTokenTime.
        return mSharedPreferences.getLong("refresh_token_time", 0L);
    }

    /***
     * 标记是否第一次登录，即注册后登录
     */
    public void setFirstLogin(boolean isFirst) {

        mSharedPreferences.edit().putBoolean("first_login_state", isFirst).apply();
    }

    /**
     * 标记是否是手势登陆
     */
    public void setFromGesture(boolean isFromGesture) {

        mSharedPreferences.edit().putBoolean("isFromGesture", isFromGesture).apply();
    }

    public Boolean isFromGesture() {

        return mSharedPreferences.getBoolean("isFromGesture", false);
    }

    public Boolean isFirstLogin() {

        return mSharedPreferences.getBoolean("first_login_state", false);
    }

    /*****内部类的单例模式*****/
    private static class LoginHolder {
        /**
         * The JVM initializes this field when LoginHolder is first loaded, which happens only on
         * the first getInstance call, so the instance is created lazily and exactly once.
         */
        private static final LoginSP INSTANCE = new LoginSP();
    }
}
