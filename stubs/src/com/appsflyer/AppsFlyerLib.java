// Stands in for the AppsFlyer SDK's com.appsflyer.AppsFlyerLib (AppsFlyer is an outside
// attribution service; its SDK is not used here): a no-op; events are not sent anywhere and the listener is not called.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK: sends nothing, never calls listener.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
    }
}
