package com.google.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK's ad loading, shared by AdView and InterstitialAd; it fetches no ad.
 * Each load is logged under the tag "Ads" and posted to the main looper, so that stopLoading can
 * still cancel it; when it runs, a load with no ad unit id fails and any other is received.
 */
final class AdLoader {

    static final String TAG = "Ads";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Ad ad;
    private final String adUnitId;
    private final String size;
    AdListener listener;
    private Runnable pending;

    AdLoader(Ad ad, String adUnitId, String size) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.size = size;
    }

    void load(AdRequest request) {
        Log.i(TAG, ad.getClass().getSimpleName() + " load: adUnitId=" + adUnitId + " size=" + size
                + " test=" + request.isTest());
        stop();
        // Nothing is fetched: any non-empty ad unit id is received, unlike the SDK, which requests
        // an ad over the network.
        pending = () -> {
            pending = null;
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onFailedToReceiveAd(ad, AdRequest.ErrorCode.INVALID_REQUEST);
            } else {
                listener.onReceiveAd(ad);
            }
        };
        handler.post(pending);
    }

    void stop() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
