/*
 * BaseOutput subclass whose t holds bank card fields as nullable values; t stays null until
 * assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class UserBankCardInfoOutput : BaseOutput() {

    var t: Data? = null

    class Data {
        var bankName: String? = null
        var cardNo: String? = null
        var subAddress: String? = null
        var addTime: String? = null
        var userId: Long? = null
        var platformId: Long? = null
    }
}
