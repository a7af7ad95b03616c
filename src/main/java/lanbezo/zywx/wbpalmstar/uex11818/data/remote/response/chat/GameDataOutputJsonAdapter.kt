/*
 * Converts GameDataOutput to and from a JSON object with Moshi, covering six keys: three lists,
 * one string and two string-keyed maps. The constructor asks the Moshi instance for one delegate
 * adapter per key. fromJson and toJson hand each value to that delegate, so the nested GameType,
 * GameCateReals, GameData and PlayCate objects go through whatever adapters Moshi supplies for
 * them. Reading builds a GameDataOutput with its no-argument constructor and then assigns only the
 * keys that were present, while writing always emits all six names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameDataOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameDataOutput>() {
  /**
   * Names are matched by position: selectName returns the index in this list. The order here must
   * therefore stay in step with the 0..5 branches in fromJson, and reordering one without the
   * other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameTypeList",
      "gameIdList",
      "animalsYear",
      "gameCateReals",
      "gameMap",
      "playCateMap")

  private val nullableListOfGameTypeAdapter: JsonAdapter<List<GameDataOutput.GameType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GameDataOutput.GameType::class.java), emptySet(), "gameTypeList")

  /**
   * javaObjectType gives the boxed Integer class, the form Moshi needs as a type argument of a
   * parameterized List.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "gameIdList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "animalsYear")

  private val nullableListOfGameCateRealsAdapter: JsonAdapter<List<GameDataOutput.GameCateReals>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GameDataOutput.GameCateReals::class.java), emptySet(), "gameCateReals")

  private val nullableMapOfStringGameDataAdapter: JsonAdapter<Map<String, GameDataOutput.GameData>?>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      GameDataOutput.GameData::class.java), emptySet(), "gameMap")

  private val nullableMapOfStringPlayCateAdapter: JsonAdapter<Map<String, GameDataOutput.PlayCate>?>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      GameDataOutput.PlayCate::class.java), emptySet(), "playCateMap")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GameDataOutput").append(')') }


  /**
   * Reads one JSON object in a single pass: for each name, selectName picks the branch and the
   * matching delegate consumes the value. A key that appears twice is read twice, and the later
   * value wins.
   */
  override fun fromJson(reader: JsonReader): GameDataOutput {
    var gameTypeList: List<GameDataOutput.GameType>? = null
    var gameIdList: List<Int>? = null
    var animalsYear: String? = null
    var gameCateReals: List<GameDataOutput.GameCateReals>? = null
    var gameMap: Map<String, GameDataOutput.GameData>? = null
    var playCateMap: Map<String, GameDataOutput.PlayCate>? = null

    // Each flag records that its key was present, which a null value alone cannot show.
    // {"animalsYear":null} sets the flag and later writes null into the result, while an object
    // without that key leaves the flag false, so the field keeps the default from GameDataOutput's
    // constructor.
    var gameTypeListSet = false
    var gameIdListSet = false
    var animalsYearSet = false
    var gameCateRealsSet = false
    var gameMapSet = false
    var playCateMapSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            gameTypeList = nullableListOfGameTypeAdapter.fromJson(reader)
            gameTypeListSet = true
        }
        1 -> {
            gameIdList = nullableListOfIntAdapter.fromJson(reader)
            gameIdListSet = true
        }
        2 -> {
            animalsYear = nullableStringAdapter.fromJson(reader)
            animalsYearSet = true
        }
        3 -> {
            gameCateReals = nullableListOfGameCateRealsAdapter.fromJson(reader)
            gameCateRealsSet = true
        }
        4 -> {
            gameMap = nullableMapOfStringGameDataAdapter.fromJson(reader)
            gameMapSet = true
        }
        5 -> {
            playCateMap = nullableMapOfStringPlayCateAdapter.fromJson(reader)
            playCateMapSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader sits at the next name before hasNext
          // is checked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GameDataOutput()
    if (gameTypeListSet) {
      result.gameTypeList = gameTypeList
    }
    if (gameIdListSet) {
      result.gameIdList = gameIdList
    }
    if (animalsYearSet) {
      result.animalsYear = animalsYear
    }
    if (gameCateRealsSet) {
      result.gameCateReals = gameCateReals
    }
    if (gameMapSet) {
      result.gameMap = gameMap
    }
    if (playCateMapSet) {
      result.playCateMap = playCateMap
    }
    return result
  }

  /**
   * Writes every field, null ones included, and the writer's serializeNulls setting decides
   * whether a null actually appears in the output. A null GameDataOutput itself is rejected, so
   * callers that need null support wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GameDataOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameTypeList")
    nullableListOfGameTypeAdapter.toJson(writer, value_.gameTypeList)
    writer.name("gameIdList")
    nullableListOfIntAdapter.toJson(writer, value_.gameIdList)
    writer.name("animalsYear")
    nullableStringAdapter.toJson(writer, value_.animalsYear)
    writer.name("gameCateReals")
    nullableListOfGameCateRealsAdapter.toJson(writer, value_.gameCateReals)
    writer.name("gameMap")
    nullableMapOfStringGameDataAdapter.toJson(writer, value_.gameMap)
    writer.name("playCateMap")
    nullableMapOfStringPlayCateAdapter.toJson(writer, value_.playCateMap)
    writer.endObject()
  }
}
