/*
 * Collects online bank deposit parameters into a string map and renders them as a "?"-prefixed
 * query string, though it sits among response types. Setters chain, and the session token travels
 * as the "x-session-token" parameter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput;

public class BankPayOnline implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public BankPayOnline setBankCode(String bankCode) {
        // A null or empty code is skipped, so the parameter is left out rather than sent blank,
        // and any earlier non-empty value stays in place.
        if (bankCode != null && !bankCode.isEmpty()) {
            keyValuePair.put("bankCode", bankCode);
        }
        return this;
    }

    public BankPayOnline setDepositMoney(String depositMoney) {
        keyValuePair.put("depositMoney", depositMoney);
        return this;
    }

    public BankPayOnline setRechActId(String rechActId) {
        keyValuePair.put("rechActId", rechActId);
        return this;
    }

    public BankPayOnline setRechCfgId(String rechCfgId) {
        keyValuePair.put("rechCfgId", rechCfgId);
        return this;
    }

    public BankPayOnline setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
