/*
 * Converts the ChatPrivateRoom response, a type code plus a list of Room entries, to and from
 * JSON. fromJson reads the two known keys and skips any others. It sets each value on a new
 * ChatPrivateRoom only if its key appeared. toJson writes both keys back in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChatPrivateRoomJsonAdapter(moshi: Moshi) : JsonAdapter<ChatPrivateRoom>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "resType",
            "roomList"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "resType"
    )

    /**
     * The list type is built with Types.newParameterizedType, so Moshi supplies a list adapter
     * whose elements are decoded by the adapter it finds for Room.
     */
    private val nullableMutableListOfRoomAdapter: JsonAdapter<MutableList<ChatPrivateRoom.Room>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            MutableList::class.java,
                            ChatPrivateRoom.Room::class.java
                    ),
                    emptySet(),
                    "roomList"
            )

    override fun toString(): String {
        // Capacity 37 is 21 characters for GeneratedJsonAdapter(, 15 for ChatPrivateRoom and 1 for
        // the closing parenthesis.
        val result = StringBuilder(37)
                .append("GeneratedJsonAdapter(")
                .append("ChatPrivateRoom")
                .append(')')
                .toString()
        return result
    }

    /**
     * A missing roomList key leaves roomList as the constructor's null, while "roomList":[] yields
     * an empty list, so callers see null and empty as different cases.
     */
    override fun fromJson(reader: JsonReader): ChatPrivateRoom {
        reader.beginObject()
        var resType: Int? = null
        var roomList: MutableList<ChatPrivateRoom.Room>? = null
        var resType_set = 0
        var roomList_set = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = 1
                }
                1 -> {
                    roomList = nullableMutableListOfRoomAdapter.fromJson(reader)
                    roomList_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ChatPrivateRoom(
        )
        if (resType_set != 0) {
            result.resType = resType
        }
        if (roomList_set != 0) {
            result.roomList = roomList
        }
        return result
    }

    /**
     * Writes resType and then roomList; called directly with a null response, it throws
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: ChatPrivateRoom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("roomList")
        nullableMutableListOfRoomAdapter.toJson(writer, value_.roomList)
        writer.endObject()
    }

}
