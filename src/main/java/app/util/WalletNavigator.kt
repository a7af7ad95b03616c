/*
 * Routes wallet actions to screens according to login state, the user's profile and app config.
 * Each open function checks in order: not logged in opens the login page, and a guest login shows
 * a toast. Only after that is an activity started through startText, with extras that tell the
 * target how it was opened. openDeposit adds bank-card and profile checks that may first show a
 * non-cancelable confirm dialog. With a null context, the login and toast calls still receive the
 * null, while the other branches do nothing.
 */
package app.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ClassRegistry
import app.res.StringRes
import app.ui.ConfirmDialog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage

fun canWithdraw(): Boolean {
    return UserDataManager.userInfo.run {
        // A full name is always needed and updatePayPw must not be 1. Each contact field is needed
        // only when its config flag is "1", so enableWithdrawQQ = "1" with no qq gives false.
        !fullName.isNullOrEmpty() &&
                updatePayPw != 1 &&
                (AppConfigManager.appConfig.enableWithdrawPhone != "1" || !phone.isNullOrEmpty()) &&
                (AppConfigManager.appConfig.enableWithdrawQQ != "1" || !qq.isNullOrEmpty()) &&
                (AppConfigManager.appConfig.enableWithdrawEmail != "1" || !email.isNullOrEmpty()) &&
                (AppConfigManager.appConfig.enableWithdrawWechat != "1" || !wechat.isNullOrEmpty())
    }
}

fun hasBankCard(): Boolean {
    return UserDataManager.isHasBindBankCard
}

fun openRecharge(context: Context?) {
    when {
        !LoginManager.isLogin -> context.openLoginPage()
        LoginManager.isGuestLogin -> ToastUtils.showToast(
            context,
            context?.getString(StringRes.O3)
        )

        else -> {
            context?.startText(ClassRegistry.walletRecordActivityClass) {
                putExtra("key-page-type", NavPage.Companion.WalletRecordPage.RECHARGE)
            }
        }
    }
}

fun openDeposit(context: Context?) {
    when {
        !LoginManager.isLogin -> context.openLoginPage()
        LoginManager.isGuestLogin -> ToastUtils.showToast(
            context,
            context?.getString(StringRes.O3)
        )

        // When recharge does not check bank cards, the deposit page opens at once and the profile
        // checks below are skipped.
        !LoginManager.isRechargeCheckBankCard -> {
            context?.startText(ClassRegistry.moneyAddActivityClass) {
                putExtras(
                    bundleOf(
                        "FROM_GLOBAL_DEPOSIT" to true
                    )
                )
            }
        }

        // A complete profile with a bound card opens the deposit page. A complete profile without
        // a card asks to bind one, and an incomplete profile asks to finish the user settings.
        canWithdraw() -> {
            if (hasBankCard()) {
                context?.startText(ClassRegistry.moneyAddActivityClass) {
                    putExtras(
                        bundleOf(
                            "FROM_GLOBAL_DEPOSIT" to true
                        )
                    )
                }
            } else {
                context?.let {
                    showConfirmDialog(it, it.getString(StringRes.I9)) {
                        context.startText(ClassRegistry.bindBankCardClass) {
                            putExtras(
                                bundleOf(
                                    "FROM_GLOBAL_DEPOSIT" to true
                                )
                            )
                        }
                    }
                }
            }
        }

        else -> {
            context?.let {
                showConfirmDialog(it, it.getString(StringRes.K9)) {
                    context.startText(ClassRegistry.userInfoSettingClass) {
                        putExtras(
                            bundleOf(
                                "FROM_GLOBAL_DEPOSIT" to true
                            )
                        )
                    }
                }
            }
        }
    }
}

fun openWithdraw(context: Context?) {
    when {
        !LoginManager.isLogin -> context.openLoginPage()
        LoginManager.isGuestLogin -> ToastUtils.showToast(
            context,
            context?.getString(StringRes.O3)
        )

        else -> {
            context?.startText(ClassRegistry.walletRecordActivityClass) {
                putExtra("key-page-type", NavPage.Companion.WalletRecordPage.WITHDRAW)
            }
        }
    }
}

fun openBankCardSettings(context: Context?, isEditing: Boolean = false) {
    when {
        !LoginManager.isLogin -> context.openLoginPage()
        LoginManager.isGuestLogin -> ToastUtils.showToast(
            context,
            context?.getString(StringRes.O3)
        )

        else -> {
            context?.startText(ClassRegistry.moneyGetActivityClass) {
                // The editing extra is added only when true, so otherwise the target finds it
                // absent rather than false.
                if (isEditing) putExtra("BankUserSetData", true)
            }
        }
    }
}

// ------- 辅助方法 -------

/** The same entries for callers that name them through WalletNavigator. */
object WalletNavigator {
    /**
     * Only these three entries are forwarded, and the other functions are called at top level.
     */
    fun canWithdraw(): Boolean = app.util.canWithdraw()
    fun openRecharge(context: Context?) = app.util.openRecharge(context)
    fun openDeposit(context: Context?) = app.util.openDeposit(context)
}

/** Starts [target] with an intent that [block] fills. */
private fun Context.startText(target: Class<*>, block: Intent.() -> Unit) =
    startActivity(Intent(this, target).apply(block))

/**
 * Back presses and outside taps cannot close the dialog. Confirm runs onClick before dismissing,
 * and cancel only dismisses.
 */
private fun showConfirmDialog(context: Context, message: String, onClick: () -> Unit) {
    ConfirmDialog(context).apply {
        setTitle(context.getString(StringRes.Ta))
        setMessage(message)
        setConfirmListener { onClick(); dismiss() }
        setCancelListener { dismiss() }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
    }
}
