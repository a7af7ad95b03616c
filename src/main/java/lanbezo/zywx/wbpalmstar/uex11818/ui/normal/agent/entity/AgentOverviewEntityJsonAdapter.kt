/*
 * Converts AgentOverviewEntity to and from JSON objects. fromJson matches keys against a fixed
 * options table and passes values to a shared string adapter or a statistics adapter. It records
 * in a bit mask which of the ten keys were read. If all ten were read, it calls the normal
 * constructor. Otherwise it calls the defaults constructor, which it looks up by reflection once
 * and caches, so absent keys receive the data class defaults. toJson writes all ten keys in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgentOverviewEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentOverviewEntity>() {
  /**
   * The order of these names sets the indices 0–9 that selectName returns, and the when branches
   * in fromJson depend on those indices. Reordering here without changing the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commission", "totalCommission",
      "todayData", "monthData", "lastMonthData", "promotionLink", "promoteAppSort",
      "minCommissionTransfer", "filterRechType", "levelName")

  /**
   * One adapter is shared by all seven string properties. The name argument refers only to the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "commission")

  /**
   * Shared by todayData, monthData and lastMonthData.
   */
  private val nullableAgentStatisticsEntityAdapter: JsonAdapter<AgentStatisticsEntity?> =
      moshi.adapter(AgentStatisticsEntity::class.java, emptySet(), "todayData")

  /**
   * The cache starts empty and is filled on the first call that needs defaults. If two threads
   * race, the worst case is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AgentOverviewEntity>? = null

  /**
   * The capacity of 41 is the exact length: "GeneratedJsonAdapter(" has 21 characters, the class
   * name 19 and ")" 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AgentOverviewEntity").append(')') }

  /**
   * A key that is present with a JSON null still clears its bit. The null is then kept instead of
   * replaced by the default, so an explicit null and a missing key produce different objects.
   */
  override fun fromJson(reader: JsonReader): AgentOverviewEntity {
    var commission: String? = null
    var totalCommission: String? = null
    var todayData: AgentStatisticsEntity? = null
    var monthData: AgentStatisticsEntity? = null
    var lastMonthData: AgentStatisticsEntity? = null
    var promotionLink: String? = null
    var promoteAppSort: String? = null
    var minCommissionTransfer: String? = null
    var filterRechType: String? = null
    var levelName: String? = null
    // The mask starts with all bits set, and bit i is cleared when key i is read. For example,
    // JSON with only commission and levelName gives -1 & ~1 & ~512 = 0xfffffdfe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the last value wins, and clearing the same bit again
      // changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          commission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          totalCommission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          todayData = nullableAgentStatisticsEntityAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          monthData = nullableAgentStatisticsEntityAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          lastMonthData = nullableAgentStatisticsEntityAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          promotionLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          promoteAppSort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          minCommissionTransfer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          filterRechType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          levelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        -1 -> {
          // An unknown key is skipped together with its value, so extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten properties were present in the JSON
    if (mask0 == 0xfffffc00.toInt()) {
      // Only bits 0–9 are ever cleared, so the upper 22 bits remain set. This makes 0xfffffc00 the
      // single mask value that means every key was read.
      return AgentOverviewEntity(
          commission = commission,
          totalCommission = totalCommission,
          todayData = todayData,
          monthData = monthData,
          lastMonthData = lastMonthData,
          promotionLink = promotionLink,
          promoteAppSort = promoteAppSort,
          minCommissionTransfer = minCommissionTransfer,
          filterRechType = filterRechType,
          levelName = levelName
      )
    }
    // The parameters are the ten property types, then an Int mask, then the marker class. This is
    // the shape of the constructor Kotlin uses to apply default arguments.
    val localConstructor: Constructor<AgentOverviewEntity> = this.constructorRef ?:
        AgentOverviewEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        AgentStatisticsEntity::class.java, AgentStatisticsEntity::class.java,
        AgentStatisticsEntity::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each bit still set in mask0 makes the constructor use that property's default in place of
    // the null passed here. The final null fills the marker slot.
    return localConstructor.newInstance(
        commission,
        totalCommission,
        todayData,
        monthData,
        lastMonthData,
        promotionLink,
        promoteAppSort,
        minCommissionTransfer,
        filterRechType,
        levelName,
        mask0,
        null
    )
  }

  /**
   * Writes every property, including null ones. It uses the same adapters and key names as
   * fromJson, so output from this method can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: AgentOverviewEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commission")
    nullableStringAdapter.toJson(writer, value_.commission)
    writer.name("totalCommission")
    nullableStringAdapter.toJson(writer, value_.totalCommission)
    writer.name("todayData")
    nullableAgentStatisticsEntityAdapter.toJson(writer, value_.todayData)
    writer.name("monthData")
    nullableAgentStatisticsEntityAdapter.toJson(writer, value_.monthData)
    writer.name("lastMonthData")
    nullableAgentStatisticsEntityAdapter.toJson(writer, value_.lastMonthData)
    writer.name("promotionLink")
    nullableStringAdapter.toJson(writer, value_.promotionLink)
    writer.name("promoteAppSort")
    nullableStringAdapter.toJson(writer, value_.promoteAppSort)
    writer.name("minCommissionTransfer")
    nullableStringAdapter.toJson(writer, value_.minCommissionTransfer)
    writer.name("filterRechType")
    nullableStringAdapter.toJson(writer, value_.filterRechType)
    writer.name("levelName")
    nullableStringAdapter.toJson(writer, value_.levelName)
    writer.endObject()
  }
}
