/*
 * Converts between JSON objects and OtherBetRecordSecondOutput.OrderList, which holds a list of
 * order entries, a total count and an extra string. fromJson reads the three keys into locals with
 * presence flags and skips any other key. It then builds the result with the no-argument
 * constructor and assigns only the keys that appeared, so an explicit null overwrites a property
 * while an absent key leaves it unchanged. Each element of data goes through the Moshi adapter
 * found for OrderListData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OtherBetRecordSecondOutput_OrderListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordSecondOutput.OrderList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "totalCount", "otherData")

  /**
   * The parameterized MutableList type makes Moshi's collection adapter delegate each element to
   * the OrderListData adapter. An empty JSON array yields an empty list, and null yields null.
   */
  private val nullableMutableListOfOrderListDataAdapter:
      JsonAdapter<MutableList<OtherBetRecordSecondOutput.OrderListData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OtherBetRecordSecondOutput.OrderListData::class.java), emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "otherData")

  /**
   * 58 is the exact text length: 21 prefix characters, 36 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordSecondOutput.OrderList").append(')')
      }

  override fun fromJson(reader: JsonReader): OtherBetRecordSecondOutput.OrderList {
    var data: MutableList<OtherBetRecordSecondOutput.OrderListData>? = null
    var totalCount: Int? = null
    var otherData: String? = null
    var dataSet = false
    var totalCountSet = false
    var otherDataSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = nullableMutableListOfOrderListDataAdapter.fromJson(reader)
            dataSet = true
        }
        1 -> {
            totalCount = nullableIntAdapter.fromJson(reader)
            totalCountSet = true
        }
        2 -> {
            otherData = nullableStringAdapter.fromJson(reader)
            otherDataSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = OtherBetRecordSecondOutput.OrderList()
    // Like the other two properties, data is assigned only when its key was present, so
    // {"totalCount":3} leaves data as the constructor set it.
    if (dataSet) {
      result.data = data
    }
    if (totalCountSet) {
      result.totalCount = totalCount
    }
    if (otherDataSet) {
      result.otherData = otherData
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: OtherBetRecordSecondOutput.OrderList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMutableListOfOrderListDataAdapter.toJson(writer, value_.data)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("otherData")
    nullableStringAdapter.toJson(writer, value_.otherData)
    writer.endObject()
  }
}
