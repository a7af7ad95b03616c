/*
 * Converts JSON objects to and from RechargeConfigOutput.RechAct with Moshi. The object has
 * sixteen known keys: a required String id, thirteen nullable strings, a nullable list of
 * BetMoneySettings and a required Boolean checked. fromJson reads each matched value through one
 * of four shared adapters into a local plus a presence flag, and it skips unknown keys. Only after
 * the closing brace does it build a RechAct with the no-argument constructor and copy over the
 * fields that appeared. id and checked may be omitted but not given as null, because that aborts
 * the parse. toJson writes all sixteen names in the options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [RechargeConfigOutput.RechAct].  */
public class RechargeConfigOutput_RechActJsonAdapter(moshi: Moshi) :
  JsonAdapter<RechargeConfigOutput.RechAct>() {
  /**
   * Indices from selectName follow this order, so key 0 is id and key 15 is checked. Inserting a
   * name shifts every later index, and each branch in fromJson must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activityName",
      "validCheckPercentage", "feePercentage", "betMoneySettings", "awardPercentage", "maxAward",
      "h5Image", "pcImage", "sort", "cycle", "channels", "minRechMoney", "turnoverType",
      "rechDailyClaimLimit", "checked")

  /**
   * This String adapter is used only for id, and its result is still null-checked in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One instance serves all thirteen optional string keys, so each of those accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityName")

  /**
   * Built from a parameterized List<BetMoneySettings> type so that Moshi resolves an adapter for
   * the list elements; a JSON null yields a null list.
   */
  private val nullableBetMoneySettingsListAdapter: JsonAdapter<List<RechargeConfigOutput.BetMoneySettings>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RechargeConfigOutput.BetMoneySettings::class.java), emptySet(), "betMoneySettings")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class rather than the boxed type, and
   * it backs the required checked key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "checked")

  /**
   * The capacity 50 matches the output exactly: 21 prefix characters, 28 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.RechAct").append(')') }

  override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechAct {
    reader.beginObject()
    var id: String? = null
    var activityName: String? = null
    var validCheckPercentage: String? = null
    var feePercentage: String? = null
    var betMoneySettings: List<RechargeConfigOutput.BetMoneySettings>? = null
    var awardPercentage: String? = null
    var maxAward: String? = null
    var h5Image: String? = null
    var pcImage: String? = null
    var sort: String? = null
    var cycle: String? = null
    var channels: String? = null
    var minRechMoney: String? = null
    var turnoverType: String? = null
    var rechDailyClaimLimit: String? = null
    var checked: Boolean? = null
    // Each _set flag records that its key appeared, even with a null value, so a missing key and
    // an explicit null can be told apart when the result is built.
    var id_set = false
    var activityName_set = false
    var validCheckPercentage_set = false
    var feePercentage_set = false
    var betMoneySettings_set = false
    var awardPercentage_set = false
    var maxAward_set = false
    var h5Image_set = false
    var pcImage_set = false
    var sort_set = false
    var cycle_set = false
    var channels_set = false
    var minRechMoney_set = false
    var turnoverType_set = false
    var rechDailyClaimLimit_set = false
    var checked_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null for id is rejected here. Util.unexpectedNull builds an exception that
          // names the property, the JSON key and the reader's current path.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          id_set = true
        }
        1 -> {
          activityName = nullableStringAdapter.fromJson(reader)
          activityName_set = true
        }
        2 -> {
          validCheckPercentage = nullableStringAdapter.fromJson(reader)
          validCheckPercentage_set = true
        }
        3 -> {
          feePercentage = nullableStringAdapter.fromJson(reader)
          feePercentage_set = true
        }
        4 -> {
          betMoneySettings = nullableBetMoneySettingsListAdapter.fromJson(reader)
          betMoneySettings_set = true
        }
        5 -> {
          awardPercentage = nullableStringAdapter.fromJson(reader)
          awardPercentage_set = true
        }
        6 -> {
          maxAward = nullableStringAdapter.fromJson(reader)
          maxAward_set = true
        }
        7 -> {
          h5Image = nullableStringAdapter.fromJson(reader)
          h5Image_set = true
        }
        8 -> {
          pcImage = nullableStringAdapter.fromJson(reader)
          pcImage_set = true
        }
        9 -> {
          sort = nullableStringAdapter.fromJson(reader)
          sort_set = true
        }
        10 -> {
          cycle = nullableStringAdapter.fromJson(reader)
          cycle_set = true
        }
        11 -> {
          channels = nullableStringAdapter.fromJson(reader)
          channels_set = true
        }
        12 -> {
          minRechMoney = nullableStringAdapter.fromJson(reader)
          minRechMoney_set = true
        }
        13 -> {
          turnoverType = nullableStringAdapter.fromJson(reader)
          turnoverType_set = true
        }
        14 -> {
          rechDailyClaimLimit = nullableStringAdapter.fromJson(reader)
          rechDailyClaimLimit_set = true
        }
        15 -> {
          checked = booleanAdapter.fromJson(reader)
          // checked follows the same rule as id: the key may be missing, but an explicit null ends
          // the parse with an exception.
          if (checked == null) {
            throw Util.unexpectedNull("checked", "checked", reader)
          }
          checked_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // entry such as "extra": {"a": 1} leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is built only after endObject, once every key has been seen. Properties whose
    // keys were absent keep whatever the no-argument constructor assigns.
    val result = RechargeConfigOutput.RechAct()
    if (id_set) {
      // The !! cannot fail, because id_set becomes true only after the null check in the reading
      // loop.
      result.id = id!!
    }
    if (activityName_set) {
      result.activityName = activityName
    }
    if (validCheckPercentage_set) {
      result.validCheckPercentage = validCheckPercentage
    }
    if (feePercentage_set) {
      result.feePercentage = feePercentage
    }
    if (betMoneySettings_set) {
      result.betMoneySettings = betMoneySettings
    }
    if (awardPercentage_set) {
      result.awardPercentage = awardPercentage
    }
    if (maxAward_set) {
      result.maxAward = maxAward
    }
    if (h5Image_set) {
      result.h5Image = h5Image
    }
    if (pcImage_set) {
      result.pcImage = pcImage
    }
    if (sort_set) {
      result.sort = sort
    }
    if (cycle_set) {
      result.cycle = cycle
    }
    if (channels_set) {
      result.channels = channels
    }
    if (minRechMoney_set) {
      result.minRechMoney = minRechMoney
    }
    if (turnoverType_set) {
      result.turnoverType = turnoverType
    }
    if (rechDailyClaimLimit_set) {
      result.rechDailyClaimLimit = rechDailyClaimLimit
    }
    if (checked_set) {
      result.checked = checked!!
    }
    return result
  }

  /**
   * A null value_ throws instead of producing JSON null, so callers that need null output must go
   * through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.RechAct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen names are written in the options order. Whether null values actually appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("activityName")
    nullableStringAdapter.toJson(writer, value_.activityName)
    writer.name("validCheckPercentage")
    nullableStringAdapter.toJson(writer, value_.validCheckPercentage)
    writer.name("feePercentage")
    nullableStringAdapter.toJson(writer, value_.feePercentage)
    writer.name("betMoneySettings")
    nullableBetMoneySettingsListAdapter.toJson(writer, value_.betMoneySettings)
    writer.name("awardPercentage")
    nullableStringAdapter.toJson(writer, value_.awardPercentage)
    writer.name("maxAward")
    nullableStringAdapter.toJson(writer, value_.maxAward)
    writer.name("h5Image")
    nullableStringAdapter.toJson(writer, value_.h5Image)
    writer.name("pcImage")
    nullableStringAdapter.toJson(writer, value_.pcImage)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("cycle")
    nullableStringAdapter.toJson(writer, value_.cycle)
    writer.name("channels")
    nullableStringAdapter.toJson(writer, value_.channels)
    writer.name("minRechMoney")
    nullableStringAdapter.toJson(writer, value_.minRechMoney)
    writer.name("turnoverType")
    nullableStringAdapter.toJson(writer, value_.turnoverType)
    writer.name("rechDailyClaimLimit")
    nullableStringAdapter.toJson(writer, value_.rechDailyClaimLimit)
    writer.name("checked")
    booleanAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }
}
