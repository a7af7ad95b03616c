package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/**
 * A "sec" game takes its bets on the instant endpoint: the game's instantGame flag in the nav data.
 * An id that is not a number (a missing game gives "null") is not one.
 */
fun isSecGame(gameId: String?): Boolean = GameConfigManager.isInstantGame(gameId?.toIntOrNull())
