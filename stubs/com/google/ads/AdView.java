package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob SDK's banner view: a plain view group that loads through AdLoader.
 * Built from layout XML it has no ad unit id, so its loads fail.
 */
public class AdView extends FrameLayout implements Ad {

    private final AdLoader loader;

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        loader = new AdLoader(this, adUnitId, String.valueOf(adSize));
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stub reads no XML attributes, so it has no ad unit id or size, where the SDK's
        // AdView takes both from the layout.
        loader = new AdLoader(this, null, null);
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
}
