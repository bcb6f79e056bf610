/*
 * Shows or hides the banner according to the first boolean argument, and defaults to visible if
 * that argument cannot be read. While the interstitial is the active ad, the call changes nothing.
 */
package com.caltenor.ane.admob;

import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AdmobVisibleFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AdmobExtensionContext ct = (AdmobExtensionContext)context;

        int visibility = FrameLayout.VISIBLE;

        try {
            if (args[0].getAsBool()) {
                visibility = FrameLayout.VISIBLE;
            } else {
                visibility = FrameLayout.INVISIBLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(ct.isInterstitialAd != 1){
            ct.adView.setVisibility(visibility);
        }
        return null;
    }

}
