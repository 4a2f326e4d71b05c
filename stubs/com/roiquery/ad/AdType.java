// Stand-in for the ROIQuery SDK's ad type enum (com.roiquery.ad.AdType), used as an ad-report argument.
package com.roiquery.ad;

public enum AdType {
    BANNER, INTERSTITIAL, NATIVE, REWARDED, APP_OPEN
}
