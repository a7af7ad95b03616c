/*
 * Prepares the recharge configuration held by MoneyManager for display. Configs of the chosen
 * channel type are filtered and sorted, turned into label and id pairs, and cut into pages of five
 * ChannelBankEntity items. partitionPages later moves the selection between those pages. Preset
 * amounts are split into options that carry either a capped rebate or a negative fee, depending on
 * the sign of rebateFee. No state is kept between calls; each result is passed to the next call as
 * an argument.
 */
package recharge

import app.menu.DepositUtils
import app.navigation.AppConfig
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.recharge.model.QuickRechargeEntity
import app.util.formatNullableNumber
import app.util.parseAndFormat
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import util.ordering.NaturalOrdering
import java.math.RoundingMode
import kotlin.math.abs

class RechargeConfigHelper {

    // same config type ---------------------------------
    private fun isSameConfigType(
        config: RechargeConfigOutput.RechConfig,
        rechargeChannel: RechargeConfigOutput.RechConfig?,
    ): Boolean = if (rechargeChannel?.walletType.isNullOrEmpty()) {
        // With no walletType on the chosen channel, or no channel at all, a config must match both
        // rechType and onlineType, so a null channel matches only configs whose two fields are
        // null.
        config.rechType == rechargeChannel?.rechType &&
                config.onlineType == rechargeChannel?.onlineType
    } else {
        // Once the channel has a walletType, that field alone decides the match.
        config.walletType == rechargeChannel?.walletType
    }
    // --------------------------------------------------------------------------------

    // filter rec configs with sort one additional
    fun filterRechConfigs(rechargeChannel: RechargeConfigOutput.RechConfig?): List<RechargeConfigOutput.RechConfig> {
        // A missing config or list yields an empty list. Kept configs are ordered first by whether
        // the name starts with a digit, then by lower-cased name.
        return MoneyManager.rechargeConfig?.rechCfgs
            ?.filter {
                if (!isSameConfigType(it, rechargeChannel)) {
                    return@filter false
                }

                // Only pcMobile equal to 1 drops a config; null keeps it.
                if (it.pcMobile != null && it.pcMobile == 1) {
                    return@filter false
                }

                return@filter true
            }
            ?.sortedWith(
                NameTieBreakComparator(DigitFirstComparator())
            ) ?: arrayListOf()
    }
    // --------------------------------------------------------------------------------

    // payment accounts
    fun buildDisplayOptions(
        sortRechConfigs: List<RechargeConfigOutput.RechConfig>,
        rechargeChannel: RechargeConfigOutput.RechConfig?,
    ): MutableList<Pair<String, String>> {
        val payAccountSpannerList = mutableListOf<Pair<String, String>>()

        // The fallback label is the string resource for rechType and onlineType, else the raw
        // rechType, else empty.
        val defaultPayTypeName =
            DepositUtils.getPaymentTitleResource(
                rechargeChannel?.rechType ?: "",
                rechargeChannel?.onlineType
            )?.let {
                AppConfig.getContext().getString(it)
            } ?: rechargeChannel?.rechType ?: ""

        // The appended number is the position among all sorted configs, so with the label Bank a
        // third, unnamed config becomes ("Bank3", "Bank3") even if the first two are named. The
        // second value, an id or a repeated label, becomes the item id in paginateAccounts.
        sortRechConfigs.forEachIndexed { index, rechConfigDTO ->
            when {
                // 有前單名稱顯示前單名稱
                !rechConfigDTO.frontendDisplayName.isNullOrEmpty() ->
                    payAccountSpannerList.add(
                        rechConfigDTO.frontendDisplayName.orEmpty() to rechConfigDTO.id.toString()
                    )

                else -> payAccountSpannerList.add(
                    "$defaultPayTypeName${index + 1}" to "$defaultPayTypeName${index + 1}"
                )
            }
        }

        return payAccountSpannerList
    }
    // --------------------------------------------------------------------------------

    // money options
    fun buildMoneyOptions(
        rechargeChannel: RechargeConfigOutput.RechConfig?,
        value: String,
    ): MutableList<QuickRechargeEntity> {
        // Empty pieces are skipped below, so "100,,500" gives two options. A null channel or list
        // gives none.
        val moneyList: List<String>? = rechargeChannel?.commonMoney
            ?.split(",")

        val moneyOptions = mutableListOf<QuickRechargeEntity>()

        val rebateRatario = rechargeChannel?.rebateFee ?: 0.0
        // A zero fee gets type 1 yet still goes through calculateRebate, which then yields zero.
        val rechargeOperateType = if (rebateRatario <= 0) 1 else 2
        moneyList?.forEach { optionValue ->
            // 會顯示計算後返點金額
            if (optionValue.isNotEmpty()) {
                moneyOptions.add(
                    QuickRechargeEntity(
                        optionValue,
                        if (rebateRatario < 0) {
                            // A negative rebateFee shows a deduction. Otherwise a rebate is shown,
                            // which is an empty string for every option when value is empty.
                            calculateFeeDeduction(optionValue, rechargeChannel)
                        } else {
                            calculateRebate(
                                optionValue,
                                rechargeChannel,
                                value
                            )
                        },
                        rechargeOperateType
                    ).apply { selected = false }
                )
            }
        }

        return moneyOptions

    }
    // --------------------------------------------------------------------------------

    // account pagination
    fun paginateAccounts(
        payAccountSpannerList: List<Pair<String, String>>,
    ): MutableList<ChannelBankPageEntity> {
        val btnxypage: Int = 0
        val btnpagenum: Int = 5
        var pagenum: Int = 0

        // 單頁多少大小，定義5
        val pageChannelBankEntities = mutableListOf<ChannelBankPageEntity>()
        var pageList = mutableListOf<ChannelBankEntity>()
        // An item closes the open page when pagenum shows it is the fifth, or when it is the last
        // input. For example, 12 accounts give pages of 5, 5 and 2 at positions 0, 1 and 2.
        payAccountSpannerList.forEachIndexed { index, channel ->
            if (pagenum < btnpagenum - 1 && index != payAccountSpannerList.size - 1) {
                // Only the first account overall starts selected.
                pageList.add(
                    ChannelBankEntity(
                        id = channel.second,
                        bankName = channel.first,
                        isSelected = index == 0
                    )
                )
                pagenum += 1
                return@forEachIndexed
            }

            pageList.add(
                ChannelBankEntity(
                    id = channel.second,
                    bankName = channel.first,
                    isSelected = index == 0
                )
            )
            // The page needs its own copy because pageList is cleared and reused next.
            val newPageList = mutableListOf<ChannelBankEntity>()
            newPageList.addAll(pageList)
            pageChannelBankEntities.add(
                ChannelBankPageEntity(
                    itemList = newPageList,
                    pagePosition = btnxypage + pageChannelBankEntities.size,
                )
            )
            pageList.clear()
            pagenum = 0
        }
        return pageChannelBankEntities

    }
    // --------------------------------------------------------------------------------

    // rebate calculation method
    fun calculateRebate(
        values: String?,
        rechargeChannel: RechargeConfigOutput.RechConfig?,
        value: String,
    ): String {
        // A limit of 0, or none, means no cap.
        val rechargeLimit = rechargeChannel?.rechRebateLimit ?: 0.0
        val amountLength = values?.length ?: 0
        // value only gates the calculation. values is the amount and must parse as a number once
        // it is non-empty.
        return if (value.isNotEmpty() && amountLength >= 1) {
            val currentRecharge = values?.toDouble()!!
            // For example, 500 at a fee of 0.02 gives 10; a limit of 8 returns 8 instead.
            val currentRebate = currentRecharge * rebateFeeOrZero(rechargeChannel)
            if (rechargeLimit != 0.0 && (currentRebate > rechargeLimit)) {
                rechargeLimit.formatNullableNumber(roundingMode = RoundingMode.DOWN)
            } else {
                currentRebate.formatNullableNumber(roundingMode = RoundingMode.DOWN)
            }
        } else {
            // An empty amount gives a formatted zero even when value is empty.
            if (amountLength < 1) {
                "0".parseAndFormat()
            } else {
                ""
            }
        }
    }
    // --------------------------------------------------------------------------------

    // fee deduction
    fun calculateFeeDeduction(
        values: String?,
        rechargeChannel: RechargeConfigOutput.RechConfig?,
    ): String {
        return if (values.isNullOrEmpty()) {
            "0".parseAndFormat()
        } else {
            // abs and the factor -1 make the result negative whatever the sign of rebateFee, so
            // -0.01 on 500 gives -5.
            val currentRecharge =
                abs((rechargeChannel?.rebateFee ?: 0.0) * values.toDouble()) * -1
            currentRecharge.formatNullableNumber(roundingMode = RoundingMode.DOWN)
        }
    }
    // --------------------------------------------------------------------------------

    private fun rebateFeeOrZero(rechargeChannel: RechargeConfigOutput.RechConfig?): Double =
        rechargeChannel?.rebateFee ?: 0.0
    // --------------------------------------------------------------------------------

    // split pages into the previously selected page and the newly selected page
    fun partitionPages(
        pages: List<ChannelBankPageEntity>,
        entity: ChannelBankEntity,
    ): ChannelSelectEntity {
        // apply changes items in place, so the caller's pages share the new flags with these
        // lists.
        val resetPositions = mutableListOf<ChannelBankEntity>()
        val selectedPositions = mutableListOf<ChannelBankEntity>()

        // index
        var resetPage = -1
        // -1 means no such page was found; if several pages qualify, the last one wins.
        var selectPage = -1

        pages.forEachIndexed { index, page ->
            val selectedItem = page.itemList.find { it.isSelected }
            val tmpSelectItem = page.itemList.find { it.id == entity.id }

            // The page holding the earlier selection moves its flag to the chosen item if that
            // item is on the page, and otherwise clears every item. In the first case only
            // resetPage is set.
            if (selectedItem != null) {
                // 前面選過
                val items = page.itemList.map {
                    it.apply {
                        isSelected =
                            tmpSelectItem != null && it.id == entity.id
                    }
                }
                resetPositions.addAll(items)
                resetPage = index
            } else if (tmpSelectItem != null) {
                // 現在之後選的
                val items = page.itemList.map {
                    // Every item with the chosen id is selected and the rest are cleared.
                    it.apply { isSelected = it.id == entity.id }
                }
                selectedPositions.addAll(items)
                selectPage = index
            }
        }

        return ChannelSelectEntity(
            resetPage = resetPage,
            selectPage = selectPage,
            resetEntities = resetPositions,
            selectEntities = selectedPositions
        )
    }
    // --------------------------------------------------------------------------------

    /** Compare by "starts with digit" first (letters before digits). */
    class DigitFirstComparator : Comparator<RechargeConfigOutput.RechConfig> {
        override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
            return NaturalOrdering.compareNatural(
                o1.rechName?.first()?.isDigit(),
                o2.rechName?.first()?.isDigit()
            )
        }
    }

    /** Tie-break by name, case-insensitive ascending. */
    class NameTieBreakComparator(
        private val digitComparator: Comparator<RechargeConfigOutput.RechConfig>
    ) : Comparator<RechargeConfigOutput.RechConfig> {
        override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
            // Names are compared only when the digit test ties.
            val primary = digitComparator.compare(o1, o2)
            if (primary != 0) return primary
            return NaturalOrdering.compareNatural(
                o1.rechName?.lowercase(),
                o2.rechName?.lowercase()
            )
        }
    }
}
