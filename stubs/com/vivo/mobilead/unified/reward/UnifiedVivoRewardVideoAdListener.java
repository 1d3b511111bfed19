/* Stand-in for vivo's ad SDK (not the real SDK): what a rewarded video ad reports. */
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();

    void onAdClick();

    void onAdFailed(VivoAdError vivoAdError);
}
