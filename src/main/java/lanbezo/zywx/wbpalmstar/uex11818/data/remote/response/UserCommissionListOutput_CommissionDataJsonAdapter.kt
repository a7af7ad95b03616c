/*
 * Converts CommissionData objects to and from JSON objects with the keys needCheck, checkList and
 * total. The list and the total are read and written through adapters obtained from the Moshi
 * instance for their declared types. Reading collects values first, then builds an instance with
 * the no-argument constructor and copies in only the keys that appeared. Writing emits all three
 * keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UserCommissionListOutput_CommissionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserCommissionListOutput.CommissionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("needCheck", "checkList", "total")

  /**
   * This adapter returns Boolean? at runtime, so a JSON null reaches the elvis check below instead
   * of being silently accepted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needCheck")

  /**
   * Reads the list through an adapter for MutableList of CheckList, so each element goes through
   * whatever adapter Moshi supplies for CheckList.
   */
  private val nullableMutableListOfCheckListAdapter: JsonAdapter<MutableList<UserCommissionListOutput.CheckList>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, UserCommissionListOutput.CheckList::class.java
      ), emptySet(), "checkList")

  private val nullableCheckTotalAdapter: JsonAdapter<UserCommissionListOutput.CheckTotal?> =
      moshi.adapter(UserCommissionListOutput.CheckTotal::class.java, emptySet(), "total")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CommissionData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CommissionData {
    // needCheck needs no separate flag: a JSON null is rejected, so null here can only mean the
    // key was absent.
    var needCheck: Boolean? = null
    var checkList: MutableList<UserCommissionListOutput.CheckList>? = null
    var total: UserCommissionListOutput.CheckTotal? = null
    var checkListSet = false
    var totalSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for needCheck makes Util.unexpectedNull build an exception naming the key
          // and the reader's path, which aborts the whole parse.
          needCheck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needCheck",
              "needCheck", reader)
        }
        1 -> {
          checkList = nullableMutableListOfCheckListAdapter.fromJson(reader)
          checkListSet = true
        }
        2 -> {
          total = nullableCheckTotalAdapter.fromJson(reader)
          totalSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UserCommissionListOutput.CommissionData()
    // An absent needCheck keeps the constructor's default.
    result.needCheck = needCheck ?: result.needCheck
    // An explicit null clears checkList, while an absent key leaves the constructor's value in
    // place.
    if (checkListSet) {
      result.checkList = checkList
    }
    if (totalSet) {
      result.total = total
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CommissionData?) {
    // A null value throws; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needCheck")
    booleanAdapter.toJson(writer, value_.needCheck)
    writer.name("checkList")
    nullableMutableListOfCheckListAdapter.toJson(writer, value_.checkList)
    writer.name("total")
    nullableCheckTotalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
