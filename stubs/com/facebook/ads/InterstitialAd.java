// Stand-in for Facebook Audience Network's SDK: an interstitial that always has an ad; showing it
// writes one log line in place of the full-screen ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    /**
     * Never calls onInterstitialDisplayed or onInterstitialDismissed, unlike the SDK.
     */
    public void show() {
        Log.i("AudienceNetwork", "interstitial shown: " + placementId);
    }

    public void destroy() {
        listener = null;
    }
}
