/*
 * Accumulates amount, fundPwd, fundPwdText and session-token parameters in a map through chained
 * setters, and outputs them as a query string after '?'. The amount is kept as the caller's string
 * and is never parsed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class GetCashInput implements BaseInput {

    private Map<String, String> keyValuePair = new HashMap<>();

    public GetCashInput setAmount(String amount) {
        keyValuePair.put("amount", amount);
        return this;
    }

    public GetCashInput setFundPwd(String fundPwd) {
        keyValuePair.put("fundPwd", fundPwd);
        return this;
    }

    public GetCashInput setFundPwdText(String fundPwdText) {
        keyValuePair.put("fundPwdText", fundPwdText);
        return this;
    }

    public GetCashInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
