/*
 * Checks GameConfigManager's lookups against the three games loaded in setup. The category helpers
 * take a game's id, while the play-flag checks take its gameId.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.app.Application
import app.chat.permission.getCategoryName
import app.chat.permission.isK3Game
import app.chat.permission.isTelteVo
import app.chat.permission.isXodiGame
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameConfigManagerTest {

    /**
     * Builds a game from the given ids, code and category. flags then sets any extra fields on the
     * new game.
     */
    private fun game(id: Long, gameId: Long, code: String, cate: String, flags: NavGameInfoOutput.Game.() -> Unit = {}) =
        NavGameInfoOutput.Game().apply {
            this.id = id; this.gameId = gameId; this.code = code; cateCode = cate; flags()
        }

    @Before
    fun loadGames() {
        // The id/code lookups are cached once built; other tests in this JVM may have built them.
        for (cache in listOf("mGameIdCodeMap", "mGameCodeIdMap", "mGameDataMap"))
            // Sets each named static field on the GameConfigManager object to null so the lookups
            // are rebuilt from the games set below. A renamed field makes getDeclaredField throw.
            GameConfigManager::class.java.getDeclaredField(cache).apply { isAccessible = true }.set(GameConfigManager, null)
        GameConfigManager.navGameInfoData = NavGameInfoOutput.Data().apply {
            games = listOf(
                game(11, 911, "jsk3", "k3") { chaseable = "1" },
                game(12, 912, "xd1", "xodi") { instantGame = 1 },
                game(13, 913, "cqssc", "ssc") { privateGame = 1; highLevel = 1 },
            )
        }
    }

    @Test
    fun categoryFollowsTheGamesCateCodeFoundByItsId() {
        assertTrue(isK3Game(11))
        assertFalse(isK3Game(12))
        assertTrue(isXodiGame(12))
        assertEquals("ssc", getCategoryName(13))
        // An unknown id gives an empty category, and a null id is never a k3 game.
        assertEquals("", getCategoryName(99))
        assertFalse(isK3Game(null))
        // isTelteVo holds for the k3 game and not for the ssc one.
        assertTrue(isTelteVo(11))
        assertFalse(isTelteVo(13))
    }

    @Test
    fun playFlagsAreLookedUpByGameIdNotById() {
        assertTrue(GameConfigManager.isChaseGame(911))
        // Id 11 belongs to the game whose gameId is 911. isChaseGame(11) is still false, because
        // no game has gameId 11.
        assertFalse(GameConfigManager.isChaseGame(11))
        assertTrue(GameConfigManager.isInstantGame(912))
        assertFalse(GameConfigManager.isInstantGame(911))
        assertTrue(GameConfigManager.isPrivateGame(913))
        assertTrue(GameConfigManager.isHighLevelGame(913))
        assertFalse(GameConfigManager.isPrivateGame(null))
    }
}
