/*
 * Subclasses the library's banner view with no added behaviour. Each constructor only passes its
 * arguments to the matching parent constructor, and the load function builds banners through the
 * first one.
 */
package com.caltenor.ane.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdmobAdViewExtension extends AdView{

    public AdmobAdViewExtension(Activity activity, AdSize adSize, String adUnitId) {
        super(activity, adSize, adUnitId);
    }

    public AdmobAdViewExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdmobAdViewExtension(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
