/*
 * Converts AgentStatisticsEntity to and from JSON objects keyed by its six property names.
 * fromJson accepts the keys in any order and records which ones appeared in a bit mask. If all six
 * appeared, it calls the primary constructor. Otherwise it calls a cached reflective defaults
 * constructor, so absent keys keep their "0" defaults. toJson always writes all six keys in a
 * fixed order, and one shared nullable string adapter handles every value in both directions.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgentStatisticsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentStatisticsEntity>() {
  /**
   * The position of each name here is the index that selectName returns; the when branches and
   * mask bits rely on it, so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newRegister", "validPlayer",
      "validBetAmount", "commission", "teamFirstRechMoney", "teamRechMoney")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "newRegister")

  /**
   * Looked up lazily the first time an object is missing a key, then reused; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AgentStatisticsEntity>? = null

  /**
   * Capacity 43 is the 21-character prefix plus the 21-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AgentStatisticsEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AgentStatisticsEntity {
    var newRegister: String? = null
    var validPlayer: String? = null
    var validBetAmount: String? = null
    var commission: String? = null
    var teamFirstRechMoney: String? = null
    var teamRechMoney: String? = null
    // All bits start set, and reading key index n clears bit 1 shl n (0x1 for newRegister up to
    // 0x20 for teamRechMoney); bits still set mark keys absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          newRegister = nullableStringAdapter.fromJson(reader)
          // The bit is cleared whatever value was read, so an explicit JSON null stays null
          // instead of falling back to "0".
          mask = mask and 0x0000001.inv()
        }
        1 -> {
          validPlayer = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000002.inv()
        }
        2 -> {
          validBetAmount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000004.inv()
        }
        3 -> {
          commission = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000008.inv()
        }
        4 -> {
          teamFirstRechMoney = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000010.inv()
        }
        5 -> {
          teamRechMoney = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits are cleared, so every key appeared. Example: JSON with
    // only newRegister leaves mask 0xfffffffe, so the else branch runs and the other five
    // properties get "0".
    return if (mask == 0xffffffc0.toInt()) {
      AgentStatisticsEntity(
        newRegister = newRegister,
        validPlayer = validPlayer,
        validBetAmount = validBetAmount,
        commission = commission,
        teamFirstRechMoney = teamFirstRechMoney,
        teamRechMoney = teamRechMoney)
    } else {
      // Reflectively invoke the synthetic defaults constructor before invoking the super
      // constructor so that none of the property initializers run.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgentStatisticsEntity> = this.constructorRef ?:
          AgentStatisticsEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments match the lookup signature: six values, then the mask saying which of them to
      // replace with defaults, then null for the marker parameter.
      localConstructor.newInstance(
          newRegister,
          validPlayer,
          validBetAmount,
          commission,
          teamFirstRechMoney,
          teamRechMoney,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AgentStatisticsEntity?) {
    // A null entity is rejected; callers must wrap this adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newRegister")
    nullableStringAdapter.toJson(writer, value_.newRegister)

    writer.name("validPlayer")
    nullableStringAdapter.toJson(writer, value_.validPlayer)

    writer.name("validBetAmount")
    nullableStringAdapter.toJson(writer, value_.validBetAmount)

    writer.name("commission")
    nullableStringAdapter.toJson(writer, value_.commission)

    writer.name("teamFirstRechMoney")
    nullableStringAdapter.toJson(writer, value_.teamFirstRechMoney)

    writer.name("teamRechMoney")
    nullableStringAdapter.toJson(writer, value_.teamRechMoney)

    writer.endObject()
  }
}
