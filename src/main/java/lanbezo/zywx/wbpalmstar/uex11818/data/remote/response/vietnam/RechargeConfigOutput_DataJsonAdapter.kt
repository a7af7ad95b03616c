/*
 * Converts RechargeConfigOutput.Data, which holds four lists: banks, rechCfgs, rechTypes and
 * rechActList. Each list is handled by a parameterized List adapter that Moshi builds from the
 * element type, so each element is parsed by whatever adapter Moshi holds for Bank, RechConfig,
 * RechType or RechAct. fromJson records which of the four keys appeared and assigns only those
 * onto a new Data after the object closes. toJson writes all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RechargeConfigOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banks", "rechCfgs", "rechTypes", "rechActList")
    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for a List<Bank>
     * adapter, which reads a JSON array element by element.
     */
    private val nullableMutableListOfBankAdapter: JsonAdapter<List<RechargeConfigOutput.Bank>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, RechargeConfigOutput.Bank::class.java),
        emptySet(), "banks")
    private val nullableMutableListOfRechConfigAdapter: JsonAdapter<List<RechargeConfigOutput.RechConfig>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RechargeConfigOutput.RechConfig::class.java), emptySet(), "rechCfgs")
    private val nullableMutableListOfRechTypeAdapter: JsonAdapter<List<RechargeConfigOutput.RechType>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RechargeConfigOutput.RechType::class.java), emptySet(), "rechTypes")
    /**
     * All four list adapters are resolved once, in the constructor, and reused for every fromJson
     * and toJson call on this instance.
     */
    private val nullableMutableListOfRechActAdapter: JsonAdapter<List<RechargeConfigOutput.RechAct>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, RechargeConfigOutput.RechAct::class.java), emptySet(),
        "rechActList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RechargeConfigOutput.Data"})"
    }

    override fun fromJson(reader: JsonReader): RechargeConfigOutput.Data {
        reader.beginObject()

        var banks: List<RechargeConfigOutput.Bank>? = null
        var banksSet = false
        var rechCfgs: List<RechargeConfigOutput.RechConfig>? = null
        var rechCfgsSet = false
        var rechTypes: List<RechargeConfigOutput.RechType>? = null
        var rechTypesSet = false
        var rechActList: List<RechargeConfigOutput.RechAct>? = null
        var rechActListSet = false
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 is banks, 1 is rechCfgs, 2 is rechTypes
            // and 3 is rechActList.
            when (reader.selectName(options)) {
                0 -> {
                    banks = nullableMutableListOfBankAdapter.fromJson(reader)
                    banksSet = true
                }
                1 -> {
                    rechCfgs = nullableMutableListOfRechConfigAdapter.fromJson(reader)
                    rechCfgsSet = true
                }
                2 -> {
                    rechTypes = nullableMutableListOfRechTypeAdapter.fromJson(reader)
                    rechTypesSet = true
                }
                3 -> {
                    rechActList = nullableMutableListOfRechActAdapter.fromJson(reader)
                    rechActListSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"banks":[{"name":"A"}],"x":1} gives banks a one-element list, skips "x", and
        // leaves rechCfgs, rechTypes and rechActList at the Data constructor's defaults. An empty
        // array [] sets a present but empty list.
        return RechargeConfigOutput.Data().apply {
            if (banksSet) {
                this.banks = banks
            }
            if (rechCfgsSet) {
                this.rechCfgs = rechCfgs
            }
            if (rechTypesSet) {
                this.rechTypes = rechTypes
            }
            if (rechActListSet) {
                this.rechActList = rechActList
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.Data?) {
        // The check runs before beginObject, so a null Data leaves the writer unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each list is handed to its adapter as it is, and a null list is passed on as null rather
        // than written as an empty array.
        writer.beginObject()
        writer.name("banks")
        nullableMutableListOfBankAdapter.toJson(writer, value_.banks)
        writer.name("rechCfgs")
        nullableMutableListOfRechConfigAdapter.toJson(writer, value_.rechCfgs)
        writer.name("rechTypes")
        nullableMutableListOfRechTypeAdapter.toJson(writer, value_.rechTypes)
        writer.name("rechActList")
        nullableMutableListOfRechActAdapter.toJson(writer, value_.rechActList)
        writer.endObject()
    }
}
