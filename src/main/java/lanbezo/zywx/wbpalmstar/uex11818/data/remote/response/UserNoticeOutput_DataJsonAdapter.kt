/*
 * Converts one notice entry, a JSON object with eleven keys from id to operatorName, to and from
 * UserNoticeOutput.Data. The constructor takes three adapters from Moshi that cover every
 * property: Int for the ids and flags, String for text, and Long for addDate. fromJson collects
 * values into locals and records which keys appeared. It then copies only those keys into a fresh
 * no-arg Data. toJson writes all eleven names back in the order of options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class UserNoticeOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNoticeOutput.Data>() {
    /**
     * selectName returns a matched name's position here, 0 for id through 10 for operatorName, and
     * the when branches in fromJson rely on that numbering; inserting a name shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "userName",
            "addDate", "title", "content", "isRead", "noticeType", "msgShowType", "platformId",
            "operatorName")

    /**
     * This adapter is shared by id, userId, isRead, noticeType, msgShowType and platformId; the
     * "id" argument only labels it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * This adapter is shared by userName, title, content and operatorName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    /**
     * addDate alone uses the Long adapter, so it accepts values such as 3000000000 that exceed
     * Int's maximum of 2147483647.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addDate")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(UserNoticeOutput.Data)": 21 + 21 + 1.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserNoticeOutput.Data").append(')') }

    public override fun fromJson(reader: JsonReader): UserNoticeOutput.Data {
        var id: Int? = null
        var userId: Int? = null
        var userName: String? = null
        var addDate: Long? = null
        var title: String? = null
        var content: String? = null
        var isRead: Int? = null
        var noticeType: Int? = null
        var msgShowType: Int? = null
        var platformId: Int? = null
        var operatorName: String? = null
        // A flag becomes true when its key is read, even if the value is JSON null, which lets the
        // copy step below tell null from missing.
        var id_set: Boolean = false
        var userId_set: Boolean = false
        var userName_set: Boolean = false
        var addDate_set: Boolean = false
        var title_set: Boolean = false
        var content_set: Boolean = false
        var isRead_set: Boolean = false
        var noticeType_set: Boolean = false
        var msgShowType_set: Boolean = false
        var platformId_set: Boolean = false
        var operatorName_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Known names are read through their adapter, and a key seen twice keeps its last
            // value; unmatched names return -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    id_set = true
                }
                1 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    userId_set = true
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userName_set = true
                }
                3 -> {
                    addDate = nullableLongAdapter.fromJson(reader)
                    addDate_set = true
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                5 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    content_set = true
                }
                6 -> {
                    isRead = nullableIntAdapter.fromJson(reader)
                    isRead_set = true
                }
                7 -> {
                    noticeType = nullableIntAdapter.fromJson(reader)
                    noticeType_set = true
                }
                8 -> {
                    msgShowType = nullableIntAdapter.fromJson(reader)
                    msgShowType_set = true
                }
                9 -> {
                    platformId = nullableIntAdapter.fromJson(reader)
                    platformId_set = true
                }
                10 -> {
                    operatorName = nullableStringAdapter.fromJson(reader)
                    operatorName_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserNoticeOutput.Data()
        // Only keys present in the input overwrite the no-arg Data's values; for example, input
        // {"title":null} sets title to null and leaves the other ten properties untouched.
        if (id_set) {
            result.id = id
        }
        if (userId_set) {
            result.userId = userId
        }
        if (userName_set) {
            result.userName = userName
        }
        if (addDate_set) {
            result.addDate = addDate
        }
        if (title_set) {
            result.title = title
        }
        if (content_set) {
            result.content = content
        }
        if (isRead_set) {
            result.isRead = isRead
        }
        if (noticeType_set) {
            result.noticeType = noticeType
        }
        if (msgShowType_set) {
            result.msgShowType = msgShowType
        }
        if (platformId_set) {
            result.platformId = platformId
        }
        if (operatorName_set) {
            result.operatorName = operatorName
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: UserNoticeOutput.Data?) {
        // Writing a null Data throws; wrap the adapter with nullSafe() when null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its name in the same order as options, and nulls follow
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("addDate")
        nullableLongAdapter.toJson(writer, value_.addDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("isRead")
        nullableIntAdapter.toJson(writer, value_.isRead)
        writer.name("noticeType")
        nullableIntAdapter.toJson(writer, value_.noticeType)
        writer.name("msgShowType")
        nullableIntAdapter.toJson(writer, value_.msgShowType)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("operatorName")
        nullableStringAdapter.toJson(writer, value_.operatorName)
        writer.endObject()
    }
}
