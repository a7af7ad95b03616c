/*
 * Converts a bet's category, play and bet codes into display text through GameConfigManager. It
 * then passes a hyphen-joined play label and the bet content to resultBlock.
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/**
 * 拼接玩法名称与投注内容，通过 resultBlock 返回（玩法名称, 投注内容）
 */
fun formatBetInfo(
    gameCateCode: String,
    playCateCode: String,
    playCode: String,
    betInfo: String,
    resultBlock: (String, String) -> Unit
) {
    val playCateName = GameConfigManager.getTransFormStringFromApi(playCateCode, gameCateCode)
    var playName = GameConfigManager.getTransFormStringFromApi(playCode, gameCateCode)
    var betNumber = GameConfigManager.getTransFormStringFromApi(betInfo, gameCateCode)
    if (betNumber.isBlank()) {
        betNumber = playName
    }
    // Also true after the blank fallback above. The name is then dropped, so it shows only once,
    // as the content.
    if (betNumber == playName) {
        playName = ""
    }

    when (playCateCode) {
        "Z3", "Z6", "SBTH" -> {
            // 这些玩法分类不显示玩法名称
            playName = ""
        }
    }


    // For example, a category name "A" with play name "B" gives "A-B", and a blank play name gives
    // just "A".
    val tempList = listOf(playCateName, playName).filter {
        it.isNotBlank()
    }
    val playTypeName = tempList.joinToString("-")
    val content = betNumber

    resultBlock.invoke(playTypeName, content)
}
