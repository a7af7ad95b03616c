/*
 * Maps between fixed play and category codes and the names that
 * GameConfigManager.getTransFormStringFromApi returns for a game category, and orders bet names
 * for display. Each get pair works as the two directions of one mapping, and any value that
 * matches nothing passes through unchanged.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context

object FunPlayManager {
    /**
     * Sort keys: the translated LON, NHO, LE and CHAN names get -4 to -1, so they lead in that
     * order. Numeric strings sort by value. Other strings get null, which compareBy places before
     * every number, so they come first of all. Example: {"10", "x", "3", LE name} sorts to ["x",
     * LE name, "3", "10"].
     */
    fun funBetSorted(context: Context, set: Set<String>, gameCateCode: String?): List<String> {
        return set.sortedWith(compareBy<String> {
            when {
                it == GameConfigManager.getTransFormStringFromApi("LON", gameCateCode) -> -4
                it == GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode) -> -3
                it == GameConfigManager.getTransFormStringFromApi("LE", gameCateCode) -> -2
                it == GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode) -> -1
                else -> it.toIntOrNull()
            }
        })
    }

    public fun getCateCode(cateCode: String?, gameCateCode: String?): String? {
        // Branches are checked in order by equality, so if both translations give the same string,
        // the first code wins.
        return when (cateCode) {
            GameConfigManager.getTransFormStringFromApi("DXDS", gameCateCode) -> "GDL2S"
            GameConfigManager.getTransFormStringFromApi("SUM", gameCateCode) -> "GDL2STGT"
            else -> cateCode
        }
    }

    public fun getCateName(cateCode: String?, gameCateCode: String?): String? {
        return when (cateCode) {
            "GDL2S" -> GameConfigManager.getTransFormStringFromApi("DXDS", gameCateCode)
            "GDL2STGT" -> GameConfigManager.getTransFormStringFromApi("SUM", gameCateCode)
            else -> cateCode
        }
    }

    public fun getPlayCode(playName: String?, gameCateCode: String?): String? {
        return when (playName) {
            GameConfigManager.getTransFormStringFromApi("LON", gameCateCode) -> "LON"
            GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode) -> "NHO"
            GameConfigManager.getTransFormStringFromApi("LE", gameCateCode) -> "LE"
            GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode) -> "CHAN"
            else -> playName
        }
    }

    public fun getPlayName(playCode: String?, gameCateCode: String?): String? {
        return when (playCode) {
            "LON" -> GameConfigManager.getTransFormStringFromApi("LON", gameCateCode)
            "NHO" -> GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode)
            "LE" -> GameConfigManager.getTransFormStringFromApi("LE", gameCateCode)
            "CHAN" -> GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode)
            else -> playCode
        }
    }
}
