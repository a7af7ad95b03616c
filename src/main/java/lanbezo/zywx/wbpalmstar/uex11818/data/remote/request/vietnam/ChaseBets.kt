/*
 * Pairs a turn number with its multiple and an optional remark.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

data class ChaseBets(
        var turnNum: String?,
        var multiple: Int?,
        var remark: String? = null)
