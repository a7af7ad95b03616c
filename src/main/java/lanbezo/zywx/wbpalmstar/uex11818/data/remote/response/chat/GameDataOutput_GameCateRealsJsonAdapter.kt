/*
 * Converts GameDataOutput.GameCateReals to and from a JSON object with an integer id and a string
 * gameCate. id may be null, while gameCate, when present, must be a non-null string. Unknown keys
 * are skipped, and missing keys leave the constructor's defaults in place.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameDataOutput_GameCateRealsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameDataOutput.GameCateReals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameCate")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GameDataOutput.GameCateReals").append(')') }


  override fun fromJson(reader: JsonReader): GameDataOutput.GameCateReals {
    var id: Int? = null
    var gameCate: String? = null

    // Only id needs a presence flag, because gameCate can be null here only when its key was
    // absent: a JSON null for it throws.
    var idSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableIntAdapter.fromJson(reader)
            idSet = true
        }
        1 -> {
            gameCate = stringAdapter.fromJson(reader)
            // A JSON null for gameCate fails the whole read with the JsonDataException built by
            // Util.unexpectedNull, which carries the field name and the reader's path.
            if (gameCate == null) {
              throw Util.unexpectedNull("gameCate", "gameCate", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GameDataOutput.GameCateReals()
    if (idSet) {
      result.id = id
    }
    // For input {"id":3}, gameCate stays null, so the default from GameCateReals() is kept; with
    // {"gameCate":"x"} it becomes "x".
    result.gameCate = gameCate ?: result.gameCate
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameCateReals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("gameCate")
    stringAdapter.toJson(writer, value_.gameCate)
    writer.endObject()
  }
}
