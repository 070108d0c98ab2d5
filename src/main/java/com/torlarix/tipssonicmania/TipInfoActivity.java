/*
 * Detail screen that shows one tip's title, text and image, with the same four ads as the menu.
 * onCreate sets up the Facebook banner, initializes Google Mobile Ads, loads the AdMob banner and
 * interstitial and the Facebook interstitial, then binds the three views and fills them from the
 * selected tip number. Both interstitials call show from their own onAdLoaded callbacks, so
 * opening a tip can bring up two full-screen ads. onDestroy releases the ad objects created here.
 */
package com.torlarix.tipssonicmania;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Detail screen for one tip. Title, text and image are chosen from the intent's tabIndex, which
 * the menu sets just before starting this screen, else from MenuActivity.tabIndex.
 */
public class TipInfoActivity extends AppCompatActivity {
    /**
     * Bound in onCreate and written once there; nothing else in the class touches them.
     */
    private TextView txtTitle, txtDesc;
    private ImageView imgView;

    //    Facebook ads
    private com.facebook.ads.AdView fanBannerView;
    /**
     * Created in ShowInterstitialFan and released in onDestroy.
     */
    private com.facebook.ads.InterstitialAd fanInterstitialView;

    //    Admob ads
    private AdView admobBannerView;
    /**
     * Created in ShowInterstitialAdmob; its listener shows it as soon as it loads.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_info);
        // getSupportActionBar is used without a null check, so the theme must supply an action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //        Facebook ads
        ShowBannerFan();

//        Admob ads
        MobileAds.initialize(this, "ADMOB_APP_ID");
        ShowBannerAdmob();
        // Both AdMob requests follow MobileAds.initialize; keep that order if these lines move.
        ShowInterstitialAdmob();

        // If both interstitials load, each shows itself, so two full-screen ads may appear over
        // the tip.
        ShowInterstitialFan();

        // Resource ids that the switch below fills together, all three in the same case.
        int _title = 0, _desc = 0, _img = 0;

        txtTitle = (TextView)findViewById(R.id.txtViewTitle);
        txtDesc = (TextView)findViewById(R.id.txtDescription);
        imgView = (ImageView)findViewById(R.id.imgViewTip);

        // Reads the value once, at creation. A later change made in the menu does not update a
        // screen that is already open.
        switch (getIntent().getIntExtra("tabIndex", MenuActivity.tabIndex))
        {
            // Each case N picks the string menu_tipN as title, info_title_tipN as body and
            // drawable sc_N as image; tabIndex 3, for example, gives menu_tip3, info_title_tip3
            // and sc_3. The numbering must stay aligned with the values MenuActivity's buttons
            // set.
            case 1:
                _title = R.string.menu_tip1;
                _desc = R.string.info_title_tip1;
                _img = R.drawable.sc_1;
                break;
            case 2:
                _title = R.string.menu_tip2;
                _desc = R.string.info_title_tip2;
                _img = R.drawable.sc_2;
                break;
            case 3:
                _title = R.string.menu_tip3;
                _desc = R.string.info_title_tip3;
                _img = R.drawable.sc_3;
                break;
            case 4:
                _title = R.string.menu_tip4;
                _desc = R.string.info_title_tip4;
                _img = R.drawable.sc_4;
                break;
            case 5:
                _title = R.string.menu_tip5;
                _desc = R.string.info_title_tip5;
                _img = R.drawable.sc_5;
                break;
            case 6:
                _title = R.string.menu_tip6;
                _desc = R.string.info_title_tip6;
                _img = R.drawable.sc_6;
                break;
            case 7:
                _title = R.string.menu_tip7;
                _desc = R.string.info_title_tip7;
                _img = R.drawable.sc_7;
                break;
            case 8:
                _title = R.string.menu_tip8;
                _desc = R.string.info_title_tip8;
                _img = R.drawable.sc_8;
                break;
            case 9:
                _title = R.string.menu_tip9;
                _desc = R.string.info_title_tip9;
                _img = R.drawable.sc_9;
                break;
            // 10 is the highest value the menu sets.
            case 10:
                _title = R.string.menu_tip10;
                _desc = R.string.info_title_tip10;
                _img = R.drawable.sc_10;
                break;
        }

        // setText and setImageResource take resource ids, so the values picked above are resolved
        // here against the app's resources.
        txtTitle.setText(_title);
        txtDesc.setText(_desc);
        imgView.setImageResource(_img);
        // FIT_START scales the image to fit inside the view, keeping its aspect ratio and aligning
        // it to the top-left.
        imgView.setScaleType(ImageView.ScaleType.FIT_START);
    }

    /**
     * Each check keeps onDestroy from throwing if its field was never assigned.
     */
    @Override
    protected void onDestroy() {
//        Facebook ads
        if (fanBannerView != null)
            fanBannerView.destroy();
        if (fanInterstitialView != null)
            fanInterstitialView.destroy();

//        Admob ads
        if (admobBannerView != null)
            admobBannerView.destroy();

        // super.onDestroy runs after the ad objects are released, so they are torn down while the
        // activity is still intact.
        super.onDestroy();
    }

    /**
     * Loads a banner into the layout's adViewTipInfo; every callback is empty, so a failed load
     * triggers no action and no retry.
     */
    void ShowBannerAdmob() {
        admobBannerView = (AdView) findViewById(R.id.adViewTipInfo);
        AdRequest adRequest = new AdRequest.Builder().build();

        admobBannerView.loadAd(adRequest);
        admobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Shows the interstitial from onAdLoaded, so it appears as soon as loading finishes; failures
     * go to an empty callback.
     */
    void ShowInterstitialAdmob() {
        admobInterstitialView = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitialView.setAdUnitId("ADMOB_INTERSTITIAL_UNIT_ID");

        admobInterstitialView.loadAd(new AdRequest.Builder().build());
        admobInterstitialView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobInterstitialView.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Built in code and added to bannerTipInfo, which must be a LinearLayout in activity_tip_info
     * or the cast fails.
     */
    void ShowBannerFan() {
        fanBannerView = new com.facebook.ads.AdView(this, "FAN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerTipInfo);

        // Add the ad view to your activity layout
        adContainer.addView(fanBannerView);

        // Set an ad listener
        fanBannerView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        MainActivity.OnSetTestDevice();
        // Requested only after the view is attached and its listener set.
        fanBannerView.loadAd();
    }

    /**
     * Same pattern as the AdMob interstitial: show is called from onAdLoaded, and errors are
     * dropped in the empty onError.
     */
    void ShowInterstitialFan() {
        fanInterstitialView = new com.facebook.ads.InterstitialAd(this, "FAN_INTERSTITIAL_PLACEMENT_ID");

        // Set the ad listener
        fanInterstitialView.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                fanInterstitialView.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        MainActivity.OnSetTestDevice();
        fanInterstitialView.loadAd();
    }
}
