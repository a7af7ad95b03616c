// Stands in for the JAnalytics SDK's cn.jiguang.analytics.android.api.RegisterEvent (JAnalytics, an
// analytics service, is not on Maven Central): a "register" event with extra key/value pairs.
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

public class RegisterEvent {
    private final String registerMethod;
    private final boolean registerSuccess;
    private final Map<String, String> extra = new HashMap<>();

    public RegisterEvent(String registerMethod, boolean registerSuccess) {
        this.registerMethod = registerMethod;
        this.registerSuccess = registerSuccess;
    }

    public RegisterEvent addKeyValue(String key, String value) {
        extra.put(key, value);
        return this;
    }
}
