package lanbezo.zywx.wbpalmstar.uex11818.fastrecharge

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput

/**
 * Response body for the fast recharge config; t stays null until a response fills it.
 */
class EasyPayOutput : BaseOutput() {
    var t: Data? = null

    class Data {
        var easyPayOpen = false
        var rechCfgs: ArrayList<RechargeConfigOutput.RechConfig> = ArrayList()
    }
}
