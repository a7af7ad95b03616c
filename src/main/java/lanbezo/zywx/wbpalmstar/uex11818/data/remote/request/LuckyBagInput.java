/*
 * Collects a packet id, a watch word and a token into a map through chained setters and renders
 * them as a query string prefixed with '?'.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class LuckyBagInput implements BaseInput {

    /**
     * Public, so callers can add or remove entries directly as well as through the setters.
     */
    public Map<String, String> keyValuePair = new HashMap<>();

    public LuckyBagInput setPacketId(String packetId) {
        keyValuePair.put("packetId", packetId);
        return this;
    }

    /**
     * Unlike the other inputs, this one stores the token under the plain key "token", not
     * "x-session-token".
     */
    public LuckyBagInput setToken(String token) {
        keyValuePair.put("token", token);
        return this;
    }

    public LuckyBagInput setWatchWord(String watchWord) {
        keyValuePair.put("watchWord", watchWord);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
