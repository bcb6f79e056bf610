/*
 * Stores the first argument as the ad unit id, which loadAd passes to ad objects when it first
 * creates them, so call this beforehand.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AdmobInitFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AdmobExtensionContext ct = (AdmobExtensionContext)context;

        try {
            ct.adUnitId = args[0].getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
