/*
 * Builds a paged request. Page, rows and session token go into a map through chained setters, and
 * toUrlParamsFormat emits them as a query string after '?'.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class MyMessageInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    /**
     * Page and rows are stored as decimal strings, so setPage(3) puts "3" under "page".
     */
    public MyMessageInput setPage(int page) {
        keyValuePair.put("page", String.valueOf(page));
        return this;
    }

    public MyMessageInput setRows(int rows) {
        keyValuePair.put("rows", String.valueOf(rows));
        return this;
    }

    public MyMessageInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
