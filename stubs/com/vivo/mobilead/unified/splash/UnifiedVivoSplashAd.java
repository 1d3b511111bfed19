/* Stand-in for vivo's ad SDK (not the real SDK): a splash ad that shows a plain view for a few seconds. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdLoad;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    public static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * fetchTimeout is never read here; in the vivo SDK it limits how long the load may take.
     */
    public void loadAd() {
        AdLoad.answer(activity, params, () -> {
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable timeOver = listener::onAdTimeOver;
            View view = AdLoad.adView(activity, params);
            view.setOnClickListener(v -> {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(timeOver, SHOW_MILLIS);
        }, listener::onAdFailed);
    }
}
