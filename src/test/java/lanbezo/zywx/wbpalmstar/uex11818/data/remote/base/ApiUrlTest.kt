/*
 * Checks how ApiUrl derives the API host from the stored host and fills path placeholders.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.base

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiUrlTest {

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun theApiHostIsApiDotTheLastTwoLabelsOfTheStoredHost() {
        ApiUrl.setBaseUrl("https://m.www.lucky-site.com")
        assertEquals("https://api.lucky-site.com", ApiUrl.getBaseUrl())
        assertEquals("https://api.lucky-site.com", ApiUrl.baseUrl)
        // The stored host itself is kept and serves the static pages.
        assertEquals("https://m.www.lucky-site.com", HostManager.loadHostUrl())
        // The logo URL is built on the stored host, not on the API host.
        assertEquals("https://m.www.lucky-site.com/home/img/custom_login_logo.png", ApiUrl.getCustomLogoUrl())
    }

    @Test
    fun placeholdersAreFilledAndUnknownOnesKept() {
        // gameId is filled in, while turnDate, missing from the map, stays as written.
        assertEquals(
            "/api/front/bet/betlist/7/{turnDate}",
            ApiUrl.renderString(ApiUrl.BET_LIST_BY_GAME_AND_DATE, mapOf("gameId" to "7"))
        )
        // A $ in a value is kept as text and is not read as a group reference.
        assertEquals("/a/\$1", ApiUrl.renderString("/a/{x}", mapOf("x" to "\$1")))
    }
}
