/*
 * Holds one selectable entry with its index, name, description, play data and quota data, plus a
 * mutable selected flag that starts false.
 */
package app.odds2

import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom

class OddsQuotaItem(
    val index: Int,
    val name: String?,
    val description: String?,
    val playCom: OddsAndQuotaDataPlayCom?,
    private val playQuotaCom: OddsAndQuotaDataPlayQuotaCom?,
    var selected: Boolean = false
)
