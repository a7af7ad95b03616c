/*
 * Converts BetWinOutput to and from JSON objects with Moshi, covering nine named properties. The
 * constructor looks up one adapter for each value type. fromJson matches each incoming name
 * against a prebuilt option table and decodes the value with that type's adapter. It then copies
 * only the names that appeared onto a new BetWinOutput. toJson writes the same nine names in a
 * fixed order through the same adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetWinOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BetWinOutput>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this order; for example "openTime" is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "gameId", "gameName",
      "turnNum", "userName", "nickName", "rewardRebate", "openTime", "iconUrl")

  /**
   * javaObjectType asks for the boxed class, which matches the nullable property. The lookups pass
   * no qualifier annotations, and each type gets one adapter for all its fields, so the String
   * adapter made under "gameName" also serves turnNum, userName, nickName, openTime and iconUrl.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rewardRebate")

  /**
   * The capacity of 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12
   * for "BetWinOutput" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BetWinOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): BetWinOutput {
    // Each Set flag separates a missing key from an explicit JSON null, since both leave the value
    // null.
    var userId: Long? = null
    var userIdSet = false
    var gameId: Int? = null
    var gameIdSet = false
    var gameName: String? = null
    var gameNameSet = false
    var turnNum: String? = null
    var turnNumSet = false
    var userName: String? = null
    var userNameSet = false
    var nickName: String? = null
    var nickNameSet = false
    var rewardRebate: Double? = null
    var rewardRebateSet = false
    var openTime: String? = null
    var openTimeSet = false
    var iconUrl: String? = null
    var iconUrlSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
            userId = nullableLongAdapter.fromJson(reader)
            userIdSet = true
        }
        1 -> {
            gameId = nullableIntAdapter.fromJson(reader)
            gameIdSet = true
        }
        2 -> {
            gameName = nullableStringAdapter.fromJson(reader)
            gameNameSet = true
        }
        3 -> {
            turnNum = nullableStringAdapter.fromJson(reader)
            turnNumSet = true
        }
        4 -> {
            userName = nullableStringAdapter.fromJson(reader)
            userNameSet = true
        }
        5 -> {
            nickName = nullableStringAdapter.fromJson(reader)
            nickNameSet = true
        }
        6 -> {
            rewardRebate = nullableDoubleAdapter.fromJson(reader)
            rewardRebateSet = true
        }
        7 -> {
            openTime = nullableStringAdapter.fromJson(reader)
            openTimeSet = true
        }
        8 -> {
            iconUrl = nullableStringAdapter.fromJson(reader)
            iconUrlSet = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Consuming both the name and its value leaves the reader on the next name, so unknown
            // keys are ignored rather than failing.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property is assigned only if its key was seen, so a missing key keeps the constructor's
    // default while an explicit null replaces it.
    return BetWinOutput().apply {
        if (userIdSet) {
            this.userId = userId
        }
        if (gameIdSet) {
            this.gameId = gameId
        }
        if (gameNameSet) {
            this.gameName = gameName
        }
        if (turnNumSet) {
            this.turnNum = turnNum
        }
        if (userNameSet) {
            this.userName = userName
        }
        if (nickNameSet) {
            this.nickName = nickName
        }
        if (rewardRebateSet) {
            this.rewardRebate = rewardRebate
        }
        if (openTimeSet) {
            this.openTime = openTime
        }
        if (iconUrlSet) {
            this.iconUrl = iconUrl
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetWinOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written on each call, even when its property is null.
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("rewardRebate")
    nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
    writer.name("openTime")
    nullableStringAdapter.toJson(writer, value_.openTime)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
