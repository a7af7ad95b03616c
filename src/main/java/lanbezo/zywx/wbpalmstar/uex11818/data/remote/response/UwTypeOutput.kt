/*
 * Declares a response holding a list of rows, each with a name, a type, a sort string and a list
 * of per-currency figures.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UwTypeOutput : BaseOutput() {
    /**
     * Starts as an empty list, and that list remains when the JSON has no rows key.
     */
    var rows: MutableList<Data>? = mutableListOf()

    @JsonClass(generateAdapter = true)
    class Data {
        var name: String? = null
        var uwType: String? = null
        var currencys: MutableList<CurrencyData> = mutableListOf()
        var sort: String? = null
    }

    @JsonClass(generateAdapter = true)
    class CurrencyData {
        var rate: Double? = null
        var num: Int? = null
        var fee: Double? = null
        var max: Long? = null
        var min: Long? = null
        var currency: String? = null
    }
}
