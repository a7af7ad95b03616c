/*
 * Sets a per-game minimum tab width on a Material TabLayout at construction, choosing the width by
 * the type of the last selected game.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet

import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame

import app.util.DisplayUtils2

import com.google.android.material.tabs.TabLayout

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

class BetViewTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TabLayout(context, attrs, defStyle) {

    /**
     * Resolved once, on first use in init, and null when the lookup finds no data; later game
     * changes are not seen.
     */
    private val gameID by lazy {
        GameConfigManager.let {
            it.getGameDataByCode(it.getLastGameCode())?.gameId
        }
    }

    private fun setTabMinWidth(defaultWidth: Int) {
        val tabMinWidth = DisplayUtils2.dpToPx(defaultWidth)
        // 反射获取TabLayout的tabMinWidth字段
        try {
            // Writes the pixel value into a private TabLayout field by reflection. If the field is
            // absent or inaccessible, the trace is printed and the default width stays.
            val tabMinWidthField = TabLayout::class.java.getDeclaredField("w")
            tabMinWidthField.isAccessible = true
            tabMinWidthField[this] = tabMinWidth
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    init {
        // Xodi is checked first and gets 32 dp, then Fsc and K3 get 20 dp; any other game keeps
        // the default.
        if (isXodiGame(gameID)) {
            setTabMinWidth(32)
        } else if (isFscGame(gameID)) {
            setTabMinWidth(20)
        } else if (isK3Game(gameID)) {
            setTabMinWidth(20)
        }
    }

}
