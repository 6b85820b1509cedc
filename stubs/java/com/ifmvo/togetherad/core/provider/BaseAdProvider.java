// Stand-in for TogetherAd (core): the requests an ad network's provider answers.
package com.ifmvo.togetherad.core.provider;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.listener.BannerListener;
import com.ifmvo.togetherad.core.listener.FullVideoListener;
import com.ifmvo.togetherad.core.listener.InterListener;
import com.ifmvo.togetherad.core.listener.NativeExpress2Listener;
import com.ifmvo.togetherad.core.listener.NativeListener;
import com.ifmvo.togetherad.core.listener.RewardListener;
import com.ifmvo.togetherad.core.listener.SplashListener;

public abstract class BaseAdProvider {
    public abstract void loadAndShowSplashAd(Activity activity, String adProviderType, String alias, ViewGroup container, SplashListener listener);

    public abstract void showBannerAd(Activity activity, String adProviderType, String alias, ViewGroup container, BannerListener listener);

    public abstract void destroyBannerAd();

    public abstract void requestInterAd(Activity activity, String adProviderType, String alias, InterListener listener);

    public abstract void showInterAd(Activity activity);

    public abstract void requestRewardAd(Activity activity, String adProviderType, String alias, RewardListener listener);

    public abstract void showRewardAd(Activity activity);

    public abstract void getNativeAdList(Activity activity, String adProviderType, String alias, int maxCount, NativeListener listener);

    public abstract void getNativeExpress2AdList(Activity activity, String adProviderType, String alias, int adCount, NativeExpress2Listener listener);

    public abstract void requestFullVideoAd(Activity activity, String adProviderType, String alias, FullVideoListener listener);

    public abstract void showFullVideoAd(Activity activity);
}
