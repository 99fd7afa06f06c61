/*
 * Keeps one banner view in the container passed to init, which must run before loadBanner.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

public class BannerLoader {
    private FrameLayout container;
    private ATBannerView bannerView;

    public void init(Activity activity, FrameLayout container) {
        this.container = container;
    }

    public void loadBanner(boolean bNeedUpdate) {
        // Rebuilds only when forced, when no banner exists yet, or when another view, such as a
        // native ad in the same slot, has displaced it; otherwise a repeat call does nothing.
        if (bNeedUpdate || bannerView == null || bannerView.getParent() != container) {
            container.removeAllViews();
            bannerView = new ATBannerView(container.getContext());
            bannerView.setPlacementId(Constants.BANNER_ID);
            container.addView(bannerView);
            bannerView.loadAd();
        }
    }
}
