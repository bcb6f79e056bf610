/*
 * Stops loading of whichever ad the flag marks as active; loadAd must have created that ad first.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AdmobPauseFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AdmobExtensionContext ct = (AdmobExtensionContext)context;

        if(ct.isInterstitialAd == 1){
            ct.interstitialAd.stopLoading();
        }else{
            ct.adView.stopLoading();
        }

        return null;
    }

}
