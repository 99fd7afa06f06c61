/*
 * A Handler callback bound to one SplashActivity. It forwards each Message and returns the result
 * unboxed as the handled flag.
 */
package org.garlebex.topon.media;

import android.os.Handler;
import android.os.Message;

import org.garlebex.vmp.Vmp;

class SplashActivity$4 implements Handler.Callback {

    final SplashActivity this$0;

    SplashActivity$4(SplashActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Unboxing a null result here would throw NullPointerException. Under the Handler
        // contract, true stops the handler's own handleMessage from running.
        return (Boolean) Vmp.call1(134, new Object[]{this, message});
    }
}
