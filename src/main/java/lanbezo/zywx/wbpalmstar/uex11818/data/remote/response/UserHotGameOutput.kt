/*
 * Adds an optional Data record with three nullable identifiers on top of BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

public class UserHotGameOutput : BaseOutput() {
  public var data: Data? = null

  public class Data {
    public var gameId: String? = null
    public var id: Int? = null
    public var userId: Int? = null
  }
}
