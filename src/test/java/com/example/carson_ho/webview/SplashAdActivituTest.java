package com.example.carson_ho.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivituTest {

    private static void assertWentOnToMain(SplashAdActivitu splash) {
        // getNextStartedActivity removes the intent it returns, so a second call would not see it
        // again.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdShowsThenTimeOverGoesOnToMain() {
        SplashAdActivitu splash = Robolectric.buildActivity(SplashAdActivitu.class).setup().get();
        // Idling runs the posted ad answer, but the 5000 ms time-over post is still pending, so
        // nothing has started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SplashAdActivitu.adView);
        assertNotNull(SplashAdActivitu.adView.getParent());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(SplashAdActivitu.adView);
        assertWentOnToMain(splash);
    }

    @Test
    public void tapOnSplashAdSkipsToMain() {
        SplashAdActivitu splash = Robolectric.buildActivity(SplashAdActivitu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SplashAdActivitu.adView.performClick();
        assertNull(SplashAdActivitu.adView);
        assertWentOnToMain(splash);
    }

    @Test
    public void withoutNetworkSplashGoesOnToMainWithoutAd() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        // adView is static and may still hold a view from an earlier test, so clearing it lets the
        // null check prove that no ad was set.
        SplashAdActivitu.adView = null;
        SplashAdActivitu splash = Robolectric.buildActivity(SplashAdActivitu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SplashAdActivitu.adView);
        assertWentOnToMain(splash);
    }
}
