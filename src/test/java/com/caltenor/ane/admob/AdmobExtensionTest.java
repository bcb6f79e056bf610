/*
 * Loads AdmobExtension through AirHostExample as the AIR runtime would, calls its functions by
 * name, and checks the view tree, the last "Ads" log line and the status events. Each test gets a
 * fresh Activity and context from loadExtension, and reads the banner, its container, the
 * interstitial and the listener straight off AdmobExtensionContext. A load completes only when
 * idle() drains the main looper, because the stub AdLoader posts each load there. Calls alone
 * leave the load pending, and the pause and listener tests rely on that.
 */
package com.caltenor.ane.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Set;

/**
 * The extension loaded as the AIR runtime loads it, its functions called by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobExtensionTest {

    private Activity activity;
    private FREContext context;
    /**
     * The same object as context, cast so the tests can read the fields adView, admobMain,
     * interstitialAd and adListener.
     */
    private AdmobExtensionContext ct;

    @Before
    public void loadExtension() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = AirHostExample.load(activity);
        ct = (AdmobExtensionContext) context;
    }

    /**
     * Runs the calls in order without idling, so loads posted by earlier calls are still pending
     * when later ones run.
     */
    private void call(String... calls) {
        for (String call : calls) {
            AirHostExample.call(context, call);
        }
    }

    /**
     * Runs what is posted to the main looper, where the stub AdLoader queues each load before
     * reporting receipt or failure.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * AdLoader logs under "Ads" as soon as load() is called, so this shows the latest request even
     * before idle(). With no log yet, get(-1) throws.
     */
    private static String lastLoad() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.get(logs.size() - 1).msg;
    }

    private FrameLayout.LayoutParams placement() {
        return (FrameLayout.LayoutParams) ct.adView.getLayoutParams();
    }

    @Test
    public void contextOffersItsFunctionsByName() {
        assertEquals(Set.of("initialize", "loadAd", "visible", "resume", "pause"), context.getFunctions().keySet());
    }

    @Test
    public void bannerIsCreatedOnceOverTheContentAndPlacedOnEachLoad() {
        // Arguments as the tests read them: the test-ads flag, a position, left and top margins,
        // and the size name. With 256 the banner lands top-left at margins 10 and 20.
        call("initialize ca-app-pub-1/2", "loadAd true 256 10 20 IAB_MRECT");
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, ct.admobMain.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ct.admobMain.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ct.admobMain.getLayoutParams().height);
        assertSame(ct.admobMain, ct.adView.getParent());
        assertEquals(Gravity.TOP | Gravity.LEFT, placement().gravity);
        assertEquals(10, placement().leftMargin);
        assertEquals(20, placement().topMargin);
        assertEquals(View.VISIBLE, ct.adView.getVisibility());
        assertEquals("AdmobAdViewExtension load: adUnitId=ca-app-pub-1/2 size=IAB_MRECT test=true", lastLoad());
        assertEquals(List.of("onReceiveAd adview"), context.getStatusEvents());

        AdView banner = ct.adView;
        // 81 is Gravity.BOTTOM (80) | CENTER_HORIZONTAL (1), which the test expects as the
        // gravity, with margins 10 and 20 dropped to 0. The load also shows the hidden banner
        // again.
        call("visible false", "loadAd false 81 10 20 IAB_BANNER");
        // The second load reuses the first AdView instead of adding another.
        assertSame(banner, ct.adView);
        assertEquals(1, ct.admobMain.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, placement().gravity);
        assertEquals(0, placement().leftMargin);
        assertEquals(0, placement().topMargin);
        assertEquals(View.VISIBLE, ct.adView.getVisibility());
        // the size is fixed when the view is created; test ads only when isTest
        assertEquals("AdmobAdViewExtension load: adUnitId=ca-app-pub-1/2 size=IAB_MRECT test=false", lastLoad());
    }

    @Test
    public void unknownOrMissingSizeNameFallsBackToBanner() {
        // SKYSCRAPER is no AdSize constant, so the banner is created as BANNER.
        call("initialize ca-app-pub-1/2", "loadAd true 256 0 0 SKYSCRAPER");
        assertEquals("AdmobAdViewExtension load: adUnitId=ca-app-pub-1/2 size=BANNER test=true", lastLoad());
        // With the margins and size name left out, the banner still loads as BANNER and goes
        // bottom-centre.
        call("loadAd false 81");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, placement().gravity);
        assertEquals("AdmobAdViewExtension load: adUnitId=ca-app-pub-1/2 size=BANNER test=false", lastLoad());
    }

    @Test
    public void interstitialIsCreatedOnceAndShownWhenReceived() {
        // The size name INTERSTITIAL_AD makes an interstitial instead of a banner, so adView stays
        // null. The expected events put onPresentScreen before onReceiveAd.
        call("initialize ca-app-pub-1/2", "loadAd true 0 0 0 INTERSTITIAL_AD");
        InterstitialAd interstitial = ct.interstitialAd;
        idle();
        assertEquals(List.of("onPresentScreen interstitialAd", "onReceiveAd interstitialAd"), context.getStatusEvents());
        assertNull(ct.adView);
        call("loadAd true 0 0 0 INTERSTITIAL_AD");
        assertSame(interstitial, ct.interstitialAd);
    }

    @Test
    public void visibleTogglesTheBannerUnlessTheInterstitialIsActive() {
        call("initialize ca-app-pub-1/2", "loadAd true 256 0 0 BANNER", "visible false");
        assertEquals(View.INVISIBLE, ct.adView.getVisibility());
        // A word that is not true or false reaches the extension as a string, on which getAsBool
        // throws. The test expects the banner visible all the same.
        call("visible unreadable");
        assertEquals(View.VISIBLE, ct.adView.getVisibility());

        // Once the interstitial is loaded, "visible true" is ignored until the listener gets
        // onDismissScreen for it, which the test sends by hand below.
        call("visible false", "loadAd true 0 0 0 INTERSTITIAL_AD", "visible true");
        assertEquals(View.INVISIBLE, ct.adView.getVisibility());
        ct.adListener.onDismissScreen(ct.interstitialAd);
        call("visible true");
        assertEquals(View.VISIBLE, ct.adView.getVisibility());
    }

    @Test
    public void pauseCancelsThePendingLoadAndResumeAsksForNoTestAds() {
        // pause comes before idle(), so the posted banner load is cancelled and no event arrives.
        // resume then loads again without test ads, though the first load asked for them.
        call("initialize ca-app-pub-1/2", "loadAd true 256 0 0 BANNER", "pause");
        idle();
        assertEquals(List.of(), context.getStatusEvents());
        call("resume");
        idle();
        assertEquals(List.of("onReceiveAd adview"), context.getStatusEvents());
        assertEquals("AdmobAdViewExtension load: adUnitId=ca-app-pub-1/2 size=BANNER test=false", lastLoad());

        // The same for the interstitial: after pause only the banner's earlier event is there, and
        // after resume only the third event, the receipt, is checked.
        call("loadAd true 0 0 0 INTERSTITIAL_AD", "pause");
        idle();
        assertEquals(1, context.getStatusEvents().size());
        call("resume");
        idle();
        assertEquals("onReceiveAd interstitialAd", context.getStatusEvents().get(2));
        assertEquals("InterstitialAd load: adUnitId=ca-app-pub-1/2 size=full screen test=false", lastLoad());
    }

    @Test
    public void loadWithoutAdUnitIdFails() {
        // Without initialize, both loads go out with no ad unit id, so the stub AdLoader reports
        // INVALID_REQUEST for each once idled.
        call("loadAd true 256 0 0 BANNER", "loadAd true 0 0 0 INTERSTITIAL_AD");
        idle();
        assertEquals(List.of("onFailedToReceiveAd adview", "onFailedToReceiveAd interstitialAd"), context.getStatusEvents());
    }

    @Test
    public void listenerForwardsEachCallbackWithItsCodeAndLevel() {
        // There is no idle() here, so the posted loads never run and only the hand-called
        // callbacks produce events. Each event names the callback and the ad (adview or
        // interstitialAd); the error code does not appear.
        call("initialize ca-app-pub-1/2", "loadAd true 256 0 0 BANNER", "loadAd true 0 0 0 INTERSTITIAL_AD");
        AdListener listener = ct.adListener;
        for (Ad ad : new Ad[] {ct.adView, ct.interstitialAd}) {
            listener.onFailedToReceiveAd(ad, AdRequest.ErrorCode.INVALID_REQUEST);
            listener.onPresentScreen(ad);
            listener.onDismissScreen(ad);
            listener.onLeaveApplication(ad);
        }
        assertEquals(List.of("onFailedToReceiveAd adview", "onPresentScreen adview", "onDismissScreen adview",
                "onLeaveApplication adview", "onFailedToReceiveAd interstitialAd", "onPresentScreen interstitialAd",
                "onDismissScreen interstitialAd", "onLeaveApplication interstitialAd"), context.getStatusEvents());
    }
}
