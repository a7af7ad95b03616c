package firm

import android.app.Activity
import app.util.NavigationUtils

/** Third-party game firms: opening a firm's game once the game login has answered. */
object FirmNameFormatter {
    /** A successful game login carries the game's address in its msg; the game page opens it. */
    fun openZenvoDex(activity: Activity, firmType: String?, firmCode: String?, gameCode: String?, url: String?) {
        NavigationUtils.openZenvoDex(activity, url, firmType, firmCode, gameCode, null)
    }
}
