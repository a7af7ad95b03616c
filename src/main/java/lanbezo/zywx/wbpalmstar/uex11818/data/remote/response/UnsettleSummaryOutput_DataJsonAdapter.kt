/*
 * Converts between a JSON object and UnsettleSummaryOutput.Data, one element of the rows list.
 * fromJson reads gameId, count and totalMoney in any order and skips other keys. It copies only
 * the keys that were present onto a new Data, so a missing key keeps Data's own default. toJson
 * always writes the three names in that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsettleSummaryOutput_DataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UnsettleSummaryOutput.Data>() {
	private val options: JsonReader.Options = JsonReader.Options.of("gameId", "count", "totalMoney")

	/**
	 * Serves gameId and count, both Long.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
			"gameId")

	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
			emptySet(), "totalMoney")

	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("UnsettleSummaryOutput.Data").append(')') }

	override fun fromJson(reader: JsonReader): UnsettleSummaryOutput.Data {
		var gameId: Long?
		var count: Long?
		var totalMoney: Double?
		gameId = null
		count = null
		totalMoney = null
		var gameId_set = false
		var count_set = false
		var totalMoney_set = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					gameId = nullableLongAdapter.fromJson(reader)
					gameId_set = true
				}
				1 -> {
					count = nullableLongAdapter.fromJson(reader)
					count_set = true
				}
				2 -> {
					// totalMoney is decoded as a Double, so an integer literal such as 12 becomes
					// 12.0.
					totalMoney = nullableDoubleAdapter.fromJson(reader)
					totalMoney_set = true
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = UnsettleSummaryOutput.Data()
		if(gameId_set) {
			result.gameId = gameId
		}
		if(count_set) {
			result.count = count
		}
		if(totalMoney_set) {
			result.totalMoney = totalMoney
		}
		return result
	}

	/**
	 * A null Data is refused with an exception instead of being written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value: UnsettleSummaryOutput.Data?) {
		if (value == null) {

			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
		writer.beginObject()
		writer.name("gameId")
		nullableLongAdapter.toJson(writer, value.gameId)
		writer.name("count")
		nullableLongAdapter.toJson(writer, value.count)
		writer.name("totalMoney")
		nullableDoubleAdapter.toJson(writer, value.totalMoney)
		writer.endObject()
	}
}
