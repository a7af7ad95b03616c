/*
 * Converts PushMsgListOutput.Data to and from a JSON object with ten fixed keys, using Moshi.
 * Reading matches each key to an index in options, decodes the value with the shared nullable
 * adapter for its type, and records that the key was seen. Only after the whole object is read
 * does it build a fresh Data and assign the fields whose keys appeared. Writing emits the same ten
 * keys in the same order and passes each value through the same adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput.Data

class PushMsgListOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The position of each name in this array is the branch number used in fromJson, so reordering
     * or inserting names shifts which field each index fills.
     */
    private val options: JsonReader.Options

    /**
     * One adapter per value type serves every field of that type: this one handles id, addTime,
     * updateTime and platformId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        //初始化json选项参数
        val types = arrayOf("id", "message", "type", "msgType", "addTime", "title", "updateTime", "rechLevels", "sort", "platformId")
        //神奇的变种数组写法
        options = JsonReader.Options.of(*types)
        //获得adapter
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
        // Long and Int use javaObjectType so the adapters work on the boxed java.lang types, which
        // can hold null; String::class.java is already a reference type.
        nullableStringAdapter= moshi.adapter(String::class.java, emptySet(), "message")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")
    }

    override fun fromJson(reader: JsonReader): Data {
        var id: Long? = null
        var message: String? = null
        var type: Int? = null
        var msgType: Int? = null
        var addTime: Long? = null
        var title:String? = null
        var updateTime: Long? = null
        var rechLevels: String? = null
        var sort: String? = null
        var platformId: Long? =  null


        // These flags separate a missing key from an explicit JSON null. With {"title":null},
        // title_ becomes true and Data.title is set to null, while a missing title leaves whatever
        // Data() starts with.
        var id_ = false
        var message_ = false
        var type_ = false
        var msgType_ = false
        var addTime_ = false
        var title_ = false
        var updateTime_ = false
        var rechLevels_ = false
        var sort_ = false
        var platformId_ = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; when that happens it has not
            // consumed the name.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, each occurrence overwrites the local variable, so
                    // the last value wins.
                    id = nullableLongAdapter.fromJson(reader)
                    id_ = true
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_= true
                }
                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    type_ = true
                }
                3 -> {
                    msgType = nullableIntAdapter.fromJson(reader)
                    msgType_ = true
                }
                4 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    addTime_ = true
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_ = true
                }
                6-> {
                    updateTime = nullableLongAdapter.fromJson(reader)
                    updateTime_ = true
                }
                7-> {
                    rechLevels = nullableStringAdapter.fromJson(reader)
                    rechLevels_ = true
                }
                8-> {
                    sort = nullableStringAdapter.fromJson(reader)
                    sort_ = true
                }
                9-> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    platformId_ = true
                }
                -1 -> {
                    // The unmatched name is still pending, so it must be skipped before its value
                    // can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Assignment happens only here, after endObject, so an exception partway through the
        // object means no Data is returned.
        return Data().apply {
            if (id_) {
                this.id = id
            }
            if (message_) {
                this.message = message
            }
            if (type_) {
                this.type = type
            }
            if (msgType_) {
                this.msgType = msgType
            }
            if (addTime_) {
                this.addTime = addTime
            }
            if (title_) {
                this.title = title
            }
            if (updateTime_) {
                this.updateTime = updateTime
            }
            if (rechLevels_) {
                this.rechLevels = rechLevels
            }
            if (sort_) {
                this.sort = sort
            }
            if (platformId_) {
                this.platformId = platformId
            }

        }
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written every time, even when the value is null. Whether null values
        // stay in the output depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("msgType")
        nullableIntAdapter.toJson(writer, value.msgType)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value.addTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("updateTime")
        nullableLongAdapter.toJson(writer, value.updateTime)
        writer.name("rechLevels")
        nullableStringAdapter.toJson(writer, value.rechLevels)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value.sort)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value.platformId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PushMsgListOutput.Data"})"
    }
}
