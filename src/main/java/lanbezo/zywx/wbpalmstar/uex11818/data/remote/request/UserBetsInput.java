/*
 * Assembles date, game id, paging and session-token parameters into a map, and each setter returns
 * this so calls can chain. toUrlParamsFormat puts a '?' in front of the joined map. Setting a key
 * twice keeps only the last value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人下注  userBets
 */
public class UserBetsInput implements BaseInput {
    private Map<String, String> keyValuePair = new HashMap<>();

    public UserBetsInput setDate(String date) {
        keyValuePair.put("date", date);
        return this;
    }

    public UserBetsInput setGameId(String gameId) {
        keyValuePair.put("gameId", gameId);
        return this;
    }

    /**
     * Page and rows are converted with String.valueOf, so setRows(20) stores "20". Game id and
     * date are kept exactly as given.
     */
    public UserBetsInput setPage(int page) {
        keyValuePair.put("page", String.valueOf(page));
        return this;
    }

    public UserBetsInput setRows(int rows) {
        keyValuePair.put("rows", String.valueOf(rows));
        return this;
    }

    public UserBetsInput setToken(String token) {
        keyValuePair.put("x-session-token", token);
        return this;
    }

    @Override
    public String toUrlParamsFormat() {
        return "?" + UiUtils.buildQueryString(keyValuePair);
    }
}
