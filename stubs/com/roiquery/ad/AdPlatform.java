// Stand-in for the ROIQuery SDK's ad platform enum (com.roiquery.ad.AdPlatform), used as an ad-report argument.
package com.roiquery.ad;

public enum AdPlatform {
    ADMOB, FACEBOOK, APPLOVIN, IRONSOURCE, UNITY_ADS
}
