/*
 * Wraps an ad library behind one singleton: init configures the listed advertisers and marks the
 * helper ready, and each show or get method then requests an ad and turns the library's callbacks
 * into calls on the caller's Listener. The shared state is the open switch, the init flag and one
 * provider that is created on first use. Each method that requests ads through that provider loads
 * it for "csj". Calls must come after init; before that, each show or get method calls onError(-1,
 * ...) and returns false. Interstitial, reward and full-video ads are shown as soon as they load,
 * while native and express ads are fetched as a list and later rendered one by one.
 */
package com.solbevex.ad

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.garsavan.spapcard.R
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.core.config.AdProviderLoader
import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2Template
import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2View
import com.ifmvo.togetherad.core.custom.native_.BaseNativeTemplate
import com.ifmvo.togetherad.core.custom.native_.BaseNativeView
import com.ifmvo.togetherad.core.helper.AdHelperNativeExpress2
import com.ifmvo.togetherad.core.helper.AdHelperNativePro
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.core.listener.FullVideoListener
import com.ifmvo.togetherad.core.listener.InterListener
import com.ifmvo.togetherad.core.listener.NativeExpress2Listener
import com.ifmvo.togetherad.core.listener.NativeExpress2ViewListener
import com.ifmvo.togetherad.core.listener.NativeListener
import com.ifmvo.togetherad.core.listener.NativeViewListener
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.core.provider.BaseAdProvider
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.csj.native_.express.NativeExpress2ViewCsj
import com.ifmvo.togetherad.csj.native_.view.NativeViewCsjSimple5
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.solbevex.ad.data.Advertiser
import timber.log.Timber

object AdHelper {
    /**
     * Holds the context given to the latest list-based init call.
     */
    private var context: Context? = null

    /**
     * One provider serves every ad kind that goes through it. The show and get methods create it
     * from "csj" when it is still null, whatever advertisers init received.
     */
    private var adProvider: BaseAdProvider? = null
    /**
     * Becomes true only at the end of init(Context, List); the show and get methods test it
     * together with open.
     */
    private var init = false
    /**
     * Public switch: when false, each show and get method reports onError(-1, ...) and returns
     * false before any provider work; destroyBanner does not look at it.
     */
    var open = true

    fun init(context: Context, advertiser: Advertiser) {
        init(context, listOf(advertiser))
    }

    /**
     * Stores the context, adds a Timber debug tree, turns off the library's own logging, and then
     * configures each advertiser by its exact, case-sensitive name.
     */
    fun init(context: Context, advertisers: List<Advertiser>) {
        AdHelper.context = context

        Timber.Forest.plant(Timber.DebugTree())
        TogetherAd.printLogEnable = false


        // Only a "csj" entry runs any setup; the "gdt" and "baidu" branches hold no statements,
        // and any other name is passed over.
        for (advertiser in advertisers) {
            if ("csj" == advertiser.name) {
                TogetherAdCsj.supportMultiProcess = true
                TogetherAdCsj.debug = false
                TogetherAdCsj.allowShowNotify = false
                TogetherAdCsj.init(
                    context, advertiser.name, advertiser.appId,
                    context.getString(R.string.app_name)
                )

                // Each csj entry overwrites this map, so with two csj advertisers in the list the
                // later entry's ads are the ones kept.
                TogetherAdCsj.idMapCsj = advertiser.ads
            }

            if ("gdt" == advertiser.name) {
            }

            if ("baidu" == advertiser.name) {
            }
        }

        // Set even for an empty list or a list with no csj entry, so the gate in the show methods
        // passes in those cases too.
        init = true
    }

    /**
     * 开屏广告
     */
    fun showSplash(
        activity: Activity, container: ViewGroup, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        // Code -1 marks a local refusal; failures reported by the provider arrive as code 0, which
        // lets callers tell the two apart.
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        // Lazy creation, repeated in each provider-backed method, so whichever of them runs first
        // after init creates the shared instance.
        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        // Clears the container so that the splash view is its only child; any views already in it
        // are discarded.
        container.removeAllViews()

        adProvider?.loadAndShowSplashAd(
            activity,
            "csj",
            key,
            container,
            object : SplashListener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    // failedMsg is nullable, and toString() on null yields the text "null", so the
                    // listener always receives a non-null message.
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                override fun onAdLoaded(providerType: String) {
                    Timber.Forest.i("onAdLoaded, %s", providerType)
                    listener?.onLoaded()
                }

                override fun onAdClicked(providerType: String) {
                    Timber.Forest.i("onAdClicked, %s", providerType)
                    listener?.onClicked()
                }

                override fun onAdExposure(providerType: String) {
                    Timber.Forest.i("onAdExposure, %s", providerType)
                    listener?.onExposed()
                }

                // Dismissal of the splash is reported to the caller as onClosed.
                override fun onAdDismissed(providerType: String) {
                    Timber.Forest.i("onAdDismissed, %s", providerType)
                    listener?.onClosed()
                }
            })

        // True means only that the request was handed to the provider; whether an ad appears is
        // known only from the listener callbacks.
        return true
    }

    fun showBanner(
        activity: Activity, container: ViewGroup, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }
        // The width is the raw screen width in pixels; the height is 150 converted by
        // px2dp(Float), e.g. at density 3.0: 150 / 3 + 0.5 = 50.5, truncated to 50.
        CsjProvider.Banner.setExpressViewAcceptedSize(
            getScreenWidth(activity).toFloat(),
            px2dp(150f).toFloat()
        )

        container.removeAllViews()

        adProvider?.showBannerAd(
            activity,
            "csj",
            key,
            container,
            object : BannerListener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                override fun onAdLoaded(providerType: String) {
                    Timber.Forest.i("onAdLoaded, %s", providerType)
                    listener?.onLoaded()
                }

                override fun onAdClicked(providerType: String) {
                    Timber.Forest.i("onAdClicked, %s", providerType)
                    listener?.onClicked()
                }

                // Close and expose events map to onClosed and onExposed; unlike the other events,
                // they are not logged.
                override fun onAdClose(providerType: String) {
                    listener?.onClosed()
                }

                override fun onAdExpose(providerType: String) {
                    listener?.onExposed()
                }
            })

        return true
    }

    /**
     * Has no open or init check and creates the provider if it is still missing, so
     * destroyBannerAd always has an instance to run on.
     */
    fun destroyBanner() {

        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        adProvider?.destroyBannerAd()
    }

    fun showInter(
        activity: Activity, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }
        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }
        // Integer division runs before the multiplication: a width of 1080 gives 1080 / 6 = 180,
        // then 180 * 5 = 900; a width of 1081 also gives 900.
        val adWidth: Int = getScreenWidth(activity) / 6 * 5
        // With adWidth 900 and density 3.0, the width is 900 / 3 + 0.5 = 300.5 and the height is
        // (900 / 3 * 2) = 600, so 600 / 3 + 0.5 = 200.5.
        CsjProvider.Inter.setExpressViewAcceptedSize(
            px2dp(adWidth).toFloat(),
            px2dp(adWidth / 3 * 2).toFloat()
        )

        adProvider?.requestInterAd(
            activity,
            "csj",
            key,
            object : InterListener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                override fun onAdLoaded(providerType: String) {
                    Timber.Forest.i("onAdLoaded, %s", providerType)
                    // The ad is shown as soon as it loads, so onLoaded reaches the caller after
                    // showInterAd has already been called; the caller has no separate show step.
                    adProvider?.showInterAd(activity)
                    listener?.onLoaded()
                }

                override fun onAdClicked(providerType: String) {
                    Timber.Forest.i("onAdClicked, %s", providerType)
                    listener?.onClicked()
                }

                override fun onAdClose(providerType: String) {
                    listener?.onClosed()
                }

                override fun onAdExpose(providerType: String) {
                    listener?.onExposed()
                }
            })

        return true
    }

    fun showReward(
        activity: Activity, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }
        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        // Requests a reward ad and shows it once loaded; the reward callback is passed through as
        // onRewardVerify(true), always with true.
        adProvider?.requestRewardAd(activity, "csj", key, object : RewardListener {
            override fun onAdFailed(providerType: String, failedMsg: String?) {
                Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                listener?.onError(0, failedMsg.toString())
            }

            override fun onAdStartRequest(providerType: String) {
                Timber.Forest.i("onAdStartRequest, %s", providerType)
                listener?.onRequest()
            }

            override fun onAdLoaded(providerType: String) {
                Timber.Forest.i("onAdLoaded, %s", providerType)
                // Showing before notifying means a caller reacting to onLoaded cannot delay or
                // cancel the display.
                adProvider?.showRewardAd(activity)
                listener?.onLoaded()
            }

            override fun onAdClicked(providerType: String) {
                Timber.Forest.i("onAdClicked, %s", providerType)
                listener?.onClicked()
            }

            override fun onAdClose(providerType: String) {
                listener?.onClosed()
            }

            override fun onAdExpose(providerType: String) {
                listener?.onExposed()
            }

            override fun onAdRewardVerify(providerType: String) {
                listener?.onRewardVerify(true)
            }
        })
        return true
    }

    /**
     * First step of the native flow: fetches up to count ad objects and returns them through
     * onLoaded(adList), and the caller then passes each one to showNative.
     */
    fun getNativeList(
        activity: Activity, count: Int, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }
        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        // The native ad type is set on the shared CsjProvider.Native before every list request.
        CsjProvider.Native.setNativeAdType(5)

        adProvider?.getNativeAdList(
            activity,
            "csj",
            key,
            count,
            object : NativeListener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                // The list holds untyped ad objects; only failure, request start and this load
                // event are forwarded.
                override fun onAdLoaded(providerType: String, adList: List<Any>) {
                    listener?.onLoaded(adList)
                }
            })
        return true
    }

    /**
     * Renders one ad object from getNativeList into the container through AdHelperNativePro; it
     * does not use the shared provider and does not clear the container first.
     */
    fun showNative(
        ad: Any, container: ViewGroup, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        // Only the csj provider has a native view template
        val template = object : BaseNativeTemplate() {
            // Picks a view by the ad's provider type: "csj" gets NativeViewCsjSimple5, and an ad
            // from any other provider makes this throw.
            override fun getNativeView(adProviderType: String): BaseNativeView {
                return when (adProviderType) {
                    "csj" -> NativeViewCsjSimple5()
                    else -> throw Exception("模板配置错误")
                }
            }
        }
        AdHelperNativePro.show(ad, container, template, object : NativeViewListener {
            override fun onAdExposed(providerType: String) {
                listener?.onExposed()
            }

            override fun onAdClicked(providerType: String) {
                listener?.onClicked()
            }
        })

        return true
    }

    /**
     * First step of the express flow: sets the accepted express size, then fetches up to count
     * ads, which are returned through onLoaded(adList) for showExpress.
     */
    fun getExpressList(
        activity: Activity, count: Int, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        // The width is the screen width in pixels and the height is passed as 0f.
        CsjProvider.NativeExpress.setExpressViewAcceptedSize(
            getScreenWidth(activity).toFloat(),
            0f
        )

        adProvider?.getNativeExpress2AdList(
            activity,
            "csj",
            key,
            count,
            object : NativeExpress2Listener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                override fun onAdLoaded(providerType: String, adList: List<Any>) {
                    listener?.onLoaded(adList)
                }
            })

        return true
    }

    /**
     * Renders one ad from getExpressList after clearing the container; like showNative, it goes
     * through a template rather than the shared provider.
     */
    fun showExpress(
        activity: Activity, ad: Any, container: ViewGroup,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        container.removeAllViews()

        // Only the csj provider has an express view template
        val template = object : BaseNativeExpress2Template() {
            // Only "csj" ads map to a view; any other provider type throws.
            override fun getNativeExpress2View(adProviderType: String): BaseNativeExpress2View {
                return when (adProviderType) {
                    "csj" -> NativeExpress2ViewCsj()
                    else -> throw Exception("模板配置错误")
                }
            }
        }

        AdHelperNativeExpress2.show(activity, ad, container, template, object : NativeExpress2ViewListener {
            override fun onAdExposed(providerType: String) {
                listener?.onExposed()
            }

            override fun onAdClicked(providerType: String) {
                listener?.onClicked()
            }

            override fun onAdClose(providerType: String) {
                listener?.onClosed()
            }

            // A render failure reaches the caller as onError(0, providerType), so the message is
            // the provider name rather than a failure text.
            override fun onAdRenderFailed(providerType: String) {
                listener?.onError(0, providerType)
            }

        })

        return true
    }

    /**
     * Requests a full-screen video and shows it on load. Show, cache and completion events become
     * onExposed, onVideoCached and onRewardVerify(true).
     */
    fun showFullVideo(
        activity: Activity, key: String,
        listener: Listener? = object : Listener {}
    ): Boolean {
        if (!open || !init) {
            listener?.onError(-1, "ad is not open or is not init")
            return false
        }

        if (null == adProvider) {
            Timber.Forest.i("adProvider is null")
            adProvider = AdProviderLoader.loadAdProvider("csj")
        }

        adProvider?.requestFullVideoAd(
            activity,
            "csj",
            key,
            object : FullVideoListener {
                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    Timber.Forest.e("onAdFailed, %s %s", providerType, failedMsg)
                    listener?.onError(0, failedMsg.toString())
                }

                override fun onAdStartRequest(providerType: String) {
                    Timber.Forest.i("onAdStartRequest, %s", providerType)
                    listener?.onRequest()
                }

                override fun onAdLoaded(providerType: String) {
                    Timber.Forest.i("onAdLoaded, %s", providerType)
                    // As with the interstitial and reward ads, display starts inside the load
                    // callback, before onLoaded reaches the caller.
                    adProvider?.showFullVideoAd(activity)
                    listener?.onLoaded()
                }

                override fun onAdClicked(providerType: String) {
                    Timber.Forest.i("onAdClicked, %s", providerType)
                    listener?.onClicked()
                }

                override fun onAdClose(providerType: String) {
                    listener?.onClosed()
                }

                override fun onAdShow(providerType: String) {
                    listener?.onExposed()
                }

                override fun onAdVideoCached(providerType: String) {
                    listener?.onVideoCached()
                }

                // Watching the video to the end is reported with the same onRewardVerify(true)
                // callback that showReward uses for its reward event.
                override fun onAdVideoComplete(providerType: String) {
                    listener?.onRewardVerify(true)
                }

            })

        return true
    }

    /**
     * Reads the pixel width of the activity's default display through its window manager; it is
     * called on every banner, interstitial and express request, so it picks up rotation changes.
     */
    private fun getScreenWidth(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Same display lookup as getScreenWidth, but returns the pixel height.
     */
    private fun getScreenHeight(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * Uses the system density rather than the activity's; adding 0.5 before truncating rounds
     * positive values, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    fun dp2px(dpValue: Float): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Rounds to the nearest whole dp for positive input, e.g. 150 px at density 2.75 gives 54.55 +
     * 0.5 = 55.05, so 55.
     */
    fun px2dp(pxValue: Float): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Int overload returning Float: the 0.5 is added but not truncated, so 900 px at density 3.0
     * gives 300.5.
     */
    fun px2dp(pxValue: Int): Float {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return pxValue / scale + 0.5f
    }

    /**
     * The body is empty, so this overload neither configures an advertiser nor sets init, and the
     * show methods still refuse after it.
     */
    fun init(context: Context, appId: String) {

    }
}
