/*
 * Converts between JSON objects and UserFeedbackDetailData instances with Moshi, reading and
 * writing eleven named properties. Reading walks the object once, matching each key against a
 * fixed options table and storing each value in a local. Each supplied default-valued property
 * clears a bit in a mask. Once the object is closed, the mask chooses between the plain
 * constructor and a cached reflective one that fills in defaults. Writing emits every property in
 * the same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [UserFeedbackDetailData].
 */
class UserFeedbackDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeedbackDetailData>() {
    /**
     * Each key's position in this table is the number that selectName returns, so the branches in
     * fromJson must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
            "userName", "platformId", "feedbackCode", "type", "content", "addTime",
            "lastFeedbackTime", "status", "track")

    /**
     * One adapter per value type is shared by every property of that type; the name given here
     * only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    private val numberAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java,
            emptySet(), "platformId")

    /**
     * Uses the boxed Long type so the adapter can yield null, which is why addTime and
     * lastFeedbackTime never raise unexpectedNull.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addTime")

    /**
     * Filled on the first read that needs defaults and reused afterwards; two threads racing here
     * may both look it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserFeedbackDetailData>? = null

    /**
     * The capacity of 44 matches the finished text exactly: 21 characters of prefix, 22 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UserFeedbackDetailData").append(')') }

    /**
     * All properties start as null, so a key that never appears stays null until the checks after
     * endObject reject it or the defaults replace it.
     */
    override fun fromJson(reader: JsonReader): UserFeedbackDetailData {
        reader.beginObject()
        var id: Int? = null
        var userId: Int? = null
        var userName: String? = null
        var platformId: Number? = null
        var feedbackCode: String? = null
        var type: Int? = null
        var content: String? = null
        var addTime: Long? = null
        var lastFeedbackTime: Long? = null
        var status: Int? = null
        var track: Int? = null
        // Starts with every bit set, meaning every defaultable property is still absent; only bits
        // 7 and 8 are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here, while a key that is
                // absent altogether fails later with missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)

                2 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userName", "userName", reader)

                3 -> platformId = numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platformId", "platformId", reader)

                4 -> feedbackCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedbackCode", "feedbackCode", reader)

                5 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                6 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)

                7 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the default.
                    addTime = nullableLongAdapter.fromJson(reader)
                    // addTime has a default value; clear its bit to mark it as supplied
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    lastFeedbackTime = nullableLongAdapter.fromJson(reader)
                    // lastFeedbackTime has a default value; clear its bit to mark it as supplied
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                10 -> track = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track",
                        "track", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before its value so the reader stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with 0x80 (128) and 0x100 (256) cleared is -1 - 128 - 256 = -385, so this branch runs
        // only when both addTime and lastFeedbackTime appeared; if only addTime appeared, the mask
        // is -129 and the reflective path runs.
        if (mask0 == -385) {
            return UserFeedbackDetailData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                platformId = platformId ?: throw Util.missingProperty("platformId", "platformId",
                        reader),
                feedbackCode = feedbackCode ?: throw Util.missingProperty("feedbackCode",
                        "feedbackCode", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                addTime = addTime,
                lastFeedbackTime = lastFeedbackTime,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                track = track ?: throw Util.missingProperty("track", "track", reader)
            )
        } else {
            // The parameter list is the eleven property types followed by an Int mask and the
            // marker type; its order must match the class's defaulting constructor or the lookup
            // throws.
            val localConstructor: Constructor<UserFeedbackDetailData> = this.constructorRef ?:
                UserFeedbackDetailData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Number::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes mask0 so that the constructor substitutes defaults for each property whose
            // bit is still set; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                platformId ?: throw Util.missingProperty("platformId", "platformId", reader),
                feedbackCode ?: throw Util.missingProperty("feedbackCode", "feedbackCode", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                addTime,
                lastFeedbackTime,
                status ?: throw Util.missingProperty("status", "status", reader),
                track ?: throw Util.missingProperty("track", "track", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null values can be written; callers that need null output must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UserFeedbackDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the two nullable times, whose null values go through the
        // nullable adapter instead of being skipped here.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("platformId")
        numberAdapter.toJson(writer, value_.platformId)
        writer.name("feedbackCode")
        stringAdapter.toJson(writer, value_.feedbackCode)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("lastFeedbackTime")
        nullableLongAdapter.toJson(writer, value_.lastFeedbackTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("track")
        intAdapter.toJson(writer, value_.track)
        writer.endObject()
    }
}
