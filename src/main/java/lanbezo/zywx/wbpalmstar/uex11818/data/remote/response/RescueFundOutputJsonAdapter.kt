/*
 * Maps RescueFundOutput to JSON, where t holds a nested RescueFundOutput.Data object and code,
 * success, msg and total sit beside it. Reading walks the object once, passing t to the adapter
 * that Moshi provides for Data and the scalars to primitive and string adapters. Because t is the
 * only constructor argument, its presence selects direct construction. Its absence routes through
 * a cached synthetic constructor that supplies the declared default. The four remaining fields are
 * assigned onto the result in either case, and writing emits the five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RescueFundOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * Resolved once per adapter instance from the given Moshi, so nested Data parsing follows
   * whatever adapter that Moshi holds for Data.
   */
  private val nullableDataAdapter: JsonAdapter<RescueFundOutput.Data?> =
      moshi.adapter(RescueFundOutput.Data::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<RescueFundOutput>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RescueFundOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): RescueFundOutput {
    var tValue: RescueFundOutput.Data? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // Default mask for the single constructor parameter: -1 flags t as absent and -2 as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is accepted and still counts as supplied, so t becomes null rather
          // than its default.
          tValue = nullableDataAdapter.fromJson(reader)
          // "t" was present, so its default is not needed.
          mask0 = -2
        }
        // A null literal for code, success, msg or total raises an unexpected-null error that
        // names both the property and the JSON key.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, including nested values, so parsing continues at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"t":{},"success":true} ends with mask0 = -2, so the primary constructor takes the
    // parsed Data and isSuccess is then set to true.
    if (mask0 == -2) {
      return RescueFundOutput(
          t = tValue
      ).apply {
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    } else {
      // The synthetic default constructor fills in defaults for absent properties.
      val localConstructor: Constructor<RescueFundOutput> = this.constructorRef
          ?: RescueFundOutput::class.java.getDeclaredConstructor(RescueFundOutput.Data::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Only the first call on the default path pays for getDeclaredConstructor; later calls
            // reuse this reference.
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter, and mask0 tells the synthetic constructor
      // which arguments to replace with defaults.
      return localConstructor.newInstance(tValue, mask0, null).apply {
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    }
  }

  /**
   * Throws on a null value instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RescueFundOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
