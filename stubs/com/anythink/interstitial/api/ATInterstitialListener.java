// TopOn SDK stand-in.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdClose();
}
