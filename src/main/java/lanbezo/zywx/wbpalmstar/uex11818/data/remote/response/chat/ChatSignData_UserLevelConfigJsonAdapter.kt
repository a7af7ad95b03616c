/*
 * Reads and writes ChatSignData.UserLevelConfig as a JSON object through Moshi. Keys are matched
 * by their position in a fixed options table. Each value goes to one of two shared nullable
 * delegates: one for boxed Long fields and one for String fields. While reading, a flag per field
 * records whether its key appeared, so only keys present in the input overwrite what the newly
 * built object already holds. Writing emits all eight names in a fixed order and passes each value
 * to its delegate even when it is null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSignData_UserLevelConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ChatSignData.UserLevelConfig>() {
    /**
     * selectName returns the position of the name in this list, so index 0 is "id" and index 7 is
     * "updateDate"; reordering or inserting a name here shifts every branch of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
            "growthThreshold", "remark", "platformId", "platformCode", "updateDate")

    /**
     * Uses the boxed Long type so a JSON null can be read as null rather than failing; this one
     * delegate serves id, growthThreshold, platformId and updateDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by the four String fields: code, name, remark and platformCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ChatSignData.UserLevelConfig").append(')')
        }

    override fun fromJson(reader: JsonReader): ChatSignData.UserLevelConfig {
        var id: Long? = null
        var code: String? = null
        var name: String? = null
        var growthThreshold: Long? = null
        var remark: String? = null
        var platformId: Long? = null
        var platformCode: String? = null
        var updateDate: Long? = null
        // These flags separate a missing key from an explicit null: {"code":null} sets code_set
        // and assigns null, while input without "code" leaves the object's own code untouched.
        var id_set = false
        var code_set = false
        var name_set = false
        var growthThreshold_set = false
        var remark_set = false
        var platformId_set = false
        var platformCode_set = false
        var updateDate_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    id_set = true
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }
                3 -> {
                    growthThreshold = nullableLongAdapter.fromJson(reader)
                    growthThreshold_set = true
                }
                4 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    remark_set = true
                }
                5 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    platformId_set = true
                }
                6 -> {
                    platformCode = nullableStringAdapter.fromJson(reader)
                    platformCode_set = true
                }
                7 -> {
                    updateDate = nullableLongAdapter.fromJson(reader)
                    updateDate_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Needs a no-argument constructor; each property is assigned only when its flag is set, so
        // the object's initial value survives for any key the JSON left out.
        return ChatSignData.UserLevelConfig().apply {
            if (id_set) this.id = id
            if (code_set) this.code = code
            if (name_set) this.name = name
            if (growthThreshold_set) this.growthThreshold = growthThreshold
            if (remark_set) this.remark = remark
            if (platformId_set) this.platformId = platformId
            if (platformCode_set) this.platformCode = platformCode
            if (updateDate_set) this.updateDate = updateDate
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatSignData.UserLevelConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("growthThreshold")
        nullableLongAdapter.toJson(writer, value_.growthThreshold)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)
        writer.name("platformCode")
        nullableStringAdapter.toJson(writer, value_.platformCode)
        writer.name("updateDate")
        nullableLongAdapter.toJson(writer, value_.updateDate)
        writer.endObject()
    }
}
