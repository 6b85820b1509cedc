package com.solbevex.ad.data;

import java.util.Map;

/**
 * One ad network for AdHelper.init: its name (only "csj" is configured), its app id and the map
 * from the app's ad keys to the network's slot ids.
 */
public class Advertiser {
    private final String name;
    private final String appId;
    private final Map<String, String> ads;

    public Advertiser(String name, String appId, Map<String, String> ads) {
        this.name = name;
        this.appId = appId;
        this.ads = ads;
    }

    public String getName() {
        return name;
    }

    public String getAppId() {
        return appId;
    }

    public Map<String, String> getAds() {
        return ads;
    }
}
