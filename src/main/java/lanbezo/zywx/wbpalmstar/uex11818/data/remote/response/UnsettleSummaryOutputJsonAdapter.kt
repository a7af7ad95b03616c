/*
 * Converts between a JSON object and UnsettleSummaryOutput. It covers the class's own rows and
 * total, plus the success, msg and code properties it inherits from BaseOutput. fromJson reads
 * known keys in any order and flags which were seen. After the object closes, it copies only those
 * keys onto a freshly constructed instance, and unknown keys are skipped. toJson writes all five
 * names in a fixed order. Each rows element goes through whatever adapter Moshi supplies for
 * UnsettleSummaryOutput.Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnsettleSummaryOutputJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UnsettleSummaryOutput>() {
	/**
	 * The index order here must match the when branches: 0 rows, 1 total, 2 success, 3 msg, 4
	 * code.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
			"code")

	/**
	 * Requested as a MutableList of Data but held as List<Data>?.
	 */
	private val nullableMutableListOfDataAdapter: JsonAdapter<List<UnsettleSummaryOutput.Data>?> =
			moshi.adapter(Types.newParameterizedType(MutableList::class.java, UnsettleSummaryOutput.Data::class.java),
					emptySet(), "rows")

	/**
	 * Serves both total and code.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"total")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "success")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"msg")

	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("UnsettleSummaryOutput").append(')') }

	override fun fromJson(reader: JsonReader): UnsettleSummaryOutput {
		var rows: List<UnsettleSummaryOutput.Data>?
		var total: Int?
		var success: Boolean?
		var msg: String?
		var code: Int?
		rows = null
		total = null
		success = null
		msg = null
		code = null
		// The flags keep absent keys from overwriting the defaults of a new UnsettleSummaryOutput,
		// including any value BaseOutput sets. An explicit JSON null still assigns null.
		var rows_set = false
		var total_set = false
		var success_set = false
		var msg_set = false
		var code_set = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					rows = nullableMutableListOfDataAdapter.fromJson(reader)
					rows_set = true
				}
				1 -> {
					total = nullableIntAdapter.fromJson(reader)
					total_set = true
				}
				2 -> {
					success = nullableBooleanAdapter.fromJson(reader)
					success_set = true
				}
				3 -> {
					msg = nullableStringAdapter.fromJson(reader)
					msg_set = true
				}
				4 -> {
					code = nullableIntAdapter.fromJson(reader)
					code_set = true
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = UnsettleSummaryOutput()
		if(rows_set) {
			result.rows = rows
		}
		if(total_set) {
			result.total = total
		}
		if(success_set) {
			result.success = success
		}
		if(msg_set) {
			result.msg = msg
		}
		if(code_set) {
			result.code = code
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value: UnsettleSummaryOutput?) {
		if (value == null) {

			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
		writer.beginObject()
		writer.name("rows")
		nullableMutableListOfDataAdapter.toJson(writer, value.rows)
		writer.name("total")
		nullableIntAdapter.toJson(writer, value.total)
		writer.name("success")
		nullableBooleanAdapter.toJson(writer, value.success)
		writer.name("msg")
		nullableStringAdapter.toJson(writer, value.msg)
		writer.name("code")
		nullableIntAdapter.toJson(writer, value.code)
		writer.endObject()
	}
}
