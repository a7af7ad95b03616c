/*
 * Reads and writes GameDataOutput.PlayCate as a JSON object with the keys id, name, gameId, code
 * and isShow. fromJson collects each known key into a local and sets a flag, then fills a fresh
 * PlayCate only from the keys that were present. toJson emits all five keys in that order. Three
 * integer keys and two string keys share just two adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("LocalVariableName")
public class GameDataOutput_PlayCateJsonAdapter(moshi: Moshi) : JsonAdapter<GameDataOutput.PlayCate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "gameId", "code",
      "isShow")

  /**
   * This single boxed Int adapter serves id, gameId and isShow alike, so all three accept a number
   * or null and nothing else.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GameDataOutput.PlayCate").append(')') }

  public override fun fromJson(reader: JsonReader): GameDataOutput.PlayCate {
    var id: Int? = null
    var name: String? = null
    var gameId: Int? = null
    var code: String? = null
    var isShow: Int? = null
    var id_set: Boolean = false
    var name_set: Boolean = false
    var gameId_set: Boolean = false
    var code_set: Boolean = false
    var isShow_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of the names in options, so adding or moving a key
      // means changing both together.
      when (reader.selectName(options)) {
        0 -> {
          id_set = true
          id = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          name_set = true
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          gameId_set = true
          gameId = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          code_set = true
          code = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          isShow_set = true
          isShow = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are assigned after the object closes, so a half-read object never produces a result;
    // a decoding error leaves no PlayCate at all.
    val result_ = GameDataOutput.PlayCate()
    if (id_set) {
      result_.id = id
    }
    if (name_set) {
      result_.name = name
    }
    if (gameId_set) {
      result_.gameId = gameId
    }
    if (code_set) {
      result_.code = code
    }
    // isShow stays an integer here: for example, {"isShow":1} gives 1 and {"isShow":null} gives
    // null, and neither is turned into a Boolean.
    if (isShow_set) {
      result_.isShow = isShow
    }
    return result_
  }

  public override fun toJson(writer: JsonWriter, value_: GameDataOutput.PlayCate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null fields are still passed through; whether a null pair reaches the output depends on the
    // writer's serialize-nulls setting.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("isShow")
    nullableIntAdapter.toJson(writer, value_.isShow)
    writer.endObject()
  }
}
