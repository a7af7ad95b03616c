/*
 * Gathers packet id, token and watch word for a lucky-bag request into a string map, then renders
 * it as a "?"-prefixed query string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput;

public class LuckyBagInput implements BaseInput {
    public Map<String, String> keyValuePair = new HashMap<>();

    public LuckyBagInput setPacketId(String packetId) {
        // Values are stored as given, so a null argument goes into the map as a null value.
        keyValuePair.put("packetId", packetId);
        return this;
    }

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
