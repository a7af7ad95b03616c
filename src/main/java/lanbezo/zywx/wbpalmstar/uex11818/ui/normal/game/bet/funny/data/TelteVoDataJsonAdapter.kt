/*
 * Decodes and encodes TelteVoData as a JSON object with the keys title, list and style, skipping
 * any other key. Elements of list are read and written by whatever adapter the given Moshi
 * instance returns for TelteVoDataItem. fromJson fills a fresh TelteVoData() only for keys it saw.
 * toJson always names all three keys in that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for TelteVoData. All three fields are nullable and are copied only when their
 * key is present.
 */
class TelteVoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelteVoData>() {
    /**
     * Index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "list", "style")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Declared as MutableList so that decoded lists can be changed in place by holders of
     * TelteVoData. Each element goes through the TelteVoDataItem adapter from the same Moshi
     * instance.
     */
    private val nullableMutableListOfTelteVoDataItemAdapter:
            JsonAdapter<MutableList<TelteVoDataItem>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            TelteVoDataItem::class.java), emptySet(), "list")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "style")

    /**
     * The capacity is only a starting size; the result reads GeneratedJsonAdapter(TelteVoData).
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TelteVoData").append(')') }

    override fun fromJson(reader: JsonReader): TelteVoData {
        reader.beginObject()
        // Each property has a Set flag because all three are nullable, so a JSON null and a
        // missing key must be told apart: {"style":null} sets style to null, while {} leaves
        // TelteVoData's default.
        var titleSet = false
        var title: String? = null
        var listSet = false
        var list: MutableList<TelteVoDataItem>? = null
        var styleSet = false
        var style: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                1 -> {
                    list = nullableMutableListOfTelteVoDataItemAdapter.fromJson(reader)
                    listSet = true
                }
                2 -> {
                    style = nullableIntAdapter.fromJson(reader)
                    styleSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value whole, nested content included, so reading
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        // Must come after the loop has drained every key, or it fails on the unread remainder.
        reader.endObject()
        return TelteVoData().apply {
            if (titleSet) {
                this.title = title
            }
            if (listSet) {
                this.list = list
            }
            if (styleSet) {
                this.style = style
            }
        }
    }

    /**
     * A null value_ is refused rather than written as JSON null; whether null properties appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TelteVoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("list")
        // The list is copied into a new MutableList before writing, so the element adapter walks
        // that copy; a null list stays null.
        nullableMutableListOfTelteVoDataItemAdapter.toJson(writer, value_.list?.toMutableList())
        writer.name("style")
        nullableIntAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
