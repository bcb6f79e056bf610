package com.google.ads;

/**
 * Stand-in for the AdMob SDK's banner sizes.
 */
public enum AdSize {
    BANNER, IAB_BANNER, IAB_LEADERBOARD, IAB_MRECT
}
