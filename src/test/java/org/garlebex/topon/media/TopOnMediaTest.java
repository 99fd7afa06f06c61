/*
 * Drives the plug-in's public entry points under Robolectric as the game would, and checks the
 * results through views, started activities and the log lines that the SDK and UnityPlayer classes
 * write. setUp wires the frame in and points the reward messages at readable targets.
 */
package org.garlebex.topon.media;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.garlebex.topon.media.RewardVideoLoader.*;
import static org.garlebex.topon.media.TopOnMediaManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.unity3d.player.UnityPlayerActivity;

import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Plays the game's part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TopOnMediaTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh host activity and
     * frame.
     */
    private final Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    private final FrameLayout frame = new FrameLayout(activity);
    private SplashActivity splash;

    @Before
    public void setUp() {
        // Adds the bottom ad slot to frame as its first child, which the banner test reads back.
        onActivityCreate(activity, frame);
        // Points the reward, close and fail messages at distinct objects, so the Unity log shows
        // which one fired.
        rewardObject = "Reward";
        rewardCloseObject = "Close";
        rewardFailObject = "Fail";
        rewardFunction = rewardCloseFunction = rewardFailFunction = "On";
        rewardId = rewardCloseId = rewardFailId = "id";
    }

    private TextView launchSplash() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each launch builds a new SplashActivity, so hasHandleJump starts out false again.
        return splash.findViewById(splash.getResources().getIdentifier("splash_skip", "id", splash.getPackageName()));
    }

    private void assertGameOpenedOnce() {
        // The first start must be the game, and a second read that returns null proves there was
        // no second start.
        assertEquals(Constants.MAIN_ACTIVITY, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsTheAdCountsDownThenOpensTheGameOnce() {
        TextView skip = launchSplash();
        // The view before the skip view holds exactly the one view that the splash ad's show
        // added.
        assertEquals(1, ((ViewGroup) ((ViewGroup) skip.getParent()).getChildAt(0)).getChildCount());
        // About 5000 ms left rounds up to 5.
        assertEquals("跳过 5", skip.getText().toString());
        // Four seconds in, the countdown hasn't finished, so nothing has started yet.
        idleMainLooper(4, SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleMainLooper(7, SECONDS); // past the countdown and the timeout
        assertGameOpenedOnce();
        // A skip click on a fresh splash opens the game at once, without waiting for the
        // countdown.
        launchSplash().performClick();
        assertGameOpenedOnce();
        launchSplash();
        // A no-ad error also opens the game right away, and only once.
        splash.onNoAdError(null);
        assertGameOpenedOnce();
    }

    @Test
    public void sdkStartsOnceDip2pxAndGetResourceId() {
        onApplicationCreate(activity);
        onApplicationCreate(activity);
        // IS_INIT stops the second call, so the SDK logs its init only once.
        assertEquals(1, getLogsForTag("ATSDK").size());
        assertNotEquals(0, getResourceId("layout", "activity_splash"));
        assertEquals(0, getResourceId("id", "missing"));
        // xhdpi gives density 2: 1.3 times 2 plus 0.5 is 3.1, truncated to 3.
        assertEquals(3, dip2px(activity, 1.3f));
    }

    @Test
    public void bannerAndNativeAdShareTheSlotAtTheBottom() {
        loadBanner();
        FrameLayout slot = (FrameLayout) frame.getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) slot.getLayoutParams()).gravity);
        View banner = slot.getChildAt(0);
        // A second unforced load keeps the same view, because it is still in the slot.
        loadBanner();
        assertSame(banner, slot.getChildAt(0));
        loadBanner(true);
        assertNotSame(banner, slot.getChildAt(0));
        hideBanner();
        assertEquals(View.GONE, slot.getVisibility());
        // Loading a native ad reveals the hidden slot and swaps the banner out.
        loadNative();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof ATNativeAdView);
        // The banner was displaced, so an unforced load builds a new one.
        loadBanner();
        assertTrue(slot.getChildAt(0) instanceof ATBannerView);
    }

    @Test
    public void interstitialShowsOnceLoadedThenWhenReady() {
        // Nothing is ready, so loadInter loads the ad and shows it on arrival (one show); the
        // close reloads it, leaving an ad ready that showInter shows (two).
        loadInter();
        showInter();
        assertEquals(2, getLogsForTag("ATInterstitial").size());
    }

    @Test
    public void loadVideoSendsItsTriplesUntilTheActivityIsDestroyed() {
        // Loaders 3 and 7 are new and wait for their loads, which the idle delivers; each then
        // plays, earns its reward and sends Reward.
        loadVideo(3);
        loadVideo(7); // while 3 loads
        idleMainLooper();
        // Reuses loader 3 from the map.
        loadVideo(3);
        loadVideo(4);
        // A close with no reward sends Close.
        arrRewardVideoLoader.get(4).onRewardedVideoAdClosed(null);
        loadVideo(5);
        RewardVideoLoader loader = arrRewardVideoLoader.get(5);
        // The first failure with a play pending sends Fail and clears the flag.
        loader.onRewardedVideoAdFailed(null);
        loader.onRewardedVideoAdFailed(null); // a preload's: silent
        // A play failure always sends Fail.
        loader.onRewardedVideoAdPlayFailed(null, null);
        assertEquals("Reward.On(3|id) Reward.On(7|id) Reward.On(3|id) Close.On(4|id) Fail.On(5|id) Fail.On(5|id)",
                getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.joining(" ")));
        onActivityPause(activity);
        mHost = null;
        // Resume sets mHost back to the activity.
        onActivityResume(activity);
        assertSame(activity, mHost);
        // Destroy drops all reward video loaders.
        onActivityDestroy(activity);
        assertTrue(arrRewardVideoLoader.isEmpty());
    }
}
