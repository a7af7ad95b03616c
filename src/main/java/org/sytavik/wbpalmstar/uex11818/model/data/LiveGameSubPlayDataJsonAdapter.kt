/*
 * Reads and writes LiveGameSubPlayData as a JSON object with four required fields, taking the
 * adapters for String, Boolean and a list of LiveGamePlayItemData from the given Moshi at
 * construction. Each playItems element is decoded and encoded by whatever adapter Moshi supplies
 * for LiveGamePlayItemData, so an error in any one item aborts reading the whole object. fromJson
 * collects values in nullable locals and builds the result after the object closes, and toJson
 * writes the four names in fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LiveGameSubPlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveGameSubPlayData>() {
  /**
   * Positions 0 to 3 here are the values selectName returns, and the when branches in fromJson
   * expect them in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode",
      "playItems", "isNeedUnique")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "playCateCode")

  private val listOfLiveGamePlayItemDataAdapter:
      JsonAdapter<List<LiveGamePlayItemData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LiveGamePlayItemData::class.java), emptySet(), "playItems")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isNeedUnique")

  /**
   * 41 is the finished text's length: 21 characters for the prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LiveGameSubPlayData").append(')') }

  public override fun fromJson(reader: JsonReader): LiveGameSubPlayData {
    reader.beginObject()
    var playCateCode: String? = null
    var playCode: String? = null
    var playItems: List<LiveGamePlayItemData>? = null
    var isNeedUnique: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> playCateCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("playCateCode", "playCateCode", reader)
        1 -> playCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCode",
            "playCode", reader)
        // An explicit null list fails here, while an empty array yields an empty list and is
        // accepted.
        2 -> playItems = listOfLiveGamePlayItemDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("playItems", "playItems", reader)
        3 -> isNeedUnique = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isNeedUnique", "isNeedUnique", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields throw missingProperty only now, after endObject, so the whole object has been
    // consumed first.
    return LiveGameSubPlayData(
        playCateCode = playCateCode ?: throw Util.missingProperty("playCateCode",
            "playCateCode", reader),
        playCode = playCode ?: throw Util.missingProperty("playCode", "playCode", reader),
        playItems = playItems ?: throw Util.missingProperty("playItems", "playItems", reader),
        isNeedUnique = isNeedUnique ?: throw Util.missingProperty("isNeedUnique", "isNeedUnique",
            reader)
    )
  }

  /**
   * Refuses null, so wrap this adapter with nullSafe to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value_`: LiveGameSubPlayData?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playCateCode")
    stringAdapter.toJson(writer, `value_`.playCateCode)
    writer.name("playCode")
    stringAdapter.toJson(writer, `value_`.playCode)
    writer.name("playItems")
    listOfLiveGamePlayItemDataAdapter.toJson(writer, `value_`.playItems)
    writer.name("isNeedUnique")
    booleanAdapter.toJson(writer, `value_`.isNeedUnique)
    writer.endObject()
  }
}
