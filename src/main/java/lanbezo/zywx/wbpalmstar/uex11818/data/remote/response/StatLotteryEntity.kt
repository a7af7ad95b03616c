/*
 * Describes a lottery statistics entry for one issue, with a main play and a linked play, each
 * carried both as a PlayDataOutput.Play object and as separate id, name and ratio fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class StatLotteryEntity {
    var count: Int? = null
    var endTime: String? = null
    var gameId: Int? = null
    var issue: String? = null
    var linkPlay: PlayDataOutput.Play? = null
    var linkPlayId: Int? = null
    var linkPlayIdBetsRatio: Int? = null
    var linkPlayName: String? = null
    var lotteryTime: String? = null
    var play: PlayDataOutput.Play? = null
    var playBetsRatio: Int? = null
    var playCateId: Int? = null
    var playId: Int? = null
    var playName: String? = null
}
