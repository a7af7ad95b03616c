/*
 * Mutable holder of five nullable result fields, all defaulting to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class GameSolmeViaInstantResultEvent(
    var result: Int? = null,
    var openTime: Long? = null,
    var rewardRebate: Long? = null,
    var lottery: String? = null,
    var turnNumber: String? = null
)
