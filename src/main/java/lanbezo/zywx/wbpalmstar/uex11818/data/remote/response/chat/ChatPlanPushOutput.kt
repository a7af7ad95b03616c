/*
 * Holds a plan push: game, play and category ids and names, a minimum amount, and LotteryProject
 * entries, all defaulting to non-null values.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatPlanPushOutput {
    var minMoney = 0.0
    var gameId: String = ""
    var play: String = ""
    var playCate: String = ""
    var gameName: String = ""
    var playName: String = ""
    var playCateName: String = ""
    var lotteryProjects: ArrayList<LotteryProject> = ArrayList()
}
