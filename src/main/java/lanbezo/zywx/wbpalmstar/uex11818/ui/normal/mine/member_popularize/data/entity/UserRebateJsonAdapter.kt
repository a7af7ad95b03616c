/*
 * Converts UserRebate to and from JSON objects with Moshi. fromJson reads the eight keys in any
 * order through per-type delegate adapters and records in a bitmask which keys appeared. It then
 * calls the constructor directly, or, when keys were absent, calls a reflective constructor that
 * fills the missing fields with the class defaults. The options table, the when branches and the
 * mask bits share one index per field, so they must change together.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRebateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRebate>() {
  /**
   * The index of each name here is what selectName returns. Index n selects when branch n, and
   * that branch clears bit 1 shl n in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "rebate",
      "max", "min", "isZenvoDex", "isInputError", "editRebate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameCate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isZenvoDex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "editRebate")

  /**
   * The reflective constructor is looked up once and cached. Concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UserRebate>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserRebate").append(')')
  }

  override fun fromJson(reader: JsonReader): UserRebate {
    var cateId: Int? = null
    var gameCate: String? = null
    var rebate: Int? = null
    var max: Int? = null
    var min: Int? = null
    var isZenvoDex: Boolean? = false
    var isInputError: Boolean? = false
    var editRebate: String? = null
    // The mask starts with every bit set, and each key that is read clears its own bit. A bit
    // still set in the low eight therefore means that field was absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cateId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          gameCate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          rebate = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          max = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          min = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          // A JSON null for this key throws instead of falling back to false. An absent key keeps
          // the default.
          isZenvoDex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZenvoDex",
              "isZenvoDex", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          isInputError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isInputError", "isInputError", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          editRebate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editRebate",
              "editRebate", reader)
          mask = mask and 0x00000080.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when all eight low bits were cleared, meaning every key was
    // present. The !! calls then cannot fail, because branches 5 to 7 reject null. A duplicate key
    // clears the same bit again, and its last value wins.
    if (mask == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserRebate(
          cateId = cateId,
          gameCate = gameCate,
          rebate = rebate,
          max = max,
          min = min,
          isZenvoDex = isZenvoDex!!,
          isInputError = isInputError!!,
          editRebate = editRebate!!
      )
    }
    // There are default parameters, invoke the constructor using reflection
    val localConstructor: Constructor<UserRebate> = this.constructorRef ?:
        UserRebate::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Boolean::class.java, Boolean::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing int tells Kotlin which parameters take their declared defaults. For example,
    // JSON with only cateId and editRebate leaves the mask at 0xFFFFFF7E. Bits 1 to 6 are set, so
    // gameCate through isInputError get their defaults.
    return localConstructor.newInstance(
        cateId,
        gameCate,
        rebate,
        max,
        min,
        isZenvoDex,
        isInputError,
        editRebate,
        mask,
        null
    )
  }

  /**
   * A null value must be handled by the caller or a nullSafe wrapper. Every field is written, in
   * options order.
   */
  override fun toJson(writer: JsonWriter, value: UserRebate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cateId")
    nullableIntAdapter.toJson(writer, value.cateId)
    writer.name("gameCate")
    nullableStringAdapter.toJson(writer, value.gameCate)
    writer.name("rebate")
    nullableIntAdapter.toJson(writer, value.rebate)
    writer.name("max")
    nullableIntAdapter.toJson(writer, value.max)
    writer.name("min")
    nullableIntAdapter.toJson(writer, value.min)
    writer.name("isZenvoDex")
    booleanAdapter.toJson(writer, value.isZenvoDex)
    writer.name("isInputError")
    booleanAdapter.toJson(writer, value.isInputError)
    writer.name("editRebate")
    stringAdapter.toJson(writer, value.editRebate)
    writer.endObject()
  }
}
