// Stands in for the JPush SDK's cn.jpush.android.api.JPushInterface (JPush, a push service, is not
// on Maven Central): a no-op push client. No device is registered, so the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        // Always empty here; the SDK returns the id registration gave.
        return "";
    }
}
