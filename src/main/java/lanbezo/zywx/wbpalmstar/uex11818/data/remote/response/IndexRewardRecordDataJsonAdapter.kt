/*
 * Converts IndexRewardRecordData to and from JSON. It maps "rows" to rewardRecordList, and "code",
 * "success", "msg" and "total" to the code, isSuccess, message and total properties, which are set
 * after construction. Reading keeps each local value null until its key is seen, skips unknown
 * keys, then builds the object from the list and overwrites the other four only where a value was
 * read. A missing "rows", or JSON null under any of the five keys, throws a JsonDataException that
 * names the property and the JSON key. Writing emits all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndexRewardRecordDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexRewardRecordData>() {
  /**
   * The order of these names fixes which index each when branch below matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success", "msg",
      "total")

  private val listOfRewardRecordDataAdapter: JsonAdapter<List<RewardRecordData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardRecordData::class.java),
      emptySet(), "rewardRecordList")

  /**
   * This single non-null Int adapter serves both "code" and "total".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IndexRewardRecordData").append(')')
  }

  override fun fromJson(reader: JsonReader): IndexRewardRecordData {
    var rewardRecordList: List<RewardRecordData>? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "rows": null value fails at once here. A missing "rows" fails only after the whole
          // object has been read.
          rewardRecordList = listOfRewardRecordDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardRecordList", "rows", reader)
        }
        1 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
              "success", reader)
        }
        3 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
              reader)
        }
        4 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only rewardRecordList goes through the constructor. For input {"code":0}, code is read and
    // then missingProperty is thrown here.
    val result_ = IndexRewardRecordData(
        rewardRecordList = rewardRecordList ?: throw Util.missingProperty("rewardRecordList", "rows",
            reader)
    )
    // The "?: result_.code" form keeps the value the new object already had when the key was
    // absent. For example, with no "total" in the input, total stays at its initial value.
    result_.code = code ?: result_.code
    result_.isSuccess = isSuccess ?: result_.isSuccess
    result_.message = message ?: result_.message
    result_.total = total ?: result_.total
    return result_
  }

  override fun toJson(writer: JsonWriter, value_: IndexRewardRecordData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfRewardRecordDataAdapter.toJson(writer, value_.rewardRecordList)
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
