/*
 * Reads and writes ResponseUserLowerBetListEntity as a JSON object with the keys "rows" and
 * "total". fromJson walks the keys in any order, decodes each value with a child adapter built
 * once from the Moshi instance, and skips unknown keys. It then creates the entity with its
 * no-argument constructor and copies over only the fields that appeared. toJson writes both names
 * every time, even when a field is null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity

class ResponseUserLowerBetListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserLowerBetListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total")

  /**
   * The parameterized ArrayList type keeps the element type, so each row is decoded as a
   * UserLowerBetEntity and not as a generic map.
   */
  private val nullableArrayListOfUserLowerBetEntityAdapter:
      JsonAdapter<ArrayList<UserLowerBetEntity>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserLowerBetEntity::class.java),
      emptySet(), "rows")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseUserLowerBetListEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserLowerBetListEntity {
    var rows: ArrayList<UserLowerBetEntity>? = null
    var total: Int? = null
    // A flag records that a key was seen, so {"total": null} assigns null explicitly, while an
    // object without "total" leaves the property at its initial value.
    var rows_set = false
    var total_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rows = nullableArrayListOfUserLowerBetEntityAdapter.fromJson(reader)
            rows_set = true
        }
        1 -> {
            total = nullableIntAdapter.fromJson(reader)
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
    // Neither field is required, so an empty object {} yields an entity with rows and total both
    // still null, and nothing throws.
    return ResponseUserLowerBetListEntity().apply {
      if (rows_set) {
        this.rows = rows
      }
      if (total_set) {
        this.total = total
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserLowerBetListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableArrayListOfUserLowerBetEntityAdapter.toJson(writer, value_.rows)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
