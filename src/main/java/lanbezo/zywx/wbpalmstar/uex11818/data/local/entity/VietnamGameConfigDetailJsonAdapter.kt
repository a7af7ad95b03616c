/*
 * Converts between JSON objects and VietnamGameConfigDetail instances with Moshi, reading only the
 * keys "cateNameCode" and "subPlayInfoArray" and skipping all others. fromJson stores each value
 * and a presence flag. It then copies only the keys that were present onto a new instance, so
 * absent keys keep the no-argument constructor's values. List elements are handled by the adapter
 * Moshi supplies for SubPlayInfo.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [VietnamGameConfigDetail].
 */
class VietnamGameConfigDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VietnamGameConfigDetail>() {
    /**
     * Index order must match the when branches in fromJson: 0 is cateNameCode and 1 is
     * subPlayInfoArray.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cateNameCode", "subPlayInfoArray")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cateNameCode")

    private val nullableListOfSubPlayInfoAdapter: JsonAdapter<List<VietnamGameConfigDetail.SubPlayInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VietnamGameConfigDetail.SubPlayInfo::class.java
            ), emptySet(), "subPlayInfoArray"
        )

    /**
     * The capacity 45 is the exact result length: 21 for "GeneratedJsonAdapter(", 23 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VietnamGameConfigDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): VietnamGameConfigDetail {
        var cateNameCode: String? = null
        var subPlayInfoArray: List<VietnamGameConfigDetail.SubPlayInfo>? = null
        // These flags separate a key sent as JSON null from a missing key. {"cateNameCode":null}
        // sets the property to null, while {} leaves its constructor value.
        var cateNameCodeSet = false
        var subPlayInfoArraySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cateNameCode = nullableStringAdapter.fromJson(reader)
                    cateNameCodeSet = true
                }
                1 -> {
                    subPlayInfoArray = nullableListOfSubPlayInfoAdapter.fromJson(reader)
                    subPlayInfoArraySet = true
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VietnamGameConfigDetail().apply {
            if (cateNameCodeSet) {
                this.cateNameCode = cateNameCode
            }
            if (subPlayInfoArraySet) {
                this.subPlayInfoArray = subPlayInfoArray
            }
        }
    }

    /**
     * A null value_ is rejected instead of being written as JSON null. Both keys are written in a
     * fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: VietnamGameConfigDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cateNameCode")
        nullableStringAdapter.toJson(writer, value_.cateNameCode)
        writer.name("subPlayInfoArray")
        nullableListOfSubPlayInfoAdapter.toJson(writer, value_.subPlayInfoArray)
        writer.endObject()
    }
}
