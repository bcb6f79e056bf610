/*
 * Plays the AIR runtime for AdmobExtension. load builds the extension and its context in the
 * runtime's order, and call turns a line of words into an FREFunction call with typed FREObject
 * arguments. AdmobExtensionTest uses both. The run test instead reads calls from the calls
 * property and, after each call, idles the main looper and prints the new "Ads" log lines, the new
 * status events and the banner's state.
 */
package com.caltenor.ane.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Does the AIR runtime's part, and no more: builds an Activity, loads AdmobExtension as the
 * runtime would and runs the calls given in -Dcalls (split by ';', words by spaces; true and false
 * become bools, whole numbers ints, the rest strings). Runs only when named:
 * mvn -q test -Dtest=AirHostExample -Dcalls="initialize ca-app-pub-1/2;loadAd true 256 10 20 IAB_MRECT"
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    /**
     * initialize comes before createContext, and the Activity is set before any function is
     * called.
     */
    static FREContext load(Activity activity) {
        FREExtension extension = new AdmobExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        return context;
    }

    /** Calls the function that the first word names, with the other words as its arguments. */
    static void call(FREContext context, String call) {
        // Example: "loadAd true 256 10 20 IAB_MRECT" calls loadAd with true, 256, 10, 20 and
        // "IAB_MRECT". A run of spaces counts as one separator.
        String[] words = call.trim().split(" +");
        FREObject[] args = new FREObject[words.length - 1];
        for (int i = 1; i < words.length; i++) {
            String word = words[i];
            if (word.equals("true") || word.equals("false")) {
                args[i - 1] = FREObject.newObject(Boolean.parseBoolean(word));
            } else if (word.matches("-?\\d+")) {
                args[i - 1] = FREObject.newObject(Integer.parseInt(word));
            } else {
                args[i - 1] = FREObject.newObject(word);
            }
        }
        context.getFunctions().get(words[0]).call(context, args);
    }

    @Test
    public void run() {
        FREContext context = load(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> events = context.getStatusEvents();
        // These counters mark how much of the growing event and log lists is already printed, so
        // each call prints only what it added.
        int eventsShown = 0;
        int logsShown = 0;
        // With no calls property, this splits "" into one blank entry, so nothing runs and the
        // test passes.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) {
                continue;
            }
            System.out.println("> " + call.trim());
            call(context, call);
            // Lets posted loads finish, so their logs and events print under the call that started
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
            for (; logsShown < logs.size(); logsShown++) {
                System.out.println("  ad SDK log: " + logs.get(logsShown).msg);
            }
            for (; eventsShown < events.size(); eventsShown++) {
                System.out.println("  status event: " + events.get(eventsShown));
            }
            System.out.println("  banner: " + describeBanner(((AdmobExtensionContext) context).adView));
        }
    }

    private static String describeBanner(View banner) {
        if (banner == null) {
            return "none";
        }
        int visibility = banner.getVisibility();
        FrameLayout.LayoutParams placement = (FrameLayout.LayoutParams) banner.getLayoutParams();
        return (visibility == View.VISIBLE ? "VISIBLE" : visibility == View.INVISIBLE ? "INVISIBLE" : "GONE")
                + ", gravity " + placement.gravity + ", left margin " + placement.leftMargin
                + ", top margin " + placement.topMargin;
    }
}
