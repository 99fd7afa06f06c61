/*
 * Requests a native ad and, once it loads, draws it into one reused view that replaces whatever
 * the container held; init must run first.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.*;

public class NativeLoader implements ATNativeNetworkListener {
    private FrameLayout container;
    private ATNative atNative;
    private ATNativeAdView adView;

    public void init(Activity activity, FrameLayout container) {
        this.container = container;
        atNative = new ATNative(activity, Constants.NATIVE_ID, this);
        adView = new ATNativeAdView(activity);
    }

    public void loadNative() {
        atNative.makeAdRequest();
    }

    @Override
    public void onNativeAdLoaded() {
        atNative.getNativeAd().renderAdContainer(adView, null);
        // Clearing first also detaches adView on repeat loads, because Android throws when adding
        // a view that still has a parent.
        container.removeAllViews();
        container.addView(adView);
    }
}
