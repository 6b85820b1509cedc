/*
 * Lazily created singleton over the face_sp preferences file. It appends cid strings under keys
 * that callers supply and keeps one shared expiry time. setApplyCids reads the current value
 * through getApplyCids, strips brackets from the new value, joins the two with a comma and writes
 * back both the string and the expiry.
 */
package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.utils.log.LogUtil;

public class FaceSp {
    private static FaceSp mInstance;
    private SharedPreferences mSp = null;

    /**
     * Must first be called after SpapApplication has a Context. Otherwise mSp stays null in the
     * cached instance, and every accessor throws NullPointerException.
     */
    private FaceSp(){
        if (SpapApplication.getContext() == null) {
            return;
        }
        mSp = SpapApplication.getContext().getSharedPreferences("face_sp", Context.MODE_PRIVATE);
    }

    /**
     * 获取单例
     * */
    public static FaceSp getInstance(){
        if(mInstance == null){
            synchronized (FaceSp.class){
                if(mInstance == null){
                    mInstance = new FaceSp();
                }
            }
        }
        return mInstance;
    }

    /**
     * 保存申请增人列表返回的cid
     */
    @Deprecated
    public void setApplyCids(String key, String value, long invalideTime){
        String old = getApplyCids(key);
        LogUtil.e("++++"+value);
        // Strips list brackets and one trailing comma before appending. For example, "[1,2,]"
        // becomes "1,2", which gives "5,1,2" if "5" was already stored under the key.
        if(!TextUtils.isEmpty(value) && (value.contains("[") || value.contains("]"))){
            value = value.replace("[", "").replace("]", "");

            if(value != null && value.endsWith(",")){
                value = value.substring(0, value.length() - 1);
            }
        }
        value = TextUtils.isEmpty(old) ? value : (old + "," + value);

        LogUtil.e("++5++"+value);
        SharedPreferences.Editor edit = mSp.edit();
        edit.putString(key, value);
        // The expiry is stored under one fixed key rather than per key, so each save overwrites it
        // for every list.
        edit.putLong("invalide_time", invalideTime);
        edit.apply();
    }

    /**
     * 获取申请增人列表返回的cid
     */
    @Deprecated
    public String getApplyCids(String key){
        return mSp.getString(key, "");
    }

    /**
     * 获取申请增人列表返回的失效时间
     * */
    public long getApplyInvalideTime(){
        // Returns 0 when no expiry has been saved.
        return mSp.getLong("invalide_time", 0);
    }
}
