@file:JvmName("GoToPageEventKt")

package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import android.content.Intent
import android.os.Parcelable

/**
 * Returns null when the "page_type" extra is absent or holds a Parcelable that is not a NavPage.
 */
fun Intent.getGoToPageTypeOrNull(): NavPage? {
    return getParcelableExtra<Parcelable>("page_type") as? NavPage
}
