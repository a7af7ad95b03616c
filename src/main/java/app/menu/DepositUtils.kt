/*
 * Maps a deposit method, given as a type string plus an optional integer code, to what the deposit
 * screen shows for it: a title string resource, a display name, a numeric type code and a drawable
 * looked up by name; it also animates an expand arrow. Each lookup is a first-match `when` over
 * (type, code) pairs, so branch order decides the result whenever two branches share a pair. The
 * lookups keep no state between calls. Unmatched input falls through to each method's own
 * fallback: null, an empty string, the type itself, or 2000.
 */
package app.menu

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.navigation.AppConfig
import app.res.StringRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import app.log.AppLog
import java.util.Locale

/**
 * Holds no fields besides instance, so every result depends only on the arguments, plus the
 * context and AppConfig.countryTheme for the drawable lookup.
 */
object DepositUtils {
    /** The callers reach the lookups through instance, as a Java-style singleton. */
    val instance: DepositUtils get() = this

    /**
     * get BankpaymentTitle
     */
    fun Context.getBankPaymentTitle(rechType: String?, code: Int?): String {
        // Code.toString() on a null Int? logs the text "null" rather than throwing.
        Log.d("DepositUtils(BankPaymentTitle)", code.toString())
        // Non-"onlinePayment" types match only when code is exactly 0, so a null code selects
        // nothing here: ("alipay", null) leaves resId null and the method returns "".
        val resId = when {
            rechType == "bankTransfer" && code == 0 -> StringRes.bankTransferTitle
            rechType == "alipay" && code == 0 -> StringRes.alipayTitle
            rechType == "alipayAuto" && code == 0 -> StringRes.alipayAutoTitle
            rechType == "weixin" && code == 0 -> StringRes.weixinTitle
            rechType == "cft" && code == 0 -> StringRes.cftTitle
            rechType == "onlinePayment" && code == 101 -> StringRes.onlineBankTitle
            rechType == "onlinePayment" && code == 102 -> StringRes.momoTitle
            rechType == "onlinePayment" && code == 103 -> StringRes.zalopayTitle
            rechType == "viettelpay" && code == 0 -> StringRes.viettelpayTitle
            rechType == "onlinePayment" && code == 107 -> StringRes.onlineViettelpayTitle
            rechType == "onlinePayment" && code == 11 -> StringRes.usdtTitle
            rechType == "onlinePayment" && code == 108 -> StringRes.onlinePayment108Title
            // Codes 109, 110 and 111 all share the cashier title.
            rechType == "onlinePayment" && code == 109 -> StringRes.cashierTitle
            rechType == "onlinePayment" && code == 110 -> StringRes.cashierTitle
            rechType == "onlinePayment" && code == 111 -> StringRes.cashierTitle
            // onlinePayment
            rechType == "onlinePayment" && code == 201 -> StringRes.juanCashTitle
            rechType == "onlinePayment" && code == 203 -> StringRes.onlineBankingTitle
            rechType == "onlinePayment" && code == 204 -> StringRes.gcashTitle
            rechType == "onlinePayment" && code == 205 -> StringRes.grabPayTitle
            rechType == "onlinePayment" && code == 206 -> StringRes.mayaTitle
            rechType == "onlinePayment" && code == 210 -> StringRes.paypalTitle
            rechType == "onlinePayment" && code == 211 -> StringRes.dragonPayTitle
            rechType == "onlinePayment" && code == 212 -> StringRes.fortunePayTitle
            // fast payment
            rechType == "juancash" && code == 0 -> StringRes.juanCashTitle
            rechType == "cgpay" && code == 0 -> StringRes.cgPayTitle
            rechType == "gcash" && code == 0 -> StringRes.gcashTitle
            rechType == "grabPay" && code == 0 -> StringRes.grabPayTitle
            rechType == "maya" && code == 0 -> StringRes.mayaTitle
            rechType == "paypal" && code == 0 -> StringRes.paypalTitle
            rechType == "dragonPay" && code == 0 -> StringRes.dragonPayTitle
            rechType == "fortunePay" && code == 0 -> StringRes.fortunePayTitle

            else -> null
        }
        // A resource title wins over the code checks. Codes 104 and 105 have no branch above, so
        // they reach the fixed labels for any rechType: ("onlinePayment", 104) gives "PhoneCard"
        // as a literal, not a localized resource. Anything else gives an empty string, never null.
        return when {
            resId != null -> getString(resId)
            code == 104 -> "PhoneCard"
            code == 105 -> "WebbankApp"
            else -> {
                ""
            }
        }
    }

    /**
     * Only the "onlinePayment" type with an exact, case-sensitive gateway name gets an id from 10
     * to 70. Any other type or gateway, null included, gives 2000.
     */
    fun getOnlinePaymentId(type: String?, gateway: String?): Int {
        return when {
            type == "onlinePayment" && gateway == "88pay" -> 10
            type == "onlinePayment" && gateway == "99pay" -> 20
            type == "onlinePayment" && gateway == "66pay" -> 30
            type == "onlinePayment" && gateway == "55pay" -> 40
            type == "onlinePayment" && gateway == "44pay" -> 50
            type == "onlinePayment" && gateway == "22pay" -> 60
            type == "onlinePayment" && gateway == "33pay" -> 70
            else -> 2000
        }
    }

    /**
     * Numeric value for a payment type and code, 2000 when nothing matches.
     */
    fun getPaymentTypeCode(type: String?, code: Int?): Int {
        // Fast-payment types accept a null or 0 code, so ("gcash", null) gives 80, while any other
        // code on them falls to 2000. Some pairs share a value: ("alipay", 0) and
        // ("onlinePayment", 101) both give 10, and codes 11 and 201 both give 70. The number
        // therefore cannot be mapped back to a single method.
        return when {
            type == "bankTransfer" && (code == null || code == 0) -> 0
            type == "alipay" && (code == null || code == 0) -> 10
            type == "alipayAuto" && (code == null || code == 0) -> 20
            type == "weixin" && (code == null || code == 0) -> 30
            type == "cft" && (code == null || code == 0) -> 40
            type == "viettelpay" && (code == null || code == 0) -> 50
            type == "juancash" && (code == null || code == 0) -> 60
            type == "cgpay" && (code == null || code == 0) -> 70
            type == "gcash" && (code == null || code == 0) -> 80
            type == "grabPay" && (code == null || code == 0) -> 90
            type == "maya" && (code == null || code == 0) -> 100
            type == "paypal" && (code == null || code == 0) -> 110
            type == "dragonPay" && (code == null || code == 0) -> 120
            type == "fortunePay" && (code == null || code == 0) -> 130
            // Online payment by code
            type == "onlinePayment" && code == 101 -> 10
            type == "onlinePayment" && code == 102 -> 20
            type == "onlinePayment" && code == 103 -> 30
            type == "onlinePayment" && code == 104 -> 40   // PhoneCard
            type == "onlinePayment" && code == 105 -> 50   // WebbankApp
            type == "onlinePayment" && code == 107 -> 60   // Viettelpay
            type == "onlinePayment" && code == 11 -> 70   // Usdt
            type == "onlinePayment" && code == 109 -> 80      // Cashier
            type == "onlinePayment" && code == 201 -> 70      // JuanCash
            type == "onlinePayment" && code == 203 -> 80    // OnlineBank
            type == "onlinePayment" && code == 204 -> 90    // Gcash
            type == "onlinePayment" && code == 205 -> 100    // GrabPay
            type == "onlinePayment" && code == 206 -> 110     // Maya
            type == "onlinePayment" && code == 210 -> 120     // Paypal
            type == "onlinePayment" && code == 211 -> 130    // DragonPay
            type == "onlinePayment" && code == 212 -> 140   // FortunePay
            // These results follow the branch order, not the code order: code 6 gives 210, which
            // sits between code 1 (200) and code 2 (220).
            type == "onlinePayment" && code == 108 -> 500
            type == "onlinePayment" && code == 1 -> 200
            type == "onlinePayment" && code == 6 -> 210
            type == "onlinePayment" && code == 2 -> 220
            type == "onlinePayment" && code == 3 -> 230
            type == "onlinePayment" && code == 4 -> 240
            type == "onlinePayment" && code == 9 -> 250
            type == "onlinePayment" && code == 8 -> 260
            type == "onlinePayment" && code == 109 -> 1000
            // Uncategorized
            else -> 2000
        }
    }

    fun getBankItemTextResource(context: Context, rechType: String?): Int? {
        // The normalization trims, lowercases and removes spaces, so " Grab Pay " becomes
        // "grabpay".
        val normalizedType = rechType?.trim()?.lowercase()?.replace(" ", "")
        AppLog.logger.log("getDepositBankItemTextResource: rechType: $normalizedType")
        // The appearance suffix is only added for the "ph" theme.
        val selectorSuffix = if (AppConfig.countryTheme == "ph") {
            "".addAppearanceSuffix()
        } else {
            ""
        }
        // The resource name repeats the same normalization inline, so it matches the logged value:
        // "grabpay" looks up "selector_deposit_bank_item_text_grabpay" plus any suffix. A null
        // rechType puts the text "null" into the name. getIdentifier returns 0 when no drawable
        // has that name, and takeIf turns 0 into null, so callers get either a real id or null.
        return context.resources?.getIdentifier(
            "selector_deposit_bank_item_text_${rechType?.trim()?.lowercase()?.replace(" ", "")}$selectorSuffix",
            "drawable",
            context.packageName
        )?.takeIf { it != 0 }
    }

    /**
     * Display name for a payment type and code; unmatched types are returned as given.
     */
    fun getPaymentDisplayName(type: String?, code: Int?): String? {
        // Fast-payment types match only with code 0. With a null code they reach the else branch
        // and come back unchanged, so ("gcash", null) gives "gcash", not "Gcash". The result is
        // null only when type itself is null.
        return when {
            // JuanCash
            type == "onlinePayment" && code == 201 -> "JuanCash"
            type == "onlinePayment" && code == 203 -> "OnlineBank"
            type == "onlinePayment" && code == 204 -> "Gcash"
            type == "onlinePayment" && code == 205 -> "GrabPay"
            type == "onlinePayment" && code == 206 -> "Maya"
            type == "onlinePayment" && code == 210 -> "Paypal"
            type == "onlinePayment" && code == 211 -> "DragonPay"
            type == "onlinePayment" && code == 212 -> "FortunePay"

            // Bank Transfer
            type == "bankTransfer" && code == 0 -> "bankTransfer"
            type == "juancash" && code == 0 -> "JuanCash"
            type == "cgpay" && code == 0 -> "CGPay"
            type == "gcash" && code == 0 -> "Gcash"
            type == "grabPay" && code == 0 -> "GrabPay"
            type == "maya" && code == 0 -> "Maya"
            type == "paypal" && code == 0 -> "Paypal"
            type == "dragonPay" && code == 0 -> "DragonPay"
            type == "fortunePay" && code == 0 -> "FortunePay"

            type == "onlinePayment" && code == 101 -> "online_bank"
            type == "onlinePayment" && code == 102 -> "momo"
            type == "onlinePayment" && code == 103 -> "zalopay"
            type == "viettelpay" && code == 0 -> "viettelpay"
            type == "onlinePayment" && code == 107 -> "viettelpay"
            type == "onlinePayment" && code == 11 -> "usdt"

            // PhoneCard / WebbankApp
            type == "onlinePayment" && code == 104 -> ""
            type == "onlinePayment" && code == 105 -> ""

            type == "onlinePayment" && code == 109 -> "cashier"
            // Only a null code maps "alipay" to "momo". ("alipay", 0) matches no branch and
            // returns "alipay" through the else branch.
            type == "alipay" && code == null -> "momo"
            type == "onlinePayment" && code == 110 -> "c2cwallet"
            type == "onlinePayment" && code == 111 -> "ewallet"

            else -> type
        }
    }

    /**
     * get Payment title
     */
    fun getPaymentTitleResource(type: String?, code: Int?): Int? {
        Log.d("DepositUtils(PaymentTitle)", "$type , $code")
        // This is the same table as getBankPaymentTitle, plus resources for codes 104 and 105. It
        // returns the id without resolving it, and null when no pair matches. For
        // ("onlinePayment", 104) it yields phoneCardTitle, whereas getBankPaymentTitle returns the
        // literal "PhoneCard".
        return when {
            type == "bankTransfer" && code == 0 -> StringRes.bankTransferTitle
            type == "alipay" && code == 0 -> StringRes.alipayTitle
            type == "alipayAuto" && code == 0 -> StringRes.alipayAutoTitle
            type == "weixin" && code == 0 -> StringRes.weixinTitle
            type == "cft" && code == 0 -> StringRes.cftTitle
            type == "onlinePayment" && code == 101 -> StringRes.onlineBankTitle
            type == "onlinePayment" && code == 102 -> StringRes.momoTitle
            type == "onlinePayment" && code == 103 -> StringRes.zalopayTitle
            type == "viettelpay" && code == 0 -> StringRes.viettelpayTitle
            type == "onlinePayment" && code == 107 -> StringRes.onlineViettelpayTitle
            type == "onlinePayment" && code == 11 -> StringRes.usdtTitle
            type == "onlinePayment" && code == 104 -> StringRes.phoneCardTitle
            type == "onlinePayment" && code == 105 -> StringRes.webbankAppTitle
            type == "onlinePayment" && code == 108 -> StringRes.onlinePayment108Title
            type == "onlinePayment" && code == 109 -> StringRes.cashierTitle
            type == "onlinePayment" && code == 110 -> StringRes.cashierTitle
            type == "onlinePayment" && code == 111 -> StringRes.cashierTitle
            // onlinePayment
            type == "onlinePayment" && code == 201 -> StringRes.juanCashTitle
            type == "onlinePayment" && code == 203 -> StringRes.onlineBankingTitle
            type == "onlinePayment" && code == 204 -> StringRes.gcashTitle
            type == "onlinePayment" && code == 205 -> StringRes.grabPayTitle
            type == "onlinePayment" && code == 206 -> StringRes.mayaTitle
            type == "onlinePayment" && code == 210 -> StringRes.paypalTitle
            type == "onlinePayment" && code == 211 -> StringRes.dragonPayTitle
            type == "onlinePayment" && code == 212 -> StringRes.fortunePayTitle
            // fast payment
            type == "juancash" && code == 0 -> StringRes.juanCashTitle
            type == "cgpay" && code == 0 -> StringRes.cgPayTitle
            type == "gcash" && code == 0 -> StringRes.gcashTitle
            type == "grabPay" && code == 0 -> StringRes.grabPayTitle
            type == "maya" && code == 0 -> StringRes.mayaTitle
            type == "paypal" && code == 0 -> StringRes.paypalTitle
            type == "dragonPay" && code == 0 -> StringRes.dragonPayTitle
            type == "fortunePay" && code == 0 -> StringRes.fortunePayTitle

            else -> null
        }
    }

    fun rotateArrow(iv_arrow: ImageView, show: Boolean) {
        // The selected state is set before the animation starts, so a state-based drawable on the
        // arrow switches at once, while the rotation plays on top of it.
        iv_arrow.isSelected = show
        if (show) {
            // The 0.5f relative pivots rotate the view about its own centre. Opening turns it from
            // 0 to -180 degrees in 150 ms.
            val rotateAnim = RotateAnimation(
                0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                // fillAfter keeps the final angle once the animation ends. Without it, the arrow
                // would snap back to its layout orientation.
                fillAfter = true
            }
            iv_arrow.startAnimation(rotateAnim)
        } else {
            // default state
            val rotateAnim = RotateAnimation(
                -180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 50
                fillAfter = true
            }
            iv_arrow.startAnimation(rotateAnim)
        }
    }
}
