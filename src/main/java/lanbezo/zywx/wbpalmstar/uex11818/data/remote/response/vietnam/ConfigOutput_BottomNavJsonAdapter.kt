/*
 * Moshi adapter for BottomNav, whose value property is required and whose other six properties are
 * optional with constructor defaults. fromJson records each optional key it sees by clearing a bit
 * in mask0 and rejects a value that is missing or null. It then picks a constructor: the primary
 * one when every optional key was seen, otherwise the synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson always writes all seven keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput.BottomNav

class ConfigOutput_BottomNavJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomNav>() {

  /**
   * Each option's index is also its bit in mask0, from id at bit 0 (0x01) to sort at bit 6 (0x40).
   * value, at index 4, owns bit 0x10, which is never cleared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "entranceName",
      "firmType",
      "firmCode",
      "value",
      "status",
      "sort")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entranceName")

  /**
   * The adapter for the required value; if it returns null for a JSON null, fromJson throws
   * unexpectedNull instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<BottomNav>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConfigOutput.BottomNav").append(')') }

  override fun fromJson(reader: JsonReader): BottomNav {
      var id: Int? = null
      var entranceName: String? = null
      var firmType: String? = null
      var firmCode: String? = null
      var value_: String? = null
      var status: Int? = null
      var sort: Int? = null
      // Starts with all 32 bits set; a bit that is still set later means the default is used for
      // that parameter.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  id = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000001.inv()
              }
              1 -> {
                  entranceName = nullableStringAdapter.fromJson(reader)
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
                  // Required, so no mask bit is cleared here, and a JSON null throws at once.
                  value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                      "value", reader)
              }
              5 -> {
                  status = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000020.inv()
              }
              6 -> {
                  sort = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000040.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Seeing all six optional keys clears 0x01+0x02+0x04+0x08+0x20+0x40 = 0x6F from -1, which
      // leaves 0xffffff90.
      if (mask0 == 0xffffff90.toInt()) {
          // All optional properties were present, so the primary constructor can be used.
          return BottomNav(
              id,
              entranceName,
              firmType,
              firmCode,
              value_ ?: throw Util.missingProperty("value__", "value", reader),
              status,
              sort
          )
      } else {
          // Some defaults are needed: go through the synthetic constructor with the mask.
          val localConstructor: Constructor<BottomNav> = this.constructorRef
              ?: BottomNav::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Example: JSON with only id and value leaves mask0 = 0xfffffffe, so the constructor
          // takes id and value as given and defaults the five optional properties that were not
          // seen. The trailing null fills the marker parameter.
          return localConstructor.newInstance(
              id,
              entranceName,
              firmType,
              firmCode,
              value_ ?: throw Util.missingProperty("value__", "value", reader),
              status,
              sort,
              mask0,
              null
          )
      }
  }

  /**
   * Writes every key even when its value is null; value goes through the non-null adapter.
   */
  override fun toJson(writer: JsonWriter, value: BottomNav?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value.id)
      writer.name("entranceName")
      nullableStringAdapter.toJson(writer, value.entranceName)
      writer.name("firmType")
      nullableStringAdapter.toJson(writer, value.firmType)
      writer.name("firmCode")
      nullableStringAdapter.toJson(writer, value.firmCode)
      writer.name("value")
      stringAdapter.toJson(writer, value.value)
      writer.name("status")
      nullableIntAdapter.toJson(writer, value.status)
      writer.name("sort")
      nullableIntAdapter.toJson(writer, value.sort)
      writer.endObject()
  }
}
