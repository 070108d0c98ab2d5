/*
 * Robolectric tests of the menu and tip screens. Each test gets a fresh MenuActivity, and
 * resources are looked up by name so that loops over 1 to 10 can check btnTipN, menu_tipN,
 * info_title_tipN and sc_N together. Interstitial display is checked through ShadowLog, since the
 * ad classes' show() writes one "interstitial shown: <id>" line under the tags "AudienceNetwork"
 * and "AdMob".
 */
package com.torlarix.tipssonicmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsAppTest {
    /**
     * JUnit makes a new instance per test method, so no test sees another's menu or started
     * intents.
     */
    private MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    private int id(String type, String name) {
        // getIdentifier returns 0 when no resource matches, so a missing name surfaces as a null
        // view or a resource error rather than an assertion failure.
        return menu.getResources().getIdentifier(name, type, menu.getPackageName());
    }

    private String shownInterstitials(String tag) {
        StringBuilder shown = new StringBuilder();
        // Joining with newlines lets callers check for an id with contains, and an empty log gives
        // "".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            shown.append(item.msg).append('\n');
        return shown.toString();
    }

    @Test
    public void launcherIsMenuWithTenTipButtonsAndFanBanner() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(menu.getPackageName());
        List<ResolveInfo> launchers = menu.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one activity may answer the launcher intent, and it must be MenuActivity.
        assertEquals(1, launchers.size());
        assertEquals(MenuActivity.class.getName(), launchers.get(0).activityInfo.name);

        for (int i = 1; i <= 10; i++) {
            Button button = (Button) menu.findViewById(id("id", "btnTip" + i));
            assertEquals(menu.getString(id("string", "menu_tip" + i)), button.getText().toString());
        }
        LinearLayout banner = (LinearLayout) menu.findViewById(R.id.bannerMenu);
        // The Audience Network banner must be the first child of bannerMenu.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void eachTipButtonOpensItsOwnTitleTextAndPicture() {
        for (int i = 1; i <= 10; i++) {
            menu.findViewById(id("id", "btnTip" + i)).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // started by its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(TipInfoActivity.class.getName(), started.getComponent().getClassName());

            TipInfoActivity tip = Robolectric.buildActivity(TipInfoActivity.class, started).setup().get();
            assertEquals(tip.getString(id("string", "menu_tip" + i)),
                    ((TextView) tip.findViewById(R.id.txtViewTitle)).getText().toString());
            assertEquals(tip.getString(id("string", "info_title_tip" + i)),
                    ((TextView) tip.findViewById(R.id.txtDescription)).getText().toString());
            ImageView picture = (ImageView) tip.findViewById(R.id.imgViewTip);
            // For i = 4 the picture must have been created from drawable sc_4.
            assertEquals(id("drawable", "sc_" + i), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tipScreenRestoredAfterProcessDeathKeepsItsTip() {
        menu.findViewById(R.id.btnTip3).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        Bundle saved = new Bundle();
        Robolectric.buildActivity(TipInfoActivity.class, started).setup().saveInstanceState(saved);
        // Resets the static to 0, as a fresh process would have it, so the title checked below can
        // come only from the intent or saved bundle, not from tabIndex.
        MenuActivity.tabIndex = 0;

        TipInfoActivity tip = Robolectric.buildActivity(TipInfoActivity.class, started).setup(saved).get();
        assertEquals(tip.getString(R.string.menu_tip3),
                ((TextView) tip.findViewById(R.id.txtViewTitle)).getText().toString());
    }

    @Test
    public void tipScreenUpArrowLeadsToMenu() {
        menu.findViewById(R.id.btnTip3).performClick();
        TipInfoActivity tip = Robolectric.buildActivity(TipInfoActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        ActionBar bar = tip.getSupportActionBar();
        // Bit test on the display options: the up arrow is on only if DISPLAY_HOME_AS_UP is set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The parent is resolved from the manifest's parent-activity declaration.
        assertEquals(MenuActivity.class.getName(),
                NavUtils.getParentActivityIntent(tip).getComponent().getClassName());
    }

    @Test
    public void bothNetworksShowInterstitialsOnceLoaded() {
        // Draining the looper delivers the onAdLoaded callbacks that loadAd posts; a shown
        // interstitial can only reach the log after that.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shownInterstitials("AudienceNetwork").contains("FAN_INTERSTITIAL_PLACEMENT_ID"));
        assertTrue(shownInterstitials("AdMob").contains("ADMOB_INTERSTITIAL_UNIT_ID"));
    }

    @Test
    public void destroyedScreenShowsNoFanInterstitial() {
        menu.findViewById(R.id.btnTip1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the menu's log lines so only the tip screen's output is judged.
        ShadowLog.clear();
        ActivityController<TipInfoActivity> tip = Robolectric.buildActivity(TipInfoActivity.class,
                shadowOf(menu).getNextStartedActivity()).create();
        // The tip screen is only created, then destroyed before its posted load callback runs;
        // InterstitialAd.destroy nulls the listener, so the callback finds none and no Audience
        // Network show line may appear.
        tip.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", shownInterstitials("AudienceNetwork"));
    }
}
