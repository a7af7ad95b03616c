/*
 * Converts between a JSON object and TimelineOutput.WinBetStatisticNoticeData, whose five
 * properties are constructor parameters. fromJson records each key it reads by clearing one bit in
 * mask0. If all five keys were present, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor by reflection, so absent parameters keep their declared defaults.
 * That reflected constructor is looked up once and cached in constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TimelineOutput_WinBetStatisticNoticeDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TimelineOutput.WinBetStatisticNoticeData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("gameId", "gameName", "turnNum",
			"winMoney", "gameCateCode")

	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
			"gameId")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"gameName")

	/**
	 * Volatile so that a constructor found on one thread is seen by others. Two threads racing
	 * here may both look it up, which only repeats the same lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<TimelineOutput.WinBetStatisticNoticeData>? = null

	override fun toString(): String = buildString(62) {
		append("GeneratedJsonAdapter(").append("TimelineOutput.WinBetStatisticNoticeData").append(')') }

	override fun fromJson(reader: JsonReader): TimelineOutput.WinBetStatisticNoticeData {
		var gameId: Long?
		var gameName: String?
		var turnNum: String?
		var winMoney: String?
		var gameCateCode: String?
		var mask0 = -1
		gameId = null
		gameName = null
		turnNum = null
		winMoney = null
		gameCateCode = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					gameId = nullableLongAdapter.fromJson(reader)
					// The bits run from 0x1 for gameId to 0x10 for gameCateCode, in options order.
					// Clearing a bit marks that parameter as supplied, even when its value is
					// null.
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					gameName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					turnNum = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					winMoney = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					gameCateCode = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -1 with the low five bits cleared is 0xffffffe0. If, say, only gameId and gameName were
		// read, mask0 is 0xfffffffc and the reflective path runs instead.
		if (mask0 == 0xffffffe0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return TimelineOutput.WinBetStatisticNoticeData(gameId, gameName, turnNum,
					winMoney, gameCateCode)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<TimelineOutput.WinBetStatisticNoticeData> =
					this.constructorRef ?: TimelineOutput.WinBetStatisticNoticeData::class.java.getDeclaredConstructor(
							Long::class.javaObjectType, String::class.java, String::class.java,
							String::class.java, String::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also {
								this.constructorRef = it
					}
			// Bits still set in the mask tell the defaults constructor which parameters to replace
			// with their defaults. The trailing null fills the marker parameter.
			return localConstructor.newInstance(gameId, gameName, turnNum,
					winMoney, gameCateCode, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value: TimelineOutput.WinBetStatisticNoticeData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
		writer.beginObject()
		writer.name("gameId")
		nullableLongAdapter.toJson(writer, value.gameId)
		writer.name("gameName")
		nullableStringAdapter.toJson(writer, value.gameName)
		writer.name("turnNum")
		nullableStringAdapter.toJson(writer, value.turnNum)
		writer.name("winMoney")
		nullableStringAdapter.toJson(writer, value.winMoney)
		writer.name("gameCateCode")
		nullableStringAdapter.toJson(writer, value.gameCateCode)
		writer.endObject()
	}
}
