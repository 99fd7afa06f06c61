// Unity player stand-in.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs; Unity calls the named GameObject's method.
     */
    public static void UnitySendMessage(String object, String function, String message) {
        Log.i("Unity", object + "." + function + "(" + message + ")");
    }
}
