/*
 * Converts UpdateCardDefault to and from a JSON object with the keys uwId and defaultStatus,
 * handing each value to an adapter taken from the supplied Moshi. Decoding tracks in a bit mask
 * whether defaultStatus appeared, so a missing value still gets the constructor default of 1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCardDefaultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCardDefault>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uwId", "defaultStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "defaultStatus")

  /**
   * Holds the defaults constructor after its first reflective lookup, so later decodes skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCardDefault>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 prefix characters, 17 for the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateCardDefault").append(')')
      }

  override fun fromJson(reader: JsonReader): UpdateCardDefault {
    var id: String? = null
    var defaultStatus: Int? = 0
    // All bits start set; bit 1 stands for defaultStatus and is cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uwId", reader)
        }
        1 -> {
          defaultStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultStatus",
              "defaultStatus", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"uwId":"a","defaultStatus":0} clears bit 1 and takes this branch. {"uwId":"a"}
    // keeps the mask at -1 and goes through the defaults constructor, whose mask argument makes it
    // use 1 in place of the placeholder 0.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateCardDefault(
        id = id ?: throw Util.missingProperty("id", "uwId", reader),
        defaultStatus = defaultStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UpdateCardDefault::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "uwId", reader),
          defaultStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateCardDefault?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uwId")
    stringAdapter.toJson(writer, value.id)
    writer.name("defaultStatus")
    intAdapter.toJson(writer, value.defaultStatus)
    writer.endObject()
  }
}
