/* Stand-in for vivo's union SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    /**
     * Only logs; the real call initializes the SDK.
     */
    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.d("VivoUnionSDK", "initSdk appId=" + appId);
    }
}
