/*
 * Reads and writes MemberAgentOverviewOutput as a JSON object holding t plus the code, success,
 * msg and total keys, whose properties come from BaseResponseData. fromJson collects the values
 * into locals, then builds the object with its no-arg constructor and copies over only what it
 * found, so absent keys keep the class defaults. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberAgentOverviewOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberAgentOverviewOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableAgentOverviewEntityAdapter: JsonAdapter<AgentOverviewEntity?> =
      moshi.adapter(AgentOverviewEntity::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MemberAgentOverviewOutput").append(')') }

  override fun fromJson(reader: JsonReader): MemberAgentOverviewOutput {
    var t: AgentOverviewEntity? = null
    // This flag separates an absent "t" key from an explicit null, because t is nullable and a
    // null local alone cannot tell the two cases apart.
    var tSet = false
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableAgentOverviewEntityAdapter.fromJson(reader)
          tSet = true
        }
        // code, success, msg and total accept no null. A JSON null throws the error built by
        // Util.unexpectedNull, which names both the property and its JSON key, for example
        // isSuccess and success.
        1 -> code = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAgentOverviewOutput().apply {
      if (tSet) { this.t = t }
      // The Elvis operator keeps whatever BaseResponseData assigned when the key was missing. For
      // example, JSON without "total" leaves total at that class's own value.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: MemberAgentOverviewOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableAgentOverviewEntityAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
