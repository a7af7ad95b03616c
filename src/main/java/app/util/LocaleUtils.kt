/*
 * Applies a language code such as "pt_BR" or "en" to the process default locale and returns a
 * context configured with it.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import java.util.Locale

fun Context.applyLanguage(lang: String): Context {
    AppConfigManager.initLang(this)

    val configuration: Configuration = resources?.configuration ?: return this
    // Only the first two parts count: "pt_BR" gives Locale("pt", "BR"), and "en" gives
    // Locale("en").
    val parts = lang.split("_")
    val language = parts[0]
    val country = if (parts.size > 1) parts[1] else ""

    val locale = if (country.isNotEmpty()) {
        Locale(language, country)
    } else {
        Locale(language)
    }

    // Setting the JVM default also changes locale-sensitive calls elsewhere, such as String.format
    // in formatCount.
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
