package env

import android.content.pm.ApplicationInfo
import app.navigation.AppConfig

/** Which build the app runs as: a debuggable build counts as the development build. */
object AppEnvironment {
    fun isDevelopment(): Boolean =
        (AppConfig.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
