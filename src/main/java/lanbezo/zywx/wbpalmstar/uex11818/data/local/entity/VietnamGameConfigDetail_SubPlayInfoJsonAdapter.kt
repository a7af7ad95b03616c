/*
 * Converts between JSON objects and VietnamGameConfigDetail.SubPlayInfo instances with Moshi,
 * recognising seventeen keys and skipping any others. fromJson reads each known key into a local,
 * then builds a new SubPlayInfo and copies values onto it, so keys missing from the input keep the
 * no-argument constructor's values. Fourteen keys accept JSON null and are tracked by presence
 * flags. isChecked, isHot and cateCode go through non-null adapters and fail on null. toJson
 * writes all seventeen keys back in the order of the options list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [VietnamGameConfigDetail.SubPlayInfo].
 */
class VietnamGameConfigDetail_SubPlayInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VietnamGameConfigDetail.SubPlayInfo>() {
    /**
     * Positions in this list are the numbers matched by the when in fromJson, from 0 for
     * subPlayNameCode to 16 for cateCode. Inserting or reordering a key means renumbering every
     * later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subPlayNameCode", "digits", "playDigitsNum", "digitsName",
            "maxBallNum", "isNeedCambK", "isShowDigitsPlay", "isShowInputPlay",
            "isShowQuickPlay", "playDescriptionCodeName", "quickPlayDescriptionCodeName",
            "isUseSymbolAmp", "isHideLessSelectBtn", "isChecked",
            "subPlayNameForDisplay", "isHot", "cateCode"
        )

    /**
     * One nullable String adapter serves all five nullable string keys, not just subPlayNameCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subPlayNameCode")

    /**
     * The boxed Integer type lets this adapter yield null. It is shared by digits, playDigitsNum
     * and maxBallNum.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "digits")

    /**
     * The boxed Boolean type allows null. This adapter is shared by the six nullable flags from
     * isNeedCambK through isHideLessSelectBtn.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNeedCambK")

    /**
     * The primitive boolean adapter is used for isChecked and isHot, which may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    /**
     * This non-null String adapter is used only for cateCode.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cateCode")

    /**
     * The capacity 57 is the exact result length: 21 for "GeneratedJsonAdapter(", 35 for the
     * qualified class name and 1 for ")".
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("VietnamGameConfigDetail.SubPlayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): VietnamGameConfigDetail.SubPlayInfo {
        var subPlayNameCode: String? = null
        var digits: Int? = null
        var playDigitsNum: Int? = null
        var digitsName: String? = null
        var maxBallNum: Int? = null
        var isNeedCambK: Boolean? = null
        var isShowDigitsPlay: Boolean? = null
        var isShowInputPlay: Boolean? = null
        var isShowQuickPlay: Boolean? = null
        var playDescriptionCodeName: String? = null
        var quickPlayDescriptionCodeName: String? = null
        var isUseSymbolAmp: Boolean? = null
        var isHideLessSelectBtn: Boolean? = null
        var isChecked: Boolean? = null
        var subPlayNameForDisplay: String? = null
        var isHot: Boolean? = null
        var cateCode: String? = null

        // Presence flags exist only for the fourteen nullable keys. For isChecked, isHot and
        // cateCode, a non-null local already shows the key was read.
        var subPlayNameCodeSet = false
        var digitsSet = false
        var playDigitsNumSet = false
        var digitsNameSet = false
        var maxBallNumSet = false
        var isNeedCambKSet = false
        var isShowDigitsPlaySet = false
        var isShowInputPlaySet = false
        var isShowQuickPlaySet = false
        var playDescriptionCodeNameSet = false
        var quickPlayDescriptionCodeNameSet = false
        var isUseSymbolAmpSet = false
        var isHideLessSelectBtnSet = false
        var subPlayNameForDisplaySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subPlayNameCode = nullableStringAdapter.fromJson(reader)
                    subPlayNameCodeSet = true
                }
                1 -> {
                    digits = nullableIntAdapter.fromJson(reader)
                    digitsSet = true
                }
                2 -> {
                    playDigitsNum = nullableIntAdapter.fromJson(reader)
                    playDigitsNumSet = true
                }
                3 -> {
                    digitsName = nullableStringAdapter.fromJson(reader)
                    digitsNameSet = true
                }
                4 -> {
                    maxBallNum = nullableIntAdapter.fromJson(reader)
                    maxBallNumSet = true
                }
                5 -> {
                    isNeedCambK = nullableBooleanAdapter.fromJson(reader)
                    isNeedCambKSet = true
                }
                6 -> {
                    isShowDigitsPlay = nullableBooleanAdapter.fromJson(reader)
                    isShowDigitsPlaySet = true
                }
                7 -> {
                    isShowInputPlay = nullableBooleanAdapter.fromJson(reader)
                    isShowInputPlaySet = true
                }
                8 -> {
                    isShowQuickPlay = nullableBooleanAdapter.fromJson(reader)
                    isShowQuickPlaySet = true
                }
                9 -> {
                    playDescriptionCodeName = nullableStringAdapter.fromJson(reader)
                    playDescriptionCodeNameSet = true
                }
                10 -> {
                    quickPlayDescriptionCodeName = nullableStringAdapter.fromJson(reader)
                    quickPlayDescriptionCodeNameSet = true
                }
                11 -> {
                    isUseSymbolAmp = nullableBooleanAdapter.fromJson(reader)
                    isUseSymbolAmpSet = true
                }
                12 -> {
                    isHideLessSelectBtn = nullableBooleanAdapter.fromJson(reader)
                    isHideLessSelectBtnSet = true
                }
                13 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull with the
                    // key name and reader position, instead of storing null. isHot and cateCode
                    // below follow the same rule.
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                }
                14 -> {
                    subPlayNameForDisplay = nullableStringAdapter.fromJson(reader)
                    subPlayNameForDisplaySet = true
                }
                15 -> {
                    isHot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHot", "isHot", reader)
                }
                16 -> {
                    cateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cateCode", "cateCode", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VietnamGameConfigDetail.SubPlayInfo().apply {
            // Flagged keys are assigned even when their value was null. For example,
            // {"digits":null} sets digits to null, while a missing digits key leaves the
            // constructor's value.
            if (subPlayNameCodeSet) this.subPlayNameCode = subPlayNameCode
            if (digitsSet) this.digits = digits
            if (playDigitsNumSet) this.playDigitsNum = playDigitsNum
            if (digitsNameSet) this.digitsName = digitsName
            if (maxBallNumSet) this.maxBallNum = maxBallNum
            if (isNeedCambKSet) this.isNeedCambK = isNeedCambK
            if (isShowDigitsPlaySet) this.isShowDigitsPlay = isShowDigitsPlay
            if (isShowInputPlaySet) this.isShowInputPlay = isShowInputPlay
            if (isShowQuickPlaySet) this.isShowQuickPlay = isShowQuickPlay
            if (playDescriptionCodeNameSet) this.playDescriptionCodeName = playDescriptionCodeName
            if (quickPlayDescriptionCodeNameSet) this.quickPlayDescriptionCodeName = quickPlayDescriptionCodeName
            if (isUseSymbolAmpSet) this.isUseSymbolAmp = isUseSymbolAmp
            if (isHideLessSelectBtnSet) this.isHideLessSelectBtn = isHideLessSelectBtn
            // For the three non-null keys, the elvis falls back to the property's current value,
            // which is the constructor's value when the key was absent.
            this.isChecked = isChecked ?: this.isChecked
            if (subPlayNameForDisplaySet) this.subPlayNameForDisplay = subPlayNameForDisplay
            this.isHot = isHot ?: this.isHot
            this.cateCode = cateCode ?: this.cateCode
        }
    }

    /**
     * A null value_ is rejected instead of being written as JSON null. All seventeen keys are
     * written in options order, and isChecked, isHot and cateCode go through the non-null
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: VietnamGameConfigDetail.SubPlayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subPlayNameCode")
        nullableStringAdapter.toJson(writer, value_.subPlayNameCode)
        writer.name("digits")
        nullableIntAdapter.toJson(writer, value_.digits)
        writer.name("playDigitsNum")
        nullableIntAdapter.toJson(writer, value_.playDigitsNum)
        writer.name("digitsName")
        nullableStringAdapter.toJson(writer, value_.digitsName)
        writer.name("maxBallNum")
        nullableIntAdapter.toJson(writer, value_.maxBallNum)
        writer.name("isNeedCambK")
        nullableBooleanAdapter.toJson(writer, value_.isNeedCambK)
        writer.name("isShowDigitsPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowDigitsPlay)
        writer.name("isShowInputPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowInputPlay)
        writer.name("isShowQuickPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowQuickPlay)
        writer.name("playDescriptionCodeName")
        nullableStringAdapter.toJson(writer, value_.playDescriptionCodeName)
        writer.name("quickPlayDescriptionCodeName")
        nullableStringAdapter.toJson(writer, value_.quickPlayDescriptionCodeName)
        writer.name("isUseSymbolAmp")
        nullableBooleanAdapter.toJson(writer, value_.isUseSymbolAmp)
        writer.name("isHideLessSelectBtn")
        nullableBooleanAdapter.toJson(writer, value_.isHideLessSelectBtn)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("subPlayNameForDisplay")
        nullableStringAdapter.toJson(writer, value_.subPlayNameForDisplay)
        writer.name("isHot")
        booleanAdapter.toJson(writer, value_.isHot)
        writer.name("cateCode")
        stringAdapter.toJson(writer, value_.cateCode)
        writer.endObject()
    }
}
