package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the AdMob SDK's full-screen ad: it loads through AdLoader, and show() presents it
 * by telling the listener, with nothing drawn.
 */
public class InterstitialAd implements Ad {

    private final AdLoader loader;

    public InterstitialAd(Activity activity, String adUnitId) {
        loader = new AdLoader(this, adUnitId, "full screen");
    }

    @Override
    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    @Override
    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    @Override
    public void stopLoading() {
        loader.stop();
    }

    public void show() {
        // Notifies whether an ad is loaded or not; the SDK opens a full-screen ad.
        loader.listener.onPresentScreen(this);
    }
}
