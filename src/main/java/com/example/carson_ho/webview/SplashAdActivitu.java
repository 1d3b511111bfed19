/*
 * Shows a splash ad at launch and then moves on to MainActivity. onCreate requests the ad. The
 * listener stores the returned view in the static adView and adds it to the static activity's
 * content. A failure, skip or time-out clears the view and calls toNextActivity, which starts
 * MainActivity and finishes this screen. Back and Home key events are swallowed while the splash
 * is up.
 */
package com.example.carson_ho.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAdActivitu extends Activity {

    private static final String TAG = "VIVOADSDK";
    public static Activity activity;

    /**
     * Checked by onResume, which moves on when it is true, and by next(), which moves on only when
     * it is false.
     */
    public boolean clicked = false;
    public boolean paused = false;

    /**
     * Static so the static showAd can reach it. Skip and time-out hide it and set it back to null.
     */
    public static View adView;

    protected UnifiedVivoSplashAd vivoSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "1");

        activity = this;

        fetchSplashAd();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Counts each onStart; needStatistics compares against this count.
        ++mStartedCount;
    }



    /**
     * Adds adView, sized to its content, on top of the activity's content, and does nothing when
     * adView is null. It reads the static activity, so onCreate must already have run.
     */
    public static void showAd() {
        Log.d(TAG, "66");
        if (adView != null) {
            Log.d(TAG, "77");
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            activity.addContentView(adView, lp);
            Log.d(TAG, "88");
        }
    }


    /**
     * Builds the request from vivoSDK.splashId with a fetch timeout of 3000, a back-link and an
     * orientation setting, then starts loading. Results arrive in mSplashAdListener.
     */
    protected void fetchSplashAd() {
        // 根据获取的广告位ID初始化广告请求实体类
        AdParams.Builder adParamsBuilder = new AdParams.Builder(vivoSDK.splashId);

        // 1、设置开屏广告超时时间
        adParamsBuilder.setFetchTimeout(3000);

        // 2、设置返回链接信息
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        // 3、设置开屏方向
        adParamsBuilder.setSplashOrientation(1);
        Log.d(TAG, "2");

        vivoSplashAd = new UnifiedVivoSplashAd(this, mSplashAdListener, adParamsBuilder.build());

        Log.d(TAG, "3");

        // 拉取广告
        vivoSplashAd.loadAd();
    }

    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "kp   onAdShow");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "kp   vivoAdError " + vivoAdError);
            // A failed request skips the ad and opens MainActivity at once.
            toNextActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            // The view is stored before showAd because showAd reads only the static field.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");

            // Hiding and dropping the view means a later showAd call adds nothing.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView = null;
            }
            toNextActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView = null;
            }
            toNextActivity();
        }
    };


    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Log.d(TAG, "toNextActivity");
        // finish() removes the splash from the back stack, so Back in MainActivity does not return
        // to it.
        Intent it = new Intent(this, MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows Back and Home; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int mStartedCount = 0;
    /**
     * Example: after the first onStart the count is 1, so needStatistics(true) gives false and
     * needStatistics(false) gives true. After a second onStart both give false.
     */
    public boolean needStatistics(boolean green) {
        if(green)
            return mStartedCount < 1;
        else
            return mStartedCount < 2;
    }
    public void NEXTActivity(){};
}
