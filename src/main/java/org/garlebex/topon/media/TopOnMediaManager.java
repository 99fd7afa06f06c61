/*
 * A static entry point for every ad type. It holds one shared banner, interstitial and native
 * loader, plus a map of rewarded video loaders keyed by integer. Each method passes its arguments
 * to Vmp.call1 and unboxes the result where a type is declared. The lifecycle methods take the
 * activity at each stage so the shared state can follow it.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import org.garlebex.vmp.Vmp;

/**
 * 管理类，负责TopOn媒体平台的操作，主要包括：
 * 1.SDK的初始化
 * 2.SDK的生命周期控制
 */
public class TopOnMediaManager {

    /**
     * The same tag is used by SplashActivity's log line, so both classes' messages share one log
     * filter.
     */
    public static final String TAG = "TopOnLog";

    //上下文环境
    private static Context appContext;
    //保存当前的Activity
    public static Activity mHost;
    //是否已经进行了SDK初始化
    private static boolean IS_INIT = false;

    /**
     * The private banner container is separate from the public mContainer that any caller can
     * replace.
     */
    private static FrameLayout bannerContainer;
    public static FrameLayout mContainer;

    //TopOnAPI
    public static BannerLoader bannerLoader = new BannerLoader();
    /**
     * Each loader is created once, when the class initializes, and is then shared by every caller.
     */
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    /**
     * A plain HashMap, not synchronized.
     */
    public static HashMap<Integer, RewardVideoLoader> arrRewardVideoLoader = new HashMap<>();
    /**
     * Like the other loaders, this one is a single static instance, so all callers share its
     * state.
     */
    public static NativeLoader nativeLoader = new NativeLoader();

    public static int dip2px(Context context, float dipValue) {
        // dipValue is autoboxed to Float for the array. A null result would throw on unboxing.
        return (Integer) Vmp.call1(155, new Object[]{context, dipValue});
    }

    //获取资源ID
    public static int getResourceId(String path, String fileName) {
        return (Integer) Vmp.call1(156, new Object[]{path, fileName});
    }

    public static void hideBanner() {
        // An empty array is passed because this call takes no arguments.
        Vmp.call1(157, new Object[0]);
    }

    public static void loadBanner() {
        Vmp.call1(158, new Object[0]);
    }

    public static void loadBanner(boolean bNeedUpdate) {
        // This overload forwards under an index different from the no-argument loadBanner, with
        // the flag boxed to Boolean.
        Vmp.call1(159, new Object[]{bNeedUpdate});
    }

    //请求显示插屏
    public static void loadInter() {
        Vmp.call1(160, new Object[0]);
    }

    public static void loadNative() {
        Vmp.call1(161, new Object[0]);
    }

    //请求显示激励视频
    public static void loadVideo(int serialNumber) {
        // serialNumber is boxed to Integer, the same type as the keys of arrRewardVideoLoader.
        Vmp.call1(162, new Object[]{serialNumber});
    }

    //在Activity-onCreate()中调用此方法。
    public static void onActivityCreate(Activity activity, FrameLayout frameLayout) {
        Vmp.call1(163, new Object[]{activity, frameLayout});
    }

    public static void onActivityDestroy(Activity activity) {
        Vmp.call1(164, new Object[]{activity});
    }

    public static void onActivityPause(Activity activity) {
        Vmp.call1(165, new Object[]{activity});
    }

    public static void onActivityResume(Activity activity) {
        Vmp.call1(166, new Object[]{activity});
    }

    //在Application-onCreate()中调用此方法。
    public static void onApplicationCreate(Context context) {
        Vmp.call1(167, new Object[]{context});
    }

    public static void showInter() {
        Vmp.call1(168, new Object[0]);
    }

}
