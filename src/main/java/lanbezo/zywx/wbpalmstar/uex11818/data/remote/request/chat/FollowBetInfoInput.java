/*
 * Collects the parameters of a follow-bet info request in a string map and renders them as a URL
 * query string. Each setter returns the same instance so calls chain, and setting a key twice
 * keeps only the last value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput;

public class FollowBetInfoInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public FollowBetInfoInput setBetId(long betId) {
        keyValuePair.put("betId", String.valueOf(betId));
        return this;
    }

    public FollowBetInfoInput setT(String t) {
        keyValuePair.put("t", t);
        return this;
    }

    public FollowBetInfoInput setToKen(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    public FollowBetInfoInput setUserFk(String userFk) {
        keyValuePair.put("userFk", userFk);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        // The leading "?" is added even when no setter has run.
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
