/*
 * Reads and writes the top-level chase record detail response with Moshi. fromJson walks the outer
 * object and passes the t object to whatever adapter Moshi returns for RowsData. Plain values go
 * to shared Int, Boolean and String adapters. It then creates ChaseRecordDetailOutput and assigns
 * only the properties whose keys appeared, including success, msg and code from BaseOutput. toJson
 * writes t, total, success, msg and code in that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChaseRecordDetailOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChaseRecordDetailOutput>() {
    /**
     * The index order is t 0, total 1, success 2, msg 3, code 4, and the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "total",
        "success", "msg", "code")

    /**
     * The nested record is delegated to the adapter that Moshi resolves for RowsData, so nested
     * parsing errors come from that adapter.
     */
    private val nullableRowsDataAdapter: JsonAdapter<ChaseRecordDetailOutput.RowsData?> =
            moshi.adapter(ChaseRecordDetailOutput.RowsData::class.java, emptySet(), "t")

    /**
     * Shared by total and code; the boxed Int type lets either one be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Used only for msg.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
             moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChaseRecordDetailOutput").append(')')
    }

    /**
     * No key is required, so an empty object {} yields an instance with all defaults; only
     * malformed JSON or a value of the wrong type makes this throw.
     */
    override fun fromJson(reader: JsonReader): ChaseRecordDetailOutput {
        var t:
                ChaseRecordDetailOutput.RowsData? = null
        // The Set flags separate a key sent as null, which overwrites the default, from a key that
        // is absent, which leaves the default alone.
        var tSet = false
        var total: Int? = null
        var totalSet = false
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch overwrites its
            // local.
            when (reader.selectName(options)) {
                0 -> {
                              t = nullableRowsDataAdapter.fromJson(reader)
                      tSet = true
                }
                1 -> {
                              total = nullableIntAdapter.fromJson(reader)
                      totalSet = true
                }
                2 -> {
                              success = nullableBooleanAdapter.fromJson(reader)
                      successSet = true
                }
                3 -> {
                              msg = nullableStringAdapter.fromJson(reader)
                      msgSet = true
                }
                4 -> {
                              code = nullableIntAdapter.fromJson(reader)
                      codeSet = true
                }
                -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // Unknown keys and their entire values are dropped, so extra fields in the
                      // response never fail parsing.
                      reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":0,"t":null} gives code 0 and t null, while total, success and msg
        // keep their defaults.
        return ChaseRecordDetailOutput().apply {
            if (tSet) {
                this.t = t
            }
            if (totalSet) {
                this.total = total
            }
            if (successSet) {
                this.success = success
            }
            if (msgSet) {
                this.msg = msg
            }
            if (codeSet) {
                this.code = code
            }
        }
    }

    /**
     * Null cannot be written here; a nullable write needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChaseRecordDetailOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The nested record is written by the same RowsData adapter that fromJson uses.
        writer.name("t")
        nullableRowsDataAdapter.toJson(writer, value_.t)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
