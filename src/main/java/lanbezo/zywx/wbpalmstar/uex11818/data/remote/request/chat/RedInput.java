/*
 * Holds red-packet request parameters in a public string map and renders them as a query string
 * prefixed with "?"; each setter returns this so calls chain.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput;

public class RedInput implements BaseInput {
    public int count;
    public double money;
    public String token;
    public Map<String, String> keyValuePair = new HashMap<>();

    public RedInput setCount(String count) {
        keyValuePair.put("count", count);
        return this;
    }

    public RedInput setMoney(String money) {
        keyValuePair.put("money", money);
        return this;
    }

    public RedInput setToken(String token) {
        // The token is kept both in its own field and in the map under the key "token", not
        // "x-session-token".
        this.token = token;
        keyValuePair.put("token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
