package app.res2

import android.app.Application
import android.content.Context
import app.home.NavHomeFragment
import app.home.banner.HomeStartPageFragment
import app.jackpot.ViewModelFactory
import app.navigation.ClassRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.JsonAdapterRegistry
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import org.sytavik.wbpalmstar.uex11818.VietnamSkinStyle
import pl.IdentityView
import pl.NavMineFragment

/**
 * Sets up what every screen reads before the first one opens: the shared Moshi and the classes
 * that ClassRegistry hands to the screens that open them. The app's own Application adds its
 * channel settings on top.
 */
open class BaseApplication : Application() {
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // The checked-in generated adapters come first; the reflective factory covers the rest.
        ClassRegistry.moshi = Moshi.Builder().add(JsonAdapterRegistry.factory()).add(KotlinJsonAdapterFactory()).build()
        ClassRegistry.viewModelFactoryClass = ViewModelFactory::class.java
        ClassRegistry.customStyleManager = CustomStyleManager
        ClassRegistry.skinStyleClass = VietnamSkinStyle::class
        ClassRegistry.mainActivityClass = MainActivity::class.java
        ClassRegistry.navHomeFragmentClass = NavHomeFragment::class.java
        ClassRegistry.navMineFragmentClass = NavMineFragment::class.java
        ClassRegistry.userIdentityViewClass = IdentityView::class.java
        ClassRegistry.homeStartPageFragmentClass = HomeStartPageFragment::class.java
    }
}
