/*
 * Top-level extension functions that turn app data into screen changes. Game-firm entries either
 * open a second-level menu activity or a game page through openPage. Share requests go to one
 * named messaging app and fall back to the system chooser. Popup-image clicks resolve to a
 * promotion detail, the agent page or a web link. The startup popups form a chain:
 * showFirstOpenPopup shows the image popup or skips it, its dismissal calls showRouletteDialog,
 * and that ends in either the roulette dialog or the login push-message dialog. State is read from
 * singleton managers, and each start or finish is paired with an overridePendingTransition call.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.view.exceptionHandler
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.AnimRes
import app.ui.ImagePopupFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund.DranoDorActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteDetailActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteDialogFragment

/** 打开三方游戏的各种情况的分发逻辑 **/
fun Context.openZenvoDexFirm(gameFirm: ZenvoDexOutput.GameFirm?) {
    // A null firm is ignored, so callers may pass optional home data straight through.
    if (gameFirm == null) return
    gameFirm.dispatchGameFirm(
        { firmCode ->
            val intent = Intent(this, ClassRegistry.zenvoDexSecondMenuActivityClass)
            // The category extra comes from the firm's gameCateCode. The firm code is the one the
            // dispatcher hands to this lambda.
            intent.putExtra("home_category", HomeFirstLevelMenuCategory.Companion.valueOf(gameFirm.gameCateCode))
            intent.putExtra("firm_code", firmCode)
            startActivity(intent)
        },
        { firmType, firmCode ->
            openPage(NavPage.Others.ZenvoDex(firmType, firmCode))
        }
    )
}

/** 打开首页数据中对应的三方游戏 **/
fun Context.openHomeTabGame(homeTabPageData: HomeTabPageData) {
    openZenvoDexFirm(homeTabPageData.gameFirm)
}

/** 按 enterType 分发：进入二级菜单，或直接打开三方游戏 **/
fun ZenvoDexOutput.GameFirm.dispatchGameFirm(
    secondLevelEvent: (firmCode: String?) -> Unit,
    zenvoDexEvent: (firmType: String?, itemCode: String?) -> Unit
) {
    // The branch order decides the outcome. An enterType of "1" always goes to the second-level
    // menu, even for firms that isSysOpenFirm would match. Otherwise, matching firms do nothing.
    // Every other firm opens the game with its type and code; for example, enterType "2" with
    // isSysOpenFirm false calls zenvoDexEvent.
    when {
        enterType == "1" -> secondLevelEvent(firmCode)
        isSysOpenFirm() -> {}
        else -> zenvoDexEvent(firmType, firmCode)
    }
}

/** 首页Tab数据的分发，没有 gameFirm 时返回 null **/
fun HomeTabPageData.dispatchHomeTabGame(
    secondLevelEvent: (firmCode: String?) -> Unit,
    zenvoDexEvent: (firmType: String?, itemCode: String?) -> Unit
): Unit? = gameFirm?.dispatchGameFirm(secondLevelEvent, zenvoDexEvent)

fun View.startPageFromView(navPage: NavPage, bundle: Bundle? = null) {
    context.openPage(navPage, bundle)
}

fun shareToApp(context: Context?, promoteApp: String, text: String?) {
    // Each key maps to a fixed target; keys that match no branch start nothing. Package-based
    // targets go through shareToPackage, which falls back to the generic chooser.
    when (promoteApp) {
        "zalo" -> shareToPackage(context, "com.zing.zalo", text)
        "whatsapp" -> shareToPackage(context, "com.whatsapp", text)
        "wechat" -> shareToPackage(context, "com.tencent.mm", text)
        "fb" -> shareToPackage(context, "com.facebook.katana", text)
        "telegram" -> {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("tg://msg?text=$text")
            }
            // startActivity throws when no installed app handles the tg scheme, and the catch then
            // offers the generic text chooser instead.
            try {
                context?.startActivity(deepLinkIntent)
            } catch (e: Exception) {
                shareChooser(context, text)
            }
        }

        "twitter" -> shareToPackage(context, "com.twitter.android", text)
        "viber" -> {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The text is URI-encoded here, so spaces and '&' stay inside the text query
                // parameter.
                data = Uri.parse("viber://forward?text=${Uri.encode(text)}")
            }
            try {
                context?.startActivity(intent)
            } catch (e: Exception) {
                shareChooser(context, text)
            }
        }

        "email" -> {
            // ACTION_SENDTO with a bare mailto URI limits the handlers to mail apps. The chooser
            // wrapped around it lets the user pick one.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, "")
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, text)
            }
            try {
                context?.startActivity(Intent.createChooser(emailIntent, "choose an email client"))
            } catch (e: Exception) {
                e.printStackTrace()
                shareChooser(context, text)
            }
        }

        "more" -> shareChooser(context, text)
    }
}

/**
 * setPackage restricts resolution to that single app. If the app is not installed, startActivity
 * throws, and the catch shows the generic chooser.
 */
private fun shareToPackage(context: Context?, packageName: String, text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        setPackage(packageName)
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    try {
        context?.startActivity(intent)
    } catch (e: Exception) {
        shareChooser(context, text)
        e.printStackTrace()
    }
}

private fun shareChooser(context: Context?, text: String?) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // A null title leaves the chooser with the system's default heading.
    val chooser = Intent.createChooser(shareIntent, null)
    context?.startActivity(chooser)
}

/** 跳转其他Activity并等待结果, 使用fade动画 */
fun Activity?.startActivityForResultWithFade(
    targetActivity: Class<*>,
    requestCode: Int = 201,
    f: () -> Bundle? = { null }
) {
    // A null receiver returns without starting anything.
    if (this == null) return
    val intent = Intent(this, targetActivity)
    // Extras are added only when f returns a bundle; the default f returns null.
    f()?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
    // Called right after the start, so the fade applies to this transition.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** 显示登入推送消息弹窗 */
fun FragmentActivity?.showLoginPushMessage(needShowPop: Boolean) {
    // Delegates to showLoginPushDialog, which shows nothing unless needShowPop is true.
    this.showLoginPushDialog(needShowPop)
}

/** 处理弹窗图片的点击跳转，跳转后执行 onAfter **/
fun Context?.handleImageClick(data: ConfigOutput.ImageData?, onAfter: () -> Unit = {}) {
    // Null data or jumpLink does nothing. The when picks the first match in order: "0", "2", "3",
    // then any non-empty imageLink. For example, jumpLink "3" with any imageLink other than
    // MEMBER_LINE does nothing, because the imageLink branch is never reached.
    data?.jumpLink?.let { jumpLink ->
        when {
            jumpLink == "0" -> {
                // A missing activityId becomes "" before the lookup. onAfter runs only when a
                // recommended activity is found.
                PromotionManager.filterRecommendedActivity(data.activityId ?: "")
                    ?.let {
                        openPromotionDetail(it, true)
                        onAfter.invoke()
                    }
            }

            jumpLink == "2" -> {
                // The lambda's data shadows the image data. imageLink1 wins and is opened as a URL
                // without calling onAfter. If it is empty, a non-empty imageUrl2 or imageText2
                // opens the detail page and calls onAfter.
                PromotionManager.filterGeneralActivity(data.activityId ?: "")?.let { data ->
                    if (!data.imageLink1.isNullOrEmpty()) {
                        NavigationUtils.openUrl(this, data.imageLink1)
                    } else if (!data.imageUrl2.isNullOrEmpty()) {
                        openPromotionDetail(data)
                        onAfter.invoke()
                    } else if (!data.imageText2.isNullOrEmpty()) {
                        openPromotionDetail(data)
                        onAfter.invoke()
                    }
                }
            }

            jumpLink == "3" -> {
                // The agent page opens only when allAgentFlag is "1", features are not hidden and
                // the context is non-null.
                if (data.imageLink == "MEMBER_LINE") {
                    if (
                        AppConfigManager.appConfig.allAgentFlag == "1"
                        && AppConfigManager.isFeaturesHiding.not()
                        && this != null
                    ) startActivity(Intent(this, ClassRegistry.agentActivityClass))
                }
            }

            data.imageLink?.isNotEmpty() == true -> {
                // Only http and https links are opened; any other non-empty value is ignored.
                if (
                    data.imageLink?.startsWith("https://") == true
                    || data.imageLink?.startsWith("http://") == true
                ) NavigationUtils.openUrl(this, data.imageLink)
            }
        }
    }
}

fun Context?.finishWithFadeOut() {
    (this as Activity).let {
        // 0 gives no enter animation for the screen being revealed, while the leaving one fades
        // out.
        it.overridePendingTransition(0, android.R.anim.fade_out)
        it.finish()
    }
}

/**
 * Activity 栈的简单操作
 */
fun Context?.finishActivityWithAnim() {
    (this as? Activity)?.apply {
        finish()
        overridePendingTransition(AnimRes.stay, AnimRes.slideOut)
    }
}

fun Context?.finishAfterTransitionNoAnim() {
    (this as Activity).apply {
        // finishAfterTransition runs any shared-element return transition. (0, 0) then disables
        // the window animations.
        finishAfterTransition()
        overridePendingTransition(0, 0)
    }
}


fun Context?.startActivityFromContext(targetActivity: Class<*>, f: () -> Bundle?) {
    if (this == null) return
    // The Intent is built from the receiver, with f's bundle added only when it is non-null.
    Intent(this, targetActivity)
        .also { intent -> f()?.let { intent.putExtras(it) } }
        .let { this.startActivity(it) }
    (this as Activity).overridePendingTransition(
        android.R.anim.fade_in,
        android.R.anim.fade_out
    )
}

fun Context?.startActivityFromActivity(targetActivity: Class<*>, f: () -> Bundle?) {
    // A null or non-Activity receiver returns before f is called.
    val activity = this as? Activity ?: return
    Intent(activity, targetActivity)
        .also { intent -> f()?.let { intent.putExtras(it) } }
        .let { activity.startActivity(it) }
    // The new page gets AnimRes.slideIn, and the current one gets AnimRes.stay.
    activity.overridePendingTransition(AnimRes.slideIn, AnimRes.stay)
}

/** 首次弹窗 */
fun FragmentActivity?.showFirstOpenPopup() {
    // The flag is cleared further down, so the popup chain runs only while it is still set. With a
    // null receiver the flag is left unchanged.
    if (!GameConfigManager.isFirstOpenPopImageDialog) return
    this?.let { activity ->
        val list = AppConfigManager.appConfig.imageList?.filter { it.imageType == 7 }
        if (
            !list.isNullOrEmpty()
            && AppConfigManager.isFeaturesHiding.not()
        ) {
            // Looking the fragment up by class-name tag reuses an existing popup and shows it
            // again only if it is not added, so two copies never stack.
            val tag = ImagePopupFragment::class.java.simpleName
            val fragmentManager = activity.supportFragmentManager
            // 已有同 tag 的弹窗则复用，否则新建并显示
            val dialog = (fragmentManager.findFragmentByTag(tag) as? ImagePopupFragment)
                ?.also { if (!it.isAdded) it.show(fragmentManager, tag) }
                ?: ImagePopupFragment::class.java.getConstructor().newInstance().apply {
                    arguments = null
                    show(fragmentManager, tag)
                }
            dialog.setImageDataList(list)
            // Dismissal continues the chain to the roulette step with needShowPop false, so this
            // chain never shows the login push dialog. The else branch skips straight to the same
            // step.
            dialog.setOnDismiss { activity.showRouletteDialog(false) }
        } else activity.showRouletteDialog(false)
        GameConfigManager.isFirstOpenPopImageDialog = false
    }
}

/** PromotionRoulette 为空时直接显示登入推送消息，否则等到 rouletteData 有值后决定是否显示转盘弹窗 **/
fun FragmentActivity?.showRouletteDialog(needShowPop: Boolean = true) {
    val activity = this ?: return
    // The coroutine runs in the activity's lifecycleScope, so the polling loop below is cancelled
    // when the activity is destroyed.
    activity.lifecycleScope.launch(exceptionHandler) {
        // Without a roulette promotion there is nothing to wait for, so the push message is
        // handled immediately.
        if (PromotionManager.promotionRoulette == null) {
            activity.showLoginPushMessage(needShowPop)
            return@launch
        }
        // Polls every 100 ms with no upper bound until rouletteData is set elsewhere.
        while (PromotionManager.rouletteData == null) {
            delay(100)
        }
        // A status of 2, zero draw times, a logged-out user or the dialog being switched off all
        // lead to the push message. For example, status 1, drawTimes 3, logged in and switched on
        // shows the roulette.
        val isDrawTimesEmpty = PromotionManager.drawTimes == 0L
        if (PromotionManager.rouletteData?.status == 2 || isDrawTimesEmpty) {
            activity.showLoginPushMessage(needShowPop)
        } else if (!LoginManager.isLogin || !AppConfigManager.isRouletteDialogTurnOn()) {
            activity.showLoginPushMessage(needShowPop)
        } else {
            val tag = RouletteDialogFragment::class.java.simpleName
            val fragmentManager = activity.supportFragmentManager
            // 已有同 tag 的弹窗则复用，否则新建并显示
            val dialog = (fragmentManager.findFragmentByTag(tag) as? RouletteDialogFragment)
                ?.also { if (!it.isAdded) it.show(fragmentManager, tag) }
                ?: RouletteDialogFragment::class.java.getConstructor().newInstance().apply {
                    arguments = null
                    show(fragmentManager, tag)
                }
            // The callback is set on both a reused and a new dialog. Cancelling the roulette falls
            // through to the push message.
            dialog.onCancelCallback = {
                activity.showLoginPushMessage(needShowPop)
            }
        }
    }
}

/** 首页推荐活动，会去检查登入，没有登入，调用openLoginPage */
fun Context?.openRecommendedActivity(activityType: String) {
    // The login check runs first, so a logged-out user gets the login page even for an empty
    // activityType.
    if (!LoginManager.isLogin) {
        openLoginPage(true)
        return
    }
    // An empty activityType opens nothing.
    if (activityType.length > 0) {
        this?.let {
            openInCustomTab(it, ApiUrl.getRecommendedUrl(activityType))
        }
    }
}

private fun FragmentActivity?.showLoginPushDialog(needShowPop: Boolean) {
    if (needShowPop && this != null) {
        // A missing rechLevel is looked up as "". An empty message list returns before the dialog
        // class is constructed reflectively with (context, activity, messages).
        val loginMessage = MessageManager.getLoginPushMessage(UserDataManager.loginData.rechLevel ?: "")
        if (loginMessage.isEmpty()) return
        (ClassRegistry.pelleRixDialogClass.getConstructor(Context::class.java, Activity::class.java, List::class.java)
            .newInstance(this, this, loginMessage) as AlertDialog)
            .show()
    }
}

/** 跳转活动页 */
fun Context?.openPromotionDetail(
    data: Promotion? = null,
    isRecommend: Boolean = false
) {
    // A null context does nothing. With null data, the promotion page opens with no extras.
    this?.let { context ->
        Intent(context, ClassRegistry.promotionActivityClass).apply {
            data?.let{
                // Recommended entries pass only their type and id. Other entries pass the whole
                // Promotion under arg_promotion.
                if(isRecommend) {
                    putExtra("arg_recommend_activity_type", it.activityType)
                    putExtra("arg_recommend_activity_id", it.activityId)
                } else putExtra("arg_promotion", it)
            }
        }.also(context::startActivity)
    }
}

fun Context?.openPromotionFromImage(data: ConfigOutput.ImageData? = null){
    this?.let { context ->
        Intent(context, ClassRegistry.promotionActivityClass).apply {
            data?.let{
                // The Promotion sent here carries only the image's imageLink.
                putExtra(
                    "arg_promotion",
                    Promotion(imageLink = it.imageLink)
                )
            }
        }.also(context::startActivity)
    }
}

/** 跳转注册代理页 */
fun Context?.openRegisterAgent() {
    openPage(NavPage.Others.RegisterAgent)
}

fun Context?.openRegisterAgentRule() {
    openPage(NavPage.Others.RegisterAgentRule)
}

fun AppCompatActivity.openCustomerService() {
    NavigationUtils.openCustomerService(this)
}

fun Context?.openRegisterPage(isForLogin: Boolean = false, isFirm: Boolean = false) {
    if (this == null) return
    // For firm registration, isForLogin chooses the agent registration activity or the stackable
    // register activity. Otherwise, isForLogin is passed to the Register page as
    // is_normal_auth_type.
    when {
        isFirm -> {
            if (isForLogin) startActivity(
                Intent(this, ClassRegistry.registerAgentActivityClass)
            ) else startActivity(
                Intent(this, ClassRegistry.registerActivityClass)
                    .putExtra("is_activity_stackable", true)
            )
        }
        else -> {
            openPage(NavPage.Auth.Register, bundleOf("is_normal_auth_type" to isForLogin))
        }
    }
}

/** 跳转救援金页面，未登入时跳转登入页 */
fun FragmentActivity?.openDranoDor(activityID: String) {
    // A logged-out user is sent to the login page. A logged-in user with a null receiver gets
    // nothing.
    if (LoginManager.isLogin) this?.let {
        Intent(it, DranoDorActivity::class.java).apply {
            putExtra("activity_id", activityID)
        }.also(it::startActivity)
    } else openLoginPage()
}

/** 跳转转盘详情 */
fun FragmentActivity?.openRouletteDetail() {
    // A null receiver starts nothing.
    this?.let {
        it.startActivity(Intent(it, RouletteDetailActivity::class.java))
    }
}
