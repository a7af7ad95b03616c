/*
 * Moshi adapter for one category entry, RealCateInfoOutput.Data. Both properties are non-null in
 * the class, so reading rejects an explicit JSON null but tolerates a missing key, falling back to
 * the defaults the Data constructor sets. Unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RealCateInfoOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealCateInfoOutput.Data>() {
  /**
   * Index 0 is realCateCode and 1 is playNameMap in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("realCateCode",
      "playNameMap")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "realCateCode")

  private val hashMapOfStringStringAdapter: JsonAdapter<HashMap<String, String>> =
      moshi.adapter<HashMap<String,
      String>>(Types.newParameterizedType(HashMap::class.java, String::class.java, String::class.java), emptySet(),
      "playNameMap")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RealCateInfoOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): RealCateInfoOutput.Data {
    var realCateCode: String? = null
    var playNameMap: HashMap<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once: {"realCateCode":null} throws a JsonDataException naming
        // the property and reader path instead of storing null.
        0 -> realCateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realCateCode",
            "realCateCode", reader)
        1 -> playNameMap = hashMapOfStringStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("playNameMap", "playNameMap", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RealCateInfoOutput.Data().apply {
      // A key that never appeared leaves its local at null, so the elvis keeps the default:
      // {"realCateCode":"A"} yields an empty playNameMap.
      this.realCateCode = realCateCode ?: this.realCateCode
      this.playNameMap = playNameMap ?: this.playNameMap
    }
  }

  override fun toJson(writer: JsonWriter, value_: RealCateInfoOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both property types are non-null, so the output carries both keys with their current values.
    writer.beginObject()
    writer.name("realCateCode")
    stringAdapter.toJson(writer, value_.realCateCode)
    writer.name("playNameMap")
    hashMapOfStringStringAdapter.toJson(writer, value_.playNameMap)
    writer.endObject()
  }
}
