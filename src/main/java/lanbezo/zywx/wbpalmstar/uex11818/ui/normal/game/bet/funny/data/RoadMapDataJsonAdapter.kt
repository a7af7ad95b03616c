/*
 * Converts RoadMapData to and from a JSON object with the keys "type" and "value". fromJson
 * records in a bit mask which keys arrived. It then builds the object either directly or through
 * Kotlin's default-argument constructor, which is looked up once by reflection and cached in
 * constructorRef. toJson always writes both keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadMapDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoadMapData>() {
  /**
   * selectName returns the index of a name in this list, so the numbered when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; two threads
   * racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RoadMapData>? = null

  override fun toString(): String {
    return buildString(33) {
        append("GeneratedJsonAdapter(").append("RoadMapData").append(')') }
  }

  override fun fromJson(reader: JsonReader): RoadMapData {
    var type: String? = null
    var value_: String? = null
    reader.beginObject()
    // Starts with every bit set. Bit 0 is cleared when type is read and bit 1 when value is read,
    // so a bit still set marks a parameter that should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null here throws instead of falling back to the empty default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared, meaning both keys were present. For example, if
    // only "type" is given, mask0 stays at 0xfffffffe, and bit 1 tells the constructor to use the
    // empty default for value.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present, call the constructor directly
      return RoadMapData(
          type = type as String,
          value = value_ as String
      )
    } else {
      // Some parameters are absent; invoke the synthetic constructor that fills in the defaults
      //This code simulates the Kotlin compiler behavior for default values
      val localConstructor: Constructor<RoadMapData> = this.constructorRef ?:
          RoadMapData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. type or value_ can be null here only when
      // its mask bit asks for the default.
      return localConstructor.newInstance(
          type,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoadMapData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
