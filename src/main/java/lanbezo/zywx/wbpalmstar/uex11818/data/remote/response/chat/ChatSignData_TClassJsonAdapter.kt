/*
 * Converts ChatSignData.TClass to and from JSON for Moshi, using the same scheme as the outer
 * adapter at a larger scale. Sixteen option names map by position to when branches. Each branch
 * decodes through one of five shared typed adapters and raises a matching seen flag. After the
 * object closes, a new TClass is built and each seen value is copied over; because every TClass
 * property starts as null, an absent key and an explicit null end up the same.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ChatSignData.TClass].
 */
public class ChatSignData_TClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSignData.TClass>() {
  /**
   * Indices run from 0 to 15 in this order, e.g. "userLevelConfig" is 7 and "guestUser" is 15;
   * reordering the list without renumbering the branches would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
      "userType", "platCode", "rechMoney", "betMoney", "signTime", "userLevelConfig",
      "growthValue", "growthCode", "growthUpdateTime", "flag", "iconUrl", "sign", "nickName",
      "guestUser")

  /**
   * Shared by userId, userType and growthValue; the "userId" label is just the first property that
   * needed it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "userId")

  /**
   * Serves all nine String properties, from userName through nickName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  /**
   * Used for rechMoney and betMoney; the boxed Double keeps null distinct from 0.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rechMoney")

  /**
   * Nested userLevelConfig objects are decoded by whatever adapter Moshi resolves for
   * UserLevelConfig.
   */
  private val nullableUserLevelConfigAdapter: JsonAdapter<ChatSignData.UserLevelConfig?> =
      moshi.adapter(ChatSignData.UserLevelConfig::class.java, emptySet(), "userLevelConfig")

  /**
   * guestUser is the only Int property; a JSON number with a fraction or outside Int range makes
   * the read fail instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "guestUser")

  /**
   * 41 is the length of "GeneratedJsonAdapter(ChatSignData.TClass)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatSignData.TClass").append(')')
  }

  /**
   * Each local mirrors one property, and its flag flips to 1 only when that key is read, even if
   * the value read is null.
   */
  override fun fromJson(reader: JsonReader): ChatSignData.TClass {
    var userId: Long? = null
    var userName: String? = null
    var userType: Long? = null
    var platCode: String? = null
    var rechMoney: Double? = null
    var betMoney: Double? = null
    var signTime: String? = null
    var userLevelConfig: ChatSignData.UserLevelConfig? = null
    var growthValue: Long? = null
    var growthCode: String? = null
    var growthUpdateTime: String? = null
    var flag: String? = null
    var iconUrl: String? = null
    var sign: String? = null
    var nickName: String? = null
    var guestUser: Int? = null
    var userIdSet = 0
    var userNameSet = 0
    var userTypeSet = 0
    var platCodeSet = 0
    var rechMoneySet = 0
    var betMoneySet = 0
    var signTimeSet = 0
    var userLevelConfigSet = 0
    var growthValueSet = 0
    var growthCodeSet = 0
    var growthUpdateTimeSet = 0
    var flagSet = 0
    var iconUrlSet = 0
    var signSet = 0
    var nickNameSet = 0
    var guestUserSet = 0
    // Expects the current token to be an object start; any other token makes the reader throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key listed twice in the input is decoded twice, and the later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        0 ->  {
          userId = nullableLongAdapter.fromJson(reader)
          userIdSet = 1
        }
        1 ->  {
          userName = nullableStringAdapter.fromJson(reader)
          userNameSet = 1
        }
        2 ->  {
          userType = nullableLongAdapter.fromJson(reader)
          userTypeSet = 1
        }
        3 ->  {
          platCode = nullableStringAdapter.fromJson(reader)
          platCodeSet = 1
        }
        4 ->  {
          rechMoney = nullableDoubleAdapter.fromJson(reader)
          rechMoneySet = 1
        }
        5 ->  {
          betMoney = nullableDoubleAdapter.fromJson(reader)
          betMoneySet = 1
        }
        6 ->  {
          signTime = nullableStringAdapter.fromJson(reader)
          signTimeSet = 1
        }
        7 ->  {
          userLevelConfig = nullableUserLevelConfigAdapter.fromJson(reader)
          userLevelConfigSet = 1
        }
        8 ->  {
          growthValue = nullableLongAdapter.fromJson(reader)
          growthValueSet = 1
        }
        9 ->  {
          growthCode = nullableStringAdapter.fromJson(reader)
          growthCodeSet = 1
        }
        10 -> {
          growthUpdateTime = nullableStringAdapter.fromJson(reader)
          growthUpdateTimeSet = 1
        }
        11 -> {
          flag = nullableStringAdapter.fromJson(reader)
          flagSet = 1
        }
        12 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          iconUrlSet = 1
        }
        13 -> {
          sign = nullableStringAdapter.fromJson(reader)
          signSet = 1
        }
        14 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          nickNameSet = 1
        }
        15 -> {
          guestUser = nullableIntAdapter.fromJson(reader)
          guestUserSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, so unknown keys
          // never fail the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the caller, such as the outer adapter, resumes at the
    // next token of its own object.
    reader.endObject()
    // Properties are assigned afterwards rather than through a constructor, since TClass only
    // offers a no-argument one; e.g. {"userId":5,"flag":null} yields userId 5 and every other
    // property null.
    return ChatSignData.TClass()
            .also { if (userIdSet != 0) {it.userId = userId} }
            .also { if (userNameSet != 0) {it.userName = userName} }
            .also { if (userTypeSet != 0) {it.userType = userType} }
            .also { if (platCodeSet != 0) {it.platCode = platCode} }
            .also { if (rechMoneySet != 0) {it.rechMoney = rechMoney} }
            .also { if (betMoneySet != 0) {it.betMoney = betMoney} }
            .also { if (signTimeSet != 0) {it.signTime = signTime} }
            .also { if (userLevelConfigSet != 0) {it.userLevelConfig = userLevelConfig} }
            .also { if (growthValueSet != 0) {it.growthValue = growthValue} }
            .also { if (growthCodeSet != 0) {it.growthCode = growthCode} }
            .also { if (growthUpdateTimeSet != 0) {it.growthUpdateTime = growthUpdateTime} }
            .also { if (flagSet != 0) {it.flag = flag} }
            .also { if (iconUrlSet != 0) {it.iconUrl = iconUrl} }
            .also { if (signSet != 0) {it.sign = sign} }
            .also { if (nickNameSet != 0) {it.nickName = nickName} }
            .also { if (guestUserSet != 0) {it.guestUser = guestUser} }
  }

  /**
   * Writes the names in the same order as the options list, regardless of the key order the input
   * had.
   */
  override fun toJson(writer: JsonWriter, value_: ChatSignData.TClass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null-valued properties are emitted or dropped is decided by the writer's
    // serializeNulls setting, not here.
    writer.beginObject()
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("userType")
    nullableLongAdapter.toJson(writer, value_.userType)
    writer.name("platCode")
    nullableStringAdapter.toJson(writer, value_.platCode)
    writer.name("rechMoney")
    nullableDoubleAdapter.toJson(writer, value_.rechMoney)
    writer.name("betMoney")
    nullableDoubleAdapter.toJson(writer, value_.betMoney)
    writer.name("signTime")
    nullableStringAdapter.toJson(writer, value_.signTime)
    writer.name("userLevelConfig")
    // The nested config is written by the adapter Moshi resolved for UserLevelConfig, and a null
    // config is handed to it as null.
    nullableUserLevelConfigAdapter.toJson(writer, value_.userLevelConfig)
    writer.name("growthValue")
    nullableLongAdapter.toJson(writer, value_.growthValue)
    writer.name("growthCode")
    nullableStringAdapter.toJson(writer, value_.growthCode)
    writer.name("growthUpdateTime")
    nullableStringAdapter.toJson(writer, value_.growthUpdateTime)
    writer.name("flag")
    nullableStringAdapter.toJson(writer, value_.flag)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("guestUser")
    nullableIntAdapter.toJson(writer, value_.guestUser)
    writer.endObject()
  }
}
