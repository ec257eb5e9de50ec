/*
 * Robolectric tests for the video and interstitial entry points of sdk.maneger. Each test launches
 * the manifest's launcher activity so UnityPlayerActivity.ACT is set, and fixes Reward's values.
 * Each test then reads what happened from two log tags, "VivoAd" for ad events and "Unity" for
 * messages to the engine, and from shown toasts. The ad callbacks are posted to the main looper,
 * so every check goes through logs, which runs that looper first.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.game.UnityPlayerActivity;
import com.unity3d.game.ad.Reward;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Toast text expected whenever no ad can be shown; matched exactly.
     */
    private static final String FAILED = "视频加载失败...";
    /**
     * Position id both interstitial entry points are expected to load, since their shows are
     * counted under it.
     */
    private static final String INTERSTITIAL_ID = "adf44faedd624c518d887787fc3e6fef";

    @Before
    public void startApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the launcher class from the manifest rather than naming it; setup() runs
        // onCreate, so ACT points at this fresh activity.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Reset before each test so one test's values don't carry into the next; 7 and "100 coins"
        // are what the Unity assertions below expect.
        Reward.codeNum = 7;
        Reward.videoAward = "100 coins";
    }

    private static void storePositionId(String id) {
        // Writes the same "setting" file SettingSp reads, with commit rather than apply, so the
        // write has finished before the code under test reads it.
        UnityPlayerActivity.ACT.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("video_position_id", id).commit();
    }

    /** Runs what the main looper holds, then returns the messages logged under tag. */
    private static List<String> logs(String tag) {
        // Without idling first, the posted ad callbacks would not have run yet and their log lines
        // would be missing.
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long shows(String positionId) {
        // Counts only lines exactly equal to "<id> onAdShow", so other events and other ids are
        // not counted.
        return logs("VivoAd").stream().filter((positionId + " onAdShow")::equals).count();
    }

    @Test
    public void loadVideoShowsTheStoredAdAndSendsTheAwardUnlessEmpty() {
        storePositionId("stored-id");
        VideoActivity.loadVideo();
        assertEquals(1, shows("stored-id"));
        // Each award goes to both AndroidObject and ClientIdeObject, in that order, so one call
        // gives two messages.
        assertEquals(List.of("AndroidObject.callMsg(100 coins)", "ClientIdeObject.callMsg(100 coins)"), logs("Unity"));

        ShadowLog.clear();
        // An empty award must send nothing to Unity, yet the ad is still shown once; the log was
        // cleared, so 1 counts only this call.
        Reward.videoAward = "";
        VideoActivity.loadVideo();
        assertEquals(1, shows("stored-id"));
        assertEquals(List.of(), logs("Unity"));
    }

    @Test
    public void loadVideoWithAnEmptyIdFailsToUnity() {
        storePositionId("");
        // The empty id makes the load fail, which must reach Unity as callFail with codeNum 7 and
        // also show the failure toast.
        VideoActivity.loadVideo();
        assertEquals(List.of("AndroidObject.callFail(7)", "ClientIdeObject.callFail(7)"), logs("Unity"));
        assertTrue(ShadowToast.showedToast(FAILED));
    }

    @Test
    public void loadVideoWithNothingStoredLoadsTheDefaultId() {
        // Nothing stored under video_position_id, so the show is expected under the built-in
        // default id.
        VideoActivity.loadVideo();
        assertEquals(1, shows("2a9eb977494e49799a8e5014648c1400"));
    }

    @Test
    public void showVidShowsTheLoadedAdOnceThenTheToast() {
        storePositionId("stored-id");
        VideoActivity.loadVideo();
        assertEquals(1, shows("stored-id"));
        // The ad loaded and shown by loadVideo is shown a second time, so the count goes from 1 to
        // 2 with no toast.
        VideoActivity.showVid();
        assertEquals(2, shows("stored-id"));
        assertEquals(0, ShadowToast.shownToastCount());

        // A further showVid must not show again: the count stays 2 and the failure toast appears
        // instead.
        VideoActivity.showVid();
        assertEquals(2, shows("stored-id"));
        assertTrue(ShadowToast.showedToast(FAILED));
    }

    /** Each ad is shown once cached, also when a newer one is still caching as the previous closes. */
    private static void showsEachAdOnceCached(Runnable show) {
        show.run();
        assertEquals(1, shows(INTERSTITIAL_ID));

        show.run();
        // Runs just one queued task, leaving the rest of the second call's work pending when the
        // third call starts, so the calls overlap; after idling, three shows in total are
        // expected, one per call.
        ShadowLooper.runMainLooperOneTask();
        show.run();
        assertEquals(3, shows(INTERSTITIAL_ID));
    }

    @Test
    public void videoInterstitialAdShowsEachAdOnceCached() {
        // The same overlap check runs for both interstitial entry points, which load the same
        // position id.
        showsEachAdOnceCached(VideoInterstitialAd::show);
    }

    @Test
    public void vivoVideoIntersShowsEachAdOnceCached() {
        showsEachAdOnceCached(vivoVideoInters::show);
    }
}
