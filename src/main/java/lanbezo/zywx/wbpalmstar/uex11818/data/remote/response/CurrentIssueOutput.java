/*
 * Plain holder for a current draw: issue, open time, numbers text, game id and nullable Integer
 * fields n11 to n16.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

public class CurrentIssueOutput {
    public String issue;
    public String opentime;
    public String nums;

    public Integer n15;
    public Integer n14;
    public Integer n13;
    public Integer n12;
    public Integer n11;
    public Integer n16;

    public Integer gameId;
}
