package org.garlebex.topon.media;

import static org.garlebex.topon.media.RewardVideoLoader.*;
import static org.garlebex.topon.media.TopOnMediaManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Plays the game's part: hands its activity and a frame over and sets the triples. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TopOnMediaTest {
    private final Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    private final FrameLayout frame = new FrameLayout(activity);
    private SplashActivity splash;

    @Before
    public void setUp() {
        onActivityCreate(activity, frame);
        rewardObject = rewardCloseObject = rewardFailObject = "Game";
        rewardFunction = "OnReward";
        rewardCloseFunction = "OnClose";
        rewardFailFunction = "OnFail";
        rewardId = rewardCloseId = rewardFailId = "id";
    }

    @After
    public void tearDown() {
        onActivityDestroy(activity);
    }

    private static String unity() {
        StringBuilder messages = new StringBuilder();
        getLogsForTag("Unity").forEach(item -> messages.append(item.msg).append(' '));
        return messages.toString();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private TextView launchSplash() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return splash.findViewById(splash.getResources().getIdentifier("splash_skip", "id", splash.getPackageName()));
    }

    private void assertGameOpened(boolean once) {
        if (once) {
            assertEquals(Constants.MAIN_ACTIVITY, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(once, splash.isFinishing());
    }

    private View slotAd(int visibility) {
        FrameLayout slot = (FrameLayout) frame.getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) slot.getLayoutParams()).gravity);
        assertEquals(visibility, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        return slot.getChildAt(0);
    }

    @Test
    public void splashShowsTheAdCountsDownThenOpensTheGameOnce() {
        TextView skip = launchSplash();
        assertEquals(1, ((ViewGroup) ((ViewGroup) skip.getParent()).getChildAt(0)).getChildCount());
        assertEquals("跳过 5", skip.getText().toString());
        idle(4);
        assertEquals("跳过 1", skip.getText().toString());
        assertGameOpened(false);
        idle(7); // the countdown ends, then the timeout
        assertGameOpened(true);
    }

    @Test
    public void skipClickAndNoAdOpenTheGameButNotOnceDestroyed() {
        launchSplash().performClick();
        assertGameOpened(true);
        launchSplash();
        splash.onNoAdError(null);
        assertGameOpened(true);
        launchSplash();
        splash.onDestroy();
        idle(11);
        assertGameOpened(false);
    }

    @Test
    public void sdkStartsOnceDip2pxAndGetResourceId() {
        onApplicationCreate(activity);
        onApplicationCreate(activity);
        assertEquals(1, getLogsForTag("ATSDK").size());
        assertNotEquals(0, getResourceId("layout", "activity_splash"));
        assertEquals(0, getResourceId("id", "missing"));
        assertEquals(3, dip2px(activity, 1.3f));
    }

    @Test
    public void lifecycleKeepsTheHostAndDropsTheOldLoaders() {
        loadVideo(1);
        onActivityPause(activity);
        onActivityResume(activity);
        assertSame(activity, mHost);
        onActivityDestroy(activity);
        assertTrue(arrRewardVideoLoader.isEmpty());
    }

    @Test
    public void bannerIsKeptReplacedAndHidden() {
        loadBanner();
        View banner = slotAd(View.VISIBLE);
        loadBanner();
        assertSame(banner, slotAd(View.VISIBLE));
        loadBanner(true);
        assertNotSame(banner, slotAd(View.VISIBLE));
        hideBanner();
        assertTrue(slotAd(View.GONE) instanceof ATBannerView);
    }

    @Test
    public void nativeAdTakesTheBannerSlot() {
        loadBanner();
        hideBanner();
        loadNative();
        assertTrue(slotAd(View.VISIBLE) instanceof ATNativeAdView);
        loadBanner();
        assertTrue(slotAd(View.VISIBLE) instanceof ATBannerView);
    }

    @Test
    public void interstitialShowsOnceLoadedThenWhenReady() {
        loadInter();
        showInter();
        assertEquals(2, getLogsForTag("ATInterstitial").size());
    }

    @Test
    public void loadVideoSendsTheRewardWithItsSerialNumber() {
        loadVideo(3);
        idle(0);
        loadVideo(3);
        loadVideo(7);
        idle(0);
        assertEquals("Game.OnReward(3|id) Game.OnReward(3|id) Game.OnReward(7|id) ", unity());
    }

    @Test
    public void earlyCloseAndFailedPlaysSendTheirTriples() {
        loadVideo(4);
        arrRewardVideoLoader.get(4).onRewardedVideoAdClosed(null);
        loadVideo(5);
        RewardVideoLoader loader = arrRewardVideoLoader.get(5);
        loader.onRewardedVideoAdFailed(null);
        loader.onRewardedVideoAdFailed(null); // no play is waiting now: silent
        loader.onRewardedVideoAdPlayFailed(null, null);
        assertEquals("Game.OnClose(4|id) Game.OnFail(5|id) Game.OnFail(5|id) ", unity());
    }
}
