package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdMob SDK's ad request: it asks for test ads once a test device is added.
 */
public class AdRequest {

    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public enum ErrorCode {
        INVALID_REQUEST
    }

    private final Set<String> testDevices = new HashSet<String>();

    public void addTestDevice(String device) {
        testDevices.add(device);
    }

    /**
     * Any added device counts here; the SDK checks for the running device.
     */
    boolean isTest() {
        return !testDevices.isEmpty();
    }
}
