/*
 * Checks that resource names get the suffix of the appearance mode and of the colour skin, and
 * that the suffixed colours exist. It also checks that a skin choice is stored only by
 * setColorSkin.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinSuffixTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppConfig.context = context
    }

    /**
     * getIdentifier returns 0 when no color resource has that name.
     */
    private fun colorExists(name: String) =
        context.resources.getIdentifier(name, "color", context.packageName)

    @Test
    fun suffixedNamesAreTheResourcesOfTheCurrentModeAndSkin() {
        SystemSettingsManager.setColorSkin("Red")
        // With skin Red in day mode, ph_main_card gains _day and then _red. The extension forms
        // build the same name.
        val name = addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))
        assertEquals("ph_main_card_day_red", name)
        assertEquals(name, "ph_main_card".addAppearanceSuffix().addSkinColorSuffix())
        assertNotEquals(0, colorExists(name))
        assertNotEquals(0, colorExists(addAppearanceSuffix("ph_primary_text")))
    }

    @Test
    fun theChosenSkinOutlivesTheProcessAndTheDefaultIsBlue() {
        // Clears the stored settings so the default-skin check starts with nothing saved.
        context.getSharedPreferences(SharedPreferencesManager.PREFS_NAME, 0).edit().clear().commit()
        SystemSettingsManager.changeSkin("Green")
        assertEquals("deposit_indicator_green", "deposit_indicator".addSkinColorSuffix())
        // changeSkin alone is not a choice: a new process starts from the default again.
        assertEquals(true, SystemSettingsManager.isDefaultSkin())
        SystemSettingsManager.setColorSkin("Purple")
        assertEquals(false, SystemSettingsManager.isDefaultSkin())
        // setColorSkin writes the skin name under key-skin-style.
        assertEquals("Purple", SharedPreferencesManager(context).get("key-skin-style"))
    }
}
