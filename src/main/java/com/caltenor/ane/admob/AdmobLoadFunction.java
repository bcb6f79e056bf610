/*
 * Creates, places and loads either an interstitial or a banner from five arguments: test flag,
 * gravity position, left and top offsets, and a size name. The ad objects, the listener and the
 * banner's container are built once and kept in the shared context, so later calls reuse them. An
 * interstitial is loaded here and shown by the listener when it arrives; a banner is repositioned,
 * loaded and made visible at once.
 */
package com.caltenor.ane.admob;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.InterstitialAd;

public class AdmobLoadFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AdmobExtensionContext ct = (AdmobExtensionContext)context;

        Activity activity = ct.getActivity();

        boolean isTest = true;
        int position = 256;
        int left = 0;
        int top = 0;
        String adSizeString = "BANNER";

        // Arguments are read in order, so a failure keeps the values already read and the defaults
        // for the rest; for example, a failing fourth argument leaves top at 0 and the size at
        // BANNER.
        try {
            isTest = args[0].getAsBool();
            position = args[1].getAsInt();
            left = args[2].getAsInt();
            top = args[3].getAsInt();
            adSizeString = args[4].getAsString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        ct.adSize = null;

        LayoutParams lpPopup = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LayoutParams lpMain = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if(ct.adListener == null){
            ct.adListener = new AdmobAdListener(ct);
        }

        // The interstitial is created only once, with whatever unit id was stored at that moment.
        if (adSizeString.equals("INTERSTITIAL_AD")) {
            if(ct.interstitialAd == null){
                ct.interstitialAd = new InterstitialAd(activity, ct.adUnitId);
                ct.interstitialAd.setAdListener(ct.adListener);
            }
            ct.isInterstitialAd = 1;
        } else {
            if(adSizeString.equals("IAB_BANNER")){
                ct.adSize = AdSize.IAB_BANNER;
            }else if(adSizeString.equals("IAB_LEADERBOARD")){
                ct.adSize = AdSize.IAB_LEADERBOARD;
            }else if(adSizeString.equals("IAB_MRECT")){
                ct.adSize = AdSize.IAB_MRECT;
            }else{
                ct.adSize = AdSize.BANNER;
            }
            ct.isInterstitialAd = 0;
            // The view is built only once, so it keeps the size and unit id of the first call even
            // though ct.adSize is recomputed on every call.
            if(ct.adView == null){
                ct.adView = new AdmobAdViewExtension(activity, ct.adSize, ct.adUnitId);
                ct.adView.setLayoutParams(lpPopup);
                ct.adView.setAdListener(ct.adListener);
            }

            // A full-screen frame holding the banner is added to the activity's content only once.
            if(ct.admobMain == null){
                ct.admobMain = new FrameLayout(activity);
                ct.admobMain.addView(ct.adView);
                activity.addContentView(ct.admobMain, lpMain);
            }
        }

        AdRequest adRequest = new AdRequest();

        // Test mode registers only the emulator as a test device.
        if (isTest) {
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        }

        if (adSizeString.equals("INTERSTITIAL_AD")) {
            ct.interstitialAd.loadAd(adRequest);
        } else {
            LayoutParams lpadViewPopup;
            // 256 means absolute placement at the given left/top offsets
            if(position == 256){
                position = Gravity.TOP | Gravity.LEFT;
                lpadViewPopup = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, position);
                lpadViewPopup.leftMargin = left;
                lpadViewPopup.topMargin = top;
            }else{
                // Any other value is used directly as gravity flags, and the margins stay at zero.
                lpadViewPopup = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, position);
            }
            ct.adView.setLayoutParams(lpadViewPopup);
            ct.adView.loadAd(adRequest);
            ct.adView.setVisibility(FrameLayout.VISIBLE);
        }

        return null;
    }
}
