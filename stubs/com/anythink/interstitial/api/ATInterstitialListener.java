// Stand-in for TopOn's ad SDK.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdClose();
}
