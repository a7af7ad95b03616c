/*
 * Converts between JSON objects and UserInfoOutput with Moshi, handing each of the four keys to
 * its own nullable adapter. fromJson notes which keys it saw and copies only those into a freshly
 * constructed UserInfoOutput, so a missing key keeps the class default while an explicit null
 * overwrites it. toJson always writes all four names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class UserInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoOutput>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableDataAdapter: JsonAdapter<UserInfoOutput.Data?> =
    moshi.adapter(UserInfoOutput.Data::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("UserInfoOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): UserInfoOutput {
    var t: UserInfoOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags separate a key that is absent from one that is present with a null value, since
    // the value alone cannot tell them apart.
    var t_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // t
          t = nullableDataAdapter.fromJson(reader)
          t_set = true
        }
        1 -> {
          // success
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        2 -> {
          // msg
          msg = nullableStringAdapter.fromJson(reader)
          msg_set = true
        }
        3 -> {
          // code
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the next pass starts at a name; for example,
          // {"x":1,"code":2} still yields code 2.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Relies on a no-argument constructor and mutable properties.
    val result = UserInfoOutput()
    if (t_set) {
      result.t = t
    }
    if (success_set) {
      result.success = success
    }
    if (msg_set) {
      result.msg = msg
    }
    if (code_set) {
      result.code = code
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoOutput?) {
    // Nullable values must go through nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null property is emitted or dropped depends on the writer's serializeNulls
    // setting.
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
