/*
 * Holds the app id and key, the placement id of each ad kind, and the game activity's class name.
 */
package org.garlebex.topon.media;

/** Sample ids: set your own. */
public interface Constants {
    String APP_ID = "a1";
    String APP_KEY = "k1";
    String SPLASH_ID = "b1";
    String BANNER_ID = "b2";
    String INTERSTITIAL_ID = "b3";
    String NATIVE_ID = "b4";
    String VIDEO_ID = "b5";
    String MAIN_ACTIVITY = "com.unity3d.player.UnityPlayerActivity";
}
