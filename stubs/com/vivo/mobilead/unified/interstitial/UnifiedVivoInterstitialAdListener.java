// Stand-in for the vivo ad SDK's interstitial callbacks; the real SDK replaces it.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onAdReady();

    void onAdFailed(VivoAdError vivoAdError);
}
