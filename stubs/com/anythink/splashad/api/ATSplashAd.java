// TopOn SDK stand-in.
package com.anythink.splashad.api;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Context;
import android.view.*;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private final ATSplashExListenerWithConfirmInfo listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListenerWithConfirmInfo listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, whereas TopOn's splash loads over the network first.
     */
    public void loadAd() {
        listener.onAdLoaded();
    }

    public void show(Activity activity, ViewGroup container) {
        View ad = new View(activity);
        ad.setBackgroundColor(0xFFFF9800);
        container.addView(ad, MATCH_PARENT, MATCH_PARENT);
        listener.onAdShow(new ATAdInfo());
    }
}
