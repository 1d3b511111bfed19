/* Stand-in for vivo's ad SDK (not the real SDK): a banner ad that hands out a plain view. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdLoad;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Loads once and never reads refreshIntervalSeconds; the vivo banner reloads itself at that
     * interval.
     */
    public void loadAd() {
        AdLoad.answer(activity, params, () -> {
            if (destroyed) {
                return;
            }
            listener.onAdReady(AdLoad.adView(activity, params));
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public void destroy() {
        destroyed = true;
    }
}
