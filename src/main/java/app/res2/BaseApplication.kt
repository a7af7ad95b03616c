package app.res2

import android.app.Application
import app.jackpot.ViewModelFactory
import app.navigation.ClassRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity

/**
 * Sets up what every screen reads before the first one opens: the shared Moshi and the classes
 * that ClassRegistry hands to the screens that open them. The app's own Application adds its
 * channel settings on top.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Generated adapters (@JsonClass) are found by Moshi itself; the reflective factory covers
        // the plain Kotlin classes.
        ClassRegistry.moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        ClassRegistry.viewModelFactoryClass = ViewModelFactory::class.java
        ClassRegistry.mainActivityClass = MainActivity::class.java
    }
}
