/*
 * Reads and writes MemberAgentQueryLowerByMonthOutput as a JSON object with a rows array, an other
 * object and the four shared response keys. fromJson routes each key through the adapter for its
 * type and collects the results in locals. It then creates the object with its no-arg constructor
 * and assigns only the values that were read, so defaults survive for absent keys. toJson emits
 * the six keys in the same order as the options list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberAgentQueryLowerByMonthOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerByMonthOutput>() {
  /**
   * Each position here must match a when branch in fromJson: 0 rows, 1 other, 2 code, 3 success, 4
   * msg, 5 total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "other", "code",
      "success", "msg", "total")

  /**
   * This adapter is built from a parameterized MutableList type, so each array element is decoded
   * by the adapter Moshi supplies for NewAgentLowerEntity.
   */
  private val nullableMutableListOfNewAgentLowerEntityAdapter:
      JsonAdapter<MutableList<NewAgentLowerEntity>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, NewAgentLowerEntity::class.java),
      emptySet(), "rows")

  private val nullableAgentOtherEntityAdapter: JsonAdapter<AgentOtherEntity?> =
      moshi.adapter(AgentOtherEntity::class.java, emptySet(), "other")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerByMonthOutput").append(')') }

  override fun fromJson(reader: JsonReader): MemberAgentQueryLowerByMonthOutput {
    var rows: MutableList<NewAgentLowerEntity>? = null
    // rowsSet and otherSet let an explicit null replace the defaults while an absent key leaves
    // them alone. With no "rows" key the list stays the empty mutableListOf() from the class; with
    // "rows": null it becomes null.
    var rowsSet = false
    var other: AgentOtherEntity? = null
    var otherSet = false
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = nullableMutableListOfNewAgentLowerEntityAdapter.fromJson(reader)
          rowsSet = true
        }
        1 -> {
          other = nullableAgentOtherEntityAdapter.fromJson(reader)
          otherSet = true
        }
        // These four fields are non-null: a JSON null fails at once through Util.unexpectedNull.
        // If a key appears twice, the last value read wins.
        2 -> code = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        3 -> isSuccess = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "success", reader)
        4 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "msg", reader)
        5 -> total = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are assigned after construction because the class offers only a no-arg constructor
    // and mutable properties.
    return MemberAgentQueryLowerByMonthOutput().apply {
      if (rowsSet) { this.rows = rows }
      if (otherSet) { this.other = other }
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: MemberAgentQueryLowerByMonthOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    // The order of these name calls sets the key order in the output.
    nullableMutableListOfNewAgentLowerEntityAdapter.toJson(writer, value_.rows)
    writer.name("other")
    nullableAgentOtherEntityAdapter.toJson(writer, value_.other)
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
