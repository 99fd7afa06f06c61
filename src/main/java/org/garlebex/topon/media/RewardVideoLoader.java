/*
 * Wraps one AnyThink rewarded video ad and also acts as its listener. Each instance holds an ad
 * position id, a serial tag and the ad object. Each method, including every listener callback,
 * passes itself and its arguments in an Object array to Vmp.call1 under its own integer, so no
 * decision is made in Java. The static target strings are shared by all instances.
 */
package org.garlebex.topon.media;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import org.garlebex.vmp.Vmp;

/**
 * 激励视频
 */


public class RewardVideoLoader implements ATRewardVideoExListener {

    private String videoPosId;
    private String videoSerialNum;
    /**
     * Static, so a single completion flag is shared by every loader instance rather than kept per
     * ad.
     */
    private static boolean isComplete = false;
    private ATRewardVideoAd mVideoAdWorker;
    private static final int LOAD_TIME_OUT = 5000;
    private Activity hActivity;
    /**
     * These nine static strings form three object, function and id triples, for reward, close and
     * failure. Any instance or caller can overwrite them.
     */
    public static String rewardObject;
    public static String rewardFunction;
    public static String rewardId;
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardCloseId;
    public static String rewardFailObject;
    public static String rewardFailFunction;
    public static String rewardFailId;

    /**
     * Per instance and false until changed by the forwarded calls, unlike the static isComplete.
     */
    private boolean isPlayOnLoad = false;

    public RewardVideoLoader(int serialNum, String posId) {
        // The serial number plus a bar, e.g. serialNum 3 gives "3|".
        videoSerialNum = serialNum + "|";
        videoPosId = posId;
    }

    /**
     * Static and instance-free: the three strings go to Vmp.call1 in the order object, function,
     * id, with no loader attached.
     */
    public static void sendMessage(String rewardObject, String rewardFunction, String id) {
        Vmp.call1(140, new Object[]{rewardObject, rewardFunction, id});
    }

    public void init(Activity activity) {
        // The activity travels only inside the argument array. No Java line here assigns
        // hActivity.
        Vmp.call1(141, new Object[]{this, activity});
    }

    public void loadVideo() {
        Vmp.call1(142, new Object[]{this});
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
        // isSuccess is autoboxed to Boolean so it fits the Object array.
        Vmp.call1(143, new Object[]{this, atAdInfo, isSuccess});
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Vmp.call1(144, new Object[]{this, atAdInfo});
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        Vmp.call1(145, new Object[]{this, entity});
    }

    @Override
    public void onRewardedVideoAdFailed(AdError errorInfo) {
        Vmp.call1(146, new Object[]{this, errorInfo});
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Vmp.call1(147, new Object[]{this});
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        Vmp.call1(148, new Object[]{this, entity});
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        Vmp.call1(149, new Object[]{this, entity});
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {
        // The error and the ad info both go in the array, error first.
        Vmp.call1(150, new Object[]{this, errorInfo, entity});
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        Vmp.call1(151, new Object[]{this, entity});
    }

    public void preLoad() {
        Vmp.call1(152, new Object[]{this});
    }
}
