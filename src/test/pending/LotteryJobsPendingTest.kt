package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record.ChaseRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.GameRoutes
import stubs.server.StubServer

/**
 * Job 27, to join LotteryJobsTest once deposit.xml (drawer match_parent, menu_container) and the
 * android.support.design stand-ins have landed; it passed against a full build of 08:53.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsPendingTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun job27_chaseRecordListsChaseAndOpensItsDetail() {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // a chase as the chase page sends it (BetApi /chase/add)
        val c = java.net.URL(StubServer.SITE + "/api/front/chase/add").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"gameId":1,"turnNum":"${GameRoutes.turnNum("1", 0)}","money":1000,"betNum":1,"stopWin":1,
            "chaseBets":[{"turnNum":"${GameRoutes.turnNum("1", 0)}","multiple":1},{"turnNum":"${GameRoutes.turnNum("1", 1)}","multiple":2}]}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        val orderNo = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["chases"]).first()["orderNo"].toString()
        // the drawer's "chase" entry (MenuFragment) starts the list with this intent
        val list = StartDriver.start(Intent(main, ChaseRecordActivity::class.java))
        assertTrue(StartDriver.waitFor { texts(list).any { it.contains(orderNo) } })
        views(list.window.decorView).filterIsInstance<TextView>().first { it.text.contains(orderNo) }.performClick()
        assertTrue(StartDriver.next(list) is ChaseRecordDetailActivity)
        assertTrue(StartDriver.server.log.any { it.contains("/chase/detail/") })
    }
}
