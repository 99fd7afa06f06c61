// TopOn SDK stand-in.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    /**
     * Only sizes and colours the view; TopOn's draws the ad.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.setMinimumHeight(240);
        view.setBackgroundColor(0xFF4CAF50);
    }
}
