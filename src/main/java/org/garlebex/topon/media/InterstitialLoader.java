/*
 * Shows one interstitial ad, loading it first when none is ready, and preloads the next one after
 * each close; init must run before the other methods.
 */
package org.garlebex.topon.media;

import android.app.Activity;

import com.anythink.interstitial.api.*;

public class InterstitialLoader implements ATInterstitialListener {
    private Activity activity;
    private ATInterstitial interstitial;
    private boolean isPlayOnLoad;

    public void init(Activity activity) {
        this.activity = activity;
        interstitial = new ATInterstitial(activity, Constants.INTERSTITIAL_ID);
        interstitial.setAdListener(this);
    }

    public void loadInter() {
        // The flag is set only when nothing is ready, so the load that showInter then starts shows
        // its ad as soon as it arrives.
        isPlayOnLoad = !interstitial.isAdReady();
        showInter();
    }

    public void showInter() {
        if (interstitial.isAdReady()) {
            interstitial.show(activity);
        } else {
            interstitial.load();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // A load with no play pending, such as the reload after a close, just leaves the ad ready
        // for the next showInter.
        if (isPlayOnLoad) {
            isPlayOnLoad = false;
            interstitial.show(activity);
        }
    }

    @Override
    public void onInterstitialAdClose() {
        interstitial.load();
    }
}
