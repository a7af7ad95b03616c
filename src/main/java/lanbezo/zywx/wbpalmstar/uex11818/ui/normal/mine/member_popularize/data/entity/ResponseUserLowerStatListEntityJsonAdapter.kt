/*
 * Converts between JSON objects and ResponseUserLowerStatListEntity with Moshi, mapping the keys
 * t, success, msg and code onto same-named properties. The constructor fetches one delegate
 * adapter per property type from the given Moshi. fromJson reads keys in any order into locals and
 * only then builds the object, while toJson writes all four keys back in a fixed order. Each
 * delegate accepts null, so none of the four values is required.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerStatEntity

class ResponseUserLowerStatListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserLowerStatListEntity>() {
  /**
   * selectName returns the position of a matched key in this list, so "code" yields 3, and the
   * when branches in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableUserLowerStatEntityAdapter: JsonAdapter<UserLowerStatEntity?> =
    moshi.adapter(UserLowerStatEntity::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  /**
   * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("ResponseUserLowerStatListEntity")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseUserLowerStatListEntity {
    var t: UserLowerStatEntity? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags tell a key sent as null apart from an absent key: {"msg":null} sets msg to null
    // on the result, while a body without msg leaves whatever value the constructor gave.
    var `t$set` = 0
    var `success$set` = 0
    var `msg$set` = 0
    var `code$set` = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableUserLowerStatEntityAdapter.fromJson(reader)
          `t$set` = 1
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          `success$set` = 1
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          `msg$set` = 1
        }
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          `code$set` = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ResponseUserLowerStatListEntity()
    if (`t$set` != 0) {
      result.t = t
    }
    if (`success$set` != 0) {
      result.success = success
    }
    if (`msg$set` != 0) {
      result.msg = msg
    }
    if (`code$set` != 0) {
      result.code = code
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserLowerStatListEntity?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("t")
    nullableUserLowerStatEntityAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
