/*
 * Keeps a date and a session token in a map set through chained setters. toUrlParamsFormat turns
 * them into a query string after '?'. The date text passes through unchecked.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class StatBetsInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public StatBetsInput setDate(String date) {
        keyValuePair.put("date", date);
        return this;
    }

    public StatBetsInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
