// Stand-in for Unity's player: a message to the game goes to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String function, String message) {
        Log.i("Unity", object + "." + function + "(" + message + ")");
    }
}
