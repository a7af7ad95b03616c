/*
 * Shows a paged list of wallet records in a RecyclerView, with one row per record plus a footer
 * row at the end, and builds a label/value detail list when a row is tapped. Callers push rows
 * through updateData, which sets pageType and hasMore before a full refresh. getItemViewType,
 * onBindViewHolder and getDetailList all branch on that shared pageType. Firm display names are
 * collected once, at construction, into firmNameMap and read by conversion rows and their details.
 * Each tap sends the result of getDetailList to whatever listener was last passed to
 * setOnSelectItemListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.history

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import res.LayoutRes
import app.res.ResourceIds
import app.res.StringRes

import app.navigation.AppConfig

import app.util.CurrencyFormatter

import util.callback.OnSelectItemListener

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage.Companion.WalletRecordPage
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * The constructor context resolves most strings and the labels in the firm map and the detail
 * lists. Only the footer's load-more text is read through AppConfig.context.
 */
class MoneyHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row of the detail list: title is a localized label from StringRes and content is its
     * formatted value. Rows reach the listener in the order getDetailList appends them.
     */
    data class MoneyDetailOutput(
        var title: String,
        var content: String
    )

    /**
     * Starts empty, so before the first updateData getItemCount is 1 and only the footer is shown,
     * with its no-data image.
     */
    private var items: List<MoneyHistoryOutput.Data> = ArrayList()
    /**
     * Defaults to RECHARGE until updateData runs. It decides both the view type of every
     * non-footer row and which fields are bound and listed.
     */
    private var pageType = WalletRecordPage.RECHARGE
    /**
     * Keys are firm type codes. The key type is nullable so a null firmTypeOut or firmTypeIn can
     * be looked up directly and simply yields null. Unknown codes also yield null.
     */
    private val firmNameMap = mutableMapOf<String?, String?>()
    /**
     * Only changes the footer text when the list is non-empty: load-more when true, no-more-data
     * when false.
     */
    private var hasMore: Boolean = false
    /**
     * Overwritten on every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row view.
     */
    private lateinit var layoutView: View

    /**
     * Runs once per adapter. Firm names reflect GameConfigManager data at construction time, and
     * later config changes are not picked up by this instance.
     */
    init {
        initFirmTypeName()
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The whole body is inside a
     * try, so any exception during binding is only printed, and a recycled holder keeps the text
     * it showed before.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Read on every bind, and appended after a single space to each formatted amount in
            // the rows below.
            val currencySymbol = AppConfigManager.currency
            // The footer always sits at position items.size, one past the last record.
            if (viewHolder is FooterViewHolder) {
                // With records present the empty-state image is hidden and the text reflects
                // hasMore. With no records the no-data image and text appear whatever hasMore is.
                if (items.isNotEmpty()) {
                    viewHolder.imgView.visibility = View.GONE
                    // The load-more string comes from AppConfig.context, while the other two
                    // footer strings come from the adapter's own context.
                    if (hasMore) viewHolder.txtView.text = AppConfig.context.getString(StringRes.loadMore)
                    else viewHolder.txtView.text = context.getString(StringRes.noMoreData)
                } else {
                    // The empty-list state, reached after updateData is called with a null or
                    // empty list.
                    viewHolder.imgView.visibility = View.VISIBLE
                    viewHolder.txtView.text = context.getString(StringRes.noData)
                }
            } else if (viewHolder is ItemViewHolder) {
                // Safe to index here because getItemViewType returns the footer type for position
                // items.size, so record holders only see positions 0 to items.size - 1.
                val key = items[position]
                when (pageType) {
                    WalletRecordPage.RECHARGE -> {
                        // Prefers the operator time and falls back to the recharge time when
                        // operatorTime is null.
                        viewHolder.tvTime.text = TimeUtil.formatTimeDayMonthYear(
                            key.operatorTime ?: key.rechTime
                        )
                        // A null rechMoney is formatted as 0.0, so the row still shows an amount
                        // and the symbol.
                        viewHolder.amountView.text =
                            CurrencyFormatter.formatNumber(key.rechMoney ?: 0.0) +
                            " " + currencySymbol
                        // Status and type codes are turned into display text by MoneyManager. The
                        // detail list uses the same mappings.
                        val status = MoneyManager.getRechargeStatus(key.status)
                        viewHolder.statusView.text = status
                        val type: String = MoneyManager.getRechType(key.rechType)
                        viewHolder.typeView.text = type
                        // The click lambda is replaced on every bind, so a recycled holder always
                        // reports the record it currently shows. The listener field is read at
                        // click time, so one set after binding still receives taps.
                        viewHolder.llyLayoutRoot.setOnClickListener {
                            onSelectItemListener?.onSelectItem(getDetailList(key))
                        }
                    }
                    // In this branch the amount is written into typeView, and amountView is not
                    // set.
                    WalletRecordPage.WITHDRAW -> {
                        viewHolder.tvTime.text = TimeUtil.formatTimeDayMonthYear(
                            key.applyTime
                        )
                        viewHolder.typeView.text =
                            CurrencyFormatter.formatNumber(key.applyMoney ?: 0.0) +
                            " " + currencySymbol
                        viewHolder.statusView.text = MoneyManager.getWithdrawStatus(key.checkStatus)
                        viewHolder.llyLayoutRoot.setOnClickListener {
                            onSelectItemListener?.onSelectItem(getDetailList(key))
                        }
                    }
                    WalletRecordPage.RED_PACKET -> {
                        // Red-packet rows show hours, minutes and seconds, while recharge and
                        // withdraw rows show only the date.
                        viewHolder.tvTime.text = TimeUtil.formatHourMinuteSecondDayMonthYear(
                            key.addTime
                        )
                        viewHolder.typeView.text =
                            CurrencyFormatter.formatNumber(key.money ?: 0.0) +
                            " " + currencySymbol
                        // tranType 51 selects its own label pair, and countryTheme "ph" selects
                        // the alternative string in each pair. The detail list applies the same
                        // choice to its type row.
                        if (key.tranType != 51) {
                            viewHolder.statusView.setText(
                                if (AppConfig.countryTheme == "ph") StringRes.redPacketTypePh
                                else StringRes.redPacketType
                            )
                        } else {
                            viewHolder.statusView.setText(
                                if (AppConfig.countryTheme == "ph") StringRes.redPacketType51Ph
                                else StringRes.redPacketType51
                            )
                        }
                        viewHolder.llyLayoutRoot.setOnClickListener {
                            onSelectItemListener?.onSelectItem(getDetailList(key))
                        }
                    }
                    // Rebate rows use the date-only format here, while the rebate detail list uses
                    // the hour-minute-second format.
                    WalletRecordPage.REBATE -> {
                        viewHolder.tvTime.text = TimeUtil.formatTimeDayMonthYear(
                            key.addTime
                        )
                        viewHolder.typeView.text =
                            CurrencyFormatter.formatNumber(key.money ?: 0.0) +
                            " " + currencySymbol
                        // Zero and null amounts count as income; only negative amounts show the
                        // deduction label. For example, -3.5 shows rebateDeduction and 0.0 shows
                        // rebateIncome.
                        if ((key.money ?: 0.0) >= 0) {
                            viewHolder.statusView.setText(StringRes.rebateIncome)
                        } else {
                            viewHolder.statusView.setText(StringRes.rebateDeduction)
                        }
                        viewHolder.llyLayoutRoot.setOnClickListener {
                            onSelectItemListener?.onSelectItem(getDetailList(key))
                        }
                    }
                    else -> Log.e("MoneyHistoryAdapter", "date error")
                }
            } else if (viewHolder is ConversionViewHolder) {
                // Only CONVERSION pages produce this holder, so these fields come from conversion
                // records.
                val key = items[position]
                viewHolder.tvTime.text = TimeUtil.formatTimeDayMonthYear(key.addTime)
                viewHolder.amountView.text =
                    CurrencyFormatter.formatNumber(key.money ?: 0.0) + " " + currencySymbol
                // A firm code missing from firmNameMap, or a null code, sets the text to null and
                // leaves the view blank.
                viewHolder.fromView.text = firmNameMap[key.firmTypeOut]
                viewHolder.toView.text = firmNameMap[key.firmTypeIn]
                // Status codes 1 to 3 map to fixed strings. Any other code clears the text, so a
                // recycled holder does not keep the previous row's status.
                when (key.status) {
                    1 -> viewHolder.statusView.setText(StringRes.conversionStatusOne)
                    2 -> viewHolder.statusView.setText(StringRes.conversionStatusTwo)
                    3 -> viewHolder.statusView.setText(StringRes.conversionStatusThree)
                    else -> viewHolder.statusView.text = null
                }
                // rootView is the llyLayoutRoot view of the conversion layout, so the whole row is
                // clickable, as in ItemViewHolder.
                viewHolder.rootView.setOnClickListener {
                    onSelectItemListener?.onSelectItem(getDetailList(key))
                }
            }
        } catch (e: Exception) {
            // Binding failures are only logged to the stack trace and never rethrown to
            // RecyclerView.
            e.printStackTrace()
        }
    }

    /**
     * Seeds the "CG" key from a string resource first. Config entries then overwrite by firmType,
     * so a config firm with that same code replaces the resource name. The outer map's keys are
     * ignored: each entry is stored under its own firmType, and the last entry iterated wins when
     * two share a code. When the config data or its map is null, only the seeded entry exists.
     */
    private fun initFirmTypeName() {
        firmNameMap["CG"] = context.getString(StringRes.firmCgName)
        val zenvoDexData = GameConfigManager.getZenvoDexData()
        if (zenvoDexData != null) {
            val gameFirmMap = zenvoDexData.gameFirmMap
            if (gameFirmMap != null) {
                for ((_, firm) in gameFirmMap) {
                    firmNameMap[firm.firmType] = firm.firmShowName
                }
            }
        }
    }

    /**
     * The footer sits at items.lastIndex + 1, which equals items.size. With 3 records, positions 0
     * to 2 are rows and 3 is the footer. With no records lastIndex is -1, so position 0 is the
     * footer. CONVERSION pages get their own layout, and every other page shares the ITEM layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex + 1) Type.FOOTER_VIEW.ordinal
        else if (pageType == WalletRecordPage.CONVERSION) Type.CONVERSION_VIEW.ordinal
        else Type.ITEM.ordinal
    }

    /**
     * Turns the ordinal back into a layout. Any view type that is neither ITEM nor CONVERSION_VIEW
     * falls through to the footer layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ITEM.ordinal -> {
                layoutView = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutRes.itemMoneyHistory, viewGroup, false)
                ItemViewHolder(layoutView)
            }
            Type.CONVERSION_VIEW.ordinal -> {
                layoutView = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutRes.itemMoneyConversion, viewGroup, false)
                ConversionViewHolder(layoutView)
            }
            else -> {
                layoutView = LayoutInflater.from(viewGroup.context)
                    .inflate(LayoutRes.itemMoneyFooter, viewGroup, false)
                FooterViewHolder(layoutView)
            }
        }
    }

    /**
     * Always at least 1, because the footer row is counted even when there are no records.
     */
    override fun getItemCount(): Int = (items.size) + 1

    /**
     * Sets pageType and hasMore before replacing the list, so the rebind triggered by
     * notifyDataSetChanged sees all three together. A null list becomes empty and shows only the
     * no-data footer. A full refresh is needed because switching pages can change every row's view
     * type.
     */
    fun updateData(list: List<MoneyHistoryOutput.Data>?, has: Boolean, currentPage: WalletRecordPage) {
        pageType = currentPage
        hasMore = has
        items = list ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Uses pageType at the moment of the tap, not at bind time, because the click lambdas call
     * this lazily. Most rows are skipped when their value is an empty string, so the list length
     * varies per record. An unmatched page type, or a withdraw record with an unlisted
     * withdrawType, yields an empty list.
     */
    private fun getDetailList(data: MoneyHistoryOutput.Data): MutableList<MoneyDetailOutput> {
        val detailList = mutableListOf<MoneyDetailOutput>()
        when (pageType) {
            WalletRecordPage.RECHARGE -> {
                val orderNo = context.getString(StringRes.orderNumber)
                val orderId = data.orderNo ?: ""
                // The order number row appears only when orderNo is neither null nor empty.
                if (orderId != "") detailList.add(MoneyDetailOutput(orderNo, orderId))
                val operateTime = context.getString(StringRes.operateTime)
                // A record with no operator time shows the not-operated placeholder instead of
                // being dropped.
                val operateTimeV = if (data.operatorTime != null) TimeUtil.formatTimeDayMonthYear(
                    data.operatorTime
                )
                else context.getString(StringRes.notOperated)
                if (operateTimeV != "") detailList.add(MoneyDetailOutput(operateTime, operateTimeV))
                val type = context.getString(StringRes.typeLabel)
                val typeValue = MoneyManager.getRechType(data.rechType)
                if (typeValue != "") detailList.add(MoneyDetailOutput(type, typeValue))
                val amount = context.getString(StringRes.rechargeAmount)
                val amountVal = CurrencyFormatter.formatNumber(data.rechMoney ?: 0.0)
                if (amountVal != "") detailList.add(MoneyDetailOutput(amount, amountVal))
                val realAmount = context.getString(StringRes.actualAmount)
                // Replaced with a dash only when the formatted text is exactly "0". Any other
                // formatting of zero is shown as it is.
                var realAmountValue = CurrencyFormatter.formatNumber(data.actualMoney ?: 0.0)
                if (realAmountValue == "0") realAmountValue = "-"
                if (realAmountValue != "")
                    detailList.add(MoneyDetailOutput(realAmount, realAmountValue))
                // Label choice: a positive rebateMoney is labelled as a bonus, while zero,
                // negative or null is labelled as a fee.
                val gift = if ((data.rebateMoney ?: 0.0) > 0) {
                    context.getString(StringRes.bonusAmount)
                } else {
                    context.getString(StringRes.fee)
                }
                // The row is omitted when rebateMoney is null or exactly 0.0, so the fee label
                // only appears with a negative value. For example, -5.0 gives the fee label with
                // parseAndFormat("-5.0"), and 0.0 gives no row.
                val giftValue = if (data.rebateMoney != null && data.rebateMoney != 0.0) {
                    data.rebateMoney.toString()
                } else {
                    ""
                }
                if (giftValue != "")
                    detailList.add(
                        MoneyDetailOutput(gift, CurrencyFormatter.parseAndFormat(giftValue))
                    )
                val status = context.getString(StringRes.orderStatus)
                val statusValue = MoneyManager.getRechargeStatus(data.status)
                if (statusValue != "") detailList.add(MoneyDetailOutput(status, statusValue))
                val way = context.getString(StringRes.paymentWay)
                // The payment way starts from the rechType rule. An onlinePaymentType of "108"
                // replaces it with the online-payment string.
                var wayValue = MoneyManager.getRechRule(data.rechType)
                if (data.onlinePaymentType == "108") {
                    wayValue = context.getString(StringRes.onlinePaymentWay)
                }
                if (wayValue != "") {
                    detailList.add(MoneyDetailOutput(way, wayValue))
                }
                val name = context.getString(StringRes.payee)
                val nameValue = data.payee ?: ""
                if (nameValue != "") detailList.add(MoneyDetailOutput(name, nameValue))
                val user = context.getString(StringRes.userName)
                val userValue = data.userName ?: ""
                if (userValue != "") detailList.add(MoneyDetailOutput(user, userValue))
                val addTime = context.getString(StringRes.rechargeTime)
                val addTimeV = TimeUtil.formatTimeDayMonthYear(data.rechTime)
                if (addTimeV != "") detailList.add(MoneyDetailOutput(addTime, addTimeV))
                val fail = context.getString(StringRes.failReason)
                // Unlike the other rows, this one is always added. A null or empty remark shows
                // the no-remark placeholder under the fail-reason label.
                val failV = if (data.remark.isNullOrEmpty()) context.getString(StringRes.noRemark)
                else data.remark ?: ""
                detailList.add(MoneyDetailOutput(fail, failV))
            }
            WalletRecordPage.WITHDRAW -> {
                // Only the listed withdrawType values produce rows. Any other value, including
                // null, leaves the list empty.
                when (data.withdrawType) {
                    "EWALLET", "BANK", "ADMIN_DEDUCT" -> {
                        val orderNo = context.getString(StringRes.orderNumber)
                        val orderId = data.orderNo ?: ""
                        if (orderId != "") detailList.add(MoneyDetailOutput(orderNo, orderId))
                        val time = context.getString(StringRes.applyTime)
                        val timeV = TimeUtil.formatTimeDayMonthYear(data.applyTime)
                        if (timeV != "") detailList.add(MoneyDetailOutput(time, timeV))
                        val network = context.getString(StringRes.typeLabel)
                        // channel 1 picks one label, and any other value, including null, picks
                        // the default.
                        val networkValue = context.getString(
                            if (data.channel == 1) StringRes.channelOne else StringRes.channelDefault
                        )
                        if (networkValue != "") detailList.add(
                            MoneyDetailOutput(network, networkValue)
                        )
                        val amount = context.getString(StringRes.actualAmount)
                        // applyMoney is listed under the actual-amount label, and a null value is
                        // formatted as 0.0.
                        val amountVal = data.applyMoney ?: 0.0
                        val formatAmountVal = CurrencyFormatter.formatNumber(amountVal)
                        if (formatAmountVal != "") detailList.add(
                            MoneyDetailOutput(amount, formatAmountVal)
                        )
                        val fee = context.getString(StringRes.fee)
                        val feeValue = data.fee ?: 0.0
                        val formatFeeValue = CurrencyFormatter.formatNumber(feeValue) ?: ""
                        if (formatFeeValue != "") detailList.add(
                            MoneyDetailOutput(fee, formatFeeValue)
                        )
                        val deduct = context.getString(StringRes.deductAmount)
                        val deductVal = data.deductMoney ?: 0.0
                        // The deduction is negated before formatting: deductMoney 20.0 is shown
                        // via formatNumber(-20.0). The row is added only when deductMoney itself
                        // is non-null.
                        val formatDeductVal = CurrencyFormatter.formatNumber(0 - deductVal)
                        if (data.deductMoney != null && formatDeductVal != "") {
                            detailList.add(MoneyDetailOutput(deduct, formatDeductVal))
                        }
                        val status = context.getString(StringRes.orderStatus)
                        val statusValue = MoneyManager.getWithdrawStatus(data.checkStatus)
                        if (statusValue != "") detailList.add(MoneyDetailOutput(status, statusValue))
                        val bank = context.getString(StringRes.bankName)
                        val bankValue = data.bankName ?: ""
                        if (bankValue != "") detailList.add(MoneyDetailOutput(bank, bankValue))
                        val card = context.getString(StringRes.bankCard)
                        val cardValue = data.bankCard ?: ""
                        if (cardValue != "") detailList.add(MoneyDetailOutput(card, cardValue))
                        val operationTime = context.getString(StringRes.operateTime)
                        val operationTimeV = if (data.operatorTime != null) {
                            TimeUtil.formatTimeDayMonthYear(data.operatorTime)
                        } else {
                            context.getString(StringRes.notOperated)
                        }
                        if (operationTimeV != "") detailList.add(
                            MoneyDetailOutput(
                                operationTime,
                                operationTimeV
                            )
                        )
                        // A withdraw failure reason is shown only when present. Recharge instead
                        // always adds its fail-reason row.
                        val fail = context.getString(StringRes.failReason)
                        val failV = data.reason ?: ""
                        if (failV.isNotEmpty()) detailList.add(MoneyDetailOutput(fail, failV))
                    }
                    "CRYPTO" -> {
                        // Same opening rows as the bank-style branch, then crypto-specific rows
                        // for currency, rate and coin amount.
                        val orderNo = context.getString(StringRes.orderNumber)
                        val orderId = data.orderNo ?: ""
                        if (orderId != "") detailList.add(MoneyDetailOutput(orderNo, orderId))
                        val time = context.getString(StringRes.applyTime)
                        val timeV = TimeUtil.formatTimeDayMonthYear(data.applyTime)
                        if (timeV != "") detailList.add(MoneyDetailOutput(time, timeV))
                        val network = context.getString(StringRes.typeLabel)
                        val networkValue = context.getString(
                            if (data.channel == 1) StringRes.channelOne else StringRes.channelDefault
                        )
                        if (networkValue != "") detailList.add(
                            MoneyDetailOutput(network, networkValue)
                        )
                        val currency = context.getString(StringRes.cryptoCurrency)
                        val currencyValue = data.cryptoCurrency ?: ""
                        if (currencyValue != "") detailList.add(MoneyDetailOutput(currency, currencyValue))
                        // The rate row is always added. A null exchangeRate is formatted as 0.0.
                        val rate = context.getString(StringRes.exchangeRate)
                        val rateValue = CurrencyFormatter.formatNumber(data.exchangeRate ?: 0.0)
                        detailList.add(MoneyDetailOutput(rate, rateValue))
                        val currencyNum = context.getString(StringRes.currencyNum)
                        // currencyNum arrives as text and is reformatted by parseAndFormat. A null
                        // value is replaced by "0.0" first.
                        val currencyNumValue = CurrencyFormatter.parseAndFormat(data.currencyNum ?: "0.0")
                        detailList.add(MoneyDetailOutput(currencyNum, currencyNumValue))
                        val amount = context.getString(StringRes.actualAmount)
                        val formatAmountVal = CurrencyFormatter.formatNumber(data.applyMoney ?: 0.0)
                        if (formatAmountVal != "") detailList.add(
                            MoneyDetailOutput(amount, formatAmountVal)
                        )
                        // Double.toInt truncates toward zero, so 2.9 displays as 2 and -2.9 as -2.
                        // A null fee becomes 0.
                        val fee = context.getString(StringRes.fee)
                        // the crypto fee is shown as a whole number
                        val formatFeeValue = CurrencyFormatter.formatNumber(data.fee?.toInt() ?: 0)
                        if (formatFeeValue != "") detailList.add(
                            MoneyDetailOutput(fee, formatFeeValue)
                        )
                        val deduct = context.getString(StringRes.deductAmount)
                        // This branch has no null check on deductMoney, so a missing value still
                        // yields a deduction row built from 0 - 0.0.
                        val formatDeductVal = CurrencyFormatter.formatNumber(0 - (data.deductMoney ?: 0.0))
                        if (formatDeductVal != "") {
                            detailList.add(MoneyDetailOutput(deduct, formatDeductVal))
                        }
                        val status = context.getString(StringRes.orderStatus)
                        val statusValue = MoneyManager.getWithdrawStatus(data.checkStatus)
                        if (statusValue != "") detailList.add(MoneyDetailOutput(status, statusValue))
                        val bank = context.getString(StringRes.bankName)
                        val bankValue = data.bankName ?: ""
                        if (bankValue != "") detailList.add(MoneyDetailOutput(bank, bankValue))
                        val card = context.getString(StringRes.bankCard)
                        val cardValue = data.bankCard ?: ""
                        if (cardValue != "") detailList.add(MoneyDetailOutput(card, cardValue))
                        val operationTime = context.getString(StringRes.operateTime)
                        val operationTimeV = if (data.operatorTime != null) {
                            TimeUtil.formatTimeDayMonthYear(data.operatorTime)
                        } else {
                            context.getString(StringRes.notOperated)
                        }
                        if (operationTimeV != "") detailList.add(
                            MoneyDetailOutput(
                                operationTime,
                                operationTimeV
                            )
                        )
                        val fail = context.getString(StringRes.failReason)
                        val failV = data.reason ?: ""
                        if (failV.isNotEmpty()) detailList.add(MoneyDetailOutput(fail, failV))
                    }
                }
            }
            // The type row repeats the tranType and countryTheme choice that onBindViewHolder uses
            // for the row's status text.
            WalletRecordPage.RED_PACKET -> {
                val orderNo = context.getString(StringRes.orderNumber)
                val orderId = data.orderNo ?: ""
                if (orderId != "") detailList.add(MoneyDetailOutput(orderNo, orderId))
                val operateTime = context.getString(StringRes.applyTime)
                val operateTimeV = TimeUtil.formatHourMinuteSecondDayMonthYear(data.addTime)
                if (operateTimeV != "") detailList.add(MoneyDetailOutput(operateTime, operateTimeV))
                val amount = context.getString(StringRes.actualAmount)
                val amountValue = data.money ?: 0.0
                val amountVal = CurrencyFormatter.formatNumber(amountValue) ?: ""
                if (amountVal != "") detailList.add(MoneyDetailOutput(amount, amountVal))
                val type = context.getString(StringRes.typeLabel)
                val typeValue = if (data.tranType != 51) {
                    if (AppConfig.countryTheme == "ph") {
                        context.getString(StringRes.redPacketTypePh)
                    } else {
                        context.getString(StringRes.redPacketType)
                    }
                } else {
                    if (AppConfig.countryTheme == "ph") {
                        context.getString(StringRes.redPacketType51Ph)
                    } else {
                        context.getString(StringRes.redPacketType51)
                    }
                }
                if (typeValue != "") detailList.add(MoneyDetailOutput(type, typeValue))
                val remark = context.getString(StringRes.remark)
                val remarkValue = data.remark ?: ""
                if (remarkValue != "") detailList.add(MoneyDetailOutput(remark, remarkValue))
            }
            // Rebate details list only time and amount. There is no order number or status row.
            WalletRecordPage.REBATE -> {
                val operateTime = context.getString(StringRes.applyTime)
                val operateTimeV = TimeUtil.formatHourMinuteSecondDayMonthYear(data.addTime)
                if (operateTimeV != "") detailList.add(MoneyDetailOutput(operateTime, operateTimeV))
                val amount = context.getString(StringRes.actualAmount)
                val amountValue = data.money ?: 0.0
                val amountVal = CurrencyFormatter.formatNumber(amountValue) ?: ""
                if (amountVal != "") detailList.add(MoneyDetailOutput(amount, amountVal))
            }
            // Firm names come from the same map as the row. Unknown or null codes become empty
            // strings, so their rows are skipped.
            WalletRecordPage.CONVERSION -> {
                val orderNo = context.getString(StringRes.orderNumber)
                val orderId = data.orderNo ?: ""
                if (orderId != "") detailList.add(MoneyDetailOutput(orderNo, orderId))
                val from = context.getString(StringRes.transferFrom)
                val fromValue = firmNameMap[data.firmTypeOut] ?: ""
                if (fromValue != "") detailList.add(MoneyDetailOutput(from, fromValue))
                val to = context.getString(StringRes.transferTo)
                val toValue = firmNameMap[data.firmTypeIn] ?: ""
                if (toValue != "") detailList.add(MoneyDetailOutput(to, toValue))
                val operateTime = context.getString(StringRes.applyTime)
                val operateTimeV = TimeUtil.formatTimeDayMonthYear(data.addTime)
                if (operateTimeV != "") detailList.add(MoneyDetailOutput(operateTime, operateTimeV))
                val amount = context.getString(StringRes.conversionAmount)
                val amountValue = data.money ?: 0.0
                val amountVal = CurrencyFormatter.formatNumber(amountValue)
                if (amountVal != "") detailList.add(MoneyDetailOutput(amount, amountVal))
                val status = context.getString(StringRes.conversionStatus)
                // Uses the same 1-to-3 status mapping as the conversion row. Any other code omits
                // the status row.
                val statusVal = when (data.status) {
                    1 -> context.getString(StringRes.conversionStatusOne)
                    2 -> context.getString(StringRes.conversionStatusTwo)
                    3 -> context.getString(StringRes.conversionStatusThree)
                    else -> ""
                }
                if (statusVal != "") detailList.add(MoneyDetailOutput(status, statusVal))
                val remark = context.getString(StringRes.remark)
                val remarkValue = data.remark ?: ""
                if (remarkValue != "") detailList.add(MoneyDetailOutput(remark, remarkValue))
            }
            else -> {
            }
        }
        return detailList
    }

    /**
     * While null, taps still build the detail list but nothing receives it.
     */
    private var onSelectItemListener: OnSelectItemListener<MutableList<MoneyDetailOutput>>? = null

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one because their lambdas
     * read this field when tapped.
     */
    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<MutableList<MoneyDetailOutput>>) {
        this.onSelectItemListener = onSelectItemListener
    }

    companion object

    /**
     * Footer holder: the image is shown only for the empty state, and the text carries the
     * load-more, no-more or no-data message.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ImageView = itemView.findViewById(ResourceIds.ivNoData)
        val txtView: TextView = itemView.findViewById(ResourceIds.tvFooter)
    }

    /**
     * Shared by the RECHARGE, WITHDRAW, RED_PACKET and REBATE pages, all inflated from one layout.
     * Each page's branch decides which of these views it fills.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(ResourceIds.tvTime)
        val llyLayoutRoot: View = itemView.findViewById(ResourceIds.llyLayoutRoot)
        val statusView: TextView = itemView.findViewById(ResourceIds.tvStatus)
        val amountView: TextView = itemView.findViewById(ResourceIds.tvAmount)
        val typeView: TextView = itemView.findViewById(ResourceIds.tvType)
        val tvExtra: TextView = itemView.findViewById(ResourceIds.tvExtra)
        val viewDivide: View = itemView.findViewById(ResourceIds.viewDivide)
    }

    /**
     * Used only on CONVERSION pages. It shows the source and target firm names next to the amount
     * and status.
     */
    class ConversionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(ResourceIds.llyLayoutRoot)
        val tvTime: TextView = itemView.findViewById(ResourceIds.tvTime)
        val amountView: TextView = itemView.findViewById(ResourceIds.tvConversionAmount)
        val fromView: TextView = itemView.findViewById(ResourceIds.tvFromFirm)
        val toView: TextView = itemView.findViewById(ResourceIds.tvToFirm)
        val statusView: TextView = itemView.findViewById(ResourceIds.tvStatus)
    }

    /**
     * Passed to RecyclerView by ordinal and matched by ordinal in onCreateViewHolder. Reordering
     * the constants changes the numbers, but both sides stay consistent because they read the same
     * ordinals.
     */
    enum class Type {
        ITEM,
        FOOTER_VIEW,
        CONVERSION_VIEW
    }
}
