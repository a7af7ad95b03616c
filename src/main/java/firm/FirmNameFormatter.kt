package firm

import android.app.Activity
import android.content.Context
import app.util.NavigationUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/** Third-party game firms: opening a firm's game once the game login has answered. */
object FirmNameFormatter {
    /** A successful game login carries the game's address in its msg; the game page opens it. */
    fun openZenvoDex(activity: Activity, firmType: String?, firmCode: String?, gameCode: String?, url: String?) {
        NavigationUtils.openZenvoDex(activity, url, firmType, firmCode, gameCode, null)
    }

    /** The name a firm's tile shows: its show name from the firm list, else its name, else the code. */
    fun format(context: Context, firmCode: String?): String {
        val firm = GameConfigManager.getZenvoDexData()?.gameFirmMap?.get(firmCode)
        return firm?.firmShowName ?: firm?.firmName ?: firmCode.orEmpty()
    }
}
