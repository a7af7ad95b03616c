/*
 * Extends BaseOutput with an optional data object carrying a single nullable Double money.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class ThirdBalanceOutput : BaseOutput() {
    var data: Data? = null

    class Data {
        var money: Double? = null
    }
}
