/*
 * Maps a UserHotGame object with the keys "id", "userId" and "gameId" to and from JSON. Values are
 * read into locals and presence flags are recorded. After the object ends, a new UserHotGame from
 * the no-argument constructor receives only the properties whose keys appeared. Writing outputs
 * all three keys in order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavGameInfoOutput_UserHotGameJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavGameInfoOutput.UserHotGame>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "gameId")

  /**
   * Serves both id and userId, so both are decoded as nullable Long values.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  override fun toString(): String = "GeneratedJsonAdapter(${"NavGameInfoOutput.UserHotGame"})"

  override fun fromJson(reader: JsonReader): NavGameInfoOutput.UserHotGame {
    var id: Long? = null
    var userId: Long? = null
    var gameId: String? = null
    var idSet: Boolean = false
    var userIdSet: Boolean = false
    var gameIdSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.longAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          userId = this.longAdapter.fromJson(reader)
          userIdSet = true
        }
        2 -> {
          gameId = this.stringAdapter.fromJson(reader)
          gameIdSet = true
        }
        -1 -> {
          // Unrecognized keys are skipped together with their values, so extra fields in the body
          // do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result =
        NavGameInfoOutput.UserHotGame()
    // {"id": 5} sets only id, and userId and gameId keep the constructor's values; "gameId": null,
    // by contrast, would set gameId to null.
    if (idSet) {
      result.id = id
    }
    if (userIdSet) {
      result.userId = userId
    }
    if (gameIdSet) {
      result.gameId = gameId
    }
    return result
  }

  /**
   * Throws on null input; wrap this adapter with nullSafe to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput.UserHotGame?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("userId")
    this.longAdapter.toJson(writer, value_.userId)
    writer.name("gameId")
    this.stringAdapter.toJson(writer, value_.gameId)
    writer.endObject()
  }
}
