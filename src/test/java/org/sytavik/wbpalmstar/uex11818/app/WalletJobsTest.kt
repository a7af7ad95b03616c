package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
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

    private var poll: org.robolectric.android.controller.ServiceController<lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService>? = null

    /** Job 53's service: its timer polls on its own thread (and sets the server-time offset): it ends with the test. */
    @org.junit.After
    fun stopPolling() {
        poll?.destroy()
    }

    /** A signed-in user with a real name and a balance (the stand-in keeps them). */
    private fun user(): MutableMap<String, Any?> {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        val users: MutableMap<String, MutableMap<String, Any?>> = stubs.server.StubServer.cast(StartDriver.server.store["users"])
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

    /** Moves the clock past a button's 500 ms guard (UiUtils.disableBriefly) and runs what came due, with the driver's bound (idleFor would play every frame of the screens' marquees). */
    private fun pastTapGuard() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(600))
        StartDriver.runDueTasks()
    }

    /** Job 42: the funds hub (the mine page's money row opens it) lists deposit and withdraw; withdraw opens the withdraw screen. */
    @Test
    fun job42_fundsHub() {
        user()
        val main = main()
        val hub = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyMainActivityClass))
        assertTrue(StartDriver.waitFor(5000) { hub.texts().containsAll(listOf(hub.str("deposit"), hub.str("withdraw"))) })
        hub.tap(hub.str("withdraw"))
        assertTrue(StartDriver.next(hub) is org.sytavik.wbpalmstar.uex11818.ui.money.get.MoneyGetActivity)
    }

    /**
     * Job 48: the add card form shows only the bank fields until the user picks another type (then
     * only that type's); a card bound on the bank screen is listed there.
     */
    @Test
    fun job48_bindBankCard() {
        user()
        val main = main()
        val add = StartDriver.start(Intent(main, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity::class.java))
        val fields = listOf("etBankCardNo", "etVcAddress", "etEwalletCardNo", "etC2cCardNo")
        assertTrue(StartDriver.waitFor { add.view<TextView>("tvBankType").text.toString() != add.str("selectBankHint") })
        assertEquals(listOf(true, false, false, false), fields.map { add.view<View>(it).isShown })
        add.tap(add.str("e_wallet"))
        assertEquals(listOf(false, false, true, false), fields.map { add.view<View>(it).isShown })
        add.finish()
        bindCard(main, "9704001234")
        val bank = StartDriver.start(Intent(main, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity::class.java))
        // the card list takes the room under the screen's buttons: it is dragged on until the card shows
        assertTrue(StartDriver.waitFor {
            bank.texts().any { it.contains("1234") }.also { shown ->
                if (!shown) views(bank.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
            }
        })
    }

    /** Job 48 for a crypto address: the currency list's first entry (the stand-in's USDT) counts as picked, so the address is bound. */
    @Test
    fun job48_bindCryptoAddress() {
        user()
        val main = main()
        val add = StartDriver.start(Intent(main, org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity::class.java))
        assertTrue(StartDriver.waitFor { add.view<TextView>("tvBankType").text.toString() != add.str("selectBankHint") })
        assertTrue(StartDriver.waitFor { add.view<TextView>("tvVcType").text.toString() == "USDT" })
        add.tap(add.str("cryptoCurrency"))
        assertTrue(StartDriver.waitFor { add.view<View>("etVcAddress").isShown })
        add.view<EditText>("etVcAddress").setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        add.view<EditText>("etVcFundPwd").setText("123456")
        add.view<View>("btnSubmit").performClick()
        assertTrue(StartDriver.waitFor { cards().any { it["accountNo"] == "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE" && it["uwType"] == "crypto" } })
    }

    /** With a bound card (job 48 binds one), the withdraw screen's bank option: the amount form shows once the cards are in. */
    private fun withdrawForm(): Activity {
        val main = main()
        cardAndDeposit()
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/user/bank/myList") }
        StartDriver.waitFor(2000) { false }
        get.view<View>("rbBank").performClick()
        assertTrue(StartDriver.waitFor { get.findViewById<View>(get.resources.getIdentifier("bet_input_input_field", "id", get.packageName)) != null })
        return get
    }

    /**
     * Job 46 for a user without a real name (the mine page's withdraw row opens this screen): the
     * screen asks for it first; once the stand-in keeps it, the withdraw channels load.
     */
    @Test
    fun job46_withdrawAsksForTheRealNameFirst() {
        val u = user().apply { remove("fullName") }
        val main = main()
        UserDataManager.userInfo.fullName = null
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        assertTrue(StartDriver.waitFor { get.view<View>("cancelButton").isShown })
        get.view<View>("cancelButton").performClick()   // the notice's button opens the form with the fields missing
        get.view<EditText>("editNameSet").setText("Tran Thi B")
        get.view<View>("confirmButton").performClick()
        assertTrue(StartDriver.waitFor { u["fullName"] == "Tran Thi B" && StartDriver.server.log.contains("POST /api/front/userwithdraw/getUwType") })
    }

    /** Jobs 46 and 41: a withdrawal to the bound card leaves the balance and is listed in the withdraw records. */
    @Test
    fun job46_withdrawToBank() {
        val u = user()
        val get = withdrawForm()
        get.view<EditText>("bet_input_input_field").setText("1000")
        get.view<EditText>("bet_input_second_input_field").setText("123456")
        get.view<View>("bet_input_left_button").performClick()
        assertTrue(StartDriver.waitFor { u["money"] == 4000.0 })
        // the mine page's records panel opens the withdraw records (openWithdraw's intent)
        val history = StartDriver.start(Intent(get, app.navigation.ClassRegistry.walletRecordActivityClass)
            .putExtra("key-page-type", lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage.Companion.WalletRecordPage.WITHDRAW))
        assertTrue(StartDriver.waitFor { history.texts().any { it.contains("1,000") || it.contains("1000") } })
    }

    /**
     * Job 46 with a withdraw fee rate of 1.25%: the bank form's withdraw-all amount is the most the
     * balance pays for with its fee, 5000 / 1.0125 = 4938.
     */
    @Test
    fun job46_withdrawAllWithFeeRate() {
        user()
        val path = "/api/front/userwithdraw/getUserWdActivity"
        val answer = StartDriver.server.handler("POST", path)
        StartDriver.server.route("POST", path) { stubs.server.StubServer.ok(stubs.server.StubServer.map("wdRate", 0.0125, "userAcList", stubs.server.StubServer.list())) }
        try {
            val get = withdrawForm()
            get.view<View>("bet_input_label_three").performClick()
            assertEquals("4938", get.view<EditText>("bet_input_input_field").text.toString().replace(",", ""))
        } finally {
            StartDriver.server.route("POST", path, answer)
        }
    }

    /** Job 46 for a crypto address at a rate of 1.1: withdraw-all puts in what the balance pays for, 1100 / 1.1 = 1000. */
    @Test
    fun job46_cryptoWithdrawAllAtARate() = cryptoFormAtARate { get ->
        get.view<View>("formExtraLabel").performClick()
        assertEquals("1000", get.view<EditText>("formInputFirst").text.toString().replace(",", ""))
    }

    /** Job 46 for a crypto address at a rate of 1.1: 1001 costs 1101.1 of the 1100 balance, so the form refuses it and sends nothing. */
    @Test
    fun job46_cryptoWithdrawAboveTheBalanceAtARate() = cryptoFormAtARate { get ->
        val mark = StartDriver.server.log.size
        get.view<EditText>("formInputFirst").setText("1001")
        get.view<EditText>("formInputSecond").setText("123456")
        get.view<View>("formPrimaryButton").performClick()
        assertTrue(dialogText().contains(get.str("insufficient_balance")))
        assertTrue(StartDriver.server.log.drop(mark).none { it == "POST /api/front/userwithdraw/add" })
    }

    /** The crypto withdraw form for an added crypto address whose currency's rate is 1.1, with a balance of 1100. */
    private fun cryptoFormAtARate(use: (Activity) -> Unit) {
        user()["money"] = 1100.0
        val cards = stubs.server.StubServer.cast<MutableMap<String, MutableList<MutableMap<String, Any?>>>>(StartDriver.server.store["bankCards"])
        val card: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap(mapOf("id" to "79", "uwType" to "crypto", "bankName" to "USDT",
            "accountNo" to "TWithdrawAll0001", "userName" to "Nguyen Van A", "defaultStatus" to 0, "addTime" to 2L))
        cards.getOrPut("token-player1") { java.util.concurrent.CopyOnWriteArrayList() }.add(card)
        val path = "/api/front/userwithdraw/getUwType"
        val answer = StartDriver.server.handler("POST", path)
        StartDriver.server.route("POST", path) { r ->
            stubs.server.StubServer.cast<Map<String, Any?>>(answer.handle(r)).also { o ->
                val crypto = stubs.server.StubServer.cast<List<Map<String, Any?>>>(o["rows"]).first { it["uwType"] == "crypto" }
                stubs.server.StubServer.cast<List<MutableMap<String, Any?>>>(crypto["currencys"])[0]["rate"] = 1.1
            }
        }
        try {
            val get = withdrawForm()
            UserDataManager.money = 1100.0
            get.view<View>("rbCrypto").performClick()
            assertTrue(StartDriver.waitFor { get.findViewById<View>(get.resources.getIdentifier("formExtraLabel", "id", get.packageName)) != null })
            use(get)
        } finally {
            StartDriver.server.route("POST", path, answer)
            cards["token-player1"]?.remove(card)
        }
    }

    /** Job 41's withdraw records show the site's withdraw total beside its label. */
    @Test
    fun job41_withdrawRecordsShowTheTotal() {
        user()
        val main = main()
        val path = "/api/front/userwithdraw/total"
        val answer = StartDriver.server.handler("POST", path)
        StartDriver.server.route("POST", path) { stubs.server.StubServer.ok(2500.0) }
        try {
            val history = StartDriver.start(Intent(main, app.navigation.ClassRegistry.walletRecordActivityClass)
                .putExtra("key-page-type", lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage.Companion.WalletRecordPage.WITHDRAW))
            assertTrue(StartDriver.waitFor { history.view<TextView>("totalValue").text.toString().filter { it.isDigit() } == "2500" })
        } finally {
            StartDriver.server.route("POST", path, answer)
        }
    }

    /** Job 41's records (the mine page's withdraw panel opens them): the menu button opens the side menu, whose entries open their pages. */
    @Test
    fun job41_recordsSideMenu() {
        user()
        val main = main()
        val history = StartDriver.start(Intent(main, app.navigation.ClassRegistry.walletRecordActivityClass)
            .putExtra("key-page-type", lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage.Companion.WalletRecordPage.WITHDRAW))
        history.view<View>("menuButton").performClick()
        history.view<View>("menu_lottery_result").performClick()
        assertTrue(StartDriver.next(history) is lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity)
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
        deposit.view<EditText>("amountInput").setText("500")
        deposit.view<View>("rlTransferPaySubmitBtn").performClick()
        // on success the deposit screen opens the deposit records (openRecharge)
        var records: Intent? = null
        assertTrue(StartDriver.waitFor { shadowOf(deposit).nextStartedActivity?.let { if (it.component?.className == app.navigation.ClassRegistry.walletRecordActivityClass.name) records = it }; records != null })
        val history = StartDriver.start(records!!)
        assertTrue(StartDriver.server.log.contains("POST /api/front/userrech/add"))
        assertTrue(StartDriver.waitFor { history.texts().any { it.contains("500") } })
    }

    /** Job 53: the main screen starts the polling service; its timeline poll brings the balance the stand-in keeps. */
    @Test
    fun job53_backgroundPolling() {
        val u = user()
        main()
        u["money"] = 777.0
        poll = org.robolectric.Robolectric.buildService(lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService::class.java).create()
        poll!!.startCommand(0, 1)
        assertTrue(StartDriver.waitFor { UserDataManager.getMoney() == 777.0 })
        assertTrue(StartDriver.server.log.any { it.startsWith("GET /api/front/user/timeline/") })
    }

    /**
     * The withdraw screen picks its first type by itself: once the cards are in, the bank form
     * shows with no bind-card step left over it; one withdraw type is checked at a time.
     */
    @Test
    fun withdrawTypesOneAtATime() {
        user()
        val main = main()
        cardAndDeposit()
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        val types = listOf("rbBank", "rbCrypto", "rbEwallet", "rbC2cEwallet")
        assertTrue(StartDriver.waitFor {
            get.findViewById<View>(get.resources.getIdentifier("bet_input_input_field", "id", get.packageName)) != null &&
                (get as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.none { it is bindbank.BindBankFragment }
        })
        assertEquals(listOf("rbBank"), types.filter { get.view<android.widget.RadioButton>(it).isChecked })
        get.view<View>("rbEwallet").performClick()
        assertEquals(listOf("rbEwallet"), types.filter { get.view<android.widget.RadioButton>(it).isChecked })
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
        val get = withdrawForm()
        val mark = StartDriver.server.log.size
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
        assertTrue(StartDriver.server.log.drop(mark).none { it == "POST /api/front/userwithdraw/add" })
    }

    /** The text of the error dialog shown now (a loading dialog may be shown after it), then it is closed. */
    private fun errorText(): String {
        var d: android.app.Dialog? = null
        assertTrue(StartDriver.waitFor(5000) {
            d = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is app.ui.ConfirmDialog }; d != null
        })
        val t = views(d!!.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString("|")
        d!!.dismiss()
        return t
    }

    /**
     * Job 51: the mine page's transfer row starts ConversionQuotaActivity (NavMineFragment's intent,
     * started here); a game wallet's row opens the transfer form. An amount below the base money unit
     * (nothing) is refused; 1000 goes from the main wallet into the game wallet.
     */
    @Test
    fun job51_transferToGameWallet() {
        val u = user()
        val main = main()
        // the home's /index/all brings the providers whose wallets are listed
        StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.zenvoDexData != null }
        val mark = StartDriver.server.log.size
        val quota = StartDriver.start(Intent(main, app.navigation.ClassRegistry.conversionQuotaActivityClass))
        assertTrue(StartDriver.waitFor { quota.texts().contains("Evo Casino") })
        quota.tap("Evo Casino")
        StartDriver.waitFor(1000) { false }
        quota.view<EditText>("etAmount").setText("0")
        quota.view<View>("btnTransfer").performClick()
        assertTrue(errorText().contains(quota.str("transfer_amount_invalid_title")))
        // the button takes taps again 500 ms later (UiUtils.disableBriefly)
        pastTapGuard()
        quota.view<EditText>("etAmount").setText("1000")
        quota.view<View>("btnTransfer").performClick()
        assertTrue(StartDriver.waitFor { u["money"] == 4000.0 })
        val wallets: Map<String, Map<String, Double>> = stubs.server.StubServer.cast(StartDriver.server.store["gameWallets"])
        assertEquals(1000.0, wallets["token-player1"]!!["EVO"])
        assertEquals(1, StartDriver.server.log.drop(mark).count { it.endsWith("/transfer") })
    }

    /**
     * Job 52: without a real name the deposit route asks for it (openRecharge's confirm dialog starts
     * UserInfoSettingActivity; started here with that intent). A name without a space is refused;
     * a full name is sent and the card binding opens next.
     */
    @Test
    fun job52_setRealName() {
        val u = user().apply { remove("fullName") }
        val main = main()
        UserDataManager.userInfo.fullName = null
        val set = StartDriver.start(Intent(main, app.navigation.ClassRegistry.userInfoSettingClass).putExtra("FROM_GLOBAL_DEPOSIT", true))
        set.view<EditText>("editNameSet").setText("Tran")
        set.view<View>("confirmButton").performClick()
        assertTrue(StartDriver.waitFor(3000) { set.texts().contains(set.str("errorRealName")) })
        set.view<EditText>("editNameSet").setText("Tran Thi B")
        set.view<View>("confirmButton").performClick()
        assertTrue(StartDriver.waitFor { u["fullName"] == "Tran Thi B" })
        assertEquals(app.navigation.ClassRegistry.bindBankCardClass.name, StartDriver.next(set)?.javaClass?.name)
    }

    /**
     * Job 50: a slots provider's game list (the second menu, opened with the intent
     * openZenvoDexFirm builds for a firm with enterType 1); the search box narrows it, and a game
     * logs in to the provider and opens in the game screen's WebView (the provider's page is a
     * stand-in).
     */
    @Test
    fun job50_providerGameList() {
        user()
        val main = main()
        StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.zenvoDexData != null }
        val menu = StartDriver.start(Intent(main, app.navigation.ClassRegistry.zenvoDexSecondMenuActivityClass)
            .putExtra("home_category", lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu.DZ)
            .putExtra("firm_code", "pg"))
        assertTrue(StartDriver.waitFor { menu.texts().containsAll(listOf("Fortune Tiger", "Lucky Neko")) })
        menu.view<EditText>("etGameName").setText("neko")
        assertTrue(StartDriver.waitFor { menu.texts().contains("Lucky Neko") && !menu.texts().contains("Fortune Tiger") })
        menu.tap("Lucky Neko")
        val game = StartDriver.next(menu)
        assertTrue(game is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity)
        assertTrue(StartDriver.server.log.contains("GET /api/front/thirdapi/PG/login"))
        val web = views(game!!.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        assertEquals("${stubs.server.StubServer.SITE}/thirdgame/PG?gameCode=lucky-neko", shadowOf(web).lastLoadedUrl)
    }

    /** Job 49: the home's casino provider tile logs in to the provider and opens its game in the game screen's WebView. */
    @Test
    fun job49_openThirdPartyGame() {
        user()
        val main = main()
        assertTrue(StartDriver.waitFor { main.texts().contains("Evo Casino") })
        main.tap("Evo Casino")
        var out: Intent? = null
        assertTrue(StartDriver.waitFor { out = StartDriver.follow(main); out != null })
        val game = StartDriver.start(out!!)
        assertTrue(game is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity)
        assertTrue(StartDriver.server.log.contains("GET /api/front/thirdapi/EVO/login"))
        val web = views(game.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        assertEquals("${stubs.server.StubServer.SITE}/thirdgame/EVO?gameCode=evo", shadowOf(web).lastLoadedUrl)
        // the game's router menu opens; its deposit button opens the deposit screen
        game.view<View>("mlRouterMenu").performClick()
        assertTrue(StartDriver.waitFor { game.view<View>("ivRouterDeposit").isShown })
        game.view<View>("ivRouterDeposit").performClick()
        assertEquals(app.navigation.ClassRegistry.moneyAddActivityClass.name, StartDriver.follow(game)?.component?.className)
    }

    /** The deposit screen (openDeposit's intent) on its tab [title]: taps the tab as a user would. */
    private fun depositTab(main: Activity, title: String): Activity {
        val deposit = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyAddActivityClass).putExtra("FROM_GLOBAL_DEPOSIT", true))
        assertTrue(StartDriver.waitFor { deposit.texts().contains(deposit.str(title)) })
        var v: View = views(deposit.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == deposit.str(title) }
        while (v !is com.google.android.material.tabs.TabLayout.TabView) v = v.parent as View
        v.performClick()
        StartDriver.waitFor(1000) { false }
        return deposit
    }

    /**
     * Job 45: the crypto deposit form's checks, in the order the form makes them: the amount range,
     * the transaction hash, the payment screenshot. (The filed deposit, with a screenshot picked in
     * the gallery picker, is job45_cryptoDeposit.)
     */
    @Test
    fun job45_cryptoDepositChecks() {
        user()
        val deposit = depositTab(main(), "crypto_pay")
        assertTrue(deposit.texts().contains("TStandInWalletAddress0001"))
        val mark = StartDriver.server.log.size
        val submit = deposit.view<View>("rlTransferPaySubmitBtn")
        fun next() = pastTapGuard()
        deposit.view<EditText>("editVcMoney2").setText("50")
        submit.performClick()
        assertTrue(errorText().contains(deposit.rangeError()))
        next()
        deposit.view<EditText>("editVcMoney2").setText("500")
        submit.performClick()
        assertTrue(errorText().contains(deposit.str("tx_hash_required")))
        next()
        deposit.view<EditText>("etBlockchain").setText("0xabcdef123456")
        submit.performClick()
        assertTrue(errorText().contains(deposit.str("voucher_required")))
        assertTrue(StartDriver.server.log.drop(mark).none { it.contains("saveCrypto") || it.contains("/upload") })
    }

    /** The range message of the deposit channels ("…: currency min - max"), up to its colon. */
    private fun Activity.rangeError(): String =
        resources.getString(resources.getIdentifier("amount_range_error", "string", packageName), "", "", "").substringBefore(":")

    /**
     * Job 44: the deposit screen's online-payment tab. An amount outside the channel's range is
     * refused; a valid one opens the payment page outside the app (the browser intent is the result).
     */
    @Test
    fun job44_onlinePayment() {
        user()
        val deposit = depositTab(main(), "online_payment")
        val input = views(deposit.view<View>("paymentInput")).first { it is EditText } as EditText
        val submit = deposit.view<View>("rlTransferPaySubmitBtn")
        input.setText("50")
        submit.performClick()
        assertTrue(errorText().contains(deposit.rangeError()))
        pastTapGuard()
        input.setText("500")
        submit.performClick()
        var page: Intent? = null
        assertTrue(StartDriver.waitFor(5000) { page = shadowOf(deposit).nextStartedActivity; page != null })
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertTrue(page!!.dataString!!.contains("/api/front/userrech/onlinepay") && page!!.dataString!!.contains("500"))
    }

    /**
     * Jobs 44 and 45: the pay options of the online-payment tab (rows) and the crypto tab (cards,
     * amounts) keep their pictures' square corners; the 8 dp rounding is the selected option's pattern's.
     */
    @Test
    fun depositOptionPicturesKeepSquareCorners() {
        user()
        val main = main()
        for ((title, divider) in listOf("online_payment" to "avatarDivider", "crypto_pay" to "separatorView", "crypto_pay" to "dividerView")) {
            val deposit = depositTab(main, title)
            fun id(name: String) = deposit.resources.getIdentifier(name, "id", deposit.packageName)
            val pictures = views(deposit.window.decorView).filter { it.isShown && it.id == id("avatarImage") && (it.parent as View).findViewById<View>(id(divider)) != null }
                .map { it as com.google.android.material.imageview.ShapeableImageView }
            assertTrue(title, pictures.isNotEmpty())
            assertEquals(title, listOf(0f), pictures.map { it.shapeAppearanceModel.topLeftCornerSize.getCornerSize(android.graphics.RectF()) }.distinct())
        }
    }

    /**
     * Job 44, fast recharge from the home: its button (shown for the config's enableEasyPay with the
     * user's channels) opens FastRechargeDialog. The first channel's fee rate (-1%) and the online
     * channel's bonus rate (2%, at most 500) show on the typed amount; an amount outside the channel's
     * range is refused, a valid one opens the online-pay address with the picked channel.
     */
    @Test
    fun job44_fastRecharge() {
        val main = fastRechargeOpened()
        var dialog: androidx.fragment.app.DialogFragment? = null
        assertTrue(StartDriver.waitFor {
            dialog = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.FastRechargeDialog } as androidx.fragment.app.DialogFragment?
            dialog?.dialog?.isShowing == true
        })
        val root = dialog!!.requireView()
        fun v(name: String): View = root.findViewById<View>(main.resources.getIdentifier(name, "id", main.packageName))!!
        fun line() = (v("footerTitle") as TextView).text.toString() + " " + (v("headerSubtitle") as TextView).text
        val amount = v("etRechargeAmount") as EditText
        amount.setText("1000")
        assertEquals(main.str("fee_label") + " -10", line())
        val online = views(root).first { (it as? TextView)?.text?.toString() == main.str("defaultCashierName") + " 2" }
        (online.parent as View).performClick()
        assertTrue(line(), StartDriver.waitFor { line() == main.str("rebate_label") + ": 20" })
        amount.setText("30000")
        assertEquals(main.str("rebate_label") + ": 500", line())
        while (shadowOf(main).nextStartedActivity != null) Unit
        amount.setText("60000")
        v("tvFastRecharge").performClick()
        val range = main.getString(main.resources.getIdentifier("money_range_format", "string", main.packageName), main.str("money_range_label"))
        assertTrue(StartDriver.waitFor(2000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith(range) == true })
        assertEquals(null, shadowOf(main).nextStartedActivity)
        amount.setText("1000")
        v("tvFastRecharge").performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.contains("/api/front/userrech/onlinepay") && page.dataString!!.contains("depositMoney=1000") && page.dataString!!.contains("rechCfgId=2"))
    }

    /**
     * Job 44: when the main screen is re-created (a rotation) while the fast recharge dialog shows,
     * the dialog is shown again with the user's channels.
     */
    @Test
    fun job44_fastRechargeAcrossRotation() {
        val main = fastRechargeOpened()
        val amount = main.resources.getIdentifier("etRechargeAmount", "id", main.packageName)
        val channel = main.str("defaultCashierName") + " 2"
        fun shown() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(amount) != null }
        fun listsChannel(d: android.app.Dialog?) = d != null && views(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == channel }
        assertTrue(StartDriver.waitFor { listsChannel(shown()) })
        val before = shown()
        main.recreate()
        assertTrue(StartDriver.waitFor(5000) { shown().let { it !== before && listsChannel(it) } })
    }

    /** Signed in, the main screen's fast recharge button tapped. */
    private fun fastRechargeOpened(): Activity {
        user()
        val main = main()
        assertTrue(StartDriver.waitFor { main.view<View>("fastRechargeFab").isShown })
        main.tap(main.str("word_btn_fast_recharge"))
        return main
    }

    /** A bound card and a deposit the stand-in keeps for the signed-in user (as jobs 48 and 43 leave them). */
    private fun cardAndDeposit() {
        val store = StartDriver.server.store
        val cards: MutableMap<String, MutableList<MutableMap<String, Any?>>> = stubs.server.StubServer.cast(store["bankCards"])
        cards.getOrPut("token-player1") { java.util.concurrent.CopyOnWriteArrayList() }.add(java.util.concurrent.ConcurrentHashMap(mapOf(
            "id" to "77", "uwType" to "bankCard", "bankName" to "SIB", "accountNo" to "9704001111", "userName" to "Nguyen Van A", "defaultStatus" to 1, "addTime" to 1L)))
        val deposits: MutableMap<String, MutableList<MutableMap<String, Any?>>> = stubs.server.StubServer.cast(store["deposits"])
        deposits.getOrPut("token-player1") { java.util.concurrent.CopyOnWriteArrayList() }.add(java.util.concurrent.ConcurrentHashMap(mapOf(
            "id" to 78L, "orderNo" to "R123", "rechMoney" to 300.0, "rechTime" to System.currentTimeMillis(), "checkStatus" to 0, "rechType" to "bankTransfer")))
    }

    /** Job 47: the withdraw screen's commission block opens the commission list, which shows the deposit's open valid-bet amount. */
    @Test
    fun job47_withdrawCommission() {
        user()
        cardAndDeposit()
        val main = main()
        val get = StartDriver.start(Intent(main, app.navigation.ClassRegistry.moneyGetActivityClass))
        StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/userwithdraw/getUwCheck") && StartDriver.server.log.contains("GET /api/front/user/bank/myList") }
        StartDriver.waitFor(2000) { false }
        get.view<View>("rbBank").performClick()
        assertTrue(StartDriver.waitFor { get.findViewById<View>(get.resources.getIdentifier("bet_input_included_block", "id", get.packageName))?.isShown == true })
        // the block's detail text (CardItemBinding4.detailButton)
        get.view<View>("sub_title_text").performClick()
        val list = StartDriver.next(get)
        assertTrue(list is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.get.commission_new.MoneyGetCommissionNewActivity)
        assertTrue(StartDriver.waitFor { list!!.texts().any { it.contains("300") } })
    }

    /**
     * Jobs 45 and 41: a crypto deposit with the stand-in's offer chosen, an amount, the transaction
     * hash and a screenshot from the gallery picker (its own
     * screen, which hands back the file picked there); the stand-in gets the upload and the deposit,
     * and the deposit records the form opens list it.
     */
    @Test
    fun job45_cryptoDeposit() {
        user()
        val deposit = depositTab(main(), "crypto_pay")
        val mark = StartDriver.server.log.size
        deposit.tap("USDT deposit bonus")
        deposit.view<EditText>("editVcMoney2").setText("700")
        deposit.view<EditText>("etBlockchain").setText("0xabcdef123456")
        deposit.view<View>("scorePanelLayout").performClick()
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java.name, shadowOf(deposit).nextStartedActivity?.component?.className)
        val picked = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "voucher.png").apply { writeBytes(ByteArray(64)) }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(picked.path, "image/png").apply { realPath = picked.path }))
        deposit.view<View>("rlTransferPaySubmitBtn").performClick()
        var records: Intent? = null
        assertTrue(StartDriver.waitFor { shadowOf(deposit).nextStartedActivity?.let { if (it.component?.className == app.navigation.ClassRegistry.walletRecordActivityClass.name) records = it }; records != null })
        assertEquals(listOf("POST /api/upload/image", "POST /api/front/userrech/saveCrypto"), StartDriver.server.log.drop(mark).filter { it.endsWith("/upload/image") || it.endsWith("/saveCrypto") })
        val history = StartDriver.start(records!!)
        assertTrue(StartDriver.waitFor { history.texts().any { it.contains("700") } })
    }

    /** Job 45 without an offer: the form asks for one first, and confirming its dialog still files the deposit. */
    @Test
    fun job45_cryptoDepositWithoutOffer() {
        user()
        val deposit = depositTab(main(), "crypto_pay")
        val mark = StartDriver.server.log.size
        deposit.view<EditText>("editVcMoney2").setText("700")
        deposit.view<EditText>("etBlockchain").setText("0xabcdef123456")
        deposit.view<View>("scorePanelLayout").performClick()
        val picked = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "voucher.png").apply { writeBytes(ByteArray(64)) }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(picked.path, "image/png").apply { realPath = picked.path }))
        deposit.view<View>("rlTransferPaySubmitBtn").performClick()
        var d: android.app.Dialog? = null
        assertTrue(StartDriver.waitFor(5000) {
            d = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is app.ui.ConfirmDialog }; d != null
        })
        (d as app.ui.ConfirmDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).any { it.endsWith("/saveCrypto") } })
        assertEquals(listOf("POST /api/upload/image", "POST /api/front/userrech/saveCrypto"), StartDriver.server.log.drop(mark).filter { it.endsWith("/upload/image") || it.endsWith("/saveCrypto") })
        // the stand-in keeps its deposits across tests; this one goes, so job 47 sees only its own
        val deposits: MutableMap<String, MutableList<MutableMap<String, Any?>>> = stubs.server.StubServer.cast(StartDriver.server.store["deposits"])
        deposits["token-player1"]?.removeIf { it["rechMoney"] == 700.0 }
    }

    /**
     * Job 45: an offer with wagering rules; its info button opens the rules, the lottery they name
     * as a tag, and shows them again when the screen is re-created (a rotation).
     */
    @Test
    fun job45_offerRulesListTheirLottery() = withRechargeConfig({ t ->
        t["rechActList"] = stubs.server.StubServer.cast<List<Map<String, Any?>>>(t["rechActList"])
            .map { it + ("betMoneySettings" to listOf(mapOf("settingType" to "1", "auditGameId" to "21"))) }
    }) {
        user()
        val deposit = depositTab(main(), "crypto_pay")
        deposit.view<View>("detailRightIcon").performClick()
        val lottery = lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.getPlayDataGameByGameId("21")?.name
        fun rulesShown() = StartDriver.waitFor(3000) { StartDriver.shownDialog()?.let { d -> views(d.window!!.decorView).any { it.isShown && (it as? TextView)?.text?.toString() == lottery } } == true }
        assertTrue(rulesShown())
        deposit.recreate()
        assertTrue(rulesShown())
    }

    /**
     * The deposit channels as the stand-in gives them, with [extra] applied to a copy (the
     * stand-in's own lists are shared with its other answers), for the duration of [test].
     */
    private fun withRechargeConfig(extra: (MutableMap<String, Any?>) -> Unit, test: () -> Unit) {
        val path = "/api/front/rechcfg/map"
        val answer = StartDriver.server.handler("GET", path)
        StartDriver.server.route("GET", path) { r ->
            stubs.server.StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                extra(stubs.server.StubServer.cast(o["t"]))
            }
        }
        try {
            test()
        } finally {
            StartDriver.server.route("GET", path, answer)
        }
    }

    /**
     * Job 44 by scratch card (an online channel of type 108): with an offer whose minimum is above
     * the picked face value the form asks first; confirming its dialog opens the payment page.
     */
    @Test
    fun job44_scratchCardBelowOfferMinimum() = withRechargeConfig({ t ->
        t["rechActList"] = listOf(mapOf("id" to "6", "activityName" to "Card deposit bonus", "channels" to "scratchCard",
            "minRechMoney" to "100000", "awardPercentage" to "1", "maxAward" to "100", "sort" to "2"))
        t["rechTypes"] = stubs.server.StubServer.cast<List<Any?>>(t["rechTypes"]) + mapOf("name" to "Scratch card", "value" to "scratchCard", "sort" to 4)
        t["rechCfgs"] = stubs.server.StubServer.cast<List<Any?>>(t["rechCfgs"]) + mapOf("id" to 4, "rechType" to "onlinePayment", "onlineType" to 108,
            "rechName" to "Stand-in Card", "para1" to "Viettel:0.2", "remark" to "",
            "banks" to listOf(mapOf("bankName" to "Viettel", "ico" to "", "value" to "VTT", "amount" to listOf("10000", "20000"))))
    }) {
        user()
        val deposit = depositTab(main(), "scratch_card")
        val form = (deposit as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is app.recharge.ScratchCardPayFragment }.requireView()
        fun <T : View> v(name: String): T = form.findViewById(deposit.resources.getIdentifier(name, "id", deposit.packageName))
        deposit.tap("Card deposit bonus")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        views(v<androidx.recyclerview.widget.RecyclerView>("recyclerOne").getChildAt(0)!!).first { it.hasOnClickListeners() }.performClick()
        v<EditText>("amountInput").setText("1234567890")
        v<EditText>("noteInput").setText("9876543210")
        deposit.view<View>("rlTransferPaySubmitBtn").performClick()
        var d: android.app.Dialog? = null
        assertTrue(StartDriver.waitFor(5000) {
            d = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is app.ui.ConfirmDialog }; d != null
        })
        assertTrue(views(d!!.window!!.decorView).any { (it as? TextView)?.text?.toString() == deposit.str("depositConfirmTitle") })
        assertEquals(null, shadowOf(deposit).nextStartedActivity)
        (d as app.ui.ConfirmDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var page: Intent? = null
        assertTrue(StartDriver.waitFor(5000) { page = shadowOf(deposit).nextStartedActivity; page != null })
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertTrue(page!!.dataString!!.contains("/api/front/userrech/onlinepay") && page!!.dataString!!.contains("depositMoney=10000"))
    }

    /**
     * Job 45: the crypto channel's QR code link opens the code in a dialog; when the screen is
     * re-created (a rotation) while it shows, the dialog is shown again with the same code.
     */
    @Test
    fun job45_cryptoQrCodeAcrossRotation() = withRechargeConfig({ t ->
        t["rechCfgs"] = stubs.server.StubServer.cast<List<Map<String, Any?>>>(t["rechCfgs"])
            .map { if (it["rechType"] == "cryptoPay") it + ("qrCode" to "${stubs.server.StubServer.SITE}/qr.png") else it }
    }) {
        user()
        val deposit = depositTab(main(), "crypto_pay")
        val form = (deposit as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is app.recharge.CryptoPayFragment }.requireView()
        // the payee row's QR code link
        val dateText = deposit.resources.getIdentifier("dateText", "id", deposit.packageName)
        views(form).first { it.id == dateText && it.isShown && it.hasOnClickListeners() }.performClick()
        val image = deposit.resources.getIdentifier("roundedImage", "id", deposit.packageName)
        fun qrDialog() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(image) != null }
        fun asked() = StartDriver.server.log.count { it == "GET /qr.png" }
        assertTrue(StartDriver.waitFor(3000) { qrDialog() != null && asked() > 0 })
        val before = qrDialog()
        val askedBefore = asked()
        deposit.recreate()
        // the dialog shown again asks for the same image
        assertTrue(StartDriver.waitFor(5000) { qrDialog().let { it != null && it !== before } && asked() > askedBefore })
    }
}
