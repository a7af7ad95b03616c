/*
 * Converts MemberAgentQueryPlanOutput to and from JSON, mapping the keys success and msg to the
 * properties isSuccess and message. Reading gathers values into locals, then creates the object
 * with its no-argument constructor. It assigns only what the JSON supplied, so absent keys keep
 * whatever the new object starts with. t is nullable and tracked by its own flag, while the other
 * four reject an explicit null. Writing emits all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberAgentQueryPlanOutputJsonAdapter(moshi: Moshi) : JsonAdapter<MemberAgentQueryPlanOutput>() {
    /**
     * Indices match the branches in fromJson: t is 0, code 1, success 2, msg 3 and total 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableAgentCommissionPlanEntityAdapter: JsonAdapter<AgentCommissionPlanEntity?> =
            moshi.adapter(AgentCommissionPlanEntity::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MemberAgentQueryPlanOutput").append(')') }

    override fun fromJson(reader: JsonReader): MemberAgentQueryPlanOutput {
        // Separates a JSON null for t from a missing key: only a present key, even with a null
        // value, overwrites result.t.
        var tIsSet = false
        var isSuccess: Boolean? = null
        var message: String? = null
        var code: Int? = null
        var total: Int? = null

        reader.beginObject()
        var t: AgentCommissionPlanEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableAgentCommissionPlanEntityAdapter.fromJson(reader)
                    tIsSet = true
                }
                1 -> {
                    // code and total share intAdapter, and a null for either throws an error
                    // naming both the property and the JSON key.
                    code = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                // The error names the property isSuccess but the JSON key success, since the two
                // differ.
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MemberAgentQueryPlanOutput()
        if (tIsSet) {
            result.t = t
        }
        // Falling back to the object's own value keeps the starting value when the key was
        // missing, so JSON without code leaves result.code as the constructor set it.
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MemberAgentQueryPlanOutput?) {
        // A null value throws, so callers that need null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableAgentCommissionPlanEntityAdapter.toJson(writer, value_.t)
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
