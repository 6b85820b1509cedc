/*
 * Application subclass that stores itself as a static instance once the base setup is done, then
 * starts the full-text search engine, push and ad SDKs, and forwards the base class foreground and
 * background hooks to StatisticsManager.
 */
package com.garsavan.spapcard.application;

import android.app.Activity;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garsavan.spapcard.base.BaseApplication;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.midetro.card.ftsengine.FTSEngine;
import com.solbevex.ad.AdHelper;
import com.solbevex.ad.data.Advertiser;

import java.util.HashMap;

/**
 * 应用入口：初始化全文检索、推送和广告
 */
public class SpapApplication extends BaseApplication {

    private static SpapApplication mInstance;

    public static SpapApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
        FTSEngine.getInstance().init(this);
        PushServiceFactory.init(this);
        AdHelper.INSTANCE.init(this, new Advertiser("csj", "", new HashMap<>()));
    }

    @Override
    protected void onBackToFront(Activity activity) {
        StatisticsManager.getInstance().appStart();
    }

    @Override
    protected void onFrontToBack(Activity activity) {
        StatisticsManager.getInstance().appEnd();
    }
}
