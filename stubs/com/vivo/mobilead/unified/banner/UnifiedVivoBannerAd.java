/* Stand-in for vivo's ad SDK (not the real SDK): a banner ad that hands out a plain view. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdLoad;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.answer(activity, params, () -> {
            if (destroyed) {
                return;
            }
            bannerView = AdLoad.adView(activity, params);
            listener.onAdReady(bannerView);
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public void destroy() {
        destroyed = true;
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
