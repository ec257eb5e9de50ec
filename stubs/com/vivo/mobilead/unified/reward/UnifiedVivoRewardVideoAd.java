// Stand-in for the vivo ad SDK's reward video ad, which serves no real ads; the real SDK replaces
// it. Callbacks are posted to the main looper, and each is logged under "VivoAd" with the position id.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String positionId;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.positionId = adParams.getPositionId();
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** An empty position id fails; any other is ready, then cached. */
    public void loadAd() {
        main.post(() -> {
            if (positionId.isEmpty()) {
                log("onAdFailed");
                listener.onAdFailed(new VivoAdError("empty position id"));
                return;
            }
            log("onAdReady");
            listener.onAdReady();
            if (mediaListener != null) {
                log("onVideoCached");
                mediaListener.onVideoCached();
            }
        });
    }

    /**
     * Here the whole viewing, reward included, fires in one posted task and the activity is
     * ignored; the real SDK calls onRewardVerify only once the user has watched, and onAdClose
     * when they close the ad.
     */
    public void showAd(Activity activity) {
        main.post(() -> {
            log("onAdShow");
            listener.onAdShow();
            if (mediaListener != null) {
                log("onVideoStart");
                mediaListener.onVideoStart();
                log("onVideoCompletion");
                mediaListener.onVideoCompletion();
            }
            log("onRewardVerify");
            listener.onRewardVerify();
            log("onAdClose");
            listener.onAdClose();
        });
    }

    private void log(String event) {
        Log.i("VivoAd", positionId + " " + event);
    }
}
