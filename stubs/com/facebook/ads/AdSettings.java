// Stand-in for Facebook Audience Network's SDK: there is no network to mark the device to.
package com.facebook.ads;

public class AdSettings {
    /**
     * Empty here; the SDK records the hash for test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
