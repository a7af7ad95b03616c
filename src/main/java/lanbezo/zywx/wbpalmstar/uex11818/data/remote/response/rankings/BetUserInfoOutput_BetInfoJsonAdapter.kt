/*
 * Reads and writes the BetInfo part of the reply, which has a likeGameIds array of strings and a
 * totalMoney string, each handled by its own Moshi adapter. As in the outer reply, each key's
 * value is kept with a seen flag and assigned only when the key was present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BetUserInfoOutput_BetInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BetUserInfoOutput.BetInfo>() {

  /**
   * likeGameIds is listed first, so branch 0 is the list and branch 1 is totalMoney, which is the
   * reverse of the property order in BetInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("likeGameIds", "totalMoney")

  private val listOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "likeGameIds")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "totalMoney")

  /**
   * Capacity 47 is 21 for the prefix, 25 for BetUserInfoOutput.BetInfo and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BetUserInfoOutput.BetInfo").append(')')
      }

  override fun fromJson(reader: JsonReader): BetUserInfoOutput.BetInfo {
    reader.beginObject()
    var likeGameIds: MutableList<String>? = null
    var totalMoney: String? = null
    var likeGameIds_set = false
    var totalMoney_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          likeGameIds = listOfStringAdapter.fromJson(reader)
          likeGameIds_set = true
        }
        1 -> {
          totalMoney = stringAdapter.fromJson(reader)
          totalMoney_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetUserInfoOutput.BetInfo().apply {
      // Example: with no likeGameIds key, the empty list from BetInfo stays. With likeGameIds set
      // to null, the property becomes null.
      if (likeGameIds_set) {
        this.likeGameIds = likeGameIds
      }
      if (totalMoney_set) {
        this.totalMoney = totalMoney
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetUserInfoOutput.BetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("likeGameIds")
    listOfStringAdapter.toJson(writer, value_.likeGameIds)
    writer.name("totalMoney")
    stringAdapter.toJson(writer, value_.totalMoney)
    writer.endObject()
  }
}
