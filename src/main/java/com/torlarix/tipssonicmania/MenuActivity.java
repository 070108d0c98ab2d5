/*
 * Menu screen that lists ten tips and opens the detail screen for the one tapped, while loading a
 * banner and an interstitial from each of two ad networks. onCreate attaches the Facebook Audience
 * Network banner, initializes Google Mobile Ads, then starts the AdMob banner, the AdMob
 * interstitial and the Facebook interstitial. Each interstitial shows itself from its own
 * onAdLoaded callback, so both can appear over the menu when it opens. Each of the ten button
 * listeners writes a number from 1 to 10 into the shared static tabIndex and calls OpenTipScene,
 * which starts TipInfoActivity, and onDestroy releases the ad objects the screen created.
 */
package com.torlarix.tipssonicmania;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MenuActivity extends AppCompatActivity {
    /**
     * Static so TipInfoActivity can read the selection; OpenTipScene also puts it in the intent,
     * which outlives the process. Values 1 to 10 match the buttons below; 0 is the value before
     * any tap, and no detail case handles 0.
     */
    public static int tabIndex = 0;
    /**
     * One button per tip; btnTipN sets tabIndex to N, so btnTip7 sets 7, which TipInfoActivity
     * turns into menu_tip7, info_title_tip7 and sc_7.
     */
    private Button btnTip1, btnTip2, btnTip3, btnTip4, btnTip5;
    private Button btnTip6, btnTip7, btnTip8, btnTip9, btnTip10;


    //    Facebook ads
    private com.facebook.ads.AdView fanBannerView;
    /**
     * Created in ShowInterstitialFan; it shows itself once loaded and is released in onDestroy.
     */
    private com.facebook.ads.InterstitialAd fanInterstitialView;

    //    Admob ads
    private AdView admobBannerView;
    /**
     * Created in ShowInterstitialAdmob, whose listener shows it as soon as it finishes loading.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // getSupportActionBar is used without a null check, so the activity theme must supply an
        // action bar for this line to succeed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

//        Facebook ads
        ShowBannerFan();

//        Admob ads
        MobileAds.initialize(this, "ADMOB_APP_ID");
        // Both AdMob requests come after MobileAds.initialize; keep that call above them if these
        // lines are reordered.
        ShowBannerAdmob();
        ShowInterstitialAdmob();

        // Started last; if both interstitials load, each listener calls show on its own, so the
        // user may see two full-screen ads in turn.
        ShowInterstitialFan();

        // Each button writes tabIndex before OpenTipScene, which hands it to the detail screen in
        // the intent.
        btnTip1 = (Button) findViewById(R.id.btnTip1);
        btnTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 1;
                OpenTipScene();
            }
        });
        btnTip2 = (Button) findViewById(R.id.btnTip2);
        btnTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 2;
                OpenTipScene();
            }
        });
        btnTip3 = (Button) findViewById(R.id.btnTip3);
        btnTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 3;
                OpenTipScene();
            }
        });
        btnTip4 = (Button) findViewById(R.id.btnTip4);
        btnTip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 4;
                OpenTipScene();
            }
        });
        btnTip5 = (Button) findViewById(R.id.btnTip5);
        btnTip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 5;
                OpenTipScene();
            }
        });
        btnTip6 = (Button) findViewById(R.id.btnTip6);
        btnTip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 6;
                OpenTipScene();
            }
        });
        btnTip7 = (Button) findViewById(R.id.btnTip7);
        btnTip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 7;
                OpenTipScene();
            }
        });
        btnTip8 = (Button) findViewById(R.id.btnTip8);
        btnTip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 8;
                OpenTipScene();
            }
        });
        btnTip9 = (Button) findViewById(R.id.btnTip9);
        btnTip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 9;
                OpenTipScene();
            }
        });
        btnTip10 = (Button) findViewById(R.id.btnTip10);
        // The last button sets 10, which is also the highest case TipInfoActivity handles; a new
        // button needs a matching case there.
        btnTip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIndex = 10;
                OpenTipScene();
            }
        });
    }

    /**
     * Passes tabIndex in the intent, so the tip screen keeps its tip when Android restores it
     * after killing the process.
     */
    void OpenTipScene() {
        Intent intent = new Intent(MenuActivity.this, TipInfoActivity.class);
        // The key "tabIndex" must match the one TipInfoActivity reads with getIntExtra.
        intent.putExtra("tabIndex", tabIndex);
        startActivity(intent);
    }

    /**
     * Only the three ad objects that offer destroy are released here; each check keeps onDestroy
     * from throwing if its field was never assigned.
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
     * Loads a banner into the AdView declared in the layout as adViewMenu; every listener callback
     * is empty, so a failed load triggers no action and no retry.
     */
    void ShowBannerAdmob() {
        admobBannerView = (AdView) findViewById(R.id.adViewMenu);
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
     * Requests an interstitial and shows it from onAdLoaded, so it appears as soon as loading
     * finishes rather than at a chosen moment; a failed load is dropped by the empty
     * onAdFailedToLoad.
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
     * Unlike the AdMob banner, this one is built in code and added to bannerMenu, which must exist
     * in activity_menu as a LinearLayout or the cast fails.
     */
    void ShowBannerFan() {
        fanBannerView = new com.facebook.ads.AdView(this, "FAN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerMenu);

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
        // The load is requested only after the view is in the layout and its listener is set.
        fanBannerView.loadAd();
    }

    /**
     * Follows the same pattern as ShowInterstitialAdmob: show is called from onAdLoaded, and
     * errors reach an empty onError and are dropped.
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
