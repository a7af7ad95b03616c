/*
 * Reads and writes FavoriteListOutput as JSON through Moshi. fromJson collects the five known keys
 * into locals and records in a bit mask whether "t" appeared. It uses that mask to choose between
 * the primary constructor and a reflectively cached defaults constructor. It then copies any
 * decoded code, success, msg and total values onto the new object. toJson emits the same keys in
 * the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FavoriteListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteListOutput>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FavoriteListOutput").append(')')
  }

  /**
   * Each key's position is the index that selectName returns and that the when branches in
   * fromJson switch on, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * This is the only nullable adapter, so a null "t" is accepted while null for the other keys is
   * rejected in fromJson.
   */
  private val nullableFavoriteOutputAdapter: JsonAdapter<FavoriteOutput?> =
      moshi.adapter(FavoriteOutput::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<FavoriteListOutput>? = null

  public override fun fromJson(reader: JsonReader): FavoriteListOutput {
    var t: FavoriteOutput? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // All bits start set to mean "not provided"; bit 0 tracks the t parameter.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableFavoriteOutputAdapter.fromJson(reader)
          // Presence, not value, clears the bit, so {"t":null} still takes the direct-constructor
          // path.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The JSON key "success" fills isSuccess and "msg" fills message; a null for any of these
        // four keys throws.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"t":{...},"code":0} clears bit 0, leaving 0xfffffffe, and reaches this branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return FavoriteListOutput(
        t = t
      ).apply {
        // Keys absent from the JSON keep the property's existing value on the freshly built
        // object.
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    } else {
      // For example, {"code":0} never clears bit 0, so mask0 stays -1; the defaults constructor
      // then ignores the passed t and applies its null default, with the final null filling the
      // marker argument.
      val localConstructor: Constructor<FavoriteListOutput>? = this.constructorRef
          ?: FavoriteListOutput::class.java.getDeclaredConstructor(FavoriteOutput::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      return localConstructor!!.newInstance(
        t,
        mask0,
        null
      ).apply {
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    }
  }

  /**
   * A null value throws here unless the adapter is wrapped with nullSafe(); otherwise all five
   * keys are written, including "t" when it is null.
   */
  public override fun toJson(writer: JsonWriter, value: FavoriteListOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableFavoriteOutputAdapter.toJson(writer, value.t)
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
