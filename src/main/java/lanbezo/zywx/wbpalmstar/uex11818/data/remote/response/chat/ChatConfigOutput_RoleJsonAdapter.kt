/*
 * Converts between JSON objects and ChatConfigOutput.Role, mapping 26 keys onto same-named
 * properties: four are Int? (id, growthThreshold, level, maxLength) and the other 22 are String?.
 * Reading walks the object once. Each key is matched against the options table, its value is
 * parsed into a local by one of two shared adapters, and a paired flag records that the key
 * appeared. Only after the closing brace is a new Role built and the flagged locals copied onto
 * it, so an absent key leaves its property as the class initializes it. Writing emits all 26 names
 * in table order from the instance's current values.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only to look up the two value adapters once, at construction; both are
 * kept and reused for every read and write.
 */
class ChatConfigOutput_RoleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatConfigOutput.Role>() {

    /**
     * Index i of this table must line up with branch i of the when in fromJson, because selectName
     * returns the position of the matched name. Inserting or reordering an entry here without
     * renumbering the branches would store values in the wrong properties. For example, "level"
     * sits at index 5 and is read by branch 5. Matching is exact and case-sensitive, so "Level"
     * counts as an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "growthThreshold",
        "remark",
        "icon",
        "level",
        "bgColor",
        "textColor",
        "betBgColor",
        "nickTextColor",
        "createBy",
        "createDate",
        "updateBy",
        "updateDate",
        "platCode",
        "isDefault",
        "isKick",
        "isGag",
        "isSpeak",
        "isChat",
        "isSendImg",
        "isSendPacket",
        "isSendAudio",
        "type",
        "platName",
        "maxLength",
    )

    /**
     * One Int? adapter serves all four Int properties; the "id" argument only labels the lookup in
     * error messages. The boxed class is requested so that JSON null is read as null instead of
     * failing. A value that is not a whole number within Int range, such as 1.5, makes fromJson
     * throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Shared by all 22 String? properties, with "name" again only labelling errors. A JSON number
     * is returned as its text, while a boolean or a nested object makes the read throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ChatConfigOutput.Role")
        append(')')
    }

    /**
     * Expects the reader to be at the start of an object. Anything else, including a bare JSON
     * null, makes beginObject throw, so callers that need a nullable result must wrap this adapter
     * with nullSafe(). On return, the reader sits just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): ChatConfigOutput.Role {
        var id: Int? = null
        var name: String? = null
        var growthThreshold: Int? = null
        var remark: String? = null
        var icon: String? = null
        var level: Int? = null
        var bgColor: String? = null
        var textColor: String? = null
        var betBgColor: String? = null
        var nickTextColor: String? = null
        var createBy: String? = null
        var createDate: String? = null
        var updateBy: String? = null
        var updateDate: String? = null
        var platCode: String? = null
        var isDefault: String? = null
        var isKick: String? = null
        var isGag: String? = null
        var isSpeak: String? = null
        var isChat: String? = null
        var isSendImg: String? = null
        var isSendPacket: String? = null
        var isSendAudio: String? = null
        var type: String? = null
        var platName: String? = null
        var maxLength: Int? = null
        // Each flag becomes 1 once its key is seen, even when the value was JSON null. This is
        // what lets an explicit null overwrite the property while a missing key leaves it
        // untouched. Locals and flags are created fresh on every call, so the adapter keeps no
        // per-read state.
        var id_set = 0
        var name_set = 0
        var growthThreshold_set = 0
        var remark_set = 0
        var icon_set = 0
        var level_set = 0
        var bgColor_set = 0
        var textColor_set = 0
        var betBgColor_set = 0
        var nickTextColor_set = 0
        var createBy_set = 0
        var createDate_set = 0
        var updateBy_set = 0
        var updateDate_set = 0
        var platCode_set = 0
        var isDefault_set = 0
        var isKick_set = 0
        var isGag_set = 0
        var isSpeak_set = 0
        var isChat_set = 0
        var isSendImg_set = 0
        var isSendPacket_set = 0
        var isSendAudio_set = 0
        var type_set = 0
        var platName_set = 0
        var maxLength_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is parsed twice, and the later value replaces the earlier
            // one in the local, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value (nested objects
                    // included) are consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    id_set = 1
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = 1
                }

                2 -> {
                    growthThreshold = nullableIntAdapter.fromJson(reader)
                    growthThreshold_set = 1
                }

                3 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    remark_set = 1
                }

                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    icon_set = 1
                }

                5 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    level_set = 1
                }

                6 -> {
                    bgColor = nullableStringAdapter.fromJson(reader)
                    bgColor_set = 1
                }

                7 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    textColor_set = 1
                }

                8 -> {
                    betBgColor = nullableStringAdapter.fromJson(reader)
                    betBgColor_set = 1
                }

                9 -> {
                    nickTextColor = nullableStringAdapter.fromJson(reader)
                    nickTextColor_set = 1
                }

                10 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    createBy_set = 1
                }

                11 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    createDate_set = 1
                }

                12 -> {
                    updateBy = nullableStringAdapter.fromJson(reader)
                    updateBy_set = 1
                }

                13 -> {
                    updateDate = nullableStringAdapter.fromJson(reader)
                    updateDate_set = 1
                }

                14 -> {
                    platCode = nullableStringAdapter.fromJson(reader)
                    platCode_set = 1
                }

                15 -> {
                    // The is-prefixed keys are typed String?, so a payload sending "1" or 1 is
                    // accepted (the number comes back as "1"), but true or false would make this
                    // read throw.
                    isDefault = nullableStringAdapter.fromJson(reader)
                    isDefault_set = 1
                }

                16 -> {
                    isKick = nullableStringAdapter.fromJson(reader)
                    isKick_set = 1
                }

                17 -> {
                    isGag = nullableStringAdapter.fromJson(reader)
                    isGag_set = 1
                }

                18 -> {
                    isSpeak = nullableStringAdapter.fromJson(reader)
                    isSpeak_set = 1
                }

                19 -> {
                    isChat = nullableStringAdapter.fromJson(reader)
                    isChat_set = 1
                }

                20 -> {
                    isSendImg = nullableStringAdapter.fromJson(reader)
                    isSendImg_set = 1
                }

                21 -> {
                    isSendPacket = nullableStringAdapter.fromJson(reader)
                    isSendPacket_set = 1
                }

                22 -> {
                    isSendAudio = nullableStringAdapter.fromJson(reader)
                    isSendAudio_set = 1
                }

                23 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = 1
                }

                24 -> {
                    platName = nullableStringAdapter.fromJson(reader)
                    platName_set = 1
                }

                25 -> {
                    maxLength = nullableIntAdapter.fromJson(reader)
                    maxLength_set = 1
                }

                else -> {}
            }
        }
        // Consumes the closing brace before the result is built, leaving the reader correctly
        // positioned for whatever the caller reads next.
        reader.endObject()
        // Starts from a no-argument Role and assigns only the flagged properties, so values set by
        // the class survive for absent keys. Example: the input {"id":7,"name":null} assigns id =
        // 7 and name = null, and the other 24 properties keep their initial values.
        return ChatConfigOutput.Role().apply {
            if (id_set != 0) {
                this.id = id
            }
            if (name_set != 0) {
                this.name = name
            }
            if (growthThreshold_set != 0) {
                this.growthThreshold = growthThreshold
            }
            if (remark_set != 0) {
                this.remark = remark
            }
            if (icon_set != 0) {
                this.icon = icon
            }
            if (level_set != 0) {
                this.level = level
            }
            if (bgColor_set != 0) {
                this.bgColor = bgColor
            }
            if (textColor_set != 0) {
                this.textColor = textColor
            }
            if (betBgColor_set != 0) {
                this.betBgColor = betBgColor
            }
            if (nickTextColor_set != 0) {
                this.nickTextColor = nickTextColor
            }
            if (createBy_set != 0) {
                this.createBy = createBy
            }
            if (createDate_set != 0) {
                this.createDate = createDate
            }
            if (updateBy_set != 0) {
                this.updateBy = updateBy
            }
            if (updateDate_set != 0) {
                this.updateDate = updateDate
            }
            if (platCode_set != 0) {
                this.platCode = platCode
            }
            if (isDefault_set != 0) {
                this.isDefault = isDefault
            }
            if (isKick_set != 0) {
                this.isKick = isKick
            }
            if (isGag_set != 0) {
                this.isGag = isGag
            }
            if (isSpeak_set != 0) {
                this.isSpeak = isSpeak
            }
            if (isChat_set != 0) {
                this.isChat = isChat
            }
            if (isSendImg_set != 0) {
                this.isSendImg = isSendImg
            }
            if (isSendPacket_set != 0) {
                this.isSendPacket = isSendPacket
            }
            if (isSendAudio_set != 0) {
                this.isSendAudio = isSendAudio
            }
            if (type_set != 0) {
                this.type = type
            }
            if (platName_set != 0) {
                this.platName = platName
            }
            if (maxLength_set != 0) {
                this.maxLength = maxLength
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatConfigOutput.Role?) {
        if (value_ == null) {
            // A null Role is rejected here rather than written as JSON null; wrapping the adapter
            // with nullSafe() handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, in the same order as the options table. If the writer's
        // serializeNulls is off, writing a null value drops the pending name, so null properties
        // vanish from the output. Reading that output back then leaves those properties absent
        // rather than explicitly null.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("growthThreshold")
        nullableIntAdapter.toJson(writer, value_.growthThreshold)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("betBgColor")
        nullableStringAdapter.toJson(writer, value_.betBgColor)
        writer.name("nickTextColor")
        nullableStringAdapter.toJson(writer, value_.nickTextColor)
        writer.name("createBy")
        nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("updateBy")
        nullableStringAdapter.toJson(writer, value_.updateBy)
        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("platCode")
        nullableStringAdapter.toJson(writer, value_.platCode)
        writer.name("isDefault")
        nullableStringAdapter.toJson(writer, value_.isDefault)
        writer.name("isKick")
        nullableStringAdapter.toJson(writer, value_.isKick)
        writer.name("isGag")
        nullableStringAdapter.toJson(writer, value_.isGag)
        writer.name("isSpeak")
        nullableStringAdapter.toJson(writer, value_.isSpeak)
        writer.name("isChat")
        nullableStringAdapter.toJson(writer, value_.isChat)
        writer.name("isSendImg")
        nullableStringAdapter.toJson(writer, value_.isSendImg)
        writer.name("isSendPacket")
        nullableStringAdapter.toJson(writer, value_.isSendPacket)
        writer.name("isSendAudio")
        nullableStringAdapter.toJson(writer, value_.isSendAudio)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("platName")
        nullableStringAdapter.toJson(writer, value_.platName)
        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }
}
