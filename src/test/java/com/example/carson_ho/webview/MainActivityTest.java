package com.example.carson_ho.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so tests can run later lifecycle steps, pause, resume or destroy, on
     * the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startGame() {
        // setup takes the activity through create, start and resume, so the page and bridge exist
        // before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private ShadowWebView web() {
        return shadowOf(activity.mWebview);
    }

    /** Calls a method of the page's {@code android} bridge as the page would, then runs what it posted. */
    private void page(String method, Object... args) throws Exception {
        Object bridge = web().getJavascriptInterface("android");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                // Lets the reflective call through even when the bridge's class itself is not
                // public.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns what one bridge call wrote to System.out. The finally restores the console stream
     * even when the call throws, so later tests print normally. UTF-8 on both ends keeps Chinese
     * text intact.
     */
    private String printed(String method, Object... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            page(method, args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    private void noNetwork() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void key(int keyCode) {
        // Calls onKeyDown directly, skipping the window's key dispatch, so only the activity's own
        // key handling runs.
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void gameScreenLoadsPageWithBridgeFullScreenAndUnionSdk() throws Exception {
        assertEquals("file:///android_asset/www/index.html", web().getLastLoadedUrl());
        // open throws when the asset is not packaged, so the test fails if index.html is missing.
        activity.getAssets().open("www/index.html").close();
        assertTrue(activity.mWebview.getSettings().getJavaScriptEnabled());
        assertNotNull(web().getJavascriptInterface("android"));
        assertTrue(activity.mWebview.getParent() != null);
        View decor = activity.getWindow().getDecorView();
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Clearing the flags and then pausing and resuming checks that full screen is restored on
        // resume, not only set on create.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        controller.pause().resume();
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        assertNotNull(vivoSDK.container.getParent());
        assertNotNull(vivoSDK.view_root_banner.getParent());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
    }

    @Test
    public void videoAdRewardTellsPageSuccess() throws Exception {
        page("videoAD");
        assertEquals("javascript:androidSdk.showVideoAdSuccess()", web().getLastEvaluatedJavascript());
    }

    @Test
    public void videoAdWithoutNetworkTellsPageFail() throws Exception {
        // This must happen before page(), because the posted ad answer reads the network state
        // when the looper runs it.
        noNetwork();
        page("videoAD");
        assertEquals("javascript:androidSdk.showVideoAdFail()", web().getLastEvaluatedJavascript());
    }

    @Test
    public void nativeAdShowsInContainerAndTapClosesIt() throws Exception {
        page("showNativeAd");
        assertEquals(1, vivoSDK.container.getChildCount());
        vivoSDK.container.getChildAt(0).performClick();
        assertEquals(0, vivoSDK.container.getChildCount());
    }

    @Test
    public void interstitialIsLoadedThenShown() throws Exception {
        assertTrue(printed("showInterstitialId").contains("showInterstitialAd== onAdShow"));
    }

    @Test
    public void bannerShowsAndCloseBannerRemovesIt() throws Exception {
        page("showBanner");
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
        // A second showBanner must still leave one child, so the old banner is replaced, not
        // stacked.
        page("showBanner");
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
        page("closeBanner");
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
    }

    @Test
    public void backKeyAsksToExitAndCancelKeepsGame() {
        key(KeyEvent.KEYCODE_BACK);
        // Idling runs any posted work, such as a dialog shown through runOnUiThread, before the
        // latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void volumeKeysStepMusicVolumeWithinRange() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Trace: at 0, down stays 0 because the range is clamped; up gives 1; down gives 0 again;
        // at max, up stays at max.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        key(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void pageCallsThatOnlyLog() throws Exception {
        assertTrue(printed("tongji", "level1").contains("JS调Java的统计=====>level1"));
        assertTrue(printed("exitGame").contains("JS调Java退出"));
        // An empty string means pay wrote nothing to System.out.
        assertEquals("", printed("pay", 100));
    }

    @Test
    public void privacyAgreedReachesUnionSdk() {
        // The field is static, so it is reset first to make the check depend on this call alone.
        VivoUnionSDK.privacyAgreed = false;
        vivoSDK.getInstance().yinsi();
        assertTrue(VivoUnionSDK.privacyAgreed);
    }

    @Test
    public void destroyClearsAndDestroysWebView() {
        // The shadow is taken before destroy because mWebview is null afterwards.
        ShadowWebView web = web();
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
        assertEquals(null, activity.mWebview);
    }
}
