@file:JvmName("GoToPageEventKt")

package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import android.content.Intent

/**
 * Returns null when the "page_type" extra is absent or is not a NavPage (put as a Serializable by
 * openPage).
 */
fun Intent.getGoToPageTypeOrNull(): NavPage? {
    return getSerializableExtra("page_type") as? NavPage
}
