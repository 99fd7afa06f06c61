/*
 * A countdown timer bound to one SplashActivity held in this$0. CountDownTimer calls onTick every
 * countDownInterval until millisInFuture has passed, then onFinish, and both forward the timer to
 * Vmp.call1.
 */
package org.garlebex.topon.media;

import android.os.CountDownTimer;

import org.garlebex.vmp.Vmp;

class SplashActivity$1 extends CountDownTimer {
    final SplashActivity this$0;

    SplashActivity$1(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.this$0 = activity;
    }

    @Override
    public void onFinish() {
        Vmp.call1(82, new Object[]{this});
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is boxed to Long inside the argument array.
        Vmp.call1(83, new Object[]{this, millisUntilFinished});
    }
}
