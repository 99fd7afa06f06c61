// TopOn SDK stand-in.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    /**
     * Here loadAd only sizes and colours the view; TopOn's requests a banner.
     */
    public void loadAd() {
        setMinimumHeight(100);
        setBackgroundColor(0xFF2196F3);
    }
}
