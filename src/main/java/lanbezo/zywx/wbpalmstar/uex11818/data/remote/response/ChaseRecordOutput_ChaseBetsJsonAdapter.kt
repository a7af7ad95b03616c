/*
 * Converts a chase-bet record between a JSON object and a ChaseRecordOutput.ChaseBets using Moshi.
 * fromJson reads the keys in any order into local variables, marking each key it meets. It then
 * copies only the marked values onto a freshly constructed ChaseBets. toJson writes all nine
 * properties back under the same key names, in a fixed order. The adapter is reused across calls
 * because all per-read state lives in fromJson's locals.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChaseRecordOutput_ChaseBetsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChaseRecordOutput.ChaseBets>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * those positions, such as 0 for "id" and 8 for "remark". Reordering, inserting or renaming an
   * entry without changing the matching branch would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "chaseId", "turnNum",
      "multiple", "status", "addTime", "updateTime", "totalMoney", "remark")

  /**
   * One boxed Int adapter serves id, chaseId, multiple and status; the "id" argument only labels
   * the lookup. JSON null yields null, and a fractional number such as 1.5 fails rather than being
   * truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "addTime")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalMoney")

  /**
   * The capacity 49 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChaseRecordOutput.ChaseBets").append(')') }

  override fun fromJson(reader: JsonReader): ChaseRecordOutput.ChaseBets {
    var id: Int? = null
    var chaseId: Int? = null
    var turnNum: String? = null
    var multiple: Int? = null
    var status: Int? = null
    var addTime: Long? = null
    var updateTime: Long? = null
    var totalMoney: Double? = null
    var remark: String? = null
    // Each _set flag records that the key appeared, even with a null value. This separates
    // {"remark":null}, which sets remark to null, from an object without "remark", which keeps
    // whatever the ChaseBets constructor assigned.
    var id_set: Int = 0
    var chaseId_set: Int = 0
    var turnNum_set: Int = 0
    var multiple_set: Int = 0
    var status_set: Int = 0
    var addTime_set: Int = 0
    var updateTime_set: Int = 0
    var totalMoney_set: Int = 0
    var remark_set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          id_set = 1
        }
        1 -> {
          chaseId = this.nullableIntAdapter.fromJson(reader)
          chaseId_set = 1
        }
        2 -> {
          turnNum = this.nullableStringAdapter.fromJson(reader)
          turnNum_set = 1
        }
        3 -> {
          multiple = this.nullableIntAdapter.fromJson(reader)
          multiple_set = 1
        }
        4 -> {
          status = this.nullableIntAdapter.fromJson(reader)
          status_set = 1
        }
        5 -> {
          addTime = this.nullableLongAdapter.fromJson(reader)
          addTime_set = 1
        }
        6 -> {
          updateTime = this.nullableLongAdapter.fromJson(reader)
          updateTime_set = 1
        }
        7 -> {
          totalMoney = this.nullableDoubleAdapter.fromJson(reader)
          totalMoney_set = 1
        }
        8 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          remark_set = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so the loop resumes cleanly at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result must come from a no-argument constructor with settable properties, so missing
    // keys fall back to the class's own defaults.
    val result = ChaseRecordOutput.ChaseBets()
    if(id_set != 0) {
      result.id = id
    }
    if(chaseId_set != 0) {
      result.chaseId = chaseId
    }
    if(turnNum_set != 0) {
      result.turnNum = turnNum
    }
    if(multiple_set != 0) {
      result.multiple = multiple
    }
    if(status_set != 0) {
      result.status = status
    }
    if(addTime_set != 0) {
      result.addTime = addTime
    }
    if(updateTime_set != 0) {
      result.updateTime = updateTime
    }
    if(totalMoney_set != 0) {
      result.totalMoney = totalMoney
    }
    if(remark_set != 0) {
      result.remark = remark
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChaseRecordOutput.ChaseBets?) {
    // A null record is refused instead of written as JSON null; callers wanting null output must
    // go through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are emitted on every call, and a null property goes to its adapter as JSON
    // null. Whether that name/value pair is kept depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("chaseId")
    this.nullableIntAdapter.toJson(writer, value_.chaseId)
    writer.name("turnNum")
    this.nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("multiple")
    this.nullableIntAdapter.toJson(writer, value_.multiple)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value_.status)
    writer.name("addTime")
    this.nullableLongAdapter.toJson(writer, value_.addTime)
    writer.name("updateTime")
    this.nullableLongAdapter.toJson(writer, value_.updateTime)
    writer.name("totalMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
