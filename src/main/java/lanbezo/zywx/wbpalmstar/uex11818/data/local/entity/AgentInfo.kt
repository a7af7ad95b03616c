/*
 * Immutable data holder pairing a superUserID string with an inviteCode string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

data class AgentInfo(
    val superUserID:String,
    val inviteCode:String
)
