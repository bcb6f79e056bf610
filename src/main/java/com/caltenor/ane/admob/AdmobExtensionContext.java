/*
 * Holds the state shared by the exported functions and the ad listener, and maps the names the AIR
 * code calls to those functions.
 */
package com.caltenor.ane.admob;

import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class AdmobExtensionContext extends FREContext {

    public AdView adView = null;
    public FrameLayout admobMain = null;
    public AdSize adSize = null;
    public String adUnitId = null;
    public InterstitialAd interstitialAd = null;
    public AdmobAdListener adListener = null;
    /**
     * Set to 1 while the interstitial is the active ad and 0 for the banner; pause, resume and
     * visible branch on it, and the listener resets it.
     */
    public int isInterstitialAd = 0;

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("initialize", new AdmobInitFunction());
        functionMap.put("loadAd", new AdmobLoadFunction());
        functionMap.put("visible", new AdmobVisibleFunction());
        functionMap.put("resume", new AdmobResumeFunction());
        functionMap.put("pause", new AdmobPauseFunction());

        return functionMap;
    }

}
