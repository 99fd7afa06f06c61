/*
 * A splash screen activity that is also the AnyThink splash ad listener. onCreate, onDestroy and
 * each ad callback forward to Vmp.call1, and the lifecycle methods call super first.
 * startEntertain is the one method with logic in Java: it stops the timer, opens the activity
 * named by Constants.MAIN_ACTIVITY and finishes the splash screen.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashExListenerWithConfirmInfo;

import org.garlebex.vmp.Vmp;

/**
 * 开屏广告页面
 */

public class SplashActivity extends Activity implements ATSplashExListenerWithConfirmInfo {

    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * 10 * 1000 evaluates to 10000.
     */
    private static final int AD_TIMEOUT = 10 * 1000;

    private CountDownTimer timer;
    ATSplashAd splashAd;
    FrameLayout container;
    /**
     * Package-private, so the timer, click and handler classes can read it through their this$0
     * field.
     */
    boolean hasHandleJump = false;

    // 供内部类调用的访问方法，名称由原生虚拟机按名查找
    static void access$000(SplashActivity activity) {
        // Static, so the activity must be passed explicitly instead of as this.
        Vmp.call1(118, new Object[]{activity});
    }

    private void fetchAD() {
        Vmp.call1(119, new Object[]{this});
    }

    private int getResourceId(String type, String name) {
        // The Integer result is unboxed, so a null return would throw NullPointerException.
        return (Integer) Vmp.call1(120, new Object[]{this, type, name});
    }

    private void skipSetting() {
        Vmp.call1(121, new Object[]{this});
    }

    private void skipViewSetting() {
        Vmp.call1(122, new Object[]{this});
    }

    //跳转至主界面
    private void startEntertain() {
        Log.d(TopOnMediaManager.TAG, "SplashActivity -> startEntertain");
        // The timer is null if it was never created. Cancelling it stops any pending onTick or
        // onFinish after the screen is left.
        if (timer != null) {
            timer.cancel();
        }
        try {
            // Class.forName resolves the target by its fully qualified name at runtime, so a wrong
            // name fails here and not at compile time.
            startActivity(new Intent(this, Class.forName(Constants.MAIN_ACTIVITY)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // This return skips nothing more, because the finally block still closes the splash
            // screen when the class is missing.
            return;
        } finally {
            // finish runs on both the success and failure paths, so the splash screen never stays
            // open after this method.
            finish();
        }
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        Vmp.call1(124, new Object[]{this, atAdInfo});
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        Vmp.call1(125, new Object[]{this, atAdInfo});
    }

    @Override
    public void onAdLoaded() {
        Vmp.call1(126, new Object[]{this});
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Vmp.call1(127, new Object[]{this, atAdInfo});
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform's onCreate runs before the forwarded setup, as Activity requires.
        Vmp.call1(128, new Object[]{this, bundle});
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
        Vmp.call1(129, new Object[]{this, atAdInfo, isSuccess});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Vmp.call1(130, new Object[]{this});
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
        Vmp.call1(131, new Object[]{this, context, atAdInfo, atNetworkConfirmInfo});
    }

    @Override
    public void onNoAdError(AdError error) {
        Vmp.call1(132, new Object[]{this, error});
    }
}
