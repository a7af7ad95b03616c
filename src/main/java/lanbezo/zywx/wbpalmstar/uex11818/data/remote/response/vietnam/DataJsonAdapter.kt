/*
 * Converts between JSON objects and Data instances for Moshi, reading nine known keys and skipping
 * any others. fromJson walks the object once, sends each key by its index in options to a nested
 * adapter taken from the Moshi instance at construction, and sets a flag for each key it meets.
 * Only after endObject does it build Data and copy in the values whose flags are set, so keys
 * absent from the input leave Data's initial values in place. toJson writes all nine keys back in
 * a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData

public class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * Key order here sets the indices that selectName returns, and the when branches in fromJson
   * rely on them. For example, "serverTime" is index 5 and "isOwnerPlatform" is index 8, so
   * inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opengames", "config", "navGameInfo",
      "thirdGamesInfo", "gameTimes", "serverTime", "todayOpenGameVOList", "recommendGame",
      "isOwnerPlatform")

  private val openGamesAdapter: JsonAdapter<List<OpenGame>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OpenGame::class.java), emptySet(), "opengames")

  private val configAdapter: JsonAdapter<ConfigOutput.Data?> = moshi.adapter(ConfigOutput.Data::class.java, emptySet(), "config")

  private val navGameInfoAdapter: JsonAdapter<NavGameInfoOutput.Data?> = moshi.adapter(NavGameInfoOutput.Data::class.java, emptySet(), "navGameInfo")

  private val thirdGamesInfoAdapter: JsonAdapter<ZenvoDexOutput.Data?> = moshi.adapter(ZenvoDexOutput.Data::class.java, emptySet(), "thirdGamesInfo")

  private val gameTimesAdapter: JsonAdapter<List<GameTimeOutputData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GameTimeOutputData::class.java), emptySet(), "gameTimes")

  /**
   * One boxed Long adapter serves both serverTime and recommendGame, and javaObjectType lets a
   * JSON null come back as a null Long.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "serverTime")

  private val todayOpenGameVOListAdapter: JsonAdapter<List<TodayOpenGameVO>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TodayOpenGameVO::class.java), emptySet(), "todayOpenGameVOList")

  /**
   * Boxed Int, so a JSON null for isOwnerPlatform yields null instead of a number.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isOwnerPlatform")

  /**
   * Capacity 26 matches the finished text: 21 characters of prefix, 4 for Data and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  public override fun fromJson(reader: JsonReader): Data {
    var opengames: List<OpenGame>? = null
    var config: ConfigOutput.Data? = null
    var navGameInfo: NavGameInfoOutput.Data? = null
    var thirdGamesInfo: ZenvoDexOutput.Data? = null
    var gameTimes: List<GameTimeOutputData>? = null
    var serverTime: Long? = null
    var todayOpenGameVOList: List<TodayOpenGameVO>? = null
    var recommendGame: Long? = null
    var isOwnerPlatform: Int? = null
    // The flags tell a missing key apart from a key that holds JSON null. Both leave the local at
    // null, but only a present key sets its flag and so overwrites the Data property.
    var flag_opengames: Boolean = false
    var flag_config: Boolean = false
    var flag_navGameInfo: Boolean = false
    var flag_thirdGamesInfo: Boolean = false
    var flag_gameTimes: Boolean = false
    var flag_serverTime: Boolean = false
    var flag_todayOpenGameVOList: Boolean = false
    var flag_recommendGame: Boolean = false
    var flag_isOwnerPlatform: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for any other name. A key that
      // appears twice is read twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          opengames = openGamesAdapter.fromJson(reader)
          flag_opengames = true
        }
        1 -> {
          config = configAdapter.fromJson(reader)
          flag_config = true
        }
        2 -> {
          navGameInfo = navGameInfoAdapter.fromJson(reader)
          flag_navGameInfo = true
        }
        3 -> {
          thirdGamesInfo = thirdGamesInfoAdapter.fromJson(reader)
          flag_thirdGamesInfo = true
        }
        4 -> {
          gameTimes = gameTimesAdapter.fromJson(reader)
          flag_gameTimes = true
        }
        5 -> {
          serverTime = longAdapter.fromJson(reader)
          flag_serverTime = true
        }
        6 -> {
          todayOpenGameVOList = todayOpenGameVOListAdapter.fromJson(reader)
          flag_todayOpenGameVOList = true
        }
        7 -> {
          recommendGame = longAdapter.fromJson(reader)
          flag_recommendGame = true
        }
        8 -> {
          isOwnerPlatform = intAdapter.fromJson(reader)
          flag_isOwnerPlatform = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, because skipping only the name would leave the value
          // unread before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Data is built with its no-argument constructor and then filled by assignment, so Data must
    // keep that constructor and mutable properties for this to work.
    return Data().apply {
      if(flag_opengames) {
      this.opengames = opengames
      }
      if(flag_config) {
      this.config = config
      }
      if(flag_navGameInfo) {
      this.navGameInfo = navGameInfo
      }
      if(flag_thirdGamesInfo) {
      this.thirdGamesInfo = thirdGamesInfo
      }
      if(flag_gameTimes) {
      this.gameTimes = gameTimes
      }
      if(flag_serverTime) {
      this.serverTime = serverTime
      }
      if(flag_todayOpenGameVOList) {
      this.todayOpenGameVOList = todayOpenGameVOList
      }
      if(flag_recommendGame) {
      this.recommendGame = recommendGame
      }
      if(flag_isOwnerPlatform) {
      this.isOwnerPlatform = isOwnerPlatform
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Data?): Unit {
    // Because this throws, a null Data can only be written through a wrapping adapter that emits
    // the JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order whether or not it was read, and null properties are
    // handed to the nested adapters as null.
    writer.beginObject()
    writer.name("opengames")
    openGamesAdapter.toJson(writer, value_.opengames)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.name("navGameInfo")
    navGameInfoAdapter.toJson(writer, value_.navGameInfo)
    writer.name("thirdGamesInfo")
    thirdGamesInfoAdapter.toJson(writer, value_.thirdGamesInfo)
    writer.name("gameTimes")
    gameTimesAdapter.toJson(writer, value_.gameTimes)
    writer.name("serverTime")
    longAdapter.toJson(writer, value_.serverTime)
    writer.name("todayOpenGameVOList")
    todayOpenGameVOListAdapter.toJson(writer, value_.todayOpenGameVOList)
    writer.name("recommendGame")
    longAdapter.toJson(writer, value_.recommendGame)
    writer.name("isOwnerPlatform")
    intAdapter.toJson(writer, value_.isOwnerPlatform)
    writer.endObject()
  }
}
