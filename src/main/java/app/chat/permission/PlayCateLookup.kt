/*
 * Looks up play names by category key, then by play code, in GameConfigManager.realCateInfo. A
 * missing key, a null key or a missing code all give "".
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/**
 * 玩法分类（playCateCode → 玩法名）的查询，数据来自 [GameConfigManager]。
 */
object PlayCateLookup {

    /**
     * 从 [GameConfigManager.realCateInfo] 映射里查 [playCateCode] 对应的玩法名；找不到返回空串。
     */
    fun lookupPlayCateName(cateKey: String?, playCateCode: String): String {
        GameConfigManager.realCateInfo[cateKey]?.let {
            return it.get(playCateCode) ?: ""
        }
        return ""
    }
}
