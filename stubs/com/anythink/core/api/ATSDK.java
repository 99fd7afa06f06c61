// TopOn SDK stand-in.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    /**
     * Only logs here; TopOn's init starts the SDK.
     */
    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init " + appId);
    }
}
