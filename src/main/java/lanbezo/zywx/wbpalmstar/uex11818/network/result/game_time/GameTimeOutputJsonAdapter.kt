/*
 * Reads and writes the JSON envelope around a GameTimeOutputData, with the nested object under "t"
 * and the status keys code, success, msg and total. Only "t" goes through the constructor and a
 * one-bit presence mask. The four status values are read with non-null adapters and then assigned
 * onto the built object, which keeps its existing values for absent keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GameTimeOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameTimeOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableGameTimeOutputDataAdapter: JsonAdapter<GameTimeOutputData?> =
      moshi.adapter(GameTimeOutputData::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<GameTimeOutput>? = null

  /**
   * 36 is the exact length of GeneratedJsonAdapter(GameTimeOutput).
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("GameTimeOutput").append(')') }

  override fun fromJson(reader: JsonReader): GameTimeOutput {
    var t: GameTimeOutputData? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableGameTimeOutputDataAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0xfffffffe.toInt()
        }
        // A JSON null for any of these four keys throws, and unexpectedNull reports both names,
        // for example isSuccess and success.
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
    val result: GameTimeOutput
    // 0xfffffffe.toInt() is -2, bit 0 cleared, which means "t" was present, even as null.
    // Otherwise the default-argument constructor gets mask -1 and applies the default for t.
    if (mask == 0xfffffffe.toInt()) {
      result = lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput(t)
    } else {
      val localConstructor: Constructor<GameTimeOutput> = constructorRef ?:
          lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput::class.java.getDeclaredConstructor(lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      result = localConstructor.newInstance(
          t,
          mask,
          null
      )
    }
    // Locals stay null for absent keys, so the elvis keeps the value the new object already holds.
    // For example, {"code":5} sets code to 5 and leaves isSuccess, message and total unchanged.
    return result.apply {
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameTimeOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableGameTimeOutputDataAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    // The keys mirror the renamed ones in options, so isSuccess goes out as success and message as
    // msg.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
