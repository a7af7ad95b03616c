/*
 * Converts NorveTorRequest to and from JSON with a single Int adapter for both page and pageSize.
 * fromJson rejects an explicit null for either key and tracks in a bitmask which keys appeared. It
 * uses the plain constructor if both did, or a cached reflective defaults constructor otherwise.
 * toJson always writes both keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class NorveTorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NorveTorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<NorveTorRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NorveTorRequest").append(')') }

  override fun fromJson(reader: JsonReader): NorveTorRequest {
    // Zero placeholders keep the reflective call from passing null into the primitive int
    // parameters when a key is absent.
    var page: Int? = 0
    var pageSize: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          page = intAdapter.fromJson(reader)
          // Only an explicit JSON null reaches this; a missing key leaves page at the placeholder
          // with its bit still set.
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"page":2} leaves mask0 at 0xfffffffe, not 0xfffffffc, so pageSize comes from
    // its default via reflection.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NorveTorRequest(page!!, pageSize!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NorveTorRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER) .also { this.constructorRef = it }
      // The arguments are page, pageSize, the mask and a null marker, matching the four parameter
      // types looked up above.
      return localConstructor.newInstance(page, pageSize, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NorveTorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
