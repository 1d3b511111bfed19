/*
 * Starts the app under Robolectric the way a launcher would. It takes the package's launch
 * activity and runs it through setup, then lets ten seconds of main-looper time pass. After that
 * it builds the activity the first one started and prints that screen's last loaded WebView URL.
 */
package com.example.carson_ho.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: not a test, so the normal test run leaves it out.
 * Run it with {@code mvn -q test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch intent, launcher is null and the next call throws;
        // asSubclass throws when the named class is not an Activity.
        Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(first, launcher).setup().get();
        System.out.println("started " + splash.getLocalClassName());
        // This is simulated time, so the splash's delayed posts run without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // next is null if the splash started nothing, so this line throws then.
        Class<? extends Activity> second = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast assumes the second screen is MainActivity; any other class throws
        // ClassCastException.
        MainActivity game = (MainActivity) Robolectric.buildActivity(second, next).setup().get();
        System.out.println("started " + game.getLocalClassName() + " (splash finishing: " + splash.isFinishing() + ")");
        System.out.println("WebView loaded " + shadowOf(game.mWebview).getLastLoadedUrl());
    }
}
