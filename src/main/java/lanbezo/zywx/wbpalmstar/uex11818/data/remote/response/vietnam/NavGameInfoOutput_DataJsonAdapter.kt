/*
 * Reads and writes the Data part of the response, an object holding the "games" and "gameCates"
 * lists and a "userHotGameConf" object. Each key is decoded by an adapter that Moshi resolves for
 * its element or object type, and unknown keys are skipped. After the object closes, presence
 * flags decide which properties are assigned on a new Data instance. Writing always emits the
 * three keys in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NavGameInfoOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavGameInfoOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("games", "gameCates",
      "userHotGameConf")

  /**
   * The parameterized List<Game> type makes Moshi return a list adapter that decodes every element
   * with the Game adapter; the same holds for gameCates with GameCate.
   */
  private val gamesAdapter: JsonAdapter<List<NavGameInfoOutput.Game>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NavGameInfoOutput.Game::class.java), emptySet(),
      "games")

  private val gameCatesAdapter: JsonAdapter<List<NavGameInfoOutput.GameCate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NavGameInfoOutput.GameCate::class.java), emptySet(),
      "gameCates")

  private val userHotGameAdapter: JsonAdapter<NavGameInfoOutput.UserHotGame?> =
      moshi.adapter(NavGameInfoOutput.UserHotGame::class.java,
      emptySet(), "userHotGameConf")

  override fun toString(): String = "GeneratedJsonAdapter(${"NavGameInfoOutput.Data"})"

  override fun fromJson(reader: JsonReader): NavGameInfoOutput.Data {
    var games: List<NavGameInfoOutput.Game>? = null
    var gameCates: List<NavGameInfoOutput.GameCate>? = null
    var userHotGameConf: NavGameInfoOutput.UserHotGame? = null
    var gamesSet: Boolean = false
    var gameCatesSet: Boolean = false
    var userHotGameConfSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch index follows the order of names in options: 0 is games, 1 is gameCates and 2
      // is userHotGameConf.
      when (reader.selectName(this.options)) {
        0 -> {
          games = this.gamesAdapter.fromJson(reader)
          gamesSet = true
        }
        1 -> {
          gameCates = this.gameCatesAdapter.fromJson(reader)
          gameCatesSet = true
        }
        2 -> {
          userHotGameConf = this.userHotGameAdapter.fromJson(reader)
          userHotGameConfSet = true
        }
        -1 -> {
          // An unknown key's name and value are consumed together, so the reader is left at the
          // next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NavGameInfoOutput.Data()
    // A key given as null still overwrites the default: "games": null leaves games null, whereas a
    // missing key keeps the constructor's value.
    if (gamesSet) {
      result.games = games
    }
    if (gameCatesSet) {
      result.gameCates = gameCates
    }
    if (userHotGameConfSet) {
      result.userHotGameConf = userHotGameConf
    }
    return result
  }

  /**
   * A null Data is rejected rather than written; callers must wrap this adapter with nullSafe to
   * emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("games")
    this.gamesAdapter.toJson(writer, value_.games)
    writer.name("gameCates")
    this.gameCatesAdapter.toJson(writer, value_.gameCates)
    writer.name("userHotGameConf")
    this.userHotGameAdapter.toJson(writer, value_.userHotGameConf)
    writer.endObject()
  }
}
