/*
 * Converts WithdrawAddOutput to and from JSON using the optional keys success, msg and code, all
 * of which may be null. fromJson stores each key it finds in a local and raises a matching _set
 * flag. It then builds a WithdrawAddOutput with the no-argument constructor and assigns only the
 * flagged properties, so absent keys keep the instance's initial values. toJson always writes all
 * three keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WithdrawAddOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawAddOutput>() {
  /**
   * The when branches 0, 1 and 2 in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * The capacity of 39 is 21 for "GeneratedJsonAdapter(", 17 for "WithdrawAddOutput" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WithdrawAddOutput").append(')') }

  override fun fromJson(reader: JsonReader): WithdrawAddOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // A null local cannot tell an explicit null from an absent key, so each flag records presence:
    // {"msg":null} sets msg to null, while {} leaves msg untouched.
    var success_set = false
    var msg_set = false
    var code_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msg_set = true
        }
        2 -> {
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes no arguments, so the read values are assigned afterwards through the
    // properties.
    return WithdrawAddOutput().apply {
      if (success_set) {
        this.success = success
      }
      if (msg_set) {
        this.msg = msg
      }
      if (code_set) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: WithdrawAddOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
