/*
 * Reads and writes QuickSelectDetail as a JSON object, matching names through a fixed options
 * table whose index order drives the read loop. Reading collects each known field into a nullable
 * local, throws when a known key holds JSON null, and skips unknown names. It then builds a fresh
 * QuickSelectDetail and overwrites only the fields that appeared, so absent keys keep the class
 * defaults. Writing refuses a null object and emits all six fields in a fixed order. The nested
 * adapters come from the supplied Moshi once, at construction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QuickSelectDetailJsonAdapter(moshi: Moshi) : JsonAdapter<QuickSelectDetail>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is topMenu through 5 is useCombK.
     * The three title entries use the JSON spellings, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topMenu", "random",
            "Mode1_title", "Mode2_title", "Mode3_title", "useCombK")

    /**
     * This single adapter serves topMenu and all three title lists. The last argument is only the
     * field name Moshi puts in its error messages.
     */
    private val arrayListOfStringAdapter: JsonAdapter<ArrayList<String>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
                    emptySet(), "topMenu")

    /**
     * javaObjectType gives the boxed Integer class, since list elements are boxed.
     */
    private val arrayListOfIntAdapter: JsonAdapter<ArrayList<Int>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Int::class.javaObjectType),
                    emptySet(), "random")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "useCombK")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuickSelectDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): QuickSelectDetail {
        // Null in these locals means the key was not seen, which keeps it apart from the defaults
        // applied at the end.
        var topMenu: ArrayList<String>? = null
        var random: ArrayList<Int>? = null
        var mode1Title: ArrayList<String>? = null
        var mode2Title: ArrayList<String>? = null
        var mode3Title: ArrayList<String>? = null
        var useCombK: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for a name not in
            // the table.
            when (reader.selectName(options)) {
                // A key that is present with value null throws through Util.unexpectedNull, which
                // names both the property and its JSON key.
                0 -> topMenu = arrayListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topMenu", "topMenu", reader)
                1 -> random = arrayListOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("random", "random", reader)
                2 -> mode1Title = arrayListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode1Title", "Mode1_title", reader)
                3 -> mode2Title = arrayListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode2Title", "Mode2_title", reader)
                4 -> mode3Title = arrayListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode3Title", "Mode3_title", reader)
                5 -> useCombK = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("useCombK", "useCombK", reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, so that the next
                    // hasNext call lands on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"useCombK":true}, only useCombK is set and every list keeps the empty default
        // from the constructor.
        return QuickSelectDetail().apply {
            this.topMenu = topMenu ?: this.topMenu
            this.random = random ?: this.random
            this.mode1Title = mode1Title ?: this.mode1Title
            this.mode2Title = mode2Title ?: this.mode2Title
            this.mode3Title = mode3Title ?: this.mode3Title
            this.useCombK = useCombK ?: this.useCombK
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickSelectDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Empty lists and false are written too, so the output always holds all six keys.
        writer.beginObject()
        writer.name("topMenu")
        arrayListOfStringAdapter.toJson(writer, value_.topMenu)
        writer.name("random")
        arrayListOfIntAdapter.toJson(writer, value_.random)
        writer.name("Mode1_title")
        arrayListOfStringAdapter.toJson(writer, value_.mode1Title)
        writer.name("Mode2_title")
        arrayListOfStringAdapter.toJson(writer, value_.mode2Title)
        writer.name("Mode3_title")
        arrayListOfStringAdapter.toJson(writer, value_.mode3Title)
        writer.name("useCombK")
        booleanAdapter.toJson(writer, value_.useCombK)
        writer.endObject()
    }
}
