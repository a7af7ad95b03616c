/*
 * Maps a RechargeConfigOutput.BetMoneySettings to and from a flat JSON object with twelve keys,
 * from activityId through auditType. Every value is typed as a nullable string and goes through
 * one shared string adapter. fromJson reads the object in a single pass: it records each
 * recognised key in a local paired with a presence flag and skips the rest. Only after endObject
 * does it build a BetMoneySettings and copy across the flagged values. toJson writes all twelve
 * keys back in the same order as the options table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeConfigOutput_BetMoneySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput.BetMoneySettings>() {
    /**
     * The position of each name is the branch number in fromJson. For example, "gameId" is 4 and
     * "auditType" is 11, so any insertion or reordering here needs the same change in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityId", "activityType", "settingType",
        "gameCategory", "gameId", "platformId", "addTime", "firmType", "firmCode", "auditGameCategory", "auditGameId",
        "auditType"
    )
    /**
     * One adapter serves all twelve keys because they are all nullable strings. Moshi's string
     * reading also accepts a JSON number and returns its text form, so "gameId": 42 becomes "42".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "activityId"
    )
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RechargeConfigOutput.BetMoneySettings"})"
    }

    /**
     * The local and flag pairs let the result be built after the whole object is read, regardless
     * of the order in which keys arrive in the input.
     */
    override fun fromJson(reader: JsonReader): RechargeConfigOutput.BetMoneySettings {
        reader.beginObject()
        var activityId: String? = null
        var activityIdSet = false
        var activityType: String? = null
        var activityTypeSet = false
        var settingType: String? = null
        var settingTypeSet = false
        var gameCategory: String? = null
        var gameCategorySet = false
        var gameId: String? = null
        var gameIdSet = false
        var platformId: String? = null
        var platformIdSet = false
        var addTime: String? = null
        var addTimeSet = false
        var firmType: String? = null
        var firmTypeSet = false
        var firmCode: String? = null
        var firmCodeSet = false
        var auditGameCategory: String? = null
        var auditGameCategorySet = false
        var auditGameId: String? = null
        var auditGameIdSet = false
        var auditType: String? = null
        var auditTypeSet = false
        while (reader.hasNext()) {
            // When a key repeats, the later value overwrites the earlier one in its local, and the
            // flag stays true.
            when (reader.selectName(options)) {
                0 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                    activityIdSet = true
                }
                1 -> {
                    activityType = nullableStringAdapter.fromJson(reader)
                    activityTypeSet = true
                }
                2 -> {
                    settingType = nullableStringAdapter.fromJson(reader)
                    settingTypeSet = true
                }
                3 -> {
                    gameCategory = nullableStringAdapter.fromJson(reader)
                    gameCategorySet = true
                }
                4 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    gameIdSet = true
                }
                5 -> {
                    platformId = nullableStringAdapter.fromJson(reader)
                    platformIdSet = true
                }
                6 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    addTimeSet = true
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
                    auditGameCategory = nullableStringAdapter.fromJson(reader)
                    auditGameCategorySet = true
                }
                10 -> {
                    auditGameId = nullableStringAdapter.fromJson(reader)
                    auditGameIdSet = true
                }
                11 -> {
                    auditType = nullableStringAdapter.fromJson(reader)
                    auditTypeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"activityId":"7","auditType":null} sets activityId to "7" and auditType to
        // null. The other ten properties keep whatever the BetMoneySettings constructor gave them,
        // because their flags stayed false.
        return RechargeConfigOutput.BetMoneySettings().apply {
            if (activityIdSet) {
                this.activityId = activityId
            }
            if (activityTypeSet) {
                this.activityType = activityType
            }
            if (settingTypeSet) {
                this.settingType = settingType
            }
            if (gameCategorySet) {
                this.gameCategory = gameCategory
            }
            if (gameIdSet) {
                this.gameId = gameId
            }
            if (platformIdSet) {
                this.platformId = platformId
            }
            if (addTimeSet) {
                this.addTime = addTime
            }
            if (firmTypeSet) {
                this.firmType = firmType
            }
            if (firmCodeSet) {
                this.firmCode = firmCode
            }
            if (auditGameCategorySet) {
                this.auditGameCategory = auditGameCategory
            }
            if (auditGameIdSet) {
                this.auditGameId = auditGameId
            }
            if (auditTypeSet) {
                this.auditType = auditType
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.BetMoneySettings?) {
        // A null value throws before any output, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. Whether a null pair appears in the
        // output then depends on the writer's own null handling.
        writer.beginObject()
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value_.activityId)
        writer.name("activityType")
        nullableStringAdapter.toJson(writer, value_.activityType)
        writer.name("settingType")
        nullableStringAdapter.toJson(writer, value_.settingType)
        writer.name("gameCategory")
        nullableStringAdapter.toJson(writer, value_.gameCategory)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value_.gameId)
        writer.name("platformId")
        nullableStringAdapter.toJson(writer, value_.platformId)
        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("auditGameCategory")
        nullableStringAdapter.toJson(writer, value_.auditGameCategory)
        writer.name("auditGameId")
        nullableStringAdapter.toJson(writer, value_.auditGameId)
        writer.name("auditType")
        nullableStringAdapter.toJson(writer, value_.auditType)
        writer.endObject()
    }
}
