/*
 * Holds one feedback record as mutable nullable properties, all starting at null, so any key
 * missing from a response stays null; platformId accepts any numeric type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

public class UserFeedbackOutput {
  public var addTime: Long? = null
  public var content: String? = null
  public var feedbackCode: String? = null
  public var id: Int? = null
  public var lastFeedbackTime: Long? = null
  public var platformId: Number? = null
  public var status: Int? = null
  public var track: Int? = null
  public var type: Int? = null
  public var userId: Int? = null
  public var userName: String? = null
}
