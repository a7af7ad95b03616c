/*
 * Plain holder pairing game, play and play-category ids and names with a count.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

public class LMCLOutput {

    public Integer gameId;
    public Integer playId;
    public Integer playCateId;

    public String playCateName;
    public String playName;
    public Integer count;

}
