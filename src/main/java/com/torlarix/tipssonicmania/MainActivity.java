package com.torlarix.tipssonicmania;

import com.facebook.ads.AdSettings;

/**
 * Holds the FAN test-device registration that both activities call before each FAN load.
 */
public class MainActivity {
    /**
     * Call this before each FAN load so this device gets test ads.
     */
    public static void OnSetTestDevice() {
        AdSettings.addTestDevice("FAN_TEST_DEVICE_HASH");
    }
}
