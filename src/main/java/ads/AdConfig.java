/*
 * Holds the ad publisher and ad-unit ID strings, the names of the default rewarded-video and
 * interstitial slots, and an encrypted cloud-info string with its key. All values are static
 * constants. The cloud-info pair is private and can be read only through its two getters, while
 * registerCloudInfoKeys hands two key names to KeyRegistry. Nothing here reads or decrypts the
 * cloud info, so the callers decide how the pieces are combined.
 */
package ads;

import storage.KeyRegistry;

public class AdConfig {

    /* 订阅者ID */
    public static final String publisherId = "pub-0000000000000000";

    /* 广告ID */
    public static final String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000001";
    /**
     * Each ad-unit ID is "ca-app-" plus the publisherId value, then a slash and a unit number.
     * Changing the publisher therefore means changing every unit ID with it.
     */
    public static final String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000002";
    public static final String rewardedAdUnitId = "ca-app-pub-0000000000000000/0000000003";
    public static final String nativeAdUnitId = "ca-app-pub-0000000000000000/0000000004";
    public static final String appOpenAdUnitId = "ca-app-pub-0000000000000000/0000000005";
    public static final String splashAdUnitId = "ca-app-pub-0000000000000000/0000000006";
    public static final String placeholderOne = "";
    public static final String placeholderTwo = "";

    /**
     * Holds null, so any caller that reads it must handle a null ID.
     */
    public static final String unsetId = null;

    public static final String defaultRewardedVideoName = "DefaultRewardedVideo";
    public static final String defaultInterstitialName = "DefaultInterstitial";

    /* TestID */
    public static final String testPublisherId = "pub-3940256099942544";
    /**
     * These are built the same way as the IDs above, from testPublisherId plus a unit number after
     * the slash.
     */
    public static final String testBannerAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testInterstitialAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static final String testNativeAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    public static final String testRewardedAdUnitId = "ca-app-pub-3940256099942544/3419835294";
    public static final String testAppOpenAdUnitId = "ca-app-pub-3940256099942544/5354046379";
    public static final String testSplashAdUnitId = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Nothing in this class decodes it. getEncryptedCloudInfo returns it unchanged, and
     * getCloudInfoKey supplies the key that sits beside it.
     */
    private static final String encryptedCloudInfo = "Gzcin9w7WsBctyf3ZYLsx1Yh3fpAEM9rjxnAEoEHA09yHt5nmt/2FdGnc7GdQfyfCAtio93dpnUNSUN8urhC8Lw/KButmDYwWZB2JXuYud+uZz/dmlaLnE29Fq3JXw9BMNehuT6ywKrYOFMXbQFWaRlqf+s14ohp5q9LrjOUGrZ/Slvr5yd8kBEfR64DWlDzyQQne2/XgQNOoT2eSIsIq7fUitPVJP5znIfA+PXakqNLo8kiVqMRCtKU+g6wEiLC8I1lmC1hKibHbF0ixKXunTb+bcP1V00hjCA1slq2/FMR5P8X5fC58kRkhLvCnf4EnsYiE5JaG5Hf9xDIJwEueSSQYZk5OiPVwxIYux26zfLbiw8PoKAkl6DZpuv1FjJqjZn2PIY+HCZUmHLgCCWMz1pnHi5uAFdve6vuzfw1u5KiatK+9UKT4q1elg//Iv6HGLXZ91PE30cCB5ZvFVc67jde+NZKzRdxOVZLu/fLIJfOm0rDXSDXJn8ILs4+tz3CIrimYCf8BAseqW+NHvQlAH2ZNXhF07YPPcA/EfvXVystlRpzhaky3Q6jLspw3oeYDYttCLvLHs/U8G2yq7+tF/BqyW8jQq7RiZKj8WTAqEm2zuXQMu15S3ObgHTJbpVUIClGrMRE40ljzAbLhKmoVSmbZjH5472jJ1REK9taP/LeHN/Zr6ndIVo5o5T6XtLjeR4sua+tRlcDNJERolFdPgMOdjsksIdROtFxCUMoAyhtB4s3ylZguRxchwCCR8SAkRIzIIXZXfkYNPQTfEd9IzaeNcoIcnUvOBu1zhgzpkp8HmXCl10FZ7kDPj9ZK7prfJz5FfGqLJTYRoyWkuzk63h++9qMo9TmPAn6MNAFAYsNtL4sRJSGnJF/e20oyzkFfon4F5QxnMLcAUHNXw8e0Kwgr2tcmIFosx9V3PoSS8QKw2J5bTWqzFcbzPWZKGqQyDZAYJnRYGCG/xo9qfUy2uTq6bmTfNAN+xoN8d+vcXtpARJGNkHe0FSloJR8mT7U77ti3f176C3Ysm7uD+yhOG9ar9YZnbMfZUfyrNpD42HpyeE0VuQAo08XvMOkg50omUqGu+AVKLTkczUM8cKFaVUDQDQ5nCbdObbIpc3DKm2NZccMKm6avsgxvtGoSvqL+/B6uXJ9IK978h6RFeE3lqIjcnFJzf/K0b+ZYYIDHPVo9/15q33WtEE6q5oqRRTBXCq3HwS+XXjWbfPkJAwVzg8R02P74pk0oD1laz3kKJE=";
    private static final String cloudInfoKey = "FPEqOpkCn2XkrbO4";

    /**
     * Passes two fixed key names to KeyRegistry, the first through register and the second through
     * registerIv.
     */
    public static void registerCloudInfoKeys() {
        KeyRegistry.register("key_cloud_info_decoded_str_v2");
        KeyRegistry.registerIv("key_cloud_info_iv_str_v2");
    }

    public static String getEncryptedCloudInfo() {
        return encryptedCloudInfo;
    }

    public static String getCloudInfoKey() {
        return cloudInfoKey;
    }
}
