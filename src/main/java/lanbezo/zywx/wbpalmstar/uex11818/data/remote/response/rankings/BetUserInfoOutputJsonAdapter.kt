/*
 * Converts BetUserInfoOutput to and from JSON by matching the keys t, success, msg and code, and
 * hands each value to a Moshi adapter for its type. fromJson reads the object once and stores each
 * value along with a flag that records whether its key appeared. It then copies only the seen
 * values into a fresh BetUserInfoOutput, so absent keys keep the class defaults. toJson writes all
 * four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 用户信息
 */
class BetUserInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetUserInfoOutput>() {
  /**
   * Index order here must match the when branches in fromJson, from t at 0 to code at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val tClassAdapter: JsonAdapter<BetUserInfoOutput.TClass> =
      moshi.adapter(BetUserInfoOutput.TClass::class.java, emptySet(), "t")

  /**
   * Uses the boxed Boolean type so the adapter can carry a null success value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BetUserInfoOutput").append(')')
      }

  override fun fromJson(reader: JsonReader): BetUserInfoOutput {
    reader.beginObject()
    var t: BetUserInfoOutput.TClass? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // A flag is needed because a key sent as JSON null and a missing key both leave the local
    // variable null. Only the flag tells the two cases apart.
    var t_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = tClassAdapter.fromJson(reader)
          t_set = true
        }
        1 -> {
          success = booleanAdapter.fromJson(reader)
          success_set = true
        }
        2 -> {
          msg = stringAdapter.fromJson(reader)
          msg_set = true
        }
        3 -> {
          code = intAdapter.fromJson(reader)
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
    return BetUserInfoOutput().apply {
      if (t_set) {
        this.t = t
      }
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

  /**
   * A null root value throws. Callers that may pass null must wrap this adapter with nullSafe()
   * first.
   */
  override fun toJson(writer: JsonWriter, value_: BetUserInfoOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    tClassAdapter.toJson(writer, value_.t)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
