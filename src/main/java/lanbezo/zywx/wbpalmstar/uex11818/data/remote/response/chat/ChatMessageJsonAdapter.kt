/*
 * Reads and writes ChatMessage JSON through Moshi, handing each field's value to a sub-adapter
 * that the constructor obtains from the Moshi instance. fromJson matches each key to its position
 * in the options table, stores the value in a local and marks it as seen, then builds a default
 * ChatMessage and copies in only the fields that appeared. Keys missing from the JSON keep the
 * class defaults, while an explicit null overwrites a nullable field. The four Boolean keys reject
 * an explicit null with an exception and keep the default when absent. toJson writes all eighteen
 * keys in the same order as the options table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack

/**
 * ChatMessage JsonAdapter用来Moshi解析数据，
 * JSON中没有出现的字段保留ChatMessage的默认值
 */
class ChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage>() {

    /**
     * selectName returns a key's position in this list, or -1 if the key is not listed, so the
     * order must match the numbered branches in fromJson; for example "content" is 4 and
     * "likeCount" is 16. A new key must be appended here and given a branch with its index.
     */
    private val options = JsonReader.Options.of(
        "id", "fk", "chatType",
        "nickName", "content", "curTime",
        "roleId", "iconUrl", "chatUserId",
        "betRecordContent", "role", "levelPic",
        "packet", "isFollowed", "isRewarded",
        "isOutOfDate", "likeCount", "isExpand"
    )

    /**
     * One Int adapter serves id, chatType, roleId, levelPic and likeCount; the third argument is
     * only a field name attached to the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by fk, nickName, content, curTime and iconUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fk")
    /**
     * Only chatUserId is read as a Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatUserId")
    /**
     * The nested object is parsed by whatever adapter Moshi resolves for BetRecordContent, so its
     * missing-key rules come from that adapter.
     */
    private val nullableBetRecordContentAdapter: JsonAdapter<ChatMessage.BetRecordContent?> =
        moshi.adapter(
            ChatMessage.BetRecordContent::class.java,
            emptySet(),
            "betRecordContent"
        )
    private val nullableRoleAdapter: JsonAdapter<ChatConfigOutput.Role?> =
        moshi.adapter(
            ChatConfigOutput.Role::class.java,
            emptySet(),
            "role"
        )
    private val nullableRedPackAdapter: JsonAdapter<RedPack?> =
        moshi.adapter(
            RedPack::class.java,
            emptySet(),
            "packet"
        )
    /**
     * The primitive Boolean adapter is shared by isFollowed, isRewarded, isOutOfDate and isExpand;
     * their branches turn a null result into Util.unexpectedNull's exception naming the key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFollowed")

    /**
     * A label for debugging output; 33 is only the builder's starting capacity and it grows as
     * needed.
     */
    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("ChatMessage")
            .append(')')
            .toString()
    }

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. If a key
     * appears twice, its last value wins because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ChatMessage {
        var id: Int? = null
        var fk: String? = null
        var chatType: Int? = null
        var nickName: String? = null
        var content: String? = null
        var curTime: String? = null
        var roleId: Int? = null
        var iconUrl: String? = null
        var chatUserId_: Long? = null
        var betRecordContent: ChatMessage.BetRecordContent? = null
        var role: ChatConfigOutput.Role? = null
        var levelPic: Int? = null
        var packet: RedPack? = null
        var isFollowed_: Boolean? = null
        var isRewarded_: Boolean? = null
        var isOutOfDate_: Boolean? = null
        var likeCount: Int? = null
        var isExpand_: Boolean? = null
        // The flags are needed because null is a legal value for these fields: without them,
        // {"id":null} (set id to null) could not be told apart from {} (keep the default id).
        var id_Set = false
        var fk_Set = false
        var chatType_Set = false
        var nickName_Set = false
        var content_Set = false
        var curTime_Set = false
        var roleId_Set = false
        var iconUrl_Set = false
        var chatUserId_Set = false
        var betRecordContent_Set = false
        var role_Set = false
        var levelPic_Set = false
        var packet_Set = false
        var likeCount_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    id_Set = true
                }
                1 -> {
                    fk = nullableStringAdapter.fromJson(reader)
                    fk_Set = true
                }
                2 -> {
                    chatType = nullableIntAdapter.fromJson(reader)
                    chatType_Set = true
                }
                3 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickName_Set = true
                }
                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    content_Set = true
                }
                5 -> {
                    curTime = nullableStringAdapter.fromJson(reader)
                    curTime_Set = true
                }
                6 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    roleId_Set = true
                }
                7 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrl_Set = true
                }
                8 -> {
                    chatUserId_ = nullableLongAdapter.fromJson(reader)
                    chatUserId_Set = true
                }
                9 -> {
                    betRecordContent = nullableBetRecordContentAdapter.fromJson(reader)
                    betRecordContent_Set = true
                }
                10 -> {
                    role = nullableRoleAdapter.fromJson(reader)
                    role_Set = true
                }
                11 -> {
                    levelPic = nullableIntAdapter.fromJson(reader)
                    levelPic_Set = true
                }
                12 -> {
                    packet = nullableRedPackAdapter.fromJson(reader)
                    packet_Set = true
                }
                13 -> {
                    // A JSON null here throws instead of falling back to the default, so only true
                    // or false is accepted when the key is present.
                    isFollowed_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFollowed", "isFollowed", reader
                    )
                }
                14 -> {
                    isRewarded_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRewarded", "isRewarded", reader
                    )
                }
                15 -> {
                    isOutOfDate_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOutOfDate", "isOutOfDate", reader
                    )
                }
                16 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    likeCount_Set = true
                }
                17 -> {
                    isExpand_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExpand", "isExpand", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key must be consumed, or the next
                    // hasNext/selectName call would be out of step with the stream.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object, as a caller parsing
        // an enclosing array or object expects.
        reader.endObject()
        // The no-argument constructor supplies every default that unseen keys keep.
        val result = ChatMessage()
        // For example, {"id":5} sets id to 5, {"id":null} sets it to null, and a missing id leaves
        // the constructor's value.
        if (id_Set) result.id = id
        if (fk_Set) result.fk = fk
        if (chatType_Set) result.chatType = chatType
        if (nickName_Set) result.nickName = nickName
        if (content_Set) result.content = content
        if (curTime_Set) result.curTime = curTime
        if (roleId_Set) result.roleId = roleId
        if (iconUrl_Set) result.iconUrl = iconUrl
        if (chatUserId_Set) result.chatUserId = chatUserId_
        if (betRecordContent_Set) result.betRecordContent = betRecordContent
        if (role_Set) result.role = role
        if (levelPic_Set) result.levelPic = levelPic
        if (packet_Set) result.packet = packet
        // No flag is needed for the Booleans because a present key can never leave the local null,
        // so null here means the key was absent.
        result.isFollowed = isFollowed_ ?: result.isFollowed
        result.isRewarded = isRewarded_ ?: result.isRewarded
        result.isOutOfDate = isOutOfDate_ ?: result.isOutOfDate
        if (likeCount_Set) result.likeCount = likeCount
        result.isExpand = isExpand_ ?: result.isExpand
        return result
    }

    /**
     * Null input is refused outright; a caller that needs nullable output must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ChatMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; whether JsonWriter emits or drops a
        // null pair depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("fk")
        nullableStringAdapter.toJson(writer, value.fk)
        writer.name("chatType")
        nullableIntAdapter.toJson(writer, value.chatType)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value.nickName)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("curTime")
        nullableStringAdapter.toJson(writer, value.curTime)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value.roleId)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("chatUserId")
        nullableLongAdapter.toJson(writer, value.chatUserId)
        writer.name("betRecordContent")
        nullableBetRecordContentAdapter.toJson(writer, value.betRecordContent)
        writer.name("role")
        nullableRoleAdapter.toJson(writer, value.role)
        writer.name("levelPic")
        nullableIntAdapter.toJson(writer, value.levelPic)
        writer.name("packet")
        nullableRedPackAdapter.toJson(writer, value.packet)
        writer.name("isFollowed")
        booleanAdapter.toJson(writer, value.isFollowed)
        writer.name("isRewarded")
        booleanAdapter.toJson(writer, value.isRewarded)
        writer.name("isOutOfDate")
        booleanAdapter.toJson(writer, value.isOutOfDate)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value.likeCount)
        writer.name("isExpand")
        booleanAdapter.toJson(writer, value.isExpand)
        writer.endObject()
    }
}
