/*
 * Converts the activity response JSON object to and from UserWdActivityOutput. fromJson reads the
 * t, success, msg and code keys in any order and records which ones were present. It applies only
 * those to a new instance, so absent keys keep the constructor's values. The t object goes to the
 * Data adapter that Moshi resolves from the @JsonClass annotation on Data, which in turn reads the
 * list of activities. toJson writes the same four keys in table order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserWdActivityOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserWdActivityOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t",
        "success",
        "msg",
        "code")

    /**
     * Looked up once per adapter instance and reused for every parse; a t of null in the JSON
     * yields a null t rather than an error.
     */
    private val nullableDataAdapter: JsonAdapter<UserWdActivityOutput.Data?> =
        moshi.adapter(UserWdActivityOutput.Data::class.java, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserWdActivityOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): UserWdActivityOutput {
        var t: UserWdActivityOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // A key present with null, such as {"t":null}, still sets its flag, so the matching
        // property is overwritten with null instead of keeping its default.
        var t_set = false
        var success_set = false
        var msg_set = false
        var code_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
                    t_set = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserWdActivityOutput().apply {
            if (t_set) this.t = t
            if (success_set) this.success = success
            if (msg_set) this.msg = msg
            if (code_set) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        // A null t is written as a JSON null through the nullable adapter, subject to the writer's
        // serializeNulls setting.
        nullableDataAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
