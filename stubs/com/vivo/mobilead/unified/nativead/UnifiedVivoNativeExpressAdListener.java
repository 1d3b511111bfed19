/* Stand-in for vivo's ad SDK (not the real SDK): what a native express ad reports. */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView expressView);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick(VivoNativeExpressView expressView);

    void onAdClose(VivoNativeExpressView expressView);

    void onAdShow(VivoNativeExpressView expressView);
}
