/*
 * Converts ChatConfigOutput to and from a JSON object with Moshi, using one delegate adapter per
 * property, each built once from the Moshi instance passed to the constructor. When reading, an
 * options table turns each JSON key into an index, and a when block maps that index to one
 * property setter on a newly created object. When writing, all twenty-two properties are emitted
 * in a fixed order. The options list and the when branches share one numbering, so they must be
 * changed together.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack

/**
 * ChatConfigOutput的JsonAdapter：只设置JSON中出现的字段
 */
class ChatConfigOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatConfigOutput>() {

    // 1. 定义所有字段的适配器（用于解析JSON字段）
    private val roleAdapter = moshi.adapter<ChatConfigOutput.Role>(ChatConfigOutput.Role::class.java, emptySet(), "role")
    /**
     * The last argument only labels the field for Moshi. The JSON key that is actually matched
     * comes from the options table below, not from this string.
     */
    private val fkAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fk")
    private val nickNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nickName")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type rather than primitive int, which
     * matches a property that can receive null. The Double, Long and Boolean adapters below follow
     * the same pattern.
     */
    private val likeCountAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "likeCount")
    /**
     * Types.newParameterizedType builds the generic type MutableList<Role>, so Moshi supplies a
     * collection adapter that decodes each element as a Role.
     */
    private val roleListAdapter = moshi.adapter<MutableList<ChatConfigOutput.Role?>>(
        Types.newParameterizedType(MutableList::class.java, ChatConfigOutput.Role::class.java), emptySet(), "roleList")
    private val packetListAdapter = moshi.adapter<MutableList<RedPack?>>(
        Types.newParameterizedType(MutableList::class.java, RedPack::class.java), emptySet(), "packetList")
    private val roomAdapter = moshi.adapter<ChatConfigOutput.Room>(ChatConfigOutput.Room::class.java, emptySet(), "room")
    private val tokenAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")
    private val sidAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sid")
    private val pushBetAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pushBet")
    private val settedAdapter = moshi.adapter<String>(String::class.java, emptySet(), "setted")
    private val balanceAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "balance")
    private val serviceGroupChatOpenAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "serviceGroupChatOpen")
    private val chatUserIdAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "chatUserId")
    private val iconUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "iconUrl")
    private val followerCountAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "followerCount")
    private val statusAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    private val chatSpeakAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "chatSpeak")
    private val servicePrvChatOpenAdapter = moshi.adapter<String>(String::class.java, emptySet(), "servicePrvChatOpen")
    private val successAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "success")
    private val msgAdapter = moshi.adapter<String>(String::class.java, emptySet(), "msg")
    private val codeAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "code")

    // 2. 定义JSON读取器选项（匹配Output的字段名）
    private val options = JsonReader.Options.of(
        "role", "fk", "nickName", "likeCount", "roleList", "packetList",
        "room", "token", "sid", "pushBet", "setted", "balance",
        "serviceGroupChatOpen", "chatUserId", "iconUrl", "followerCount",
        "status", "chatSpeak", "servicePrvChatOpen", "success", "msg", "code"
    )

    // 3. 解析JSON到Output对象（缺失字段保留默认值）
    override fun fromJson(reader: JsonReader): ChatConfigOutput {
        // Needs a no-argument constructor and settable properties, because the object is filled in
        // place and returned as is.
        val builder = ChatConfigOutput()

        // Throws unless the next token starts an object, so a top-level JSON null is not accepted
        // by this adapter.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a known key and returns its position in options. For example,
            // "msg" is at position 20, so its value goes to builder.msg. A key that appears twice
            // is assigned twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> builder.role = roleAdapter.fromJson(reader)
                1 -> builder.fk = fkAdapter.fromJson(reader)
                2 -> builder.nickName = nickNameAdapter.fromJson(reader)
                3 -> builder.likeCount = likeCountAdapter.fromJson(reader)
                4 -> builder.roleList = roleListAdapter.fromJson(reader)
                5 -> builder.packetList = packetListAdapter.fromJson(reader)
                6 -> builder.room = roomAdapter.fromJson(reader)
                7 -> builder.token = tokenAdapter.fromJson(reader)
                8 -> builder.sid = sidAdapter.fromJson(reader)
                9 -> builder.pushBet =pushBetAdapter.fromJson(reader)
                10 -> builder.setted =settedAdapter.fromJson(reader)
                11 -> builder.balance =balanceAdapter.fromJson(reader)
                12 -> builder.serviceGroupChatOpen =serviceGroupChatOpenAdapter.fromJson(reader)
                13 -> builder.chatUserId =chatUserIdAdapter.fromJson(reader)
                14 -> builder.iconUrl =iconUrlAdapter.fromJson(reader)
                15 -> builder.followerCount =followerCountAdapter.fromJson(reader)
                16 -> builder.status =statusAdapter.fromJson(reader)
                17 -> builder.chatSpeak =chatSpeakAdapter.fromJson(reader)
                18 -> builder.servicePrvChatOpen =servicePrvChatOpenAdapter.fromJson(reader)
                19 -> builder.success =successAdapter.fromJson(reader)
                20 -> builder.msg =msgAdapter.fromJson(reader)
                21 -> builder.code =codeAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1, the unknown key has not been consumed yet, so it
                    // must be skipped before its value. skipValue drops a nested object or array
                    // as a whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Runs only after hasNext reports no more members, which consumes the closing brace so the
        // reader can continue with the enclosing JSON.
        reader.endObject()
        return builder
    }

    // 4. Output对象转JSON
    override fun toJson(writer: JsonWriter, value: ChatConfigOutput?) {
        // Only a null object is refused here. Null properties inside a non-null object are passed
        // to their own adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every property is written here, in this order, whether or not the source JSON contained
        // it. A field that was missing on read therefore comes back out with its default value.
        writer.name("role")
        roleAdapter.toJson(writer, value.role)

        writer.name("fk")
        fkAdapter.toJson(writer, value.fk)

        writer.name("nickName")
        nickNameAdapter.toJson(writer, value.nickName)

        writer.name("likeCount")
        likeCountAdapter.toJson(writer, value.likeCount)

        writer.name("roleList")
        // A null list is passed to the adapter as null. Whether the name and a null then appear in
        // the output depends on the writer's serializeNulls setting.
        roleListAdapter.toJson(writer, value.roleList)

        writer.name("packetList")
        packetListAdapter.toJson(writer, value.packetList)

        writer.name("room")
        roomAdapter.toJson(writer, value.room)

        writer.name("token")
        tokenAdapter.toJson(writer, value.token)

        writer.name("sid")
        sidAdapter.toJson(writer, value.sid)

        writer.name("pushBet")
        pushBetAdapter.toJson(writer, value.pushBet)

        writer.name("setted")
        settedAdapter.toJson(writer, value.setted)

        writer.name("balance")
        // The balance is written through the boxed Double adapter, so a null balance follows the
        // same null rule as the list above rather than failing.
        balanceAdapter.toJson(writer, value.balance)

        writer.name("serviceGroupChatOpen")
        serviceGroupChatOpenAdapter.toJson(writer, value.serviceGroupChatOpen)

        writer.name("chatUserId")
        chatUserIdAdapter.toJson(writer, value.chatUserId)

        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value.iconUrl)

        writer.name("followerCount")
        followerCountAdapter.toJson(writer, value.followerCount)

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("chatSpeak")
        chatSpeakAdapter.toJson(writer, value.chatSpeak)

        writer.name("servicePrvChatOpen")
        servicePrvChatOpenAdapter.toJson(writer, value.servicePrvChatOpen)

        writer.name("success")
        successAdapter.toJson(writer, value.success)

        writer.name("msg")
        msgAdapter.toJson(writer, value.msg)

        writer.name("code")
        codeAdapter.toJson(writer, value.code)

        // Closes the object opened at the start, so each toJson call writes exactly one complete
        // JSON object.
        writer.endObject()
    }

    /**
     * A fixed label returned whenever this adapter instance is printed, independent of any data it
     * has handled.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ChatConfigOutput)"
}
