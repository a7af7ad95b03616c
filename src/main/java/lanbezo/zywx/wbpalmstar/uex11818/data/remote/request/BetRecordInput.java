/*
 * Builds a date-range query. The setters store start date, end date and session token in a map,
 * and each returns this for chaining. toUrlParamsFormat then joins the map behind a '?'.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class BetRecordInput implements BaseInput {

    private Map<String, String> keyValuePair = new HashMap<>();

    /**
     * The date is stored as given; no format check happens here.
     */
    public BetRecordInput setEndDate(String endDate) {
        keyValuePair.put("endDate", endDate);
        return this;
    }

    public BetRecordInput setStartDate(String startDate) {
        keyValuePair.put("startDate", startDate);
        return this;
    }

    public BetRecordInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
