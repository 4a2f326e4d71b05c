// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the placements and SKUs the SDK shows.
package com.free.iab.vip.vad;

import com.free.iab.vip.ui.SkuDetail;

import java.util.List;

import placement.ConfigValue;

public class AdController {
    private ConfigValue connectedAd, interSplashAd, nativeAd, unblockServerAd, appOpenAd, rewardedAd, bannerAd;
    private List<String> subscriptionSkus;
    private List<SkuDetail> skuDetails;

    public void setConnectedAd(ConfigValue v) { connectedAd = v; }
    public void setInterSplashAd(ConfigValue v) { interSplashAd = v; }
    public void setNativeAd(ConfigValue v) { nativeAd = v; }
    public void setUnblockServerAd(ConfigValue v) { unblockServerAd = v; }
    public void setAppOpenAd(ConfigValue v) { appOpenAd = v; }
    public void setRewardedAd(ConfigValue v) { rewardedAd = v; }
    public void setBannerAd(ConfigValue v) { bannerAd = v; }
    public void setSubscriptionSkus(List<String> v) { subscriptionSkus = v; }
    public void setSkuDetails(List<SkuDetail> v) { skuDetails = v; }
}
