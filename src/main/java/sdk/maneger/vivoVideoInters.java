/*
 * Same interstitial video flow as VideoInterstitialAd, with its own separate static state and a
 * different log tag. show() creates an ad on the Unity activity from a fixed position id and
 * stores it in mInterstitialVideoAd. It registers a media listener, then starts loading. The ad is
 * shown from a captured local reference once its video is cached. Closing the ad or a video error
 * clears the field, and a load failure only writes a debug log line.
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

public class vivoVideoInters extends Activity {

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
        // A new instance replaces the field on every call; nothing releases a previous ad here.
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
                // Logging is the only reaction to a failed load; no retry and no message to Unity
                // follow.
                Log.d("2023--vivoVideoInters22","onAdFailed---2222--"+vivoAdError.toString());
            }
        });
        // Effectively final copy so the anonymous media listener can reference this ad from
        // onVideoCached.
        UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;

        // Registered before loadVideoAd is called, so the cached event has a handler when loading
        // completes.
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

            // An error during playback drops the static reference, just as a close does.
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                //视频播放出错
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCompletion() {
                //视频播放完成
            }

            // Shows the ad that was cached, even once a newer show() or a close has replaced or
            // cleared the static field.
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
     * Takes a failed bid price and does nothing with it.
     */
    public static void handlerBidding(int failedPrice) {
    }
}
