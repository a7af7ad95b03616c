/*
 * Converts between JSON objects and OtherBetRecordSecondOutput.OrderListData instances for Moshi,
 * covering 24 keys. fromJson walks the object once and matches each key against the options table.
 * It reads the value through one of three shared nullable adapters into a local and records that
 * the key was seen. Only after the object is closed does it build the result with the no-argument
 * constructor and copy over the values that were seen. toJson writes the same 24 keys in the same
 * order, one per property.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordSecondOutput_OrderListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordSecondOutput.OrderListData>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * rely on it: userId is 0 and jackBonus is 23. Inserting or reordering a name without
   * renumbering those branches would store values in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName", "fullName",
      "dlId", "dlName", "zdlId", "zdlName", "firmType", "firmCode", "gameType", "gameName",
      "orderNo", "betAmount", "validBetAmount", "netAmount", "flag", "betTime", "addTime",
      "updateTime", "statDate", "remark", "platformCode", "jackpot", "jackBonus")

  /**
   * One adapter per value type is shared by every key of that type, and the trailing name only
   * labels it in Moshi's error reporting. The boxed Java type is requested so that a JSON null
   * reads back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  /**
   * betAmount, validBetAmount and netAmount all go through this adapter, so amounts are held as
   * Double and not as exact decimals.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "betAmount")

  /**
   * 62 is the exact length of the built text: 21 characters for the prefix, 40 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordSecondOutput.OrderListData").append(')')
      }

  override fun fromJson(reader: JsonReader): OtherBetRecordSecondOutput.OrderListData {
    var userId: Int? = null
    var userName: String? = null
    var fullName: String? = null
    var dlId: Int? = null
    var dlName: String? = null
    var zdlId: Int? = null
    var zdlName: String? = null
    var firmType: String? = null
    var firmCode: String? = null
    var gameType: String? = null
    var gameName: String? = null
    var orderNo: String? = null
    var betAmount: Double? = null
    var validBetAmount: Double? = null
    var netAmount: Double? = null
    var flag: Int? = null
    var betTime: String? = null
    var addTime: String? = null
    var updateTime: String? = null
    var statDate: String? = null
    var remark: String? = null
    var platformCode: String? = null
    var jackpot: String? = null
    var jackBonus: String? = null
    // The Set flags separate an absent key from one sent as an explicit null. {"userId":null} sets
    // userIdSet and later assigns null, while {} leaves userId as the constructor made it.
    var userIdSet = false
    var userNameSet = false
    var fullNameSet = false
    var dlIdSet = false
    var dlNameSet = false
    var zdlIdSet = false
    var zdlNameSet = false
    var firmTypeSet = false
    var firmCodeSet = false
    var gameTypeSet = false
    var gameNameSet = false
    var orderNoSet = false
    var betAmountSet = false
    var validBetAmountSet = false
    var netAmountSet = false
    var flagSet = false
    var betTimeSet = false
    var addTimeSet = false
    var updateTimeSet = false
    var statDateSet = false
    var remarkSet = false
    var platformCodeSet = false
    var jackpotSet = false
    var jackBonusSet = false
    // beginObject fails on anything other than a JSON object, including a bare null, so callers
    // that need null input must wrap this adapter with nullSafe.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A repeated key overwrites the earlier value here, so the last occurrence wins; the
             // same holds for every branch below.
             userId = nullableIntAdapter.fromJson(reader)
            userIdSet = true
        }
        1 -> {
             userName = nullableStringAdapter.fromJson(reader)
            userNameSet = true
        }
        2 -> {
             fullName = nullableStringAdapter.fromJson(reader)
            fullNameSet = true
        }
        3 -> {
             dlId = nullableIntAdapter.fromJson(reader)
            dlIdSet = true
        }
        4 -> {
             dlName = nullableStringAdapter.fromJson(reader)
            dlNameSet = true
        }
        5 -> {
             zdlId = nullableIntAdapter.fromJson(reader)
            zdlIdSet = true
        }
        6 -> {
             zdlName = nullableStringAdapter.fromJson(reader)
            zdlNameSet = true
        }
        7 -> {
             firmType = nullableStringAdapter.fromJson(reader)
            firmTypeSet = true
        }
        8 -> {
             firmCode = nullableStringAdapter.fromJson(reader)
            firmCodeSet = true
        }
        9 -> {
             gameType = nullableStringAdapter.fromJson(reader)
            gameTypeSet = true
        }
        10 -> {
             gameName = nullableStringAdapter.fromJson(reader)
            gameNameSet = true
        }
        11 -> {
             orderNo = nullableStringAdapter.fromJson(reader)
            orderNoSet = true
        }
        12 -> {
             // A quoted number such as "12.5" is also accepted, because Moshi's double reading
             // parses numeric strings.
             betAmount = nullableDoubleAdapter.fromJson(reader)
            betAmountSet = true
        }
        13 -> {
             validBetAmount = nullableDoubleAdapter.fromJson(reader)
            validBetAmountSet = true
        }
        14 -> {
             netAmount = nullableDoubleAdapter.fromJson(reader)
            netAmountSet = true
        }
        15 -> {
             flag = nullableIntAdapter.fromJson(reader)
            flagSet = true
        }
        16 -> {
             betTime = nullableStringAdapter.fromJson(reader)
            betTimeSet = true
        }
        17 -> {
             addTime = nullableStringAdapter.fromJson(reader)
            addTimeSet = true
        }
        18 -> {
             updateTime = nullableStringAdapter.fromJson(reader)
            updateTimeSet = true
        }
        19 -> {
             statDate = nullableStringAdapter.fromJson(reader)
            statDateSet = true
        }
        20 -> {
             remark = nullableStringAdapter.fromJson(reader)
            remarkSet = true
        }
        21 -> {
             platformCode = nullableStringAdapter.fromJson(reader)
            platformCodeSet = true
        }
        22 -> {
             jackpot = nullableStringAdapter.fromJson(reader)
            jackpotSet = true
        }
        23 -> {
             jackBonus = nullableStringAdapter.fromJson(reader)
            jackBonusSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName drops the unmatched key, and skipValue consumes its
          // whole value, nested objects or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before building means a truncated object fails before any OrderListData
    // is created.
    reader.endObject()
    // Properties whose flag stays false keep whatever this no-argument constructor gives them.
    val result = OtherBetRecordSecondOutput.OrderListData()
    if (userIdSet) {
      result.userId = userId
    }
    if (userNameSet) {
      result.userName = userName
    }
    if (fullNameSet) {
      result.fullName = fullName
    }
    if (dlIdSet) {
      result.dlId = dlId
    }
    if (dlNameSet) {
      result.dlName = dlName
    }
    if (zdlIdSet) {
      result.zdlId = zdlId
    }
    if (zdlNameSet) {
      result.zdlName = zdlName
    }
    if (firmTypeSet) {
      result.firmType = firmType
    }
    if (firmCodeSet) {
      result.firmCode = firmCode
    }
    if (gameTypeSet) {
      result.gameType = gameType
    }
    if (gameNameSet) {
      result.gameName = gameName
    }
    if (orderNoSet) {
      result.orderNo = orderNo
    }
    if (betAmountSet) {
      result.betAmount = betAmount
    }
    if (validBetAmountSet) {
      result.validBetAmount = validBetAmount
    }
    if (netAmountSet) {
      result.netAmount = netAmount
    }
    if (flagSet) {
      result.flag = flag
    }
    if (betTimeSet) {
      result.betTime = betTime
    }
    if (addTimeSet) {
      result.addTime = addTime
    }
    if (updateTimeSet) {
      result.updateTime = updateTime
    }
    if (statDateSet) {
      result.statDate = statDate
    }
    if (remarkSet) {
      result.remark = remark
    }
    if (platformCodeSet) {
      result.platformCode = platformCode
    }
    if (jackpotSet) {
      result.jackpot = jackpot
    }
    if (jackBonusSet) {
      result.jackBonus = jackBonus
    }
    return result
  }

  /**
   * Every property is written, including null ones. With Moshi's writer, a null value and its name
   * are dropped from the output unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: OtherBetRecordSecondOutput.OrderListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("dlId")
    nullableIntAdapter.toJson(writer, value_.dlId)
    writer.name("dlName")
    nullableStringAdapter.toJson(writer, value_.dlName)
    writer.name("zdlId")
    nullableIntAdapter.toJson(writer, value_.zdlId)
    writer.name("zdlName")
    nullableStringAdapter.toJson(writer, value_.zdlName)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("betAmount")
    nullableDoubleAdapter.toJson(writer, value_.betAmount)
    writer.name("validBetAmount")
    nullableDoubleAdapter.toJson(writer, value_.validBetAmount)
    writer.name("netAmount")
    nullableDoubleAdapter.toJson(writer, value_.netAmount)
    writer.name("flag")
    nullableIntAdapter.toJson(writer, value_.flag)
    writer.name("betTime")
    nullableStringAdapter.toJson(writer, value_.betTime)
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("statDate")
    nullableStringAdapter.toJson(writer, value_.statDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("platformCode")
    nullableStringAdapter.toJson(writer, value_.platformCode)
    writer.name("jackpot")
    nullableStringAdapter.toJson(writer, value_.jackpot)
    // The key order matches options, but fromJson matches keys by name, so output order does not
    // matter when reading it back.
    writer.name("jackBonus")
    nullableStringAdapter.toJson(writer, value_.jackBonus)
    writer.endObject()
  }
}
