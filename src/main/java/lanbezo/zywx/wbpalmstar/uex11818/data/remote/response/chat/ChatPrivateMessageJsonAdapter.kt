/*
 * Reads and writes ChatPrivateMessage as a JSON object with resType, messageList and roomCode, any
 * of which may be null. fromJson records each value and also whether its key appeared at all. It
 * then applies only the keys that appeared to a new ChatPrivateMessage, so an explicit null
 * overwrites the default while an absent key leaves the default in place. toJson always emits all
 * three keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChatPrivateMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivateMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "resType",
        "messageList",
        "roomCode"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer type so that resType can be carried as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "resType"
    )

    private val nullableMutableListOfMsgAdapter:
            JsonAdapter<List<ChatPrivateMessage.Msg>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ChatPrivateMessage.Msg::class.java
        ),
        emptySet(),
        "messageList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "roomCode"
    )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ChatPrivateMessage")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ChatPrivateMessage {

        var resType: Int? = null
        var messageList: List<ChatPrivateMessage.Msg>? = null
        var roomCode: String? = null

        // These flags separate "key absent" from "key present with null". The value variables
        // alone cannot tell these apart, because both cases leave them null.
        var resTypeSet = false
        var messageListSet = false
        var roomCodeSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resTypeSet = true
                }

                1 -> {
                    messageList = nullableMutableListOfMsgAdapter.fromJson(reader)
                    messageListSet = true
                }

                2 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCodeSet = true
                }

                -1 -> {
                    // Unrecognised keys are consumed whole, name and value, so decoding continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"resType":null,"roomCode":"r1"} sets resType to null and roomCode to "r1".
        // messageList keeps the value ChatPrivateMessage() gives it.
        return ChatPrivateMessage().apply {

            if (resTypeSet) this.resType = resType
            if (messageListSet) this.messageList = messageList
            if (roomCodeSet) this.roomCode = roomCode
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatPrivateMessage?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("resType")
        nullableIntAdapter.toJson(writer, value.resType)

        writer.name("messageList")
        // Each element is serialised by the adapter Moshi resolves for ChatPrivateMessage.Msg.
        nullableMutableListOfMsgAdapter.toJson(writer, value.messageList)

        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value.roomCode)

        writer.endObject()
    }
}
