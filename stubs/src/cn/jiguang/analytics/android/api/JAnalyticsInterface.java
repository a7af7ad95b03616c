// Stands in for the JAnalytics SDK's cn.jiguang.analytics.android.api.JAnalyticsInterface
// (JAnalytics, an analytics service, is not on Maven Central): a no-op; events are not reported.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    /**
     * Empty here; the SDK records and reports the event.
     */
    public static void onEvent(Context context, RegisterEvent event) {
    }
}
