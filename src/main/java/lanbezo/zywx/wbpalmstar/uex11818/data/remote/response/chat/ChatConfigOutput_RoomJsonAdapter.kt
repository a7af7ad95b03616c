/*
 * Converts between JSON objects and ChatConfigOutput.Room using the same scheme as the Role
 * adapter in this package. There are 14 keys: three are Int? (id, basicAmount, onlineCount) and
 * eleven are String?. fromJson collects values and presence flags in locals, then copies only the
 * flagged ones onto a new Room after the object closes. toJson writes all 14 names in table order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatConfigOutput_RoomJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatConfigOutput.Room>() {

    /**
     * Positions here drive the branch numbers in fromJson. For example, "isShowCount" is index 11
     * and is read by branch 11, so an entry moved here needs its branch moved too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "platCode",
        "roomType",
        "platName",
        "rechMoney",
        "betMoney",
        "createDate",
        "remark",
        "isOpen",
        "isSpeak",
        "isShowCount",
        "basicAmount",
        "onlineCount",
    )

    /**
     * Reused for id, basicAmount and onlineCount. JSON null yields null, while a fractional or
     * out-of-range number fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Reused for the eleven text properties; a numeric JSON value comes back as its text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The capacity is 43 = 21 for the prefix + 21 for "ChatConfigOutput.Room" + 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ChatConfigOutput.Room")
        append(')')
    }

    /**
     * Needs an object at the reader's position. A top-level null or array throws from beginObject;
     * wrapping with nullSafe() avoids this for null input.
     */
    override fun fromJson(reader: JsonReader): ChatConfigOutput.Room {
        var id: Int? = null
        var name: String? = null
        var platCode: String? = null
        var roomType: String? = null
        var platName: String? = null
        var rechMoney: String? = null
        var betMoney: String? = null
        var createDate: String? = null
        var remark: String? = null
        var isOpen: String? = null
        var isSpeak: String? = null
        var isShowCount: String? = null
        var basicAmount: Int? = null
        var onlineCount: Int? = null
        // Each presence flag is set to 1 when its key is read, including when the value is null,
        // and is never reset. A later duplicate key therefore simply overwrites the local.
        var id_set = 0
        var name_set = 0
        var platCode_set = 0
        var roomType_set = 0
        var platName_set = 0
        var rechMoney_set = 0
        var betMoney_set = 0
        var createDate_set = 0
        var remark_set = 0
        var isOpen_set = 0
        var isSpeak_set = 0
        var isShowCount_set = 0
        var basicAmount_set = 0
        var onlineCount_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names are skipped together with their full values, which keeps the
                    // reader on a key boundary.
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
                    platCode = nullableStringAdapter.fromJson(reader)
                    platCode_set = 1
                }

                3 -> {
                    roomType = nullableStringAdapter.fromJson(reader)
                    roomType_set = 1
                }

                4 -> {
                    platName = nullableStringAdapter.fromJson(reader)
                    platName_set = 1
                }

                5 -> {
                    // rechMoney and betMoney are typed String?, so a JSON amount like 100.5 is
                    // kept as the text "100.5", with no numeric conversion.
                    rechMoney = nullableStringAdapter.fromJson(reader)
                    rechMoney_set = 1
                }

                6 -> {
                    betMoney = nullableStringAdapter.fromJson(reader)
                    betMoney_set = 1
                }

                7 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    createDate_set = 1
                }

                8 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    remark_set = 1
                }

                9 -> {
                    isOpen = nullableStringAdapter.fromJson(reader)
                    isOpen_set = 1
                }

                10 -> {
                    isSpeak = nullableStringAdapter.fromJson(reader)
                    isSpeak_set = 1
                }

                11 -> {
                    isShowCount = nullableStringAdapter.fromJson(reader)
                    isShowCount_set = 1
                }

                12 -> {
                    // basicAmount and onlineCount are Int?, unlike the String? amounts above, so a
                    // fractional value such as 100.5 fails here instead of being kept as text.
                    basicAmount = nullableIntAdapter.fromJson(reader)
                    basicAmount_set = 1
                }

                13 -> {
                    onlineCount = nullableIntAdapter.fromJson(reader)
                    onlineCount_set = 1
                }

                else -> {}
            }
        }
        reader.endObject()
        // Only flagged properties are assigned on a new Room. With the input
        // {"onlineCount":12,"remark":null}, onlineCount becomes 12, remark is set to null, and the
        // other twelve keep their initial values.
        return ChatConfigOutput.Room().apply {
            if (id_set != 0) {
                this.id = id
            }
            if (name_set != 0) {
                this.name = name
            }
            if (platCode_set != 0) {
                this.platCode = platCode
            }
            if (roomType_set != 0) {
                this.roomType = roomType
            }
            if (platName_set != 0) {
                this.platName = platName
            }
            if (rechMoney_set != 0) {
                this.rechMoney = rechMoney
            }
            if (betMoney_set != 0) {
                this.betMoney = betMoney
            }
            if (createDate_set != 0) {
                this.createDate = createDate
            }
            if (remark_set != 0) {
                this.remark = remark
            }
            if (isOpen_set != 0) {
                this.isOpen = isOpen
            }
            if (isSpeak_set != 0) {
                this.isSpeak = isSpeak
            }
            if (isShowCount_set != 0) {
                this.isShowCount = isShowCount
            }
            if (basicAmount_set != 0) {
                this.basicAmount = basicAmount
            }
            if (onlineCount_set != 0) {
                this.onlineCount = onlineCount
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatConfigOutput.Room?) {
        if (value_ == null) {
            // Null Room values are refused; wrap the adapter with nullSafe() to write them as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options-table order. Null values are dropped along with their names
        // unless the writer serializes nulls.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("platCode")
        nullableStringAdapter.toJson(writer, value_.platCode)
        writer.name("roomType")
        nullableStringAdapter.toJson(writer, value_.roomType)
        writer.name("platName")
        nullableStringAdapter.toJson(writer, value_.platName)
        writer.name("rechMoney")
        nullableStringAdapter.toJson(writer, value_.rechMoney)
        writer.name("betMoney")
        nullableStringAdapter.toJson(writer, value_.betMoney)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("isOpen")
        nullableStringAdapter.toJson(writer, value_.isOpen)
        writer.name("isSpeak")
        nullableStringAdapter.toJson(writer, value_.isSpeak)
        writer.name("isShowCount")
        nullableStringAdapter.toJson(writer, value_.isShowCount)
        writer.name("basicAmount")
        nullableIntAdapter.toJson(writer, value_.basicAmount)
        writer.name("onlineCount")
        nullableIntAdapter.toJson(writer, value_.onlineCount)
        writer.endObject()
    }
}
