/*
 * Converts ChatPrivateRoom.Room, one entry of a room list, to and from JSON with Moshi's streaming
 * reader and writer. Reading looks up each key's index in the options table and decodes the value
 * with one of four shared per-type adapters. A flag notes that the key was seen. After the object
 * closes, it creates an empty Room and copies over only the flagged values. Every property is
 * nullable, so no key is required and a JSON null is stored rather than rejected.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatPrivateRoom_RoomJsonAdapter(moshi: Moshi) : JsonAdapter<ChatPrivateRoom.Room>() {

    /**
     * Indices 0 to 11 are the numbers the when in fromJson branches on. A name added or moved must
     * be matched there and in toJson, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "iconUrl",
            "online",
            "nickName",
            "chatUserId",
            "lastChatType",
            "lastMessage",
            "lastMessageTime",
            "unread",
            "roomCode",
            "isMute",
            "roleId",
            "role"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "iconUrl"
    )

    /**
     * One Int? adapter decodes online, lastChatType, unread, isMute and roleId; the name passed is
     * only the first of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "online"
    )

    /**
     * Shared by chatUserId and lastMessageTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "chatUserId"
    )

    /**
     * Resolved from the same Moshi instance at construction, so building this adapter needs an
     * adapter for Role to be available there.
     */
    private val nullableRoleAdapter: JsonAdapter<ChatConfigOutput.Role?> = moshi.adapter(
            ChatConfigOutput.Role::class.java,
            emptySet(),
            "role"
    )

    override fun toString(): String {
        // Capacity 42 is 21 characters for GeneratedJsonAdapter(, 20 for ChatPrivateRoom.Room and
        // 1 for the closing parenthesis.
        val result = StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("ChatPrivateRoom.Room")
                .append(')')
                .toString()
        return result
    }

    /**
     * Expects the reader at an object start. For {"online":1,"unread":null,"x":true}, online
     * becomes 1, unread is explicitly set to null and x is skipped. The other nine properties keep
     * what Room() gives them, which is null for each.
     */
    override fun fromJson(reader: JsonReader): ChatPrivateRoom.Room {
        reader.beginObject()
        var iconUrl: String? = null
        var online: Int? = null
        var nickName: String? = null
        var chatUserId: Long? = null
        var lastChatType: Int? = null
        var lastMessage: String? = null
        var lastMessageTime: Long? = null
        var unread: Int? = null
        var roomCode: String? = null
        var isMute: Int? = null
        var roleId: Int? = null
        var role: ChatConfigOutput.Role? = null
        // Flags tell a key sent as null apart from a key never sent. With Room's all-null defaults
        // both end the same. If a property gets a non-null default, a missing key would keep it
        // while an explicit null still overwrites it.
        var iconUrl_set = 0
        var online_set = 0
        var nickName_set = 0
        var chatUserId_set = 0
        var lastChatType_set = 0
        var lastMessage_set = 0
        var lastMessageTime_set = 0
        var unread_set = 0
        var roomCode_set = 0
        var isMute_set = 0
        var roleId_set = 0
        var role_set = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrl_set = 1
                }
                1 -> {
                    online = nullableIntAdapter.fromJson(reader)
                    online_set = 1
                }
                2 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickName_set = 1
                }
                3 -> {
                    chatUserId = nullableLongAdapter.fromJson(reader)
                    chatUserId_set = 1
                }
                4 -> {
                    lastChatType = nullableIntAdapter.fromJson(reader)
                    lastChatType_set = 1
                }
                5 -> {
                    lastMessage = nullableStringAdapter.fromJson(reader)
                    lastMessage_set = 1
                }
                6 -> {
                    lastMessageTime = nullableLongAdapter.fromJson(reader)
                    lastMessageTime_set = 1
                }
                7 -> {
                    unread = nullableIntAdapter.fromJson(reader)
                    unread_set = 1
                }
                8 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCode_set = 1
                }
                9 -> {
                    isMute = nullableIntAdapter.fromJson(reader)
                    isMute_set = 1
                }
                10 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    roleId_set = 1
                }
                11 -> {
                    role = nullableRoleAdapter.fromJson(reader)
                    role_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, nested structures
                    // included, so the loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        // Leaves the reader after this entry's closing brace, where a list adapter reading several
        // rooms expects the next element.
        reader.endObject()
        // Room is created only after the whole object is read and is then filled property by
        // property.
        val result = ChatPrivateRoom.Room(
        )
        if (iconUrl_set != 0) {
            result.iconUrl = iconUrl
        }
        if (online_set != 0) {
            result.online = online
        }
        if (nickName_set != 0) {
            result.nickName = nickName
        }
        if (chatUserId_set != 0) {
            result.chatUserId = chatUserId
        }
        if (lastChatType_set != 0) {
            result.lastChatType = lastChatType
        }
        if (lastMessage_set != 0) {
            result.lastMessage = lastMessage
        }
        if (lastMessageTime_set != 0) {
            result.lastMessageTime = lastMessageTime
        }
        if (unread_set != 0) {
            result.unread = unread
        }
        if (roomCode_set != 0) {
            result.roomCode = roomCode
        }
        if (isMute_set != 0) {
            result.isMute = isMute
        }
        if (roleId_set != 0) {
            result.roleId = roleId
        }
        if (role_set != 0) {
            result.role = role
        }
        return result
    }

    /**
     * Writes every property in table order, passing nulls to the nullable adapters; whether null
     * keys are emitted depends on the writer's serializeNulls setting. Called directly with a null
     * Room, it throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: ChatPrivateRoom.Room?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("online")
        nullableIntAdapter.toJson(writer, value_.online)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("chatUserId")
        nullableLongAdapter.toJson(writer, value_.chatUserId)
        writer.name("lastChatType")
        nullableIntAdapter.toJson(writer, value_.lastChatType)
        writer.name("lastMessage")
        nullableStringAdapter.toJson(writer, value_.lastMessage)
        writer.name("lastMessageTime")
        nullableLongAdapter.toJson(writer, value_.lastMessageTime)
        writer.name("unread")
        nullableIntAdapter.toJson(writer, value_.unread)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.name("isMute")
        nullableIntAdapter.toJson(writer, value_.isMute)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("role")
        nullableRoleAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

}
