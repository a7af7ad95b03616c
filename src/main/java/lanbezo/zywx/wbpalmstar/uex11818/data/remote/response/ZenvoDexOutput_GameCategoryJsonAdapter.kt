/*
 * Reads and writes ZenvoDexOutput.GameCategory, whose seven constructor parameters are looked up
 * below with Kotlin's synthetic default-argument constructor. fromJson records in the bitmask
 * mask0 which keys appeared. When every key was present it calls the constructor directly.
 * Otherwise it calls the synthetic constructor through reflection and passes the mask, so absent
 * parameters take their defaults. That reflective constructor is looked up once and cached in
 * constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZenvoDexOutput_GameCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZenvoDexOutput.GameCategory>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "typeName",
            "sort",
            "code",
            "gameFirmIds",
            "showInNav",
            "indexShowRow",
        )

    /**
     * The "id" label is only a field label for Moshi. The String and Int adapters below are also
     * shared by several fields, typeName, code and gameFirmIds, and showInNav and indexShowRow,
     * despite their single labels.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "showInNav")

    /**
     * This field is volatile so that a constructor cached by one thread is visible to other
     * threads. If two threads race, each looks up the constructor and stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ZenvoDexOutput.GameCategory>? = null

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ZenvoDexOutput.GameCategory").append(')')
        }

    override fun fromJson(reader: JsonReader): ZenvoDexOutput.GameCategory {
        var id: Long? = null
        var typeName: String? = null
        var sort: Double? = null
        var code: String? = null
        var gameFirmIds: String? = null
        var showInNav: Int? = null
        var indexShowRow: Int? = null
        // The mask starts with all bits set, and field i clears bit i when its key appears, even
        // with a null value. A bit still set tells the synthetic constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sort = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gameFirmIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    showInNav = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    indexShowRow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The seven fields clear bits 0 to 6, so 0xffffff80 means every key was present. For
        // example, if only id and sort arrive, bits 0 and 2 are cleared, leaving 0xfffffffa, which
        // takes the reflective path with defaults for the other five fields.
        return if (mask0 == 0xffffff80.toInt()) {
            ZenvoDexOutput.GameCategory(
                id = id,
                typeName = typeName,
                sort = sort,
                code = code,
                gameFirmIds = gameFirmIds,
                showInNav = showInNav,
                indexShowRow = indexShowRow,
            )
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults per the mask
            val localConstructor = this.constructorRef ?: ZenvoDexOutput.GameCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The synthetic constructor's signature is the seven parameter types followed by
                // an int mask and the DefaultConstructorMarker parameter that Kotlin appends.
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. Values passed for bits still set in
            // mask0 are ignored and replaced by their defaults.
            localConstructor.newInstance(id, typeName, sort, code, gameFirmIds, showInNav, indexShowRow, mask0, null)
        }
    }

    /**
     * Every key is written, showInNav and indexShowRow through the shared Int adapter, in the same
     * order as options.
     */
    override fun toJson(writer: JsonWriter, `value_`: ZenvoDexOutput.GameCategory?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, `value_`.id)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, `value_`.typeName)
        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, `value_`.sort)
        writer.name("code")
        nullableStringAdapter.toJson(writer, `value_`.code)
        writer.name("gameFirmIds")
        nullableStringAdapter.toJson(writer, `value_`.gameFirmIds)
        writer.name("showInNav")
        nullableIntAdapter.toJson(writer, `value_`.showInNav)
        writer.name("indexShowRow")
        nullableIntAdapter.toJson(writer, `value_`.indexShowRow)
        writer.endObject()
    }
}
