/*
 * Checks that LoginManager's login state follows the stored token and the login data. It also
 * checks that account details and the forced-logout message stay stored until replaced or cleared.
 * setUp gives AppConfig the test application and clears UserDataManager, so each test starts
 * logged out.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginManagerTest {

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        UserDataManager.clear()
    }

    @Test
    fun theStoredTokenDecidesLoginAndTestFlagOneIsAGuest() {
        // isLogin, isGuestLogin and isUserLogin are read both as properties and as calls.
        assertFalse(LoginManager.isLogin)
        LoginManager.saveToken("t-1")
        // Test flag 1 marks a guest: logged in, but not a user login. Flag 0 makes it a user
        // login.
        UserDataManager.setLoginData(LoginOutput.Data().apply { token = "t-1"; testFlag = 1 })
        assertTrue(LoginManager.isLogin())
        assertTrue(LoginManager.isGuestLogin)
        assertFalse(LoginManager.isUserLogin)

        UserDataManager.setLoginData(LoginOutput.Data().apply { token = "t-1"; testFlag = 0 })
        assertTrue(LoginManager.isUserLogin())

        // Removing the token ends both login and user login, although the login data is still set.
        LoginManager.removeToken()
        assertFalse(LoginManager.isLogin)
        assertFalse(LoginManager.isUserLogin)
    }

    @Test
    fun accountAndForcedLogoutMessageAreKeptUntilCleared() {
        LoginManager.saveLoginName("alice")
        LoginManager.saveRememberPasswordStatus(true)
        LoginManager.saveKickedOutMessage("logged in elsewhere")
        // A fresh wrapper reads the same stored values, as after a restart.
        assertEquals("alice", SharedPreferencesManager(null)["key-login-name", ""])
        assertEquals("alice", LoginManager.loadLoginName())
        assertTrue(LoginManager.loadRememberPasswordStatus())
        assertEquals("logged in elsewhere", LoginManager.kickedOutMessage)
        // Saving null clears the message, which then reads as null.
        LoginManager.saveKickedOutMessage(null)
        assertNull(LoginManager.kickedOutMessage)
    }
}
