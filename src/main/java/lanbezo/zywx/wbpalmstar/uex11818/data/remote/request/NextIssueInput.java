/*
 * Stores a game id and a session token in a map through chained setters and renders them as a
 * query string prefixed with '?'.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class NextIssueInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    /**
     * String concatenation turns the int into decimal text, so 12 becomes "12".
     */
    public NextIssueInput setGameId(int gameId) {
        keyValuePair.put("gameId", gameId + "");
        return this;
    }

    public NextIssueInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
