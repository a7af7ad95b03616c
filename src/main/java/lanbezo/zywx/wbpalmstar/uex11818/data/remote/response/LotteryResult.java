/*
 * Plain holder for one draw result: turn number, open number and times, status, remark, ids, and
 * twenty numbered Integer slots n1 to n20.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

public class LotteryResult {
    public String turnNum;
    /**
     * The slots are boxed Integers, so a value absent from the source stays null instead of
     * becoming 0.
     */
    public Integer n1;
    public Integer n2;
    public Integer n3;
    public Integer n4;
    public Integer n5;
    public Integer n6;
    public Integer n7;
    public Integer n8;
    public String openNum;
    public Integer gameId;
    public String betEndTime;
    public Integer status;
    public String statDate;
    public String remark;
    public Integer n9;
    public Integer id;
    public Integer n10;
    public String openTime;
    public Integer n20;
    public Integer n11;
    public Integer n12;
    public Integer n13;
    public Integer n14;
    public Integer n15;
    public Integer n16;
    public Integer n17;
    public Integer n18;
    public Integer n19;
}
