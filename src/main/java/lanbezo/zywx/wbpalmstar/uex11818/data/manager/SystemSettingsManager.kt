package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.model.data.SkinStyle

/**
 * The colour skin (Blue, Red, …) the user picked; its name is kept in SharedPreferences.
 */
object SystemSettingsManager {

    private const val KEY_SKIN_STYLE = "key-skin-style"

    private var mSkinStyle: String? = null

    private val prefs get() = SharedPreferencesManager(AppConfig.context)

    /** The current skin's name; Blue before any choice. */
    fun getSkinStyle(): String =
        mSkinStyle ?: prefs.get(KEY_SKIN_STYLE) ?: SkinStyle.Companion.Blue().name

    /** True while the user has never chosen a skin, so the server's default applies. */
    fun isDefaultSkin(): Boolean = prefs.get(KEY_SKIN_STYLE) == null

    /** Makes skinName the skin in use for this process. */
    fun changeSkin(skinName: String) {
        // In memory only: after a restart, getSkinStyle reads the stored choice again.
        mSkinStyle = skinName
    }

    /** Stores skinName as the user's skin, so later starts use it too. */
    fun setColorSkin(skinName: String) {
        // From here on isDefaultSkin returns false.
        mSkinStyle = skinName
        prefs.put(KEY_SKIN_STYLE, skinName)
    }

    /** Position of the current skin in the skin list, 0 when it is not in it. */
    fun currentColorIndex(): Int = runCatching {
        // The match ignores case, so "red" finds Red. A skin that is not found gives -1, and any
        // reflection failure gives 0; both end up as 0.
        ClassRegistry.skinStyleClass.sealedSubclasses.mapNotNull { it.objectInstance as? SkinStyle }
            .sortedBy { it.sort }.indexOfFirst { it.name.equals(getSkinStyle(), true) }
    }.getOrDefault(0).coerceAtLeast(0)

    /** Draws the activity under a transparent status bar. */
    fun setStatusBarTransparent(activity: Activity) {
        // Lets the content draw behind the status bar; the views must leave room for it
        // themselves.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}

/** name + "_day" or "_night", after the current appearance (resource names by mode). */
fun addAppearanceSuffix(name: String): String = name + "_" + AppConfig.appearanceStyle.name.lowercase()

/**
 * Without the JvmName, this extension and addAppearanceSuffix(String) would compile to the same
 * static method.
 */
@JvmName("appearanceSuffixed")
fun String.addAppearanceSuffix(): String = addAppearanceSuffix(this)

/** name + "_" + the current skin in lower case, e.g. "_blue" (resource names by skin). */
fun addSkinColorSuffix(name: String): String = name + "_" + SystemSettingsManager.getSkinStyle().lowercase()

/**
 * Example: "bg" with the Red skin gives "bg_red". The JvmName is needed for the same reason as
 * appearanceSuffixed.
 */
@JvmName("skinColorSuffixed")
fun String.addSkinColorSuffix(): String = addSkinColorSuffix(this)
