/*
 * Loads an interstitial video ad through the vivo ad SDK and shows it once its video has cached.
 * show() builds parameters from a fixed position id and creates the ad on the Unity activity. It
 * keeps the ad in the private static mInterstitialVideoAd, attaches a media listener, then starts
 * loading. The cache callback shows a captured local reference. Closing or a playback error clears
 * the static field, and a load failure is only logged.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.unity3d.game.UnityPlayerActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VideoInterstitialAd extends Activity {

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static boolean isClick;
    private static final String TAG = "InterstialActivity";
    private static FrameLayout mFrameLayout;
    public static AdParams videoAdParams;
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static AdParams imageAdParams;


    private static VivoNativeAd mVivoNativeAd;

    public static void show() {
        AdParams.Builder builder = new AdParams.Builder("adf44faedd624c518d887787fc3e6fef");
        // Each call puts a new ad in the static field; an earlier instance that is still loading
        // keeps its own listeners.
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.ACT, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                //关闭插屏视频广告
                mInterstitialVideoAd = null;
            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                // The failure is written to the debug log with the error's text; no toast or Unity
                // message is sent.
                Log.d("2023--Interstia","onAdFailed-----"+vivoAdError.toString());

            }
        });
        // Anonymous classes may only capture effectively final locals, so this copy is what lets
        // onVideoCached reach the ad.
        UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;

        // The listener is set before loadVideoAd so the cache callback is registered before
        // loading begins.
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                //视频播放开始
            }

            @Override
            public void onVideoPlay() {
                //视频开始播放或者继续播放都会回调
            }

            @Override
            public void onVideoPause() {
                //视频暂停播放时回调
            }

            // Clears the field just as closing does; the captured local still refers to the ad.
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                //视频播放出错
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCompletion() {
                //视频播放完成
            }

            // Shows the ad that was cached, which a newer show() or a close may have taken out of
            // the static field.
            @Override
            public void onVideoCached() {
                //缓存结束
                videoAd.showVideoAd(UnityPlayerActivity.ACT);
            }
        });
        // 加载插屏视频广告
        mInterstitialVideoAd.loadVideoAd();

    }

    /**
     * Accepts a price but has an empty body, so calling it has no effect.
     */
    public static void handlerBidding(int failedPrice) {
    }
}
