/*
 * Requests a rewarded video ad for the Unity game through the vivo ad SDK and reports the outcome
 * to Unity game objects. All state is static. loadVideo builds parameters from a stored position
 * id, creates the ad on the Unity activity, starts loading, and shows the ad as soon as it reports
 * ready. A failed load shows a toast and sends "callFail" with Reward.codeNum; a verified reward
 * sends "callMsg" with Reward.videoAward, each to two receiver objects. showVid separately shows
 * whatever instance is current and then drops the reference.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.unity3d.game.UnityPlayerActivity;
import com.unity3d.game.ad.Reward;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.SettingSp;

public class VideoActivity extends Activity {
    public static boolean isShow;
    public static AdParams.Builder builder;
    public static SurfaceView mView;
    public static View AdView;

    public static UnifiedVivoRewardVideoAd mVivoVideoAd;

    /**
     * Only calls the superclass; the ad flow runs through static methods against
     * UnityPlayerActivity.ACT, not through this activity's lifecycle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void loadVideo() {
        // Position id comes from saved settings, with the second argument as the default value.
        String vid = SettingSp.getInstance().getStringValue("video_position_id", "2a9eb977494e49799a8e5014648c1400");

        builder = new AdParams.Builder(vid);
        builder.setWxAppid("开发者自己的微信appid");
        // UnityPlayerActivity.ACT must already exist here; the anonymous listener reads the static
        // field, which is assigned before loadAd starts the request.
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayerActivity.ACT, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {//视频广告素材加载完毕

                // The null check covers showVid having cleared the field before this callback
                // arrives.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(UnityPlayerActivity.ACT);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {//没有广告时回调onAdFailed

                Toast.makeText(UnityPlayerActivity.ACT, "视频加载失败...", Toast.LENGTH_SHORT).show();

                // UnitySendMessage takes a GameObject name, a method name and one string, so the
                // integer code is sent as its decimal text.
                UnityPlayer.UnitySendMessage("AndroidObject", "callFail", "" + Reward.codeNum);
                UnityPlayer.UnitySendMessage("ClientIdeObject", "callFail", "" + Reward.codeNum);

            }

            @Override
            public void onAdShow() {//广告展示回调
            }

            @Override
            public void onAdClick() {//广告点击回调
            }

            @Override
            public void onAdClose() {//关闭广告回调
            }

            @Override
            public void onRewardVerify() {
                // An empty reward string suppresses both messages, so nothing is reported unless
                // Reward.videoAward was set before the reward is verified.
                if (Reward.videoAward.length() != 0) {
                    UnityPlayer.UnitySendMessage("AndroidObject", "callMsg", Reward.videoAward);
                    UnityPlayer.UnitySendMessage("ClientIdeObject", "callMsg", Reward.videoAward);
                }
            }
        });
        // 加载广告
        mVivoVideoAd.loadAd();
        // The media listener is attached only after loadAd has been called.
        mVivoVideoAd.setMediaListener(mediaListener);
    }


    /**
     * Shared by every ad that loadVideo creates; each handler is empty, so playback events have no
     * effect.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoCached() {
        }
    };

    /**
     * Clearing the field after showing means a second call with no new loadVideo in between takes
     * the toast branch.
     */
    public static void showVid() {

        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayerActivity.ACT);
            mVivoVideoAd = null;

        } else
            Toast.makeText(UnityPlayerActivity.ACT, "视频加载失败...", Toast.LENGTH_SHORT).show();
    }
}
