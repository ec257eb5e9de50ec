/*
 * Replays one session in a fixed order: load, two shows, then both interstitial entry points. It
 * idles the main looper only once at the end, unlike AdJobsTest, so every posted ad callback runs
 * after all calls have been made. The printed order is the order in which those queued callbacks
 * ran.
 */
package sdk.maneger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.game.ad.Reward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the app's start with Unity's part played here, run by the README's start command.
 * It launches the manifest's launcher activity, makes the calls Unity makes, and prints what Unity
 * was sent, the toasts and the ad events.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs onCreate, which sets the UnityPlayerActivity.ACT that the settings and ad
        // code need.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        // codeNum 7 shows up in any callFail line, and "100 coins" in callMsg lines.
        Reward.codeNum = 7;
        Reward.videoAward = "100 coins";
        VideoActivity.loadVideo();
        VideoActivity.showVid();
        VideoActivity.showVid();
        VideoInterstitialAd.show();
        vivoVideoInters.show();
        // Without this, the posted ad callbacks would not have run and nothing would be printed
        // under VivoAd.
        ShadowLooper.idleMainLooper();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the engine messages and the ad events are printed; other log tags are skipped.
            if (item.tag.equals("Unity") || item.tag.equals("VivoAd")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        // Only the count and the latest text are printed; the texts of earlier toasts are not.
        System.out.println("toasts: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
    }
}
