/*
 * Converts ChatPrivateMessage.Msg to and from JSON with Moshi's streaming reader and writer.
 * Reading walks the object once and finds each key's index in the options table. It decodes each
 * value with one of five per-type adapters created in the constructor, then copies only the keys
 * that were seen onto a new Msg. Writing emits all thirteen keys in table order. Apart from those
 * fixed adapters, the class holds no state between calls.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatPrivateMessage_MsgJsonAdapter(moshi: Moshi) : JsonAdapter<ChatPrivateMessage.Msg>() {

    /**
     * A name's position here is the number the when in fromJson tests, so resType is 0 and
     * isPreview is 12. Adding or moving a name without renumbering those branches puts values into
     * the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "resType",
            "chatType",
            "chatUserId",
            "content",
            "curTime",
            "iconUrl",
            "id",
            "nickName",
            "roleId",
            "roomCode",
            "role",
            "isDateMsgType",
            "isPreview"
    )

    /**
     * Shared by resType, chatType and roleId; the last argument names only the field the adapter
     * was first requested for.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "resType"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "chatUserId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "content"
    )

    private val nullableRoleAdapter: JsonAdapter<ChatConfigOutput.Role?> = moshi.adapter(
            ChatConfigOutput.Role::class.java,
            emptySet(),
            "role"
    )

    /**
     * Used for isDateMsgType and isPreview, whose null results fromJson rejects.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isDateMsgType"
    )

    override fun toString(): String {
        // Capacity 44 is exact: 21 characters for GeneratedJsonAdapter(, 22 for
        // ChatPrivateMessage.Msg and 1 for the closing parenthesis.
        val result = StringBuilder(44)
                .append("GeneratedJsonAdapter(")
                .append("ChatPrivateMessage.Msg")
                .append(')')
                .toString()
        return result
    }

    /**
     * Expects the reader at an object start. For {"resType":1,"content":null,"extra":2}, resType
     * becomes 1 and content is set to null because its key appeared. The key extra is skipped, and
     * all other properties keep what Msg() gives them.
     */
    override fun fromJson(reader: JsonReader): ChatPrivateMessage.Msg {
        reader.beginObject()
        var resType: Int? = null
        var chatType: Int? = null
        var chatUserId: Long? = null
        var content: String? = null
        var curTime: Long? = null
        var iconUrl: String? = null
        var id: String? = null
        var nickName: String? = null
        var roleId: Int? = null
        var roomCode: String? = null
        var role: ChatConfigOutput.Role? = null
        var isDateMsgType: Boolean? = null
        var isPreview: Boolean? = null
        // The _set flags tell a key sent as null apart from a key never sent, which the null
        // locals alone cannot do. The two Boolean properties need no flag because a null local
        // there can only mean the key was absent.
        var resType_set = 0
        var chatType_set = 0
        var chatUserId_set = 0
        var content_set = 0
        var curTime_set = 0
        var iconUrl_set = 0
        var id_set = 0
        var nickName_set = 0
        var roleId_set = 0
        var roomCode_set = 0
        var role_set = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = 1
                }
                1 -> {
                    chatType = nullableIntAdapter.fromJson(reader)
                    chatType_set = 1
                }
                2 -> {
                    chatUserId = nullableLongAdapter.fromJson(reader)
                    chatUserId_set = 1
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    content_set = 1
                }
                4 -> {
                    curTime = nullableLongAdapter.fromJson(reader)
                    curTime_set = 1
                }
                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrl_set = 1
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = 1
                }
                7 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickName_set = 1
                }
                8 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    roleId_set = 1
                }
                9 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCode_set = 1
                }
                10 -> {
                    role = nullableRoleAdapter.fromJson(reader)
                    role_set = 1
                }
                11 -> {
                    isDateMsgType = booleanAdapter.fromJson(reader)
                    // A null here ends the read with the JsonDataException from
                    // Util.unexpectedNull, naming the property and the reader's path, instead of
                    // storing null; isPreview below is handled the same way.
                    if (isDateMsgType == null) {
                        throw Util.unexpectedNull(
                                "isDateMsgType",
                                "isDateMsgType",
                                reader
                        )
                    }
                }
                12 -> {
                    isPreview = booleanAdapter.fromJson(reader)
                    if (isPreview == null) {
                        throw Util.unexpectedNull(
                                "isPreview",
                                "isPreview",
                                reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects and arrays
                    // included, so the next hasNext check lands on a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this message.
        reader.endObject()
        // Msg is built empty and filled afterwards, so a property whose key was missing keeps the
        // constructor's default.
        val result = ChatPrivateMessage.Msg(
        )
        if (resType_set != 0) {
            result.resType = resType
        }
        if (chatType_set != 0) {
            result.chatType = chatType
        }
        if (chatUserId_set != 0) {
            result.chatUserId = chatUserId
        }
        if (content_set != 0) {
            result.content = content
        }
        if (curTime_set != 0) {
            result.curTime = curTime
        }
        if (iconUrl_set != 0) {
            result.iconUrl = iconUrl
        }
        if (id_set != 0) {
            result.id = id
        }
        if (nickName_set != 0) {
            result.nickName = nickName
        }
        if (roleId_set != 0) {
            result.roleId = roleId
        }
        if (roomCode_set != 0) {
            result.roomCode = roomCode
        }
        if (role_set != 0) {
            result.role = role
        }
        // A missing Boolean key leaves the local null, and the elvis keeps the default already on
        // result.
        result.isDateMsgType = isDateMsgType ?: result.isDateMsgType
        result.isPreview = isPreview ?: result.isPreview
        return result
    }

    /**
     * Writes every property in table order, handing nulls to the nullable adapters; whether null
     * keys appear depends on the writer's serializeNulls setting. Called directly with a null Msg,
     * it throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: ChatPrivateMessage.Msg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("chatType")
        nullableIntAdapter.toJson(writer, value_.chatType)
        writer.name("chatUserId")
        nullableLongAdapter.toJson(writer, value_.chatUserId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("curTime")
        nullableLongAdapter.toJson(writer, value_.curTime)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.name("role")
        nullableRoleAdapter.toJson(writer, value_.role)
        writer.name("isDateMsgType")
        booleanAdapter.toJson(writer, value_.isDateMsgType)
        writer.name("isPreview")
        booleanAdapter.toJson(writer, value_.isPreview)
        writer.endObject()
    }

}
