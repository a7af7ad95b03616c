/*
 * Converts between JSON objects and PageBean, treating page, start and rows as required integers.
 * fromJson collects each known key into a nullable local and skips unknown keys. Only after
 * closing the object does it construct PageBean, so a missing key fails there with missingProperty
 * naming it. A key whose read yields null is rejected at once with unexpectedNull.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "start", "rows")

  /**
   * A single primitive-int adapter reads and writes all three properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  /**
   * 30 is the exact length: 21 prefix characters, 8 for PageBean and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageBean").append(')')
      }

  override fun fromJson(reader: JsonReader): PageBean {
    var page: Int? = null
    var start: Int? = null
    var rows: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        1 -> start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
            reader)
        2 -> rows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each value is required. For {"page":1,"start":0} the loop ends with rows still null, so
    // construction throws missingProperty for rows.
    return PageBean(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.name("rows")
    intAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }
}
