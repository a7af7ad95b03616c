package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.navigation.AppConfig
import app.res.StringRes
import app.res2.ResourceIds
import app.ui.AvatarSelectDialog
import app.ui.ConfirmDialog
import app.ui.ServiceSelectDialog
import app.ui.VerifyCodeFragment
import app.util.openLoginPage
import app.util.openPage
import app.util.openRegisterPage
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.profile_bar.ChangeNicknameActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_password.UpdatePWDActivity
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackDetailData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._info.FeedbackInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._submit.FeedbackSubmitActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message.MyMessageActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message._read.MyMessageReadActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MineProfileActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register.BindingAccountActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register.RegisterAgentRuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.custom.LoginActivity
import org.sytavik.wbpalmstar.uex11818.custom.RegisterActivity
import org.sytavik.wbpalmstar.uex11818.ui.mine.feedback.FeedbackActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.ForgotPasswordActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.RegisterAgentActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.VipLoginActivity
import pl.NavMineFragment
import stubs.server.StubServer

/** Account jobs 5-14 and 74-79, each from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server get() = StartDriver.server
    private val users: MutableMap<String, MutableMap<String, Any?>> get() = StubServer.cast(server.store["users"])

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** The view its screen's binding holds as [name] (screens, fragments and form rows keep their binding private). */
    private fun Any.bv(name: String): View {
        var c: Class<*>? = javaClass
        while (c != null) {
            c.declaredMethods.firstOrNull { it.name == "getBinding" && it.parameterCount == 0 }
                ?.let { it.isAccessible = true; val b = it.invoke(this); return b.javaClass.getField(name).get(b) as View }
            c.declaredFields.firstOrNull { it.name == "binding" }
                ?.let { it.isAccessible = true; val b = it.get(this); return b.javaClass.getField(name).get(b) as View }
            c = c.superclass
        }
        error("no binding in $this")
    }

    /** Types [text] into [field] (an EditText or a form row holding one). */
    private fun type(field: View, text: String) =
        ((field as? EditText) ?: views(field).first { it is EditText } as EditText).setText(text)

    private fun texts(a: Activity) = views(a.window.decorView).filter { it is TextView && it.isShown && (it as TextView).text.isNotEmpty() }.map { (it as TextView).text.toString() }

    private fun shows(root: View, text: String) = views(root).any { it is TextView && it.isShown && it.text.toString() == text }
    private fun shows(a: Activity, text: String) = shows(a.window.decorView, text)

    /** Taps the row that shows [text] (the nearest clickable view around it). */
    private fun tap(a: Activity, text: String) {
        var v: View? = views(a.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private inline fun <reified T : DialogFragment> dialog(a: FragmentActivity): T {
        var d: T? = null
        assertTrue("no ${T::class.simpleName}", StartDriver.waitFor { d = a.supportFragmentManager.fragments.firstOrNull { it is T && it.isAdded } as T?; d != null })
        return d!!
    }

    /** The device is on Wi-Fi (the register-by-phone call checks the network first). */
    private fun onWifi() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A user the stand-in knows, not signed in on the device. */
    private fun user(name: String, password: String = "123456", phone: String? = null) {
        users[name] = java.util.concurrent.ConcurrentHashMap<String, Any?>(mapOf("userName" to name, "uid" to 500 + users.size,
            "password" to md5(password), "testFlag" to 0) + (if (phone != null) mapOf("phone" to phone) else emptyMap()))
    }

    private fun md5(s: String) = java.security.MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The home top bar's login link (context.openLoginPage(true)): the running main screen takes the
     * intent (singleTask, onNewIntent) and opens the login page with its extras, in password or phone-code mode.
     */
    private fun loginPage(main: Activity, forPassword: Boolean = true): Activity {
        main.openLoginPage(forPassword)
        var page: Intent? = null
        assertTrue(StartDriver.waitFor { page = StartDriver.follow(main); page != null })
        return StartDriver.start(page!!)
    }

    /**
     * [from] opens the main screen again. MainActivity is singleTask: on a device the running [main]
     * takes the intent (onNewIntent); a second instance here would run a second home marquee, whose
     * scroll ticks, offset from the first one's, keep the looper's frames (and clock) going for ever.
     */
    private fun backToMain(from: Activity, main: Activity): Boolean {
        var intent: Intent? = null
        StartDriver.waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        if (intent?.component?.className != MainActivity::class.java.name) return false
        StartDriver.deliver(main, intent!!)
        return true
    }

    /** The main screen of a signed-in start. */
    private fun signedInMain(): Activity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        return StartDriver.mainScreen()
    }

    /** The bottom bar's MINE tab (openPage(NavPage.Main.Mine)) for a signed-in user. */
    private fun minePage(): Activity {
        val main = signedInMain()
        main.openPage(NavPage.Main.Mine)
        val mine = StartDriver.next(main)!!
        assertTrue(StartDriver.waitFor { (mine as FragmentActivity).supportFragmentManager.fragments.any { it is NavMineFragment && it.isVisible } })
        return mine
    }

    /** A signed-in start, then [cls] opened with the Intent its call site on the mine page builds. */
    private fun fromMinePage(cls: Class<out Activity>): Activity = StartDriver.start(Intent(signedInMain(), cls))

    /** The profile page (the profile bar's profile button, NavMineFragment.openProfile) and the page its row [row] opens. */
    private fun fromProfileRow(row: String): Pair<Activity, Activity?> {
        val profile = fromMinePage(MineProfileActivity::class.java)
        profile.bv(row).performClick()
        return profile to StartDriver.next(profile)
    }

    /** The image-code dialog that sends an OTP: types the code shown and confirms. */
    private fun sendOtp(a: FragmentActivity) {
        val f = dialog<VerifyCodeFragment>(a)
        type(f.bv("registerEditText"), "5678")
        f.bv("titleText").performClick()
        assertTrue(StartDriver.waitFor { a.supportFragmentManager.fragments.none { it is VerifyCodeFragment } })
        assertTrue(server.log.drop(mark).contains("POST /api/front/index/sendOtp"))
    }

    /** Where this test's requests start in the stand-in's log (the server runs once per JVM). */
    private var mark = 0
    @org.junit.Before fun markLog() { mark = server.log.size }

    /** Turns the login captcha on and taps Login with alice01's password, so the captcha shows. */
    private fun captchaOnLogin(main: Activity): LoginActivity {
        // on the home's config (third-party games open), which would replace the flags set here
        assertTrue(StartDriver.waitFor { AppConfigManager.appConfig.thirdOpen == "1" })
        AppConfigManager.appConfig.apply { enableSystemCaptcha = "1"; enableLoginCaptcha = "1" }
        val login = loginPage(main) as LoginActivity
        type(login.binding.editId, "alice01")
        type(login.binding.editPw, "123456")
        login.binding.btnLogin.performClick()
        return login
    }

    @Test
    fun job5PasswordLoginWithCaptcha() {
        StartDriver.pointAppAtServer()
        user("alice01")
        val main = StartDriver.mainScreen()
        val login = captchaOnLogin(main)
        val captcha = dialog<CaptchaDialog>(login)
        // the captcha page (JStoOC.html) reports a solved check through the bridge it is given
        val web = views(captcha.requireView()).first { it is android.webkit.WebView } as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("file:///android_asset/JStoOC.html"))
        (shadowOf(web).getJavascriptInterface("jsBridge") as CaptchaDialog.JsBridge)
            .onSuccessCallback("{\"ret\":\"0\",\"ticket\":\"t1\",\"randstr\":\"r1\"}")
        assertTrue(backToMain(login, main))
        assertTrue(server.log.drop(mark).contains("POST /api/v1/captcha/verify"))
        assertTrue(LoginManager.isLogin() && !LoginManager.isGuestLogin())
    }

    /** Job 5: the login page re-created (a rotation) while the captcha shows loads the check again. */
    @Test
    fun job5CaptchaAcrossRotation() {
        StartDriver.pointAppAtServer()
        val login = captchaOnLogin(StartDriver.mainScreen())
        val before = views(dialog<CaptchaDialog>(login).requireView()).first { it is android.webkit.WebView }
        login.recreate()
        fun web() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { views(it.window!!.decorView) }.lastOrNull { it is android.webkit.WebView } as android.webkit.WebView?
        assertTrue(StartDriver.waitFor { web().let { it != null && it !== before && shadowOf(it).lastLoadedUrl.startsWith("file:///android_asset/JStoOC.html") } })
    }

    @Test
    fun job6OtpLogin() {
        StartDriver.pointAppAtServer()
        user("bob", phone = "0912345678")
        val main = StartDriver.mainScreen()
        val login = loginPage(main, forPassword = false) as LoginActivity
        type(login.binding.editVerifyPhone, "0912345678")
        login.binding.editVerifyPhoneOtp.bv("actionText").also { assertTrue(it.isShown) }.performClick()
        sendOtp(login)
        type(login.binding.editVerifyPhoneOtp, StubOtp)
        login.binding.btnLogin.performClick()
        assertTrue(backToMain(login, main))
        assertTrue(server.log.drop(mark).contains("POST /api/front/index/quick/login"))
        assertTrue(LoginManager.isLogin())
    }

    /** Job 6: a logout while the login page is away with its code dialog open closes the dialog for good. */
    @Test
    fun job6CodeDialogClosedByLogoutWhileAway() {
        StartDriver.pointAppAtServer()
        val login = loginPage(StartDriver.mainScreen(), forPassword = false) as LoginActivity
        type(login.binding.editVerifyPhone, "0912345678")
        login.binding.editVerifyPhoneOtp.bv("actionText").performClick()
        dialog<VerifyCodeFragment>(login)
        StartDriver.leaveAndReturn(login) { org.greenrobot.eventbus.EventBus.getDefault().post(lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent()) }
        assertTrue(login.supportFragmentManager.fragments.none { it is VerifyCodeFragment })
    }

    @Test
    fun job7GuestLogin() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        val login = loginPage(main) as LoginActivity
        login.binding.btnGuestLogin.performClick()
        assertTrue(backToMain(login, main))
        assertTrue(LoginManager.isGuestLogin())
    }

    @Test
    fun job8VipLogin() {
        StartDriver.pointAppAtServer()
        user("vip1")
        val main = StartDriver.mainScreen()
        // a test-environment build: MyApplication's settings with testEnvironment = true
        AppConfig.initialize(main.applicationContext, "16829528", "", "", "", true, false, false, "vi", "vi", "vnsxv1", AppearanceStyle.fromName("day"))
        val vip = loginPage(main) as VipLoginActivity
        type(vip.bv("cretVipLoginAccountEdit"), "vip1")
        type(vip.bv("cretVipLoginPasswordEdit"), "123456")
        type(vip.bv("cretVipLoginVerificationCodeEdit"), "5678")
        vip.bv("subtitleText").performClick()
        assertTrue(backToMain(vip, main))
        assertTrue(LoginManager.isLogin())
    }

    @Test
    fun job9Register() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        main.openRegisterPage()   // the home top bar's register link
        val reg = StartDriver.next(StartDriver.next(main)!!)!! as RegisterActivity
        reg.binding.btnToggleRegister.performClick()   // it opens on the quick register by phone; this is the account form
        type(reg.binding.editAccount, "carol01")
        type(reg.binding.editPw, "abc12345")
        type(reg.binding.editPwCheck, "abc12345")
        type(reg.binding.editRegisterPhone, "0933333333")
        type(reg.binding.editRegisterVerifyCode, "5678")
        type(reg.binding.editRegisterPhoneCode, StubOtp)
        reg.binding.tvRegisterBtn.performClick()
        assertTrue("${texts(reg)}", StartDriver.waitFor { users.containsKey("carol01") })
        assertEquals(md5("abc12345"), users["carol01"]!!["password"])
        assertTrue(StartDriver.waitFor { LoginManager.isLogin() })
    }

    @Test
    fun job10QuickRegisterByPhone() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        onWifi()
        // the Intent the register page's fast mode builds once the phone's OTP is checked
        val bind = StartDriver.start(Intent(main, BindingAccountActivity::class.java)
            .putExtra("phone", "0987654321").putExtra("invite_code", "").putExtra("super_id", ""))
        type(bind.bv("editId"), "dave01")
        type(bind.bv("editPw"), "abc12345")
        type(bind.bv("editPwCheck"), "abc12345")
        bind.bv("actionText").performClick()
        assertTrue("${texts(bind)}", StartDriver.waitFor { users["dave01"]?.get("phone") == "0987654321" })
        assertTrue(StartDriver.waitFor { bind.isFinishing && LoginManager.isLogin() })
    }

    @Test
    fun job11AgentRegister() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        main.openPage(NavPage.Others.RegisterAgentRule)   // the bottom bar's AGENT tab
        val rule = StartDriver.next(StartDriver.next(main)!!)!!
        assertTrue(rule is RegisterAgentRuleActivity)
        rule.bv("btnRegister").performClick()
        val agent = StartDriver.next(rule) as RegisterAgentActivity
        // the settlement cycles (getDefaultZdl) came
        assertTrue(StartDriver.waitFor { shows(agent, agent.getString(com.asp.vnhq3.vnsxv1.R.string.negative_profit_cycle_title)) })
        type(agent.bv("editAccount"), "agent01")
        type(agent.bv("editPw"), "abc12345")
        type(agent.bv("editPwCheck"), "abc12345")
        type(agent.bv("editRealName"), "Nguyen Van A")
        type(agent.bv("editRegisterVerifyCode"), "5678")
        agent.bv("llAgree").performClick()
        agent.bv("btnRegister").performClick()
        // the settlement cycles are not picked yet: the form says so and sends nothing
        assertTrue("${texts(agent)}", shows(agent, agent.getString(com.asp.vnhq3.vnsxv1.R.string.cycle_not_selected)))
        assertFalse(server.log.drop(mark).contains("POST /api/front/index/agent/register"))
    }

    @Test
    fun job12ForgottenPassword() {
        StartDriver.pointAppAtServer()
        user("erin", phone = "0911111111")
        val main = StartDriver.mainScreen()
        val login = loginPage(main) as LoginActivity
        login.binding.btnForgetPassword.performClick()
        val forgot = StartDriver.next(login) as ForgotPasswordActivity
        type(forgot.bv("editPhone"), "0911111111")
        forgot.bv("editPhoneOtp").bv("actionText").performClick()
        sendOtp(forgot)
        type(forgot.bv("editPhoneOtp"), StubOtp)
        forgot.bv("btnNext").performClick()
        assertTrue(StartDriver.waitFor { forgot.bv("resetPasswordLayout").isShown })
        // the confirmation is mistyped once: the button comes back for the corrected entry
        type(forgot.bv("editPw"), "newpass1")
        type(forgot.bv("editPwCheck"), "newpass2")
        forgot.bv("btnResetPassword").performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(forgot.bv("btnResetPassword").isEnabled)
        type(forgot.bv("editPw"), "newpass1")
        type(forgot.bv("editPwCheck"), "newpass1")
        forgot.bv("btnResetPassword").performClick()
        assertTrue(StartDriver.waitFor { forgot.isFinishing })
        assertEquals(md5("newpass1"), users["erin"]!!["password"])
    }

    @Test
    fun job13SessionExpiry() {
        // the server forgets the session; the next call answers 401 -> token-expired dialog -> LogoutEvent
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        assertTrue(server.log.drop(mark).contains("POST /api/front/index/checktoken"))
        StubServer.cast<MutableMap<String, String>>(server.store["tokens"]).clear()
        // the feedback page's write button (FeedbackActivity) opens the form; sending it meets the 401
        val submit = StartDriver.start(Intent(main, FeedbackSubmitActivity::class.java).putExtra("feedback_type", 3))
        type(views(submit.window.decorView).first { it is EditText }, "hello")
        views(submit.window.decorView).first { it is android.widget.Button }.performClick()
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() is ConfirmDialog })
        assertFalse(LoginManager.isLogin())
        (StartDriver.shownDialog() as ConfirmDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(backToMain(submit, main))
    }

    @Test
    fun job14CustomerService() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        val login = loginPage(main) as LoginActivity
        login.binding.btnOnlineService.performClick()
        val lines = dialog<ServiceSelectDialog>(login).requireView()
        var row = views(lines).first { it is TextView && it.text.toString() == login.getString(StringRes.serviceNameFirst) }.parent as ViewGroup
        while (views(row).none { it.hasOnClickListeners() }) row = row.parent as ViewGroup
        views(row).first { it.hasOnClickListeners() }.performClick()
        val open = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(StubServer.SITE + "/static/service1.html", open.dataString)
    }

    @Test
    fun job74MinePage() {
        val mine = minePage()
        assertTrue(StartDriver.waitFor { shows(mine, "player1") })
        assertTrue(server.log.drop(mark).contains("GET /api/front/user/money"))
    }

    @Test
    fun job75ChangeNickname() {
        val (profile, next) = fromProfileRow("sidebarLayout")
        val nick = next as ChangeNicknameActivity
        nick.bv("contentLayout").performClick()   // the menu button: the drawer opens over the page
        type(nick.bv("searchInput"), "Lucky Star")
        nick.bv("button").performClick()
        assertTrue(StartDriver.waitFor { users["player1"]!!["nickName"] == "Lucky Star" })
        // the "nickname changed" notice: its OK button sets the result and closes the page
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() is ConfirmDialog })
        (StartDriver.shownDialog() as ConfirmDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartDriver.waitFor { nick.isFinishing })
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(nick).resultIntent)
        assertTrue(shows(profile, "Lucky Star"))
    }

    /** Job 75: the profile page re-created (a rotation) while its avatar chooser shows shows the chooser again. */
    @Test
    fun job75AvatarChooserAcrossRotation() {
        val profile = fromMinePage(MineProfileActivity::class.java) as FragmentActivity
        profile.bv("headerLayout").performClick()
        val before = dialog<AvatarSelectDialog>(profile).dialog
        profile.recreate()
        val chooser = profile.resources.getIdentifier("fourthButton", "id", profile.packageName)
        assertTrue(StartDriver.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it !== before && it.findViewById<View>(chooser) != null } })
    }

    @Test
    fun job76VerifyPhone() {
        val verify = fromProfileRow("menuLayout").second as MinePhoneVerifyActivity
        type(verify.bv("editVerifyPhone"), "0922222222")
        verify.bv("editPhoneOtp").bv("actionText").also { assertTrue(it.isShown) }.performClick()
        sendOtp(verify)
        type(verify.bv("editPhoneOtp"), StubOtp)
        verify.bv("btnConfirm").performClick()
        assertTrue(StartDriver.waitFor { users["player1"]!!["phone"] == "0922222222" })
    }

    @Test
    fun job77ChangeLoginPassword() {
        // the mine menu's change-password row (NavMineFragment.onUpdatePwdClick)
        val pwd = fromMinePage(UpdatePWDActivity::class.java)
        type(pwd.bv("passwordInput"), "123456")
        type(pwd.bv("usernameInput"), "abcdef12")
        type(pwd.bv("emailInput"), "abcdef12")
        pwd.bv("labelFour").performClick()   // the code sent to the bound phone
        sendOtp(pwd as FragmentActivity)
        type(pwd.bv("phoneInput"), StubOtp)
        pwd.bv("btnConfirm").performClick()
        assertTrue(StartDriver.waitFor { users["player1"]!!["password"] == md5("abcdef12") })
    }

    @Test
    fun job78ReadMessage() {
        // the profile bar's message icon (ProfileBarFragment)
        val inbox = fromMinePage(MyMessageActivity::class.java)
        // a row shows the notice's date and, below it, its title
        val row = { views(inbox.window.decorView).firstOrNull { it is TextView && it.isShown && "Welcome" in it.text.lines() } }
        assertTrue(StartDriver.waitFor { row() != null })
        row()!!.performClick()
        val read = StartDriver.next(inbox) as MyMessageReadActivity
        assertTrue(shows(read, "Welcome, player1"))
        assertTrue(StartDriver.waitFor { server.log.drop(mark).contains("POST /api/front/user/notice/readed/1") })
    }

    @Test
    fun job79Feedback() {
        // the mine menu's feedback row (NavMineFragment.openFeedback)
        val feedback = fromMinePage(FeedbackActivity::class.java)
        feedback.bv("topBarLayout").performClick()
        val submit = StartDriver.next(feedback) as FeedbackSubmitActivity
        type(views(submit.window.decorView).first { it is EditText }, "The app is slow")
        views(submit.window.decorView).first { it is android.widget.Button }.performClick()
        assertTrue(StartDriver.waitFor { submit.isFinishing })
        val threads: List<List<Map<String, Any?>>> = StubServer.cast(server.store["feedback"])
        assertEquals("The app is slow", threads.last().single()["content"])
        assertEquals(3, threads.last().single()["type"])
    }

    /** Job 79: a reply on a feedback thread, then the page re-created (a rotation), is not taken a second time. */
    @Test
    fun job79ReplyAcrossRotation() {
        val feedback = fromMinePage(FeedbackActivity::class.java)
        feedback.bv("topBarLayout").performClick()
        val submit = StartDriver.next(feedback)!!
        type(views(submit.window.decorView).first { it is EditText }, "Reply thread")
        views(submit.window.decorView).first { it is android.widget.Button }.performClick()
        assertTrue(StartDriver.waitFor { submit.isFinishing })
        // the thread, opened with the Intent its row in the feedback history builds
        val head = StubServer.cast<List<List<Map<String, Any?>>>>(server.store["feedback"]).last()[0]
        val info = StartDriver.start(Intent(feedback, FeedbackInfoActivity::class.java).putExtra("extra_data",
            UserFeedbackDetailData(head["id"] as Int, 0, "", 0, head["feedbackCode"] as String, 3, "Reply thread", 0L, 0L, 0, 0)))
        assertTrue(StartDriver.waitFor { views(info.bv("recyclerView")).any { it is EditText } })
        type(info.bv("recyclerView"), "Still slow today")
        views(info.bv("recyclerView")).first { it is android.widget.Button }.performClick()
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() is app.ui.AppAlertDialog })
        StartDriver.shownDialog()!!.dismiss()
        info.recreate()
        assertFalse(StartDriver.waitFor(2000) { StartDriver.shownDialog() is app.ui.AppAlertDialog })
    }

    @Test
    fun formChecksShowTheirMessages() {
        StartDriver.pointAppAtServer()
        val main = StartDriver.mainScreen()
        val login = loginPage(main) as LoginActivity
        // empty field: nothing is sent and the account row says it is required
        login.binding.btnLogin.performClick()
        assertFalse(login.binding.editId.isErrorHidden())
        assertTrue(shows(login.binding.editId, login.getString(ResourceIds.fieldRequired)))
        // bad phone (OTP mode): too short a number
        assertFalse(server.log.drop(mark).any { it.endsWith("/index/login") })
        // bad phone (OTP mode): too short a number is flagged as it is typed
        login.binding.passwordDescription.performClick()
        type(login.binding.editVerifyPhone, "12345")
        assertTrue(shows(login.binding.editVerifyPhone, login.getString(ResourceIds.phoneFormatError)))
        // passwords that differ (the forgotten-password form, opened as the login page opens it)
        val forgot = StartDriver.start(Intent(login, ForgotPasswordActivity::class.java))
        type(forgot.bv("editPw"), "newpass1")
        type(forgot.bv("editPwCheck"), "newpass2")
        forgot.bv("btnResetPassword").performClick()
        assertTrue(views(forgot.bv("editPwCheck")).any { it is TextView && it.text.toString() == forgot.getString(ResourceIds.error_password_not_match) })
        assertFalse(server.log.drop(mark).contains("POST /api/front/index/forget/resetPassword"))
    }

    private companion object {
        /** The code the stand-in sends by SMS. */
        const val StubOtp = "1234"
    }
}
