/*
 * Lazily created singleton holding the application Context that init stores; getContext returns
 * null until init runs, and storing getApplicationContext means no Activity is kept.
 */
package com.midetro.card.ftsengine;

import android.content.Context;

public class FTSEngine {

    private static FTSEngine mInstance;
    private Context mContext;

    private FTSEngine() {

    }

    public static FTSEngine getInstance() {
        if (mInstance == null) {
            mInstance = new FTSEngine();
        }
        return mInstance;
    }

    /**
     * 保存应用的Context
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }



}
