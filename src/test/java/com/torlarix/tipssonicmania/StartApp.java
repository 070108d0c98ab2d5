/*
 * Launches whichever activity the manifest declares as launcher under Robolectric, lets queued
 * main-thread work run, then prints the action-bar title in brackets and each button's text in
 * parentheses, found by walking the view tree.
 */
package com.torlarix.tipssonicmania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app: launches the manifest's launcher activity under Robolectric
 * and prints what its screen shows. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, so no class is
        // named here; with no such entry it is null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs runnables posted to the main looper, such as ad-load callbacks, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Assumes the launcher is an AppCompatActivity with a support action bar; otherwise the
        // cast or getTitle fails.
        System.out.println("[" + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "]");
        printButtons(activity.getWindow().getDecorView());
    }

    /**
     * Visits parent before children, so buttons print in layout order.
     */
    private static void printButtons(View view) {
        if (view instanceof Button)
            System.out.println("  (" + ((Button) view).getText() + ")");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printButtons(((ViewGroup) view).getChildAt(i));
    }
}
