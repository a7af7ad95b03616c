/*
 * Extension functions that start screens from a nullable Context. openPage goes through the main
 * activity with a page extra. openLoginPage chooses a login activity or that same route.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage

fun Context?.openPage(navPage: NavPage, bundle: Bundle? = null) {
    // A null receiver makes the call a no-op, so callers need no null check.
    if (this == null) return
    val intent = Intent(this, ClassRegistry.mainActivityClass)
    intent.putExtra("page_type", navPage)
    if (bundle != null) {
        // Bundle extras are added after page_type, so a bundle carrying its own page_type key
        // would replace the page set above.
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/** 跳转登入页 */
fun Context?.openLoginPage(isForLogin: Boolean = false, isFirm: Boolean = false) {
    if (this == null) return
    when {
        // isFirm chooses the route; when it is false, isForLogin only travels as an extra.
        isFirm -> {
            if (AppConfig.isTestEnvironment)
                // In the test environment, this activity starts with neither extra.
                startActivity(Intent(this, ClassRegistry.vipLoginActivityClass))
            else startActivity(
                Intent(this, ClassRegistry.loginActivityClass)
                    .putExtra("is_activity_stackable", true)
                    .putExtra("is_normal_auth_type", isForLogin)
            )
        }
        else -> {
            openPage(NavPage.Auth.Login, bundleOf("is_normal_auth_type" to isForLogin))
        }
    }
}
