/*
 * Converts OpenGameListOutput to and from JSON objects with keys t, code, success, msg and total,
 * passing each value to the Moshi adapter for its type. fromJson collects values into locals and
 * builds the object through its constructor that takes t. It then copies code, success, msg and
 * total onto mutable properties, so keys absent from the JSON keep the values the new object
 * already holds. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenGameListOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenGameListOutput>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson, so 0 is t and 4
   * is total; reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableOpenGameDataAdapter: JsonAdapter<OpenGameData?> =
      moshi.adapter(OpenGameData::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The defaults constructor is looked up on first need and cached here; the volatile field makes
   * the cached value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OpenGameListOutput>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("OpenGameListOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): OpenGameListOutput {
    var t: OpenGameData? = null
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var total: Int? = null
    // A set bit 0 means t was absent and its default must be used, and every bit starts set; with
    // t present, -1 and 0xfffffffe gives 0xfffffffe, so the direct constructor is chosen below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableOpenGameDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null here throws instead of being stored, which keeps null out of code, success,
        // msg and total.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OpenGameListOutput(t)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      if (this.constructorRef == null) {
        this.constructorRef = OpenGameListOutput::class.java.getDeclaredConstructor(OpenGameData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      }
      // The mask lets the constructor fill t from its default when the key was missing; the
      // trailing null fills the marker parameter.
      constructorRef!!.newInstance(t, mask0, null)
    }
    result.code = code ?: result.code
    result.isSuccess = success ?: result.isSuccess
    result.message = msg ?: result.message
    result.total = total ?: result.total
    return result
  }

  override fun toJson(writer: JsonWriter, value: OpenGameListOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableOpenGameDataAdapter.toJson(writer, value.t)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
