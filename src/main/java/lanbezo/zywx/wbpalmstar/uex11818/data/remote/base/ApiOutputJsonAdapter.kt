/*
 * Converts ApiOutput to and from JSON with Moshi for one chosen type argument T. The constructor
 * resolves one adapter per field, and the T adapter and the List<T> adapter both come from
 * types[0]. fromJson reads each name by its index in options into a local, then copies only the
 * fields that appeared onto a new ApiOutput. toJson writes all six names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ApiOutputJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ApiOutput<T>>() {
    /**
     * The adapter works for exactly one type argument. For example, an array of size 2 fails here
     * with IllegalArgumentException before any field adapter is made.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of these names sets the indexes that selectName returns in fromJson: 0 is success
     * and 5 is total. If you reorder them, you must also change the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code", "t",
        "rows", "total")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "msg")

    /**
     * The same adapter decodes and encodes both code and total.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "code")

    private val tAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "t")

    /**
     * The list adapter is built from List<T> with the same element type, so rows holds the same
     * kind of item as t.
     */
    private val rowsAdapter: JsonAdapter<List<T>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            types[0]), emptySet(), "rows")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiOutput").append(')')
    }

    /**
     * Names outside options return -1, and their value is skipped. If a name repeats, the last
     * value read wins.
     */
    override fun fromJson(reader: JsonReader): ApiOutput<T> {
        reader.beginObject()
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var t: T? = null
        var rows: List<T>? = null
        var total: Int? = null
        // Each _set flag tells a field missing from the JSON apart from one present as null. In
        // both cases the local stays null.
        var success_set = false
        var msg_set = false
        var code_set = false
        var t_set = false
        var rows_set = false
        var total_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    success_set = true
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader)
                    msg_set = true
                }
                2 -> {
                    code = intAdapter.fromJson(reader)
                    code_set = true
                }
                3 -> {
                    t = tAdapter.fromJson(reader)
                    t_set = true
                }
                4 -> {
                    rows = rowsAdapter.fromJson(reader)
                    rows_set = true
                }
                5 -> {
                    total = intAdapter.fromJson(reader)
                    total_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the fields that were seen get assigned, so a missing field keeps the ApiOutput
        // default.
        return ApiOutput<T>().apply {
            if (success_set) {
                this.success = success
            }
            if (msg_set) {
                this.msg = msg
            }
            if (code_set) {
                this.code = code
            }
            if (t_set) {
                this.t = t
            }
            if (rows_set) {
                this.rows = rows
            }
            if (total_set) {
                this.total = total
            }
        }
    }

    /**
     * A null value throws here instead of writing JSON null. Callers must use nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: ApiOutput<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("t")
        tAdapter.toJson(writer, value_.t)
        writer.name("rows")
        rowsAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
