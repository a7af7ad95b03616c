/*
 * Reads and writes one GameJackpotMoney entry as a JSON object of six string fields, all through a
 * single shared String adapter. fromJson records each recognized key's value and whether it was
 * seen, then constructs a default instance and assigns only the seen fields. A missing key
 * therefore keeps the constructor's default, while an explicit null overwrites it. Unrecognized
 * keys are skipped, and toJson writes all six names in the same order as the options list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameAllJackpotMoneyOutput_GameJackpotMoneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameAllJackpotMoneyOutput.GameJackpotMoney>() {
  /**
   * selectName returns the index into this list, for example 4 for "money", and fromJson's when
   * branches are numbered to match this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("gameId", "gameCode", "turnNum", "platformId", "money", "gameName")

  /**
   * This one adapter is used for all six fields; the "gameId" argument is only the name passed to
   * the lookup and does not limit which fields use it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GameAllJackpotMoneyOutput.GameJackpotMoney")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GameAllJackpotMoneyOutput.GameJackpotMoney {
    var gameIdValue: String? = null
    var gameCodeValue: String? = null
    var turnNumValue: String? = null
    var platformIdValue: String? = null
    var moneyValue: String? = null
    var gameNameValue: String? = null
    var gameIdIsSet: Boolean = false
    var gameCodeIsSet: Boolean = false
    var turnNumIsSet: Boolean = false
    var platformIdIsSet: Boolean = false
    var moneyIsSet: Boolean = false
    var gameNameIsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            gameIdValue = stringAdapter.fromJson(reader)
            gameIdIsSet = true
        }
        1 -> {
            gameCodeValue = stringAdapter.fromJson(reader)
            gameCodeIsSet = true
        }
        2 -> {
            turnNumValue = stringAdapter.fromJson(reader)
            turnNumIsSet = true
        }
        3 -> {
            platformIdValue = stringAdapter.fromJson(reader)
            platformIdIsSet = true
        }
        4 -> {
            // money is kept as text, so a value such as "1234.50" stays a String and no numeric
            // conversion happens in this adapter.
            moneyValue = stringAdapter.fromJson(reader)
            moneyIsSet = true
        }
        5 -> {
            gameNameValue = stringAdapter.fromJson(reader)
            gameNameIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is created after parsing, so any field whose key never appeared keeps the value
    // the no-argument constructor gave it.
    val _result = GameAllJackpotMoneyOutput.GameJackpotMoney()
    if (gameIdIsSet) {
      _result.gameId = gameIdValue
    }
    if (gameCodeIsSet) {
      _result.gameCode = gameCodeValue
    }
    if (turnNumIsSet) {
      _result.turnNum = turnNumValue
    }
    if (platformIdIsSet) {
      _result.platformId = platformIdValue
    }
    if (moneyIsSet) {
      _result.money = moneyValue
    }
    if (gameNameIsSet) {
      _result.gameName = gameNameValue
    }
    return _result
  }

  override fun toJson(writer: JsonWriter,
      `value`: GameAllJackpotMoneyOutput.GameJackpotMoney?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, `value`.gameId)
    writer.name("gameCode")
    stringAdapter.toJson(writer, `value`.gameCode)
    writer.name("turnNum")
    stringAdapter.toJson(writer, `value`.turnNum)
    writer.name("platformId")
    stringAdapter.toJson(writer, `value`.platformId)
    writer.name("money")
    stringAdapter.toJson(writer, `value`.money)
    writer.name("gameName")
    stringAdapter.toJson(writer, `value`.gameName)
    writer.endObject()
  }
}
