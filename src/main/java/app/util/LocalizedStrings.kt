/*
 * Resolves string resources, with optional format arguments, through the app-wide context from
 * AppConfig.
 */
package app.util

import app.navigation.AppConfig

/**
 * 本地化字符串工具类
 */
object LocalizedStrings {
    fun getLocalizedString(resId: Int, vararg args: Any): String {
        return AppConfig.getContext().getString(resId, *args)
    }
}
