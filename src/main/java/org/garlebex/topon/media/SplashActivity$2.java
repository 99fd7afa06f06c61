/*
 * A countdown timer bound to a SplashActivity and a TextView named val$skipView. Both are fixed at
 * construction, so the forwarded tick and finish calls can reach them through the timer instance.
 */
package org.garlebex.topon.media;

import android.os.CountDownTimer;
import android.widget.TextView;

import org.garlebex.vmp.Vmp;

class SplashActivity$2 extends CountDownTimer {

    final SplashActivity this$0;
    /**
     * Final, so the timer always refers to the view given at construction.
     */
    final TextView val$skipView;

    SplashActivity$2(SplashActivity activity, long millisInFuture, long countDownInterval, TextView skipView) {
        super(millisInFuture, countDownInterval);
        this.this$0 = activity;
        this.val$skipView = skipView;
    }

    @Override
    public void onFinish() {
        Vmp.call1(80, new Object[]{this});
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Vmp.call1(81, new Object[]{this, millisUntilFinished});
    }
}
