/*
 * Holds one row of the quota list. Type decides the rendering, and only category is read for TITLE
 * rows and only quota for ITEM rows.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota._next

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput

class PlatData {
    enum class Type {
        TITLE, ITEM
    }

    var type: Type = Type.ITEM
    var category: ZenvoDexOutput.GameCategory? = null
    var quota: ConversionQuotaData? = null
}
