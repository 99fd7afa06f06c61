// TopOn SDK stand-in.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back at once here; TopOn's request answers later.
     */
    public void makeAdRequest() {
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() {
        return new NativeAd();
    }
}
