package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput

/**
 * Deposit configuration as last loaded, and the names, texts and icons the money pages show for
 * banks, deposit types and order states.
 */
object MoneyManager {

    /** The currency sign put before amounts. */
    val DOLLAR_SIGN: String get() = AppConfigManager.currencySign

    @set:JvmName("rechargeConfig")
    var rechargeConfig: RechargeConfigOutput.Data? = null
    fun setRechargeConfig(config: RechargeConfigOutput.Data?) { rechargeConfig = config }

    /** Name of a deposit type, from the loaded config; the code itself when it is not listed. */
    fun getRechType(rechType: String?): String =
        rechargeConfig?.rechTypes?.find { it.value == rechType }?.name ?: rechType.orEmpty()

    /** Display name of the deposit channel of a type, empty when none is configured. */
    fun getRechRule(rechType: String?): String =
        rechargeConfig?.rechCfgs?.find { it.rechType == rechType }?.let { it.frontendDisplayName ?: it.rechName }.orEmpty()

    /**
     * 0.0 when no channel config is given, here and in getMaxMoney.
     */
    fun getMinMoney(rechConfig: RechargeConfigOutput.RechConfig?): Double = rechConfig?.minMoney ?: 0.0

    fun getMaxMoney(rechConfig: RechargeConfigOutput.RechConfig?): Double = rechConfig?.maxMoney ?: 0.0

    /** Text of a deposit order state (string "recharge_status_<state>"). */
    fun getRechargeStatus(status: Any?): String = text("recharge_status_$status", status)

    /** Text of a withdrawal review state (string "withdraw_status_<state>"). */
    fun getWithdrawStatus(checkStatus: Any?): String = text("withdraw_status_$checkStatus", checkStatus)

    /** Icon of a bank by its name or code (drawable "bank_<name>"), else the generic bank icon. */
    fun getBankIcon(bankName: String): Int = drawable("bank_" + key(bankName)).takeIf { it != 0 } ?: drawable("bank_default")

    /** Icon of a virtual-currency (crypto) account. */
    fun getVcIcon(): Int = drawable("bank_vc")

    /** Icon of a fast-deposit channel by its icon name, else the generic bank icon. */
    fun getFastRechBankIcon(rechIcon: String?): Int = getBankIcon(rechIcon.orEmpty())

    /**
     * Example: "icons/ACB.png" gives "acb", and "Viet Bank" gives "viet_bank"; any character
     * outside a-z, 0-9 and _ becomes "_".
     */
    private fun key(name: String) = name.substringAfterLast('/').substringBefore('.').lowercase().replace(Regex("[^a-z0-9_]"), "_")

    /**
     * getIdentifier returns 0 when no such drawable exists, which is what getBankIcon checks
     * before it falls back to bank_default.
     */
    private fun drawable(name: String): Int =
        AppConfig.context.resources.getIdentifier(name, "drawable", AppConfig.context.packageName)

    private fun text(name: String, fallback: Any?): String {
        val id = AppConfig.context.resources.getIdentifier(name, "string", AppConfig.context.packageName)
        // A null state looks up "recharge_status_null" (or "withdraw_status_null"), and falls back
        // to "" when that string does not exist.
        return if (id != 0) AppConfig.context.getString(id) else fallback?.toString().orEmpty()
    }
}
