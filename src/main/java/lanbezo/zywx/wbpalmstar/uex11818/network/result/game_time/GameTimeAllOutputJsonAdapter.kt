/*
 * Converts GameTimeAllOutput to and from JSON with Moshi, handing each field to a typed adapter
 * fetched once from the Moshi instance. fromJson reads the five known keys into locals and uses a
 * bitmask to record whether "rows" appeared. It then builds the object either through the primary
 * constructor or through a reflected defaults-aware constructor that it caches. The other four
 * fields are assigned afterwards, and only when present, so absent keys keep the class's own
 * defaults.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class GameTimeAllOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GameTimeAllOutput>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches 0 to
   * 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows",
      "code",
      "success",
      "msg",
      "total")

  private val rowsAdapter: JsonAdapter<List<GameTimeAllOutputData>?> =
      moshi.adapter<List<GameTimeAllOutputData>?>(Types.newParameterizedType(List::class.java,
      GameTimeAllOutputData::class.java), emptySet(), "rows")

  /**
   * Shared by the "code" and "total" branches.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  /**
   * Constructor used when "rows" is missing; it is looked up the first time it is needed and then
   * reused.
   */
  @Volatile
  private var constructorRef: Constructor<GameTimeAllOutput>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GameTimeAllOutput").append(')') }

  override fun fromJson(reader: JsonReader): GameTimeAllOutput {
    reader.beginObject()
    var rows: List<GameTimeAllOutputData>? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // All bits set means every defaultable parameter keeps its default; only bit 0, for rows, is
    // ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = rowsAdapter.fromJson(reader)
          // Cleared even when "rows" is JSON null, so an explicit null replaces the default while
          // an absent key does not.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        // A JSON null for code, success, msg or total fails with JsonDataException, naming both
        // the property and the JSON key.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)

        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)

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
    // Holds only after rows was read, since -1 and 0xfffffffe gives 0xfffffffe; the plain
    // constructor can then take rows directly.
    if (mask0 == 0xfffffffe.toInt()) {
       val result = GameTimeAllOutput(
          rows = rows?.toMutableList()
        )

       // A null local means the key was absent, so the value set by the constructor stays.
       result.code = code ?: result.code
       result.isSuccess = isSuccess ?: result.isSuccess
       result.message = message ?: result.message
       result.total = total ?: result.total
       return result
    }
    // Parameters are rows, the int mask, and the marker that sets this constructor apart from
    // declared ones.
    val localConstructorRef = this.constructorRef
        ?: GameTimeAllOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    // With mask -1, bit 0 is set, so the constructor ignores the null rows argument and applies
    // its default; the final null fills the marker slot.
    return localConstructorRef.newInstance(rows,
        mask0,
        null).apply {
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value: GameTimeAllOutput?) {
    // A null value is rejected; callers who want null written must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in fixed order, even when its value is still the default.
    writer.beginObject()
    writer.name("rows")
    rowsAdapter.toJson(writer, value.rows)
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
