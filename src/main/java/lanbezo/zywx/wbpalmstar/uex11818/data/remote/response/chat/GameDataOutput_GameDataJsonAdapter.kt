/*
 * Converts GameDataOutput.GameData, a record with 19 keys, to and from a JSON object. Three
 * delegates obtained from Moshi at construction cover every key: one nullable Int adapter shared
 * by 13 keys, one Double adapter for sort, and one non-null String adapter for name, code,
 * iconUrl, pageUrl and description. Numeric keys are tracked with presence flags so that a JSON
 * null can overwrite a default. The five string keys reject JSON null and fall back to the
 * constructor's default only when they are absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameDataOutput_GameDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameDataOutput.GameData>() {
  /**
   * There are 19 names, and fromJson's branches 0 through 18 follow this exact order. For example,
   * index 4 is sort, which goes through the Double adapter, so inserting a name anywhere but the
   * end shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "mode", "code",
      "sort", "cate", "open", "iconUrl", "pageUrl", "isBan", "sysOpen", "sysIsBan", "appOpen",
      "isLive", "isNew", "isHot", "scope", "robotPushBet", "description")

  /**
   * One adapter instance serves all 13 integer keys even though it was requested under the name
   * "id"; because it is a nullable Int adapter, each of them accepts JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * sort is the only fractional field, so a value such as 2.5 is kept here rather than failing as
   * it would under the Int adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sort")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GameDataOutput.GameData").append(')') }


  /**
   * Reads one object in a single pass; a key repeated in the input is read again, and its later
   * value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): GameDataOutput.GameData {
    var id: Int? = null
    var name: String? = null
    var mode: Int? = null
    var code: String? = null
    var sort: Double? = null
    var cate: Int? = null
    var open: Int? = null
    var iconUrl: String? = null
    var pageUrl: String? = null
    var isBan: Int? = null
    var sysOpen: Int? = null
    var sysIsBan: Int? = null
    var appOpen: Int? = null
    var isLive: Int? = null
    var isNew: Int? = null
    var isHot: Int? = null
    var scope: Int? = null
    var robotPushBet: Int? = null
    var description: String? = null

    // Flags exist only for the 14 numeric keys, whose values may be null. The five required
    // strings need none, because a null local already means the key was absent.
    var idSet = false
    var modeSet = false
    var sortSet = false
    var cateSet = false
    var openSet = false
    var isBanSet = false
    var sysOpenSet = false
    var sysIsBanSet = false
    var appOpenSet = false
    var isLiveSet = false
    var isNewSet = false
    var isHotSet = false
    var scopeSet = false
    var robotPushBetSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableIntAdapter.fromJson(reader)
            idSet = true
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
            // name, code, iconUrl, pageUrl and description all stop the read here on JSON null.
            // Nothing in these adapters catches the exception, so one null string in a GameData
            // inside gameMap also fails the enclosing GameDataOutput read.
            if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
            }
        }
        2 -> {
            mode = nullableIntAdapter.fromJson(reader)
            modeSet = true
        }
        3 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
            }
        }
        4 -> {
            sort = nullableDoubleAdapter.fromJson(reader)
            sortSet = true
        }
        5 -> {
            cate = nullableIntAdapter.fromJson(reader)
            cateSet = true
        }
        6 -> {
            open = nullableIntAdapter.fromJson(reader)
            openSet = true
        }
        7 -> {
            iconUrl = stringAdapter.fromJson(reader)
            if (iconUrl == null) {
              throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
            }
        }
        8 -> {
            pageUrl = stringAdapter.fromJson(reader)
            if (pageUrl == null) {
              throw Util.unexpectedNull("pageUrl", "pageUrl", reader)
            }
        }
        9 -> {
            isBan = nullableIntAdapter.fromJson(reader)
            isBanSet = true
        }
        10 -> {
            sysOpen = nullableIntAdapter.fromJson(reader)
            sysOpenSet = true
        }
        11 -> {
            sysIsBan = nullableIntAdapter.fromJson(reader)
            sysIsBanSet = true
        }
        12 -> {
            appOpen = nullableIntAdapter.fromJson(reader)
            appOpenSet = true
        }
        13 -> {
            isLive = nullableIntAdapter.fromJson(reader)
            isLiveSet = true
        }
        14 -> {
            isNew = nullableIntAdapter.fromJson(reader)
            isNewSet = true
        }
        15 -> {
            isHot = nullableIntAdapter.fromJson(reader)
            isHotSet = true
        }
        16 -> {
            scope = nullableIntAdapter.fromJson(reader)
            scopeSet = true
        }
        17 -> {
            robotPushBet = nullableIntAdapter.fromJson(reader)
            robotPushBetSet = true
        }
        18 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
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
    // Assignment happens after the loop on a fresh instance, so each field not seen in the input
    // keeps whatever GameData() initialises it to.
    val result = GameDataOutput.GameData()
    if (idSet) {
      result.id = id
    }
    // Example: input {"name":"A","isBan":null,"extra":1} gives name "A" and isBan null through its
    // flag, skips extra, and leaves code, sort and the rest at their defaults.
    result.name = name ?: result.name
    if (modeSet) {
      result.mode = mode
    }
    result.code = code ?: result.code
    if (sortSet) {
      result.sort = sort
    }
    if (cateSet) {
      result.cate = cate
    }
    if (openSet) {
      result.open = open
    }
    result.iconUrl = iconUrl ?: result.iconUrl
    result.pageUrl = pageUrl ?: result.pageUrl
    if (isBanSet) {
      result.isBan = isBan
    }
    if (sysOpenSet) {
      result.sysOpen = sysOpen
    }
    if (sysIsBanSet) {
      result.sysIsBan = sysIsBan
    }
    if (appOpenSet) {
      result.appOpen = appOpen
    }
    if (isLiveSet) {
      result.isLive = isLive
    }
    if (isNewSet) {
      result.isNew = isNew
    }
    if (isHotSet) {
      result.isHot = isHot
    }
    if (scopeSet) {
      result.scope = scope
    }
    if (robotPushBetSet) {
      result.robotPushBet = robotPushBet
    }
    result.description = description ?: result.description
    return result
  }

  /**
   * Emits all 19 names in the same order as the options list, each through the delegate used for
   * reading, so a written value reads back into the same field. A null GameData is rejected unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mode")
    nullableIntAdapter.toJson(writer, value_.mode)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("cate")
    nullableIntAdapter.toJson(writer, value_.cate)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("pageUrl")
    stringAdapter.toJson(writer, value_.pageUrl)
    writer.name("isBan")
    nullableIntAdapter.toJson(writer, value_.isBan)
    writer.name("sysOpen")
    nullableIntAdapter.toJson(writer, value_.sysOpen)
    writer.name("sysIsBan")
    nullableIntAdapter.toJson(writer, value_.sysIsBan)
    writer.name("appOpen")
    nullableIntAdapter.toJson(writer, value_.appOpen)
    writer.name("isLive")
    nullableIntAdapter.toJson(writer, value_.isLive)
    writer.name("isNew")
    nullableIntAdapter.toJson(writer, value_.isNew)
    writer.name("isHot")
    nullableIntAdapter.toJson(writer, value_.isHot)
    writer.name("scope")
    nullableIntAdapter.toJson(writer, value_.scope)
    writer.name("robotPushBet")
    nullableIntAdapter.toJson(writer, value_.robotPushBet)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
