/*
 * Reads and writes RedPack as a JSON object of twelve keys: counts and id as nullable Int, amounts
 * as nullable Double, status, packetType and currency as nullable String, and isPhCoinSelected as
 * a non-null Boolean. fromJson matches each key by its position in options and records each value
 * together with a flag saying it was seen. After the object closes, it builds an empty RedPack and
 * copies over only the keys that were seen. toJson writes all twelve keys in the same order as
 * options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
class RedPackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedPack>() {
  /**
   * Indices 0 to 11 follow this order, so inserting or moving a name shifts every branch in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "totalMoney", "totalNum", "surplusNum", "surplusMoney", "rechMoney",
          "betMoney", "status", "packetType", "currency", "award", "isPhCoinSelected")

  /**
   * One adapter per value type is shared by every key of that type, so id, totalNum and surplusNum
   * all read through this one despite the "id" label.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalMoney")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Unlike the others this adapter is non-null, so isPhCoinSelected can be neither read nor
   * written as JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPhCoinSelected")

  /**
   * 29 is the 21-character prefix, plus 7 for "RedPack" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("RedPack").append(')') }

  public override fun fromJson(reader: JsonReader): RedPack {
    var id: Int? = null
    var totalMoney: Double? = null
    var totalNum: Int? = null
    var surplusNum: Int? = null
    var surplusMoney: Double? = null
    var rechMoney: Double? = null
    var betMoney: Double? = null
    var status: String? = null
    var packetType: String? = null
    var currency: String? = null
    var award: Double? = null
    // isPhCoinSelected gets no _set flag because its local can only stay null when the key is
    // absent; a JSON null throws instead.
    var isPhCoinSelected: Boolean? = null
    var id_set: Boolean = false
    var totalMoney_set: Boolean = false
    var totalNum_set: Boolean = false
    var surplusNum_set: Boolean = false
    var surplusMoney_set: Boolean = false
    var rechMoney_set: Boolean = false
    var betMoney_set: Boolean = false
    var status_set: Boolean = false
    var packetType_set: Boolean = false
    var currency_set: Boolean = false
    var award_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          totalMoney = nullableDoubleAdapter.fromJson(reader)
          totalMoney_set = true
        }
        2 -> {
          totalNum = nullableIntAdapter.fromJson(reader)
          totalNum_set = true
        }
        3 -> {
          surplusNum = nullableIntAdapter.fromJson(reader)
          surplusNum_set = true
        }
        4 -> {
          surplusMoney = nullableDoubleAdapter.fromJson(reader)
          surplusMoney_set = true
        }
        5 -> {
          rechMoney = nullableDoubleAdapter.fromJson(reader)
          rechMoney_set = true
        }
        6 -> {
          betMoney = nullableDoubleAdapter.fromJson(reader)
          betMoney_set = true
        }
        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          status_set = true
        }
        8 -> {
          packetType = nullableStringAdapter.fromJson(reader)
          packetType_set = true
        }
        9 -> {
          currency = nullableStringAdapter.fromJson(reader)
          currency_set = true
        }
        10 -> {
          award = nullableDoubleAdapter.fromJson(reader)
          award_set = true
        }
        11 -> {
          // For {"isPhCoinSelected":null} this throws the JsonDataException built by
          // Util.unexpectedNull, naming the key and reader path, rather than storing null.
          isPhCoinSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPhCoinSelected", "isPhCoinSelected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose key is absent keep RedPack's own defaults, while a key sent as JSON null
    // replaces its field with null; for {"id":5,"award":null}, id becomes 5, award becomes null
    // and the other ten fields stay untouched.
    val result = RedPack(
    )
    if (id_set) {
      result.id = id
    }
    if (totalMoney_set) {
      result.totalMoney = totalMoney
    }
    if (totalNum_set) {
      result.totalNum = totalNum
    }
    if (surplusNum_set) {
      result.surplusNum = surplusNum
    }
    if (surplusMoney_set) {
      result.surplusMoney = surplusMoney
    }
    if (rechMoney_set) {
      result.rechMoney = rechMoney
    }
    if (betMoney_set) {
      result.betMoney = betMoney
    }
    if (status_set) {
      result.status = status
    }
    if (packetType_set) {
      result.packetType = packetType
    }
    if (currency_set) {
      result.currency = currency
    }
    if (award_set) {
      result.award = award
    }
	// A non-null value here means the key was present with a boolean, so this follows the same
	// present-only rule as the _set checks above.
	isPhCoinSelected?.let {
		result.isPhCoinSelected = it
	}
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: RedPack?) {
    // A null RedPack is rejected; callers that must write null need the nullSafe() wrapper the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the nullable adapters, so whether they appear as name:null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("totalMoney")
    nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("totalNum")
    nullableIntAdapter.toJson(writer, value_.totalNum)
    writer.name("surplusNum")
    nullableIntAdapter.toJson(writer, value_.surplusNum)
    writer.name("surplusMoney")
    nullableDoubleAdapter.toJson(writer, value_.surplusMoney)
    writer.name("rechMoney")
    nullableDoubleAdapter.toJson(writer, value_.rechMoney)
    writer.name("betMoney")
    nullableDoubleAdapter.toJson(writer, value_.betMoney)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("packetType")
    nullableStringAdapter.toJson(writer, value_.packetType)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("award")
    nullableDoubleAdapter.toJson(writer, value_.award)
    writer.name("isPhCoinSelected")
    booleanAdapter.toJson(writer, value_.isPhCoinSelected)
    writer.endObject()
  }
}
