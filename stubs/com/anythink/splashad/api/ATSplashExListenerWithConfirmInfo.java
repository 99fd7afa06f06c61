// TopOn SDK stand-in.
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.*;

public interface ATSplashExListenerWithConfirmInfo {
    void onAdLoaded();
    void onNoAdError(AdError error);
    void onAdShow(ATAdInfo info);
    void onAdClick(ATAdInfo info);
    void onAdDismiss(ATAdInfo info);
    void onDeeplinkCallback(ATAdInfo info, boolean isSuccess);
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
