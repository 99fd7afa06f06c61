// Unity game activity stand-in.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's runs the game player.
 */
public class UnityPlayerActivity extends Activity {
}
