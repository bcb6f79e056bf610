package com.google.ads;

/**
 * Stand-in for the AdMob SDK's common type of the banner and the interstitial: an ad service is
 * not rebuilt here, see AdLoader.
 */
public interface Ad {

    void setAdListener(AdListener listener);

    void loadAd(AdRequest request);

    void stopLoading();
}
