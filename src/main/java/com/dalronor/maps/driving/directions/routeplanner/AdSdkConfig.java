package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The ad set-up GPSApplication makes at start: one settings object per format, and the shared
 * timings.
 */
public class AdSdkConfig {
    public final Builder builder;
    /** The interstitial unit and the activities it is not loaded for. */
    public final MainInterstitialConfig mainInterstitialConfig;
    public final AdSlotConfig adSlotConfig;
    public final OpenAdConfig openAdConfig;
    public final BannerConfig bannerConfig;
    public final NativeAdConfig nativeConfig;
    public final RewardAdConfig rewardConfig;
    public final InterstitialAdConfig interstitialConfig;
    public final boolean debugMode;
    public final boolean testMode;
    /** The splash waits this long for the enter ad. */
    public final long timeoutMillis;
    /** At least this long passes between two full-screen ads. */
    public final long intervalMillis;
    /** Ask for consent (UMP) before ads are started. */
    public final boolean consentEnabled;

    public AdSdkConfig(Builder builder) {
        this.builder = builder;
        this.mainInterstitialConfig = builder.mainInterstitialConfig;
        this.adSlotConfig = builder.adSlotConfig;
        this.openAdConfig = builder.openAdConfig;
        this.bannerConfig = builder.bannerConfig;
        this.nativeConfig = builder.nativeConfig;
        this.rewardConfig = builder.rewardConfig;
        this.interstitialConfig = builder.interstitialConfig;
        this.debugMode = builder.debugMode;
        this.testMode = builder.testMode;
        this.timeoutMillis = builder.timeoutMillis;
        this.intervalMillis = builder.intervalMillis;
        this.consentEnabled = builder.consentEnabled;
    }

    public static class Builder {
        public MainInterstitialConfig mainInterstitialConfig = null;
        public AdSlotConfig adSlotConfig = null;
        public OpenAdConfig openAdConfig = null;
        public BannerConfig bannerConfig = null;
        public NativeAdConfig nativeConfig = null;
        public RewardAdConfig rewardConfig = null;
        public InterstitialAdConfig interstitialConfig = null;
        public boolean debugMode = false;
        public boolean testMode = false;
        /** Leave ads off where AdEnvironment says the app runs in a test lab. */
        public boolean checkEnvironment = false;
        public long timeoutMillis = 3000L;
        public long intervalMillis = 0L;
        public boolean consentEnabled = true;
    }
}
