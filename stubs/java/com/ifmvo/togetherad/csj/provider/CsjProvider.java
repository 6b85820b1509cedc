// Stand-in for TogetherAd (csj): the CSJ provider. No ad network is reachable here, so every request is answered "no ad".
package com.ifmvo.togetherad.csj.provider;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.listener.BannerListener;
import com.ifmvo.togetherad.core.listener.FullVideoListener;
import com.ifmvo.togetherad.core.listener.InterListener;
import com.ifmvo.togetherad.core.listener.NativeExpress2Listener;
import com.ifmvo.togetherad.core.listener.NativeListener;
import com.ifmvo.togetherad.core.listener.RewardListener;
import com.ifmvo.togetherad.core.listener.SplashListener;
import com.ifmvo.togetherad.core.provider.BaseAdProvider;

public class CsjProvider extends BaseAdProvider {
    public static final String NO_AD = "no ad available";

    @Override
    public void loadAndShowSplashAd(Activity activity, String adProviderType, String alias, ViewGroup container, SplashListener listener) {
        // Each request here fails at once on the calling thread, start then failure with NO_AD;
        // the library's provider asks the CSJ SDK and answers later.
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void showBannerAd(Activity activity, String adProviderType, String alias, ViewGroup container, BannerListener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void destroyBannerAd() {
    }

    @Override
    public void requestInterAd(Activity activity, String adProviderType, String alias, InterListener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    /**
     * The show methods do nothing here, as no ad is ever loaded.
     */
    @Override
    public void showInterAd(Activity activity) {
    }

    @Override
    public void requestRewardAd(Activity activity, String adProviderType, String alias, RewardListener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void showRewardAd(Activity activity) {
    }

    @Override
    public void getNativeAdList(Activity activity, String adProviderType, String alias, int maxCount, NativeListener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void getNativeExpress2AdList(Activity activity, String adProviderType, String alias, int adCount, NativeExpress2Listener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void requestFullVideoAd(Activity activity, String adProviderType, String alias, FullVideoListener listener) {
        listener.onAdStartRequest(adProviderType);
        listener.onAdFailed(adProviderType, NO_AD);
    }

    @Override
    public void showFullVideoAd(Activity activity) {
    }

    public static class Banner {
        /**
         * Sizes and ad type are ignored here; the library applies them to later requests.
         */
        public static void setExpressViewAcceptedSize(float width, float height) {
        }
    }

    public static class Inter {
        public static void setExpressViewAcceptedSize(float width, float height) {
        }
    }

    public static class NativeExpress {
        public static void setExpressViewAcceptedSize(float width, float height) {
        }
    }

    public static class Native {
        public static void setNativeAdType(int nativeAdType) {
        }
    }
}
