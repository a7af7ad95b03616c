/*
 * Converts between JSON objects and Game values through Moshi's streaming reader and writer. Four
 * per-type delegate adapters are obtained from the supplied Moshi instance at construction and
 * reused by every read and write. fromJson matches keys against a fixed name table, collects each
 * value into a local, and builds Game only after the object closes, so instantGame is the one
 * field whose absence fails the read. toJson emits the same eighteen names in table order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Game>() {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering or
   * inserting a name without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cate", "cateCode", "chaseable",
      "code", "iconUrl", "id", "instantGame", "lotteryDaily", "maxReward", "name", "nextTurn",
      "nextTurnTime", "remark", "sort", "supportHandicap", "supportOfficial", "sysBan", "sysOpen")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cateCode")

  /**
   * Requested with the primitive Int class, unlike the boxed class used for the nullable Int
   * fields, because instantGame is the only non-nullable property of Game.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "instantGame")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sort")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Game").append(')') }

  /**
   * Every local starts null, so a key absent from the JSON leaves its field null, and a key that
   * appears twice keeps only its later value.
   */
  public override fun fromJson(reader: JsonReader): Game {
    var cate: Int? = null
    var cateCode: String? = null
    var chaseable: Int? = null
    var code: String? = null
    var iconUrl: String? = null
    var id: Int? = null
    // Held nullable even though Game requires it, so a missing key can be detected after the loop
    // instead of needing a default value.
    var instantGame: Int? = null
    var lotteryDaily: String? = null
    var maxReward: Int? = null
    var name: String? = null
    var nextTurn: Int? = null
    var nextTurnTime: String? = null
    var remark: String? = null
    var sort: Double? = null
    var supportHandicap: Int? = null
    var supportOfficial: Int? = null
    var sysBan: Int? = null
    var sysOpen: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cate = nullableIntAdapter.fromJson(reader)
        1 -> cateCode = nullableStringAdapter.fromJson(reader)
        2 -> chaseable = nullableIntAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        5 -> id = nullableIntAdapter.fromJson(reader)
        // Example: {"instantGame": null} fails here with the key named in the error, while {"id":
        // 3} with no instantGame key passes the loop and fails later at construction through
        // missingProperty.
        6 -> instantGame = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instantGame",
            "instantGame", reader)
        7 -> lotteryDaily = nullableStringAdapter.fromJson(reader)
        8 -> maxReward = nullableIntAdapter.fromJson(reader)
        9 -> name = nullableStringAdapter.fromJson(reader)
        10 -> nextTurn = nullableIntAdapter.fromJson(reader)
        11 -> nextTurnTime = nullableStringAdapter.fromJson(reader)
        12 -> remark = nullableStringAdapter.fromJson(reader)
        13 -> sort = nullableDoubleAdapter.fromJson(reader)
        14 -> supportHandicap = nullableIntAdapter.fromJson(reader)
        15 -> supportOfficial = nullableIntAdapter.fromJson(reader)
        16 -> sysBan = nullableIntAdapter.fromJson(reader)
        17 -> sysOpen = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1, so both the name and its whole value, including any nested
          // object or array, are consumed to leave the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; Game is built only afterwards, so every key has been seen before
    // the required-field check runs.
    reader.endObject()
    return Game(
        cate = cate,
        cateCode = cateCode,
        chaseable = chaseable,
        code = code,
        iconUrl = iconUrl,
        id = id,
        instantGame = instantGame ?: throw Util.missingProperty("instantGame", "instantGame",
            reader),
        lotteryDaily = lotteryDaily,
        maxReward = maxReward,
        name = name,
        nextTurn = nextTurn,
        nextTurnTime = nextTurnTime,
        remark = remark,
        sort = sort,
        supportHandicap = supportHandicap,
        supportOfficial = supportOfficial,
        sysBan = sysBan,
        sysOpen = sysOpen
    )
  }

  /**
   * Writes all eighteen names in the same order as the options table; whether a null-valued field
   * appears in the output is decided by the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: Game?) {
    // A null Game is rejected outright, so callers that need to write null must use a nullSafe()
    // wrapper of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cate")
    nullableIntAdapter.toJson(writer, value.cate)
    writer.name("cateCode")
    nullableStringAdapter.toJson(writer, value.cateCode)
    writer.name("chaseable")
    nullableIntAdapter.toJson(writer, value.chaseable)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("instantGame")
    intAdapter.toJson(writer, value.instantGame)
    writer.name("lotteryDaily")
    nullableStringAdapter.toJson(writer, value.lotteryDaily)
    writer.name("maxReward")
    nullableIntAdapter.toJson(writer, value.maxReward)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("nextTurn")
    nullableIntAdapter.toJson(writer, value.nextTurn)
    writer.name("nextTurnTime")
    nullableStringAdapter.toJson(writer, value.nextTurnTime)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value.sort)
    writer.name("supportHandicap")
    nullableIntAdapter.toJson(writer, value.supportHandicap)
    writer.name("supportOfficial")
    nullableIntAdapter.toJson(writer, value.supportOfficial)
    writer.name("sysBan")
    nullableIntAdapter.toJson(writer, value.sysBan)
    writer.name("sysOpen")
    nullableIntAdapter.toJson(writer, value.sysOpen)
    writer.endObject()
  }
}
