package app.norvetor

import app.account.ApiViewModel
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput

/**
 * Holds a list of items in memory.
 */
class SettleListHolder : ApiViewModel() {

    /**
     * Starts empty and is replaced whole, never appended to here.
     */
    var items: List<BetSettledOutput> = emptyList()

}
