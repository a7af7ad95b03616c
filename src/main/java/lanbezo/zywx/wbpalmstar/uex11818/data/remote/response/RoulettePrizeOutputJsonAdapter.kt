/*
 * Reads and writes RoulettePrizeOutput as a JSON object with keys rows, code, success, msg and
 * total. Only rows is a constructor parameter, so only it is tracked in the mask; the other four
 * are assigned afterwards to the mutable properties code, isSuccess, message and total. A JSON
 * null for any of the five keys throws, while a missing key leaves whatever the newly built object
 * already holds. The defaults constructor is looked up once and cached.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
class RoulettePrizeOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RoulettePrizeOutput>() {

  private val options: JsonReader.Options = JsonReader.Options.of("rows",
      "code", "success", "msg", "total")

  private val listOfDataAdapter: JsonAdapter<List<RoulettePrizeOutput.Data>> = moshi.adapter<List<RoulettePrizeOutput.Data>>(Types.newParameterizedType(List::class.java, RoulettePrizeOutput.Data::class.java), emptySet(), "rows")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<RoulettePrizeOutput>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RoulettePrizeOutput").append(')') }

  override fun fromJson(reader: JsonReader): RoulettePrizeOutput {
    var rows: List<RoulettePrizeOutput.Data>? = null
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var total: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null "rows" throws; an absent "rows" instead leaves bit 0 set so the
          // constructor supplies its empty-list default.
          rows = listOfDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rows", "rows", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // These four keys leave mask0 alone because they are not constructor parameters; their
          // locals stay null only when the key is absent.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }

        2 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isSuccess", "success", reader)
        }

        3 -> {
          msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "message", "msg", reader)
        }

        4 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs exactly when "rows" was read,
    // which is what makes rows!! non-null here.
    if (mask0 == 0xfffffffe.toInt()) {
      return RoulettePrizeOutput(
        rows = rows!!
      ).apply {
          // The elvis keeps the object's own value for an absent key, so JSON without "total"
          // leaves total as the object initialised it.
          this.code = code ?: this.code
          this.isSuccess = success ?: this.isSuccess
          this.message = msg ?: this.message
          this.total = total ?: this.total
      }
    } else {
      val localConstructor: Constructor<RoulettePrizeOutput> =
          this.constructorRef ?: RoulettePrizeOutput::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // rows is null on this path, but bit 0 of mask0 is still set, so the constructor ignores it
      // and uses listOf().
      return localConstructor.newInstance(
        rows,
        mask0,
        null,
      ).apply {
          this.code = code ?: this.code
          this.isSuccess = success ?: this.isSuccess
          this.message = msg ?: this.message
          this.total = total ?: this.total
      }
    }
  }

  /**
   * Writes keys "success" and "msg" from isSuccess and message, the same names fromJson reads, so
   * output parses back into equal values.
   */
  override fun toJson(writer: JsonWriter, value: RoulettePrizeOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfDataAdapter.toJson(writer, value.rows)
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
