/*
 * Serializable recharge response whose data payload carries an easy-pay open flag and the list of
 * recharge configurations.
 */
package lanbezo.zywx.wbpalmstar.uex11818.fastrecharge

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import java.io.Serializable

class EasyPayOutput : BaseOutput(), Serializable {
    var t: Data? = null

    class Data : Serializable {
        var easyPayOpen = false
        var rechCfgs: ArrayList<RechargeConfigOutput.RechConfig> = ArrayList()
    }
}
