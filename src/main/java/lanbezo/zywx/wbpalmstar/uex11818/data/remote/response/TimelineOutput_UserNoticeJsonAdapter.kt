/*
 * Converts between a JSON object and TimelineOutput.UserNotice, reading and writing eleven fields
 * by name. fromJson makes one pass over the object. It matches each key through options, decodes
 * the value with one of three shared nullable adapters and records that the key was seen. Only
 * after endObject does it build a UserNotice with the no-argument constructor and copy in the
 * values that were seen. toJson writes the same eleven names in a fixed order through the same
 * adapters. Keys not in the list are skipped, and no key is required.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimelineOutput_UserNoticeJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TimelineOutput.UserNotice>() {
	/**
	 * Each name's position here is the index selectName returns, so the when branches in fromJson
	 * depend on this exact order. Inserting a name would shift every later branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "userName", "addDate",
			"title", "content", "isRead", "noticeType", "msgShowType", "platformId", "operatorName")

	/**
	 * One Long adapter serves id, userId and addDate. It is nullable, so a JSON null for any of
	 * them is stored as a null property rather than rejected.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"userName")

	/**
	 * Shared by isRead, noticeType, msgShowType and platformId.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"isRead")

	override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("TimelineOutput.UserNotice").append(')') }

	override fun fromJson(reader: JsonReader): TimelineOutput.UserNotice {
		var id: Long?
		var userId: Long?
		var userName: String?
		var addDate: Long?
		var title: String?
		var content: String?
		var isRead: Int?
		var noticeType: Int?
		var msgShowType: Int?
		var platformId: Int?
		var operatorName: String?
		id = null
		userId = null
		userName = null
		addDate = null
		title = null
		content = null
		isRead = null
		noticeType = null
		msgShowType = null
		platformId = null
		operatorName = null
		// Each flag separates a missing key from an explicit null. {"title":null} sets title to
		// null, while an object without title leaves the value UserNotice sets on construction.
		var id_set = false
		var userId_set = false
		var userName_set = false
		var addDate_set = false
		var title_set = false
		var content_set = false
		var isRead_set = false
		var noticeType_set = false
		var msgShowType_set = false
		var platformId_set = false
		var operatorName_set = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = nullableLongAdapter.fromJson(reader)
					id_set = true
				}
				1 -> {
					userId = nullableLongAdapter.fromJson(reader)
					userId_set = true
				}
				2 -> {
					userName = nullableStringAdapter.fromJson(reader)
					userName_set = true
				}
				3 -> {
					addDate = nullableLongAdapter.fromJson(reader)
					addDate_set = true
				}
				4 -> {
					title = nullableStringAdapter.fromJson(reader)
					title_set = true
				}
				5 -> {
					content = nullableStringAdapter.fromJson(reader)
					content_set = true
				}
				6 -> {
					isRead = nullableIntAdapter.fromJson(reader)
					isRead_set = true
				}
				7 -> {
					noticeType = nullableIntAdapter.fromJson(reader)
					noticeType_set = true
				}
				8 -> {
					msgShowType = nullableIntAdapter.fromJson(reader)
					msgShowType_set = true
				}
				9 -> {
					platformId = nullableIntAdapter.fromJson(reader)
					platformId_set = true
				}
				10 -> {
					operatorName = nullableStringAdapter.fromJson(reader)
					operatorName_set = true
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = TimelineOutput.UserNotice()
		// Only keys that were seen are assigned. If a key appears twice, the later value wins
		// because the local is simply overwritten.
		if(id_set) {
			result.id = id
		}
		if(userId_set) {
			result.userId = userId
		}
		if(userName_set) {
			result.userName = userName
		}
		if(addDate_set) {
			result.addDate = addDate
		}
		if(title_set) {
			result.title = title
		}
		if(content_set) {
			result.content = content
		}
		if(isRead_set) {
			result.isRead = isRead
		}
		if(noticeType_set) {
			result.noticeType = noticeType
		}
		if(msgShowType_set) {
			result.msgShowType = msgShowType
		}
		if(platformId_set) {
			result.platformId = platformId
		}
		if(operatorName_set) {
			result.operatorName = operatorName
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value: TimelineOutput.UserNotice?) {
		if (value == null) {

			// A null object is refused rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
		writer.beginObject()
		writer.name("id")
		nullableLongAdapter.toJson(writer, value.id)
		writer.name("userId")
		nullableLongAdapter.toJson(writer, value.userId)
		writer.name("userName")
		nullableStringAdapter.toJson(writer, value.userName)
		writer.name("addDate")
		nullableLongAdapter.toJson(writer, value.addDate)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value.title)
		writer.name("content")
		nullableStringAdapter.toJson(writer, value.content)
		writer.name("isRead")
		nullableIntAdapter.toJson(writer, value.isRead)
		writer.name("noticeType")
		nullableIntAdapter.toJson(writer, value.noticeType)
		writer.name("msgShowType")
		nullableIntAdapter.toJson(writer, value.msgShowType)
		writer.name("platformId")
		nullableIntAdapter.toJson(writer, value.platformId)
		writer.name("operatorName")
		nullableStringAdapter.toJson(writer, value.operatorName)
		writer.endObject()
	}
}
