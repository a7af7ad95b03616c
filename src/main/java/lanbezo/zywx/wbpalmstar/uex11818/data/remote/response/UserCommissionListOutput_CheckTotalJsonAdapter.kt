/*
 * Converts CheckTotal objects to and from JSON objects with two text keys. Reading builds an
 * instance with the no-argument constructor and then assigns only the properties whose keys
 * appeared, which two flags track. Writing always emits both keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserCommissionListOutput_CheckTotalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserCommissionListOutput.CheckTotal>() {
  /**
   * Index 0 is deductMoney and index 1 is unFinishValidAmount, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deductMoney",
      "unFinishValidAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deductMoney")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CheckTotal")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CheckTotal {
    var deductMoney: String? = null
    var unFinishValidAmount: String? = null
    // These flags separate an absent key from an explicit JSON null. An absent key keeps whatever
    // the constructor set, while a null overwrites it with null.
    var deductMoneySet = false
    var unFinishValidAmountSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deductMoney = nullableStringAdapter.fromJson(reader)
          deductMoneySet = true
        }
        1 -> {
          unFinishValidAmount = nullableStringAdapter.fromJson(reader)
          unFinishValidAmountSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject succeeds, so a malformed object throws before any
    // instance exists.
    val result = UserCommissionListOutput.CheckTotal()
    if (deductMoneySet) {
      result.deductMoney = deductMoney
    }
    if (unFinishValidAmountSet) {
      result.unFinishValidAmount = unFinishValidAmount
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CheckTotal?) {
    // A null value throws; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deductMoney")
    nullableStringAdapter.toJson(writer, value_.deductMoney)
    writer.name("unFinishValidAmount")
    nullableStringAdapter.toJson(writer, value_.unFinishValidAmount)
    writer.endObject()
  }
}
