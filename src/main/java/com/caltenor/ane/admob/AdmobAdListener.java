/*
 * Receives ad lifecycle callbacks from the ads library for both the banner view and the
 * interstitial held in the shared extension context. Each callback is forwarded to the AIR side as
 * an asynchronous status event. The event code is the callback name, and the level is
 * "interstitialAd" or "adview". An ad counts as interstitial only if it is the very object stored
 * in the context; any other ad is treated as the banner.
 */
package com.caltenor.ane.admob;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public class AdmobAdListener implements AdListener {

    AdmobExtensionContext admobContext;

    public AdmobAdListener(AdmobExtensionContext ct){
        admobContext=ct;
    }

    @Override
    public void onDismissScreen(Ad ad) {
        if(ad == admobContext.interstitialAd){
            admobContext.isInterstitialAd = 0;
            admobContext.dispatchStatusEventAsync("onDismissScreen", "interstitialAd");
        }else{
            admobContext.dispatchStatusEventAsync("onDismissScreen", "adview");
        }
    }

    @Override
    public void onLeaveApplication(Ad ad) {
        if(ad == admobContext.interstitialAd){
            admobContext.dispatchStatusEventAsync("onLeaveApplication", "interstitialAd");
        }else{
            admobContext.dispatchStatusEventAsync("onLeaveApplication", "adview");
        }
    }

    @Override
    public void onPresentScreen(Ad ad) {
        if(ad == admobContext.interstitialAd){
            admobContext.dispatchStatusEventAsync("onPresentScreen", "interstitialAd");
        }else{
            admobContext.dispatchStatusEventAsync("onPresentScreen", "adview");
        }
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the interstitial as soon as it arrives, so a loadAd call alone leads to it being
        // displayed.
        if(ad == admobContext.interstitialAd){
            admobContext.isInterstitialAd = 1;
            admobContext.interstitialAd.show();
            admobContext.dispatchStatusEventAsync("onReceiveAd", "interstitialAd");
        }else{
            admobContext.isInterstitialAd = 0;
            admobContext.dispatchStatusEventAsync("onReceiveAd", "adview");
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
        if(ad == admobContext.interstitialAd){
            admobContext.dispatchStatusEventAsync("onFailedToReceiveAd", "interstitialAd");
        }else{
            admobContext.dispatchStatusEventAsync("onFailedToReceiveAd", "adview");
        }
    }

}
