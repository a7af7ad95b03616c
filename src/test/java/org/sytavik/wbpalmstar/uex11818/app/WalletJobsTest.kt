package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput

/** Jobs 36-53 (records and wallet) from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName)) ?: error("no view $name")

    private fun Activity.texts(): List<String> = views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the shown text [label]: the nearest view around it that has a click listener. */
    private fun Activity.tap(label: String) {
        var v: View? = views(window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == label }
            ?: error("no '$label' on ${javaClass.simpleName}: ${texts()}")
        while (v != null) {
            views(v).firstOrNull { it.hasOnClickListeners() }?.let { it.performClick(); return }
            v = v.parent as? View
        }
    }

    /** A signed-in user with a real name and a balance (the stand-in keeps them). */
    private fun user(): MutableMap<String, Any?> {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        val users: MutableMap<String, MutableMap<String, Any?>> = stubs.server.StubServer.cast(StartDriver.server.store["users"])
        // the host binds screens to the polling service (MoneyGetActivity takes its binder)
        val app = RuntimeEnvironment.getApplication()
        val service = org.robolectric.Robolectric.buildService(lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService::class.java), service.onBind(Intent()))
        return users["player1"]!!.apply { put("fullName", "Nguyen Van A"); put("money", 5000.0) }
    }

    /**
     * The main screen, then the session as the app holds it after its token check (the token the
     * requests carry, the user's real name and balance).
     */
    private fun main(): Activity {
        val main = StartDriver.mainScreen()
        UserDataManager.setLoginData(LoginOutput.Data().apply { token = "token-player1" })
        UserDataManager.userInfo.fullName = "Nguyen Van A"
        UserDataManager.money = 5000.0
        return main
    }

    private fun mineTab(main: Activity) {
        StartDriver.waitFor(10000) { views(main.window.decorView).any { it.tag == "MINE" } }
        val tab = views(main.window.decorView).firstOrNull { it.tag == "MINE" } as? ViewGroup
            ?: error("no MINE tab: " + main.texts() + StartDriver.server.log)
        tab.getChildAt(0).performClick()
        StartDriver.waitFor(3000) { false }
    }

    /** Lays [v] out at a phone screen's size (the placeholder layouts give some lists no room). */
    private fun lay(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        StartDriver.waitFor(500) { false }
    }

    private fun Activity.str(name: String): String = getString(resources.getIdentifier(name, "string", packageName))

    private fun cards(): List<Map<String, Any?>> {
        val all: Map<String, List<Map<String, Any?>>> = stubs.server.StubServer.cast(StartDriver.server.store["bankCards"])
        return all["token-player1"] ?: emptyList()
    }

    /**
     * The bank screen's add button (its list's add listener) opens AddBankActivity with a plain
     * intent, started here; the form is filled and submitted.
     */
    private fun bindCard(main: Activity, cardNo: String) {
        val add = StartDriver.start(Intent(main, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity::class.java))
        assertTrue(StartDriver.waitFor { add.view<TextView>("tvBankType").text.toString() != add.str("selectBankHint") })
        add.view<EditText>("etBankSubAddress").setText("Ha Noi")
        add.view<EditText>("etBankCardNo").setText(cardNo)
        add.view<EditText>("etBankConfirmCardNo").setText(cardNo)
        add.view<EditText>("etBankFundPwd").setText("123456")
        add.view<View>("btnSubmit").performClick()
        assertTrue(StartDriver.waitFor { cards().any { it["accountNo"] == cardNo } })
    }

    /** Job 42: the funds hub (the mine page's money row opens it) lists deposit and withdraw; withdraw opens the withdraw screen. */
    @Test
    fun job42_fundsHub() {
        user()
        val main = main()
        val hub = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyMainActivityClass))
        lay(views(hub.window.decorView).first { it is androidx.recyclerview.widget.RecyclerView && it.parent.let { p -> p is View && p.id == hub.resources.getIdentifier("fragmentSide", "id", hub.packageName) } })
        assertTrue(StartDriver.waitFor(5000) { hub.texts().containsAll(listOf(hub.str("deposit"), hub.str("withdraw"))) })
        hub.tap(hub.str("withdraw"))
        assertTrue(StartDriver.next(hub) is org.sytavik.wbpalmstar.uex11818.ui.money.get.MoneyGetActivity)
    }

    /** Job 48: a card bound on the bank screen is listed there. */
    @Test
    fun job48_bindBankCard() {
        user()
        val main = main()
        bindCard(main, "9704001234")
        val bank = StartDriver.start(Intent(main, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity::class.java))
        assertTrue(StartDriver.waitFor { lay(bank.view("rvBankList")); bank.texts().any { it.contains("1234") } })
    }

    /** Jobs 46 and 41: a withdrawal to the bound card leaves the balance and is listed in the withdraw records. */
    @Test
    fun job46_withdrawToBank() {
        val u = user()
        val main = main()
        bindCard(main, "9704005678")
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        // the bank option shows the amount form once the bound cards are in
        StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/user/bank/myList") }
        StartDriver.waitFor(2000) { false }
        get.view<View>("rbBank").performClick()
        assertTrue(StartDriver.waitFor { get.findViewById<View>(get.resources.getIdentifier("bet_input_input_field", "id", get.packageName)) != null })
        get.view<EditText>("bet_input_input_field").setText("1000")
        get.view<EditText>("bet_input_second_input_field").setText("123456")
        get.view<View>("bet_input_left_button").performClick()
        assertTrue(StartDriver.waitFor { u["money"] == 4000.0 })
        // the mine page's records panel opens the withdraw records (openWithdraw's intent)
        val history = StartDriver.start(Intent(main, app.navigation.ClassRegistry.walletRecordActivityClass)
            .putExtra("key-page-type", lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage.Companion.WalletRecordPage.WITHDRAW))
        assertTrue(StartDriver.waitFor { lay(history.view("tabLayout")); history.texts().any { it.contains("1,000") || it.contains("1000") } })
    }

    /** Jobs 43 and 41: a bank-transfer deposit is filed and listed in the deposit records. */
    @Test
    fun job43_depositByTransfer() {
        user()
        val main = main()
        // the mine page's balance panel calls openDeposit, which starts this intent
        val deposit = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyAddActivityClass).putExtra("FROM_GLOBAL_DEPOSIT", true))
        val pager = deposit.view<androidx.viewpager2.widget.ViewPager2>("pager")
        assertTrue(StartDriver.waitFor { (pager.adapter?.itemCount ?: 0) > 0 })
        lay(pager)
        deposit.view<EditText>("amountInput").setText("500")
        deposit.view<View>("rlTransferPaySubmitBtn").performClick()
        // on success the deposit screen opens the deposit records (openRecharge)
        var records: Intent? = null
        assertTrue(StartDriver.waitFor { shadowOf(deposit).nextStartedActivity?.let { if (it.component?.className == app.navigation.ClassRegistry.walletRecordActivityClass.name) records = it }; records != null })
        val history = StartDriver.start(records!!)
        assertTrue(StartDriver.server.log.contains("POST /api/front/userrech/add"))
        assertTrue(StartDriver.waitFor { lay(history.view("tabLayout")); history.texts().any { it.contains("500") } })
    }

    /** Job 53: the main screen starts the polling service; its timeline poll brings the balance the stand-in keeps. */
    @Test
    fun job53_backgroundPolling() {
        val u = user()
        main()
        u["money"] = 777.0
        org.robolectric.Robolectric.buildService(lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService::class.java).create().startCommand(0, 1)
        assertTrue(StartDriver.waitFor { UserDataManager.getMoney() == 777.0 })
        assertTrue(StartDriver.server.log.any { it.startsWith("GET /api/front/user/timeline/") })
    }

    /** The text of the dialog shown now (all its text views), then the dialog is closed. */
    private fun dialogText(): String {
        assertTrue(StartDriver.waitFor(5000) { StartDriver.shownDialog() != null })
        val d = StartDriver.shownDialog()!!
        val t = views(d.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString("|")
        d.dismiss()
        return t
    }

    /** Withdraw form checks: amount required, fund password required, no more than the balance. */
    @Test
    fun withdrawAmountChecks() {
        user()
        val main = main()
        bindCard(main, "9704009999")
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/user/bank/myList") }
        StartDriver.waitFor(2000) { false }
        get.view<View>("rbBank").performClick()
        assertTrue(StartDriver.waitFor { get.findViewById<View>(get.resources.getIdentifier("bet_input_input_field", "id", get.packageName)) != null })
        val amount = get.view<EditText>("bet_input_input_field")
        val pwd = get.view<EditText>("bet_input_second_input_field")
        val submit = get.view<View>("bet_input_left_button")
        submit.performClick()
        assertTrue(dialogText().contains(get.str("str_please_put_in_amount_withdraw_hint")))
        amount.setText("1000")
        submit.performClick()
        assertTrue(dialogText().contains(get.str("str_please_put_in_password")))
        amount.setText("9000")
        pwd.setText("123456")
        submit.performClick()
        assertTrue(dialogText().contains(get.str("insufficient_balance")))
        assertTrue(StartDriver.server.log.none { it == "POST /api/front/userwithdraw/add" })
    }
}
