/*
 * Converts the MaxRewardNotice JSON object to and from the model, whose eight string fields are
 * all read and written through one shared String adapter. fromJson accepts names in any order by
 * matching them against the options table and collects the values into locals. It then copies only
 * the values that appeared onto a fresh default instance. A field given as JSON null is rejected
 * rather than stored, while a missing field keeps the instance default. toJson emits all eight
 * names in one fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.MaxRewardNotice

class TimelineOutput_MaxRewardNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<MaxRewardNotice>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting a name shifts every later case number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameCode", "gameName", "playName",
      "playCate", "play", "turnNum", "totalBetAmount", "closeTime")

  /**
   * "gameCode" only labels the adapter lookup; the same adapter serves all eight fields in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameCode")

  /**
   * Capacity 52 is the exact result length: 21 characters of prefix, 30 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.MaxRewardNotice").append(')')
  }

  override fun fromJson(reader: JsonReader): MaxRewardNotice {
      reader.beginObject()
    var gameCode: String? = null
    var gameName: String? = null
    var playName: String? = null
    var playCate: String? = null
    var play: String? = null
    var turnNum: String? = null
    var totalBetAmount: String? = null
    var closeTime: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws the exception built by Util.unexpectedNull, naming the
        // field and reader path, so a null local after the loop can only mean the name was absent.
        0 -> gameCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCode",
                "gameCode", reader)
        1 ->
            gameName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameName",
                "gameName", reader)
        2 -> playName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playName",
                "playName", reader)
        3 -> playCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCate",
                "playCate", reader)
        4 -> play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
                reader)
        5 ->
            turnNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turnNum",
                "turnNum", reader)
        6 -> totalBetAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "totalBetAmount", "totalBetAmount", reader)
        7 -> closeTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "closeTime", "closeTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject has to follow the loop so the reader sits after this object when control returns
    // to the enclosing adapter.
    reader.endObject()
      val notice = MaxRewardNotice()
      // Absent fields keep the defaults of the new instance
      return notice.apply {
          // Example: {"gameCode":"X","foo":1} sets gameCode to "X", skips foo through the -1
          // branch, and leaves the other seven fields as the constructor set them.
          this.gameCode = gameCode?:this.gameCode
          this.gameName = gameName?:this.gameName
          this.playName = playName?:this.playName
          this.playCate = playCate?:this.playCate
          this.play = play?:this.play
          this.turnNum = turnNum?:this.turnNum
          this.totalBetAmount = totalBetAmount?:this.totalBetAmount
          this.closeTime = closeTime?:this.closeTime
      }
  }

  override fun toJson(writer: JsonWriter, value: MaxRewardNotice?) {
    // Null is refused here; a caller that must write null uses nullSafe(), which handles null
    // before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameCode")
    stringAdapter.toJson(writer, value.gameCode)
    writer.name("gameName")
    stringAdapter.toJson(writer, value.gameName)
    writer.name("playName")
    stringAdapter.toJson(writer, value.playName)
    writer.name("playCate")
    stringAdapter.toJson(writer, value.playCate)
    writer.name("play")
    stringAdapter.toJson(writer, value.play)
    writer.name("turnNum")
    stringAdapter.toJson(writer, value.turnNum)
    writer.name("totalBetAmount")
    stringAdapter.toJson(writer, value.totalBetAmount)
    writer.name("closeTime")
    stringAdapter.toJson(writer, value.closeTime)
    writer.endObject()
  }
}
