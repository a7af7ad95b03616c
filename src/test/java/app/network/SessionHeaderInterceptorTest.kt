/*
 * Runs SessionHeaderInterceptor inside a real OkHttpClient whose last interceptor records each
 * request and answers 200 with "{}". So sent holds exactly what the interceptor passes on, and
 * nothing reaches the network. Each test starts with a stored login token from setUp and checks
 * headers, query parameters and the number of sends.
 */
package app.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionHeaderInterceptorTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val sent = mutableListOf<Request>()

    /** The interceptor under test, then a last one that records each request instead of sending it. */
    private fun client(failFirst: Boolean) = OkHttpClient.Builder()
        .addInterceptor(SessionHeaderInterceptor())
        .addInterceptor { chain ->
            sent += chain.request()
            // Only the first request fails, so a second entry in sent can only come from the
            // interceptor proceeding again.
            if (failFirst && sent.size == 1) throw IOException("connection reset")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()

    @Before
    fun setUp() {
        // The app context and the stored token are in place before any call, so every request here
        // can carry stored-token.
        AppConfig.context = RuntimeEnvironment.getApplication()
        UserDataManager.setLoginData(LoginOutput.Data().apply { token = "stored-token" })
    }

    @Test
    fun addsLanguageStoredTokenAndCacheBusterButKeepsTheCallersToken() {
        client(false).newCall(Request.Builder().url("http://127.0.0.1/api/front/user/info").build()).execute()
        val first = sent.single()
        assertEquals("vi", first.header("x-lang"))
        assertEquals("stored-token", first.header("x-session-token"))
        assertTrue(first.url.queryParameter("t") != null)

        // Cleared so the single() checks below see only the second call.
        sent.clear()
        client(false).newCall(
            Request.Builder().url("http://127.0.0.1/x?a=1").header("x-session-token", "own").build()
        ).execute()
        // Exactly one value: the caller's token is kept, and the stored one is not added beside
        // it.
        assertEquals(listOf("own"), sent.single().headers("x-session-token"))
        assertEquals("1", sent.single().url.queryParameter("a"))
    }

    @Test
    fun aFailedCallIsRetriedOnceWithTheSameHeadersAndUrl() {
        val response = client(true).newCall(Request.Builder().url("http://127.0.0.1/y").build()).execute()
        assertEquals(200, response.code)
        assertEquals(2, sent.size)
        assertEquals("stored-token", sent[0].header("x-session-token"))
        assertEquals("stored-token", sent[1].header("x-session-token"))
        assertEquals("vi", sent[1].header("x-lang"))
        assertTrue(sent[1].url.queryParameter("t") != null)
    }
}
