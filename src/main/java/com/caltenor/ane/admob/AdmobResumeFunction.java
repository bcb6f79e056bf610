/*
 * Starts a fresh load, with no test devices, for whichever ad the flag marks as active; for an
 * interstitial, the listener then shows it again when it arrives.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;

public class AdmobResumeFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AdmobExtensionContext ct = (AdmobExtensionContext)context;
        AdRequest adRequest = new AdRequest();

        if(ct.isInterstitialAd == 1){
            ct.interstitialAd.loadAd(adRequest);
        }else{
            ct.adView.loadAd(adRequest);
        }
        return null;
    }

}
