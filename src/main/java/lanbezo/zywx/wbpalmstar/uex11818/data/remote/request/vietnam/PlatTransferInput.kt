/*
 * Holds a transfer request's nullable outPlat, inPlat and amount, all null until assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class PlatTransferInput {
    var outPlat: String? = null
    var inPlat: String? = null
    var amount: Number? = null
}
