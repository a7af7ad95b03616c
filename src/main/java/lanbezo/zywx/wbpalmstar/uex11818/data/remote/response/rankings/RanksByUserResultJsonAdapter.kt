/*
 * Converts RanksByUserResult to and from JSON objects with Moshi for seven named properties. One
 * adapter for each value type is looked up once at construction. fromJson dispatches each known
 * name to its type adapter and skips unknown names before filling a new instance. toJson writes
 * all seven names in a fixed order through the same adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RanksByUserResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RanksByUserResult>() {
  /**
   * The when branches in fromJson depend on this order, because selectName returns the position;
   * "followed" is index 4, for example.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "userFk", "nickName",
      "likeCount", "followed", "userId", "winMoney")

  /**
   * The Int adapter serves both rank and likeCount, and the String adapter serves both userFk and
   * nickName; javaObjectType selects the boxed class to match the nullable properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userFk")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "followed")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "winMoney")

  /**
   * The capacity of 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17
   * for "RanksByUserResult" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RanksByUserResult").append(')')
  }

  override fun fromJson(reader: JsonReader): RanksByUserResult {
    // The Set flags record which keys appeared, whatever their values.
    var rank: Int? = null
    var rankSet = false
    var userFk: String? = null
    var userFkSet = false
    var nickName: String? = null
    var nickNameSet = false
    var likeCount: Int? = null
    var likeCountSet = false
    var followed: Boolean? = null
    var followedSet = false
    var userId: Long? = null
    var userIdSet = false
    var winMoney: Double? = null
    var winMoneySet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rank = nullableIntAdapter.fromJson(reader)
            rankSet = true
        }
        1 -> {
            userFk = nullableStringAdapter.fromJson(reader)
            userFkSet = true
        }
        2 -> {
            nickName = nullableStringAdapter.fromJson(reader)
            nickNameSet = true
        }
        3 -> {
            likeCount = nullableIntAdapter.fromJson(reader)
            likeCountSet = true
        }
        4 -> {
            followed = nullableBooleanAdapter.fromJson(reader)
            followedSet = true
        }
        5 -> {
            userId = nullableLongAdapter.fromJson(reader)
            userIdSet = true
        }
        6 -> {
            winMoney = nullableDoubleAdapter.fromJson(reader)
            winMoneySet = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both name and value keeps the reader aligned on the next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property of RanksByUserResult starts at null, so here a missing key and an explicit
    // JSON null both end as null; a repeated key keeps its last value.
    return RanksByUserResult().apply {
        if (rankSet) {
            this.rank = rank
        }
        if (userFkSet) {
            this.userFk = userFk
        }
        if (nickNameSet) {
            this.nickName = nickName
        }
        if (likeCountSet) {
            this.likeCount = likeCount
        }
        if (followedSet) {
            this.followed = followed
        }
        if (userIdSet) {
            this.userId = userId
        }
        if (winMoneySet) {
            this.winMoney = winMoney
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: RanksByUserResult?) {
    // Passing a null object throws; callers must use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names are written in the same order on every call, and null properties are passed on to
    // their type adapters.
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("userFk")
    nullableStringAdapter.toJson(writer, value_.userFk)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value_.followed)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("winMoney")
    nullableDoubleAdapter.toJson(writer, value_.winMoney)
    writer.endObject()
  }
}
