/*
 * Gathers feedback content, a numeric type and the session token into a key-value map through
 * chained setters. toUrlParamsFormat turns that map into a query string prefixed with '?'.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public FeedbackInput setContent(String content) {
        keyValuePair.put("content", content);
        return this;
    }

    public FeedbackInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    /**
     * The int is stored as decimal text, so 2 becomes "2".
     */
    public FeedbackInput setType(int type) {
        keyValuePair.put("type", String.valueOf(type));
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
