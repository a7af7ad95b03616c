/*
 * Defines the recharge configuration response, which Moshi's generated adapters fill from JSON,
 * with its payload under t as lists of activities, recharge types, banks and channel configs. Most
 * fields arrive as strings and RechAct turns them into display values: getAward works out a
 * deposit bonus capped by maxAward, and both betting-volume methods build on that award. Labels
 * come from Android string resources and from the game categories held by GameConfigManager.
 * RechConfig.money is the one field the app sets itself rather than reading from the server.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import android.content.Context
import android.util.Log

import com.squareup.moshi.JsonClass

import app.res.StringRes
import app.util.CurrencyFormatter
import app.util.removeCommas
import app.util.stripTrailingZeros

import java.io.Serializable

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput

@JsonClass(generateAdapter = true)
class RechargeConfigOutput : BaseOutput() {
    /**
     * Stays null when the response carries no payload, so callers must null-check before reaching
     * the lists.
     */
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var rechActList: List<RechAct>? = null
        var rechTypes: List<RechType>? = null
        var banks: List<Bank>? = null
        var rechCfgs: List<RechConfig>? = null
    }

    @JsonClass(generateAdapter = true)
    class RechAct : Serializable {
        var id: String = ""
        var minRechMoney: String? = null
        var activityName: String? = null
        var awardPercentage: String? = null
        var maxAward: String? = null
        var cycle: String? = null
        var h5Image: String? = null
        var pcImage: String? = null
        var turnoverType: String? = null
        var validCheckPercentage: String? = null
        var feePercentage: String? = null // 입출금 수수료 비율
        var betMoneySettings: List<BetMoneySettings>? = null
        var channels: String? = null
        var sort: String? = null
        var rechDailyClaimLimit: String? = null
        var checked: Boolean = false // 체크 상태 표시

        /**
         * Gives an empty string instead of null, so the value can be bound straight to text.
         */
        fun feePercentage(): String = feePercentage ?: ""

        /**
         * Builds a label from the settings: each settingType "2" entry adds the typeName of the
         * GameConfigManager category whose code equals its auditGameCategory, and any settingType
         * "1" entry appends one shared label at the end. The ", " check compares against the size
         * of the whole list, not just the type-2 entries, so for [type 2, type 1] the result is
         * the category name, then ", ", then the label. The !! only runs inside the loop, where a
         * non-empty thirds list means betMoneySettings is not null.
         */
        fun betMoneySettings(context: Context): String {
            val casinos = betMoneySettings
                ?.filter { it.settingType == "1" } ?: emptyList()

            val thirds = betMoneySettings
                ?.filter { it.settingType == "2" } ?: emptyList()

            var thirdsString = ""
            thirds.forEachIndexed { index, it ->
                thirdsString += GameConfigManager
                    .getZenvoDexData()?.gameCatList
                    ?.find { category ->
                        category.code == it.auditGameCategory
                    }?.typeName
                if (index < betMoneySettings!!.size - 1) {
                    thirdsString += ", "
                }
            }

            var casinosString = ""

            if (casinos.isNotEmpty()) {
                casinosString = context.getString(StringRes.betSettingTypeOneLabel)
            }

            return thirdsString + casinosString
        }
        fun getAward(depositAmount: String = "0.0"): String {

            if (depositAmount.isEmpty()) {
                return CurrencyFormatter.parseAndFormat("0")
            }

            val depositAmount =
                depositAmount.removeCommas().toDouble()

            val award = depositAmount * (awardPercentage?.toDouble()
                ?: 1.0) / 100
            return if ((maxAward?.toDouble() ?: 0.0) == 0.0
            )
                CurrencyFormatter.formatNullableNumber(award)
            else {
                val maxAward = maxAward?.toDouble() ?: 0.0
                if (award > maxAward) CurrencyFormatter.formatNullableNumber(
                    maxAward
                )
                else CurrencyFormatter.formatNullableNumber(award)
            }
        }
        /**
         * Turns the percentage into a multiplier string, so "150" becomes 1.5, while a null value
         * or zero yields "0".
         */
        fun validCheckPercentage(): String {
            val percentage = ((validCheckPercentage?.toDouble() ?: 0.0) / 100.0).toString()
            return if (percentage == "0.0") "0" else percentage.stripTrailingZeros()
        }
        /**
         * Only cycle codes "1" and "11" have labels; any other code, or null, shows nothing.
         */
        fun getCycle(context: Context): String {
            return when (cycle) {
                "1" -> context.getString(StringRes.rechActCycleOne)
                "11" -> context.getString(StringRes.rechActCycleEleven)
                else -> ""
            }
        }
        /**
         * Required volume counts only the award: validCheckPercentage% of it. The award is parsed
         * back from getAward's formatted text after its commas are removed, so this depends on
         * that output parsing as a Double. Example: 200% of an award of 50 is 100.0, which then
         * has its trailing zeros stripped.
         */
        fun requiredBettingVolumeType1(depositAmount: String = "0.0"): String {
            val percentage = validCheckPercentage?.toDouble() ?: 0.0
            val award = getAward(depositAmount).removeCommas().toDouble()

            val requiredBettingVolume = (percentage * award / 100.0).toString()

            Log.d(
                "requiredBettingVolume",
                "$requiredBettingVolume = $percentage x $award"
            )

            return if (requiredBettingVolume == "0.0") "0" else requiredBettingVolume.stripTrailingZeros()
        }
        /**
         * Same as type 1, but the percentage applies to the award plus the deposit. Example: a
         * deposit of 1000 with an award of 50 at 200% gives 2100.0.
         */
        fun requiredBettingVolumeType2(depositAmount: String = "0.0",): String {
            val percentage = validCheckPercentage?.toDouble() ?: 0.0
            val award = getAward(depositAmount).removeCommas().toDouble()
            val depositAmount = depositAmount.removeCommas().toDouble()

            val requiredBettingVolume = ((award + depositAmount) * percentage / 100.0).toString()

            Log.d(
                "requiredBettingVolume",
                "$requiredBettingVolume = $percentage x ($award + $depositAmount)"
            )

            return if (requiredBettingVolume == "0.0") "0" else requiredBettingVolume.stripTrailingZeros()
        }
    }
    /**
     * betMoneySettings(context) reads settingType, where "1" and "2" pick the two groups, and
     * auditGameCategory, which is matched against a game category code.
     */
    @JsonClass(generateAdapter = true)
    class BetMoneySettings : Serializable {
        var gameId: String? = null // 게임 id
        var platformId: String? = null
        var settingType: String? = null
        var firmType: String? = null
        var firmCode: String? = null
        var auditGameId: String? = null
        var auditGameCategory: String? = null
        var gameCategory: String? = null
        var activityType: String? = null // 활동 장르
        var activityId: String? = null // 활동 ID
        var addTime: String? = null // 생성시간
        var auditType: String? = null
    }

    @JsonClass(generateAdapter = true)
    class RechType {
        var name: String? = null
        var value: String? = null
        var sort: Int? = null

        var rechUrl: String? = null
    }

    @JsonClass(generateAdapter = true)
    class RechBank : Serializable {
        var bankName: String? = null
        var ico: String? = null
        var value: String? = null
        /**
         * Starts as an empty list, so it is never null unless the JSON sets it to null.
         */
        var amount = arrayListOf<String>()
    }

    /**
     * A single recharge channel. Its min/max amounts, exchange rates and banks arrive already
     * typed, unlike RechAct's string fields.
     */
    @JsonClass(generateAdapter = true)
    class RechConfig : Serializable {
        var id: Long? = null
        var rechIcon: String? = null
        var rechName: String? = null
        var rechType: String? = null
        var frontendDisplayName: String? = null
        var remark: String? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var commonMoney: String? = null
        var hot: String? = null
        var payUrl: String? = null
        var onlineType: Int? = null
        var onlineTypeId: Int? = null
        var prodName: String? = null
        var payeeName: String? = null // 수취인 성명
        var payee: String? = null
        var qrCode: String? = null
        var randomCode: Int? = null
        var banks: List<RechBank>? = null
        var para1: String? = null
        var remark2: String? = null
        var rebateFee: Double? = null
        var rechRebateLimit: Double? = null
        var pcMobile: Int? = null
        var embeddedFlag: String? = null
        var exchangeList: List<ExchangeList>? = null
        var psExchangeRate: Double? = null
        var usdExchangeRate: Double? = null
        var walletType: String? = null
        /** A quick amount picked on the transfer page; the app sets it, the server does not send it. */
        var money: String? = null
        var pageDesc: String? = null
        var hkdExchangeRate: Double? = null
    }

    @JsonClass(generateAdapter = true)
    class ExchangeList : Serializable {
        var exchangeCurrency: String? = null
        var exchangeRate: Double? = null
        /**
         * Defaults to false when the JSON leaves the field out.
         */
        var paramsSet: Boolean? = false
    }

    @JsonClass(generateAdapter = true)
    class Bank {
        var name: String? = null
        var value: String? = null
        /**
         * Starts as "0" and keeps that value when the JSON has no bankType.
         */
        var bankType: String? = "0"


    }
}
