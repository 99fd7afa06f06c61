package org.garlebex.topon.media;

/** Sample ids: set your own. */
public class Constants {
    public static final String APP_ID = "a1";
    public static final String APP_KEY = "k1";
    public static final String SPLASH_ID = "b1";
    public static final String BANNER_ID = "b2";
    public static final String INTERSTITIAL_ID = "b3";
    public static final String NATIVE_ID = "b4";
    public static final String VIDEO_ID = "b5";
    public static final String MAIN_ACTIVITY = "com.unity3d.player.UnityPlayerActivity";
}
