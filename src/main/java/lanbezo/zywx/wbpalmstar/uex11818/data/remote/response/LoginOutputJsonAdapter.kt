/*
 * Converts the login response between JSON and LoginOutput. fromJson sends each key, by its
 * position in options, to a per-type adapter and copies what it reads onto a new LoginOutput;
 * toJson writes all five keys back. The nested "t" object goes to the adapter Moshi supplies for
 * LoginOutput.Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginOutputJsonAdapter(moshi: Moshi) : JsonAdapter<LoginOutput>() {
    /**
     * Each name's position here is its when branch number in fromJson: the key "msg" matches index
     * 3 and fills message, so reordering this list without renumbering the branches sends values
     * to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t",
        "code",
        "success",
        "msg",
        "total")

    private val dataAdapter: JsonAdapter<LoginOutput.Data?> =
        moshi.adapter(LoginOutput.Data::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(LoginOutput)", which is 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoginOutput").append(')') }

    override fun fromJson(reader: JsonReader): LoginOutput {
        var t: LoginOutput.Data? = null
        // t_set tells an absent "t" key apart from an explicit JSON null. An absent key keeps the
        // constructor default, and a null is copied onto the result.
        var t_set = false
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = dataAdapter.fromJson(reader)
                    t_set = true
                }
                1 -> {
                    // If the adapter returns null for code, success, msg or total,
                    // Util.unexpectedNull reports it with both the property name and the JSON
                    // name, and nothing is stored.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, first the name and then the value, so extra fields
                    // from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginOutput().apply {
            if (t_set) {
                this.t = t
            }
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        dataAdapter.toJson(writer, value_.t)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
