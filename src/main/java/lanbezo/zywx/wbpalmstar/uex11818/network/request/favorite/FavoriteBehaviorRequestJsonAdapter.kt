/*
 * Reads and writes FavoriteBehaviorRequest JSON with Moshi. fromJson collects the five fields by
 * their index in the options table, insists on a non-null type, and tracks in a bit mask which of
 * the four optional fields appeared. If all of them did, it calls the primary constructor;
 * otherwise it uses a cached default-argument constructor to fill in the rest. toJson writes all
 * five names in declaration order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FavoriteBehaviorRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteBehaviorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "gameId", "firmType",
      "firmCode", "zenvoDexCode")

  /**
   * type is the only field read through a non-nullable delegate, because it is the only parameter
   * without a nullable type and a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "type")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "firmType")

  /**
   * The lookup is cached after the first fallback construction; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteBehaviorRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FavoriteBehaviorRequest").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteBehaviorRequest {
    var type: Int? = null
    var gameId: Long? = null
    var firmType: String? = null
    var firmCode: String? = null
    var zenvoDexCode: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type is rejected at this point. If type is absent altogether, that is
          // only caught after the loop, by missingProperty.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          zenvoDexCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE1 has only bits 1 to 4 clear, one bit each for gameId through zenvoDexCode. JSON
    // holding just type and gameId ends with 0xFFFFFFFD, so the reflective path runs and bits 2 to
    // 4 make firmType, firmCode and zenvoDexCode take their defaults.
    if (mask0 == 0xFFFFFFE1.toInt()) {
      // All parameters
      return FavoriteBehaviorRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        gameId = gameId,
        firmType = firmType,
        firmCode = firmCode,
        zenvoDexCode = zenvoDexCode
      )
    } else {
      // The parameter list is a primitive int for type, the four optional types, an int mask and
      // the marker. type is checked inside the argument list, so a missing type throws before the
      // constructor is invoked.
      val localConstructor: Constructor<FavoriteBehaviorRequest> = this.constructorRef ?:
          FavoriteBehaviorRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Long::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          gameId,
          firmType,
          firmCode,
          zenvoDexCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteBehaviorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written on every call; null values go to the nullable delegates rather
    // than being skipped here.
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("zenvoDexCode")
    nullableStringAdapter.toJson(writer, value_.zenvoDexCode)
    writer.endObject()
  }
}
