/*
 * Converts ThirdJackpot, an object with one nullable list of BINGOGO items under the key
 * "BINGOGO", to and from JSON. The list adapter comes from Moshi for the parameterized
 * List<BINGOGO> type. fromJson picks a constructor by whether the key appeared. If it did,
 * fromJson calls the primary constructor. Otherwise it calls a reflected default-arguments
 * constructor, cached in a volatile field, so the parameter's default value applies.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.BINGOGO
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.ThirdJackpot

class TimelineOutput_ThirdJackpotJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdJackpot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BINGOGO")

  /**
   * Types.newParameterizedType keeps the element type, so each list entry is decoded by the
   * adapter Moshi supplies for BINGOGO.
   */
  private val nullableListOfBINGOGOAdapter: JsonAdapter<List<BINGOGO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BINGOGO::class.java), emptySet(),
      "BINGOGO")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.ThirdJackpot").append(')')
  }

  override fun fromJson(reader: JsonReader): ThirdJackpot {
    reader.beginObject()
    var bINGOGO: List<BINGOGO>? = null
    var bINGOGOSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bINGOGO = nullableListOfBINGOGOAdapter.fromJson(reader)
          bINGOGOSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present key, even with a null value, goes to the primary constructor, so "BINGOGO":null
    // yields a null list rather than the default.
    return if (bINGOGOSet) {
        ThirdJackpot(bINGOGO)
    } else {
        // Synthetic default-arguments constructor; mask -1 leaves the field at its default
        val localConstructor = this.constructorRef
                ?: ThirdJackpot::class.java.getDeclaredConstructor(java.util.List::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // bINGOGO is null on this path and is ignored because the mask marks the parameter as
        // defaulted; the trailing null fills the marker slot.
        localConstructor.newInstance(bINGOGO, -1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ThirdJackpot?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BINGOGO")
    nullableListOfBINGOGOAdapter.toJson(writer, value.BINGOGO)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ThirdJackpot>? = null
}
