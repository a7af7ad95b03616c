/*
 * Plain holder of four nullable, mutable strings, with generated equals, hashCode and copy.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

data class ConversionQuotaData(
        var firmType: String?,
        var firmName: String?,
        var firmShowName: String?,
        var balance: String?,
)
