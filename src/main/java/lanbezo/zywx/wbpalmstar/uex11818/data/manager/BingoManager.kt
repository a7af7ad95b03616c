/*
 * Process-wide flag recording whether bingo live volume is open.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

object BingoManager {
    var isBingoLiveVolumeOpen: Boolean = false
}
