/*
 * Converts CommissionLevelEntity to and from a JSON object with four string keys, and uses one
 * shared nullable string adapter for every field. fromJson reads the keys in any order and records
 * in a bit mask which ones appeared. If all four appeared it calls the plain constructor;
 * otherwise it calls the reflective defaults constructor, which is cached in constructorRef after
 * the first lookup. toJson writes all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CommissionLevelEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommissionLevelEntity>() {
  /**
   * The position of each name in this list is the index selectName returns, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "betAmount",
      "commRate", "betAmountReward")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CommissionLevelEntity>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommissionLevelEntity").append(')') }

  override fun fromJson(reader: JsonReader): CommissionLevelEntity {
    var name: String? = null
    var betAmount: String? = null
    var commRate: String? = null
    var betAmountReward: String? = null
    // The mask starts with every bit set, and each key seen clears its own bit: name 0x1,
    // betAmount 0x2, commRate 0x4, betAmountReward 0x8. A repeated key overwrites the earlier
    // value and leaves the mask unchanged.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          betAmount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          commRate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          betAmountReward = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only name and commRate are present, the mask is -1 and ~0x1 and ~0x4 =
    // 0xfffffffa. Bits 0x2 and 0x8 stay set, so the defaults constructor uses the declared
    // defaults for betAmount and betAmountReward instead of the nulls held in the locals.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommissionLevelEntity(
          name = name,
          betAmount = betAmount,
          commRate = commRate,
          betAmountReward = betAmountReward
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommissionLevelEntity> =
          this.constructorRef ?: CommissionLevelEntity::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter, whose only role is to tell this synthetic
      // constructor apart from the others.
      return localConstructor.newInstance(
          name,
          betAmount,
          commRate,
          betAmountReward,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommissionLevelEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("betAmount")
    nullableStringAdapter.toJson(writer, value_.betAmount)
    writer.name("commRate")
    nullableStringAdapter.toJson(writer, value_.commRate)
    writer.name("betAmountReward")
    nullableStringAdapter.toJson(writer, value_.betAmountReward)
    writer.endObject()
  }
}
