/*
 * Maps the t object of the user reply to TClass. The six string fields share one string adapter,
 * and betInfo goes through the BetInfo adapter. fromJson tracks which string keys appeared, so
 * absent ones keep their null defaults. betInfo is handled differently because its property is
 * non-null: an explicit null is rejected, and a missing key keeps the empty BetInfo that TClass
 * starts with. toJson writes all seven keys in the options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetUserInfoOutput_TClassJsonAdapter(moshi: Moshi) :
    JsonAdapter<BetUserInfoOutput.TClass>() {

  /**
   * Position in this list is the branch number in fromJson, from userId at 0 to betInfo at 6.
   * Adding or reordering a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName", "userLevelId", "userLevelCode",
      "nickName", "iconUrl", "betInfo")

  /**
   * One instance serves all six string properties, even though it is requested under the userId
   * name.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val betInfoAdapter: JsonAdapter<BetUserInfoOutput.BetInfo> =
      moshi.adapter(BetUserInfoOutput.BetInfo::class.java, emptySet(), "betInfo")

  /**
   * Capacity 46 is 21 for the prefix, 24 for BetUserInfoOutput.TClass and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BetUserInfoOutput.TClass").append(')') }

  override fun fromJson(reader: JsonReader): BetUserInfoOutput.TClass {
    reader.beginObject()
    var userId: String? = null
    var userName: String? = null
    var userLevelId: String? = null
    var userLevelCode: String? = null
    var nickName: String? = null
    var iconUrl: String? = null
    // betInfo has no seen flag because null here can only mean the key was missing: a present null
    // never gets past the check in branch 6.
    var betInfo: BetUserInfoOutput.BetInfo? = null
    var userId_set = false
    var userName_set = false
    var userLevelId_set = false
    var userLevelCode_set = false
    var nickName_set = false
    var iconUrl_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          userId_set = true
        }
        1 -> {
          userName = stringAdapter.fromJson(reader)
          userName_set = true
        }
        2 -> {
          userLevelId = stringAdapter.fromJson(reader)
          userLevelId_set = true
        }
        3 -> {
          userLevelCode = stringAdapter.fromJson(reader)
          userLevelCode_set = true
        }
        4 -> {
          nickName = stringAdapter.fromJson(reader)
          nickName_set = true
        }
        5 -> {
          iconUrl = stringAdapter.fromJson(reader)
          iconUrl_set = true
        }
        6 -> {
          betInfo = betInfoAdapter.fromJson(reader)
          if (betInfo == null) {
            // Fails the read, naming both the property and the JSON key, rather than storing null
            // into the non-null betInfo.
            throw Util.unexpectedNull("betInfo", "betInfo", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetUserInfoOutput.TClass().apply {
      if (userId_set) {
        this.userId = userId
      }
      if (userName_set) {
        this.userName = userName
      }
      if (userLevelId_set) {
        this.userLevelId = userLevelId
      }
      if (userLevelCode_set) {
        this.userLevelCode = userLevelCode
      }
      if (nickName_set) {
        this.nickName = nickName
      }
      if (iconUrl_set) {
        this.iconUrl = iconUrl
      }
      // Example: a t object without betInfo leaves the local variable null, so the default BetInfo
      // with an empty likeGameIds list is kept.
      this.betInfo = betInfo ?: this.betInfo
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetUserInfoOutput.TClass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("userLevelId")
    stringAdapter.toJson(writer, value_.userLevelId)
    writer.name("userLevelCode")
    stringAdapter.toJson(writer, value_.userLevelCode)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("betInfo")
    betInfoAdapter.toJson(writer, value_.betInfo)
    writer.endObject()
  }
}
