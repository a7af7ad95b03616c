/*
 * Builds a string map of reward parameters for a ranks request; unlike the query-string inputs, it
 * hands out the map itself for use as a request body.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat;

import java.util.HashMap;
import java.util.Map;

public class RanksRewardInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public Map<String, String> getBodyParams() {
        return keyValuePair;
    }

    public RanksRewardInput setAmount(Double amount) {
        // Concatenation turns 12.5 into "12.5" and a null Double into the text "null".
        keyValuePair.put("amount", amount + "");
        return this;
    }

    public RanksRewardInput setToKen(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    public RanksRewardInput setUserBetId(long userBetId) {
        keyValuePair.put("userBetId", userBetId + "");
        return this;
    }

    public RanksRewardInput setUserFk(String userFk) {
        keyValuePair.put("userFk", userFk);
        return this;
    }
}
