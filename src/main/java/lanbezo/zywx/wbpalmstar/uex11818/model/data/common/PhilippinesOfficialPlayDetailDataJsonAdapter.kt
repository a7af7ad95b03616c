/*
 * Converts PhilippinesOfficialPlayDetailData to and from a JSON object with eleven named fields,
 * using Moshi's string, int and boolean adapters for the values. fromJson collects each field into
 * a nullable local while scanning the object, then checks that every required field arrived. It
 * builds the object directly when playName is present, and through a reflected synthetic
 * constructor when it is absent. toJson writes all eleven fields back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PhilippinesOfficialPlayDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhilippinesOfficialPlayDetailData>() {
    /**
     * selectName returns the index of the matched name in this list, or -1 for any other name, so
     * the order here must match the when branches in fromJson (0 = playCode through 10 =
     * digitsMaxNum).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playCode", "digits", "playDigitsNum", "quickPlayBallCount", "maxQucikPlaySelectCount", "combinationType", "isNeedCambK", "isShowDigitsPlay", "isShowQuickPlay", "playName", "digitsMaxNum")

    /**
     * The three value adapters are shared by every field of their type; each is resolved once,
     * when the adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "playCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "digits")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNeedCambK")

    @Volatile
    private var constructorRef: Constructor<PhilippinesOfficialPlayDetailData>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(${"PhilippinesOfficialPlayDetailData"})"

    /**
     * Throws if a non-default field is missing or any field is JSON null, and ignores unknown
     * names. A repeated name keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): PhilippinesOfficialPlayDetailData {
        var playCode: String? = null
        var digits: Int? = null
        var playDigitsNum: Int? = null
        var quickPlayBallCount: Int? = null
        var maxQucikPlaySelectCount: Int? = null
        var combinationType: String? = null
        var isNeedCambK: Boolean? = null
        var isShowDigitsPlay: Boolean? = null
        var isShowQuickPlay: Boolean? = null
        var playName: String? = null
        var digitsMaxNum: Int? = null
        // Bit mask for defaulted parameters: -1 has every bit set, and bit 9 (playName) is cleared
        // only when playName is read, so the other bits stay set and are passed unchanged to the
        // synthetic constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once through unexpectedNull instead of leaving the
                // local null, so a remaining null can only mean the name never appeared.
                0 -> playCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("playCode",
                        "playCode", reader)
                1 -> digits = intAdapter.fromJson(reader) ?: throw unexpectedNull("digits", "digits",
                        reader)
                2 -> playDigitsNum = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("playDigitsNum", "playDigitsNum", reader)
                3 -> quickPlayBallCount = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("quickPlayBallCount", "quickPlayBallCount", reader)
                4 -> maxQucikPlaySelectCount = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("maxQucikPlaySelectCount", "maxQucikPlaySelectCount",
                        reader)
                5 -> combinationType = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("combinationType", "combinationType", reader)
                6 -> isNeedCambK = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isNeedCambK", "isNeedCambK", reader)
                7 -> isShowDigitsPlay = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isShowDigitsPlay", "isShowDigitsPlay", reader)
                8 -> isShowQuickPlay = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isShowQuickPlay", "isShowQuickPlay", reader)
                9 -> {
                    playName = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("playName", "playName", reader)
                    // playName has a default value; clear its bit to mark it as present.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> digitsMaxNum = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("digitsMaxNum", "digitsMaxNum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with playName present, -1 and ~512 gives -513, which equals (1 shl 9).inv(), so
        // the plain constructor is used; without playName the mask stays -1 and the else branch
        // runs.
        if (mask0 == (1 shl 9).inv()) {
            // In this branch playName was assigned a non-null value before its bit was cleared, so
            // the cast below cannot fail.
            return PhilippinesOfficialPlayDetailData(
                playCode = playCode ?: throw missingProperty("playCode", "playCode", reader),
                digits = digits ?: throw missingProperty("digits", "digits", reader),
                playDigitsNum = playDigitsNum ?: throw missingProperty("playDigitsNum",
                        "playDigitsNum", reader),
                quickPlayBallCount = quickPlayBallCount ?: throw missingProperty("quickPlayBallCount",
                        "quickPlayBallCount", reader),
                maxQucikPlaySelectCount = maxQucikPlaySelectCount ?:
                        throw missingProperty("maxQucikPlaySelectCount", "maxQucikPlaySelectCount",
                        reader),
                combinationType = combinationType ?: throw missingProperty("combinationType",
                        "combinationType", reader),
                isNeedCambK = isNeedCambK ?: throw missingProperty("isNeedCambK", "isNeedCambK", reader),
                isShowDigitsPlay = isShowDigitsPlay ?: throw missingProperty("isShowDigitsPlay",
                        "isShowDigitsPlay", reader),
                isShowQuickPlay = isShowQuickPlay ?: throw missingProperty("isShowQuickPlay",
                        "isShowQuickPlay", reader),
                playName = playName as String,
                digitsMaxNum = digitsMaxNum ?: throw missingProperty("digitsMaxNum", "digitsMaxNum",
                        reader)
            )
        } else {
            // A defaulted property is missing: let the synthetic constructor fill it in.
            val localConstructor: Constructor<PhilippinesOfficialPlayDetailData> = this.constructorRef ?:
                    PhilippinesOfficialPlayDetailData::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask (bit 9 set tells the
            // constructor to substitute playName's default) and null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot; playName is passed as null here and ignored.
            return localConstructor.newInstance(
                playCode ?: throw missingProperty("playCode", "playCode", reader),
                digits ?: throw missingProperty("digits", "digits", reader),
                playDigitsNum ?: throw missingProperty("playDigitsNum", "playDigitsNum", reader),
                quickPlayBallCount ?: throw missingProperty("quickPlayBallCount",
                        "quickPlayBallCount", reader),
                maxQucikPlaySelectCount ?: throw missingProperty("maxQucikPlaySelectCount",
                        "maxQucikPlaySelectCount", reader),
                combinationType ?: throw missingProperty("combinationType", "combinationType", reader),
                isNeedCambK ?: throw missingProperty("isNeedCambK", "isNeedCambK", reader),
                isShowDigitsPlay ?: throw missingProperty("isShowDigitsPlay", "isShowDigitsPlay", reader),
                isShowQuickPlay ?: throw missingProperty("isShowQuickPlay", "isShowQuickPlay", reader),
                playName,
                digitsMaxNum ?: throw missingProperty("digitsMaxNum", "digitsMaxNum", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all eleven fields, including playName even when it holds its default, so
     * output read back by fromJson takes the plain-constructor path.
     */
    public override fun toJson(writer: JsonWriter, value_: PhilippinesOfficialPlayDetailData?) {
        // Only non-null values are accepted; callers needing JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playCode")
        stringAdapter.toJson(writer, value_.playCode)
        writer.name("digits")
        intAdapter.toJson(writer, value_.digits)
        writer.name("playDigitsNum")
        intAdapter.toJson(writer, value_.playDigitsNum)
        writer.name("quickPlayBallCount")
        intAdapter.toJson(writer, value_.quickPlayBallCount)
        writer.name("maxQucikPlaySelectCount")
        intAdapter.toJson(writer, value_.maxQucikPlaySelectCount)
        writer.name("combinationType")
        stringAdapter.toJson(writer, value_.combinationType)
        writer.name("isNeedCambK")
        booleanAdapter.toJson(writer, value_.isNeedCambK)
        writer.name("isShowDigitsPlay")
        booleanAdapter.toJson(writer, value_.isShowDigitsPlay)
        writer.name("isShowQuickPlay")
        booleanAdapter.toJson(writer, value_.isShowQuickPlay)
        writer.name("playName")
        stringAdapter.toJson(writer, value_.playName)
        writer.name("digitsMaxNum")
        intAdapter.toJson(writer, value_.digitsMaxNum)
        writer.endObject()
    }
}
