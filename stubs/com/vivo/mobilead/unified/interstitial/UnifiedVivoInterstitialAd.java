/* Stand-in for vivo's ad SDK (not the real SDK): an interstitial ad; it plays no video. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdLoad;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        // the stand-in plays no video, so it has nothing to report
    }

    public void loadVideoAd() {
        AdLoad.answer(activity, params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        listener.onAdShow();
    }
}
