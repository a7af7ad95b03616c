/*
 * Maps string keys to per-play configuration records that carry odds, rebate, ids and flags.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

import java.util.Map;

public class UserPlayDataOutput {
    public Map<String, PlayConfig> playConfigMap;

    /**
     * Because this is a non-static inner class, a PlayConfig created directly in code needs an
     * enclosing UserPlayDataOutput instance.
     */
    public class PlayConfig {
        public Integer gameId;
        public Double rebateDouble;
        public Double oddsDouble;
        public Integer comId;
        public String createDate;
        public Double odds;
        public Integer id;
        public Integer userId;
        public Integer playId;
        public Boolean agentOdds;
        public Double rebate;
        public Integer userType;
    }
}
