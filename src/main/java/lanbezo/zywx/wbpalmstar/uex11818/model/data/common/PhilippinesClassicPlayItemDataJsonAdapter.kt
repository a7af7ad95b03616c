/*
 * Converts PhilippinesClassicPlayItemData to and from a JSON object using Moshi. When reading,
 * fromJson matches each key against a fixed name table and decodes its value with the adapter for
 * that field's type. It keeps the value in a nullable local, skips unknown keys, and builds the
 * data object only after the object closes, so all nine keys must be present and non-null. When
 * writing, toJson emits all nine keys in one fixed order. The delegate adapters are fetched once
 * from the Moshi instance given to the constructor and reused on every call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesClassicPlayItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhilippinesClassicPlayItemData>() {
    /**
     * The position of each name here is the case number that fromJson switches on, so reordering
     * this list without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "shape", "contents", "contentsOfLine", "isMultipleChoice",
            "isNeedCambK", "containedOdds", "leastAmount", "mostAmount"
        )

    /**
     * Only title uses this adapter; the last argument only labels the field for Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "title"
        )

    private val playItemShapeTypeAdapter: JsonAdapter<PlayItemShapeType> =
        moshi.adapter(
            PlayItemShapeType::class.java, emptySet(), "shape"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
            String::class.java
            ), emptySet(), "contents"
        )

    /**
     * Obtained for primitive int and shared by contentsOfLine, leastAmount and mostAmount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "contentsOfLine"
        )

    /**
     * Obtained for primitive boolean and shared by isMultipleChoice, isNeedCambK and
     * containedOdds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "isMultipleChoice"
        )
    /**
     * The capacity 52 is the exact result length: 21 characters of prefix, 30 of class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PhilippinesClassicPlayItemData").append(')') }

    /**
     * Each field starts as null so that a key that never appeared can be told apart from one that
     * did; if a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PhilippinesClassicPlayItemData {
        reader.beginObject()

        var title: String? = null
        var shape: PlayItemShapeType? = null
        var contents: List<String>? = null
        var contentsOfLine: Int? = null
        var isMultipleChoice: Boolean? = null
        var isNeedCambK: Boolean? = null
        var containedOdds: Boolean? = null
        var leastAmount: Int? = null
        var mostAmount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null fails at once through unexpectedNull,
                // which is a different error from the missing-key error raised after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                1 -> shape = playItemShapeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shape",
                    "shape",
                    reader
                )
                2 -> contents = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents",
                    "contents",
                    reader
                )
                // This int field goes through the shared int adapter, which reads the number as an
                // Int rather than rounding or widening it.
                3 -> contentsOfLine =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentsOfLine",
                        "contentsOfLine",
                        reader
                    )
                4 -> isMultipleChoice =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMultipleChoice",
                        "isMultipleChoice",
                        reader
                    )
                5 ->
                    isNeedCambK =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isNeedCambK",
                            "isNeedCambK",
                            reader
                        )
                6 -> containedOdds =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "containedOdds",
                        "containedOdds",
                        reader
                    )
                7 -> leastAmount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leastAmount",
                        "leastAmount",
                        reader
                    )
                8 -> mostAmount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mostAmount",
                        "mostAmount",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, including any nested object
                    // or array, so that the next hasNext call lands on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after the whole object has been read; for example,
        // input with every key except mostAmount fails on that last argument.
        return PhilippinesClassicPlayItemData(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                shape = shape ?: throw Util.missingProperty("shape", "shape", reader),
                contents =
        contents ?: throw Util.missingProperty("contents", "contents", reader),
                contentsOfLine =
        contentsOfLine ?: throw Util.missingProperty("contentsOfLine", "contentsOfLine", reader),
                isMultipleChoice =
        isMultipleChoice ?: throw Util.missingProperty("isMultipleChoice", "isMultipleChoice",
        reader),
                isNeedCambK = isNeedCambK ?: throw Util.missingProperty("isNeedCambK",
        "isNeedCambK", reader),
                containedOdds = containedOdds ?: throw Util.missingProperty("containedOdds",
        "containedOdds", reader),
                leastAmount = leastAmount ?: throw Util.missingProperty("leastAmount",
        "leastAmount", reader),
                mostAmount = mostAmount ?: throw Util.missingProperty("mostAmount", "mostAmount",
        reader)
                )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nullable output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PhilippinesClassicPlayItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("shape")
        playItemShapeTypeAdapter.toJson(writer, value_.shape)
        writer.name("contents")
        listOfStringAdapter.toJson(writer, value_.contents)
        writer.name("contentsOfLine")
        intAdapter.toJson(writer, value_.contentsOfLine)
        writer.name("isMultipleChoice")
        booleanAdapter.toJson(writer, value_.isMultipleChoice)
        writer.name("isNeedCambK")
        booleanAdapter.toJson(writer, value_.isNeedCambK)
        writer.name("containedOdds")
        booleanAdapter.toJson(writer, value_.containedOdds)
        writer.name("leastAmount")
        intAdapter.toJson(writer, value_.leastAmount)
        writer.name("mostAmount")
        intAdapter.toJson(writer, value_.mostAmount)
        writer.endObject()
    }
}
