/*
 * Backs the deposit, withdrawal, bill, commission and bank-card screens. Each load method starts a
 * repository call through runRequest with one private backing flow, and screens read the results
 * through read-only StateFlow or SharedFlow views. For the deposit tabs, categorizePayTabs first
 * sorts the server's recharge channels into per-PayType lists in a caller-owned map.
 * buildDisplayOptionsForPayTypes then turns one tab's list into pages of selectable items, using
 * the pageIndex and itemCountInPage fields and resetting both when it finishes. The other display
 * helpers delegate to one shared RechargeConfigHelper.
 */
package app.account

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import app.data.repository.BankCardApi
import app.data.repository.CommissionRepository
import app.data.repository.FundDetailRepository
import app.data.repository.RechargeRepository
import app.data.repository.WithdrawRepo
import app.menu.DepositUtils
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.recharge.model.QuickRechargeEntity
import app.recharge.model.DepositBankItemEntity
import app.recharge.model.DepositBankPageEntity
import app.res.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.AddUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CryptoSaveInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.DeleteUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserBillInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.RechargeAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AddUserBankCardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.FundingOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RechargeAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserBillOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserWdActivityOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.Get88PayLobbyOutput
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.EasyPayOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity
import app.log.AppLog
import recharge.ChannelSelectEntity
import recharge.RechargeConfigHelper

/**
 * The five repositories are split by area. Recharge calls use rechargeRepository, withdrawal
 * totals and activity use withdrawRepository, bills use fundDetailRepository, commission, packet
 * and reward lists use commissionRepository, and card management uses bankRepository.
 */
class DepositViewModel2(
    private val rechargeRepository: RechargeRepository,
    private val withdrawRepository: WithdrawRepo,
    private val fundDetailRepository: FundDetailRepository,
    private val commissionRepository: CommissionRepository,
    private val bankRepository: BankCardApi,
) : ApiViewModel() {


    /**
     * Null until the first recharge-list request. The Boolean is the refresh flag passed to
     * loadRechargeList, carried next to the response so a collector can tell what kind of load
     * produced it.
     */
    private val _rechargeList = MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(null)
    val rechargeListFlow: StateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?> = _rechargeList.asStateFlow()
    private val _rechargeAdd = MutableStateFlow<RepoApiResult<RechargeAddOutput>?>(null)
    val rechargeAddFlow: StateFlow<RepoApiResult<RechargeAddOutput>?> = _rechargeAdd.asStateFlow()
    private val _totalRecharge = MutableStateFlow<RepoApiResult<HistoryResultOutput>?>(null)
    val totalRechargeFlow: StateFlow<RepoApiResult<HistoryResultOutput>?> = _totalRecharge.asStateFlow()
    private val _cryptoSave = MutableStateFlow<RepoApiResult<RechargeAddOutput>?>(null)
    val cryptoSaveFlow: StateFlow<RepoApiResult<RechargeAddOutput>?> = _cryptoSave.asStateFlow()
    private val _rechargeConfig = MutableStateFlow<RepoApiResult<RechargeConfigOutput>?>(null)
    val rechargeConfigFlow: StateFlow<RepoApiResult<RechargeConfigOutput>?> = _rechargeConfig.asStateFlow()
    /**
     * Same shape as the recharge list: the caller's refresh flag travels with the withdraw-list
     * response.
     */
    private val _withdrawList = MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(null)
    val withdrawListFlow: StateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?> = _withdrawList.asStateFlow()
    private val _rechargeStatus = MutableStateFlow<RepoApiResult<RechargeAddOutput>?>(null)
    private val rechargeStatusFlow: StateFlow<RepoApiResult<RechargeAddOutput>?> = _rechargeStatus.asStateFlow()
    private val _getUserActivity = MutableStateFlow<RepoApiResult<UserWdActivityOutput>?>(null)
    val userActivityFlow: StateFlow<RepoApiResult<UserWdActivityOutput>?> = _getUserActivity.asStateFlow()
    private val _getUserDrawIn = MutableStateFlow<String?>(null)
    private val getUserDrawInFlow: StateFlow<String?> = _getUserDrawIn.asStateFlow()
    private val _totalWithdraw = MutableStateFlow<RepoApiResult<HistoryResultOutput>?>(null)
    val totalWithdrawFlow: StateFlow<RepoApiResult<HistoryResultOutput>?> = _totalWithdraw.asStateFlow()
    private val _userBillTypes = MutableStateFlow<RepoApiResult<UserBillOutput>?>(null)
    val userBillTypeFlow: StateFlow<RepoApiResult<UserBillOutput>?> = _userBillTypes.asStateFlow()
    private val _billList = MutableStateFlow<RepoApiResult<FundingOutput>?>(null)
    val billListFlow: StateFlow<RepoApiResult<FundingOutput>?> = _billList.asStateFlow()


    private val _commissionList = MutableStateFlow<RepoApiResult<UserCommissionListOutput>?>(null)
    val commissionListFlow: StateFlow<RepoApiResult<UserCommissionListOutput>?> = _commissionList.asStateFlow()


    /**
     * Packet and reward lists also pair the caller's refresh flag with the response, like the
     * recharge and withdraw lists.
     */
    private val _packetList = MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(null)
    val packetListFlow: StateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?> = _packetList.asStateFlow()


    private val _rewardList = MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(null)
    val rewardListFlow: StateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?> = _rewardList.asStateFlow()


    private val _bankCards = MutableStateFlow<RepoApiResult<UserUwListOutput>?>(null)
    val userBankCardFlow: StateFlow<RepoApiResult<UserUwListOutput>?> = _bankCards.asStateFlow()


    /**
     * The String half is the bankName body parameter read in addUserBankCard, returned alongside
     * the server's answer.
     */
    private val _addUserBankCard = MutableStateFlow<RepoApiResult<Pair<String, AddUserBankCardOutput>>?>(null)
    val addBankCardFlow: StateFlow<RepoApiResult<Pair<String, AddUserBankCardOutput>>?> = _addUserBankCard.asStateFlow()


    private val _deleteBankCard = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val deleteBankCardFlow: StateFlow<RepoApiResult<BaseResponseData>?> = _deleteBankCard.asStateFlow()


    /**
     * A SharedFlow with no replay, so a collector only sees results emitted while it is
     * subscribed. Values emitted with no subscriber are dropped rather than kept for a later one.
     */
    private val _easypayUrl = MutableSharedFlow<RepoApiResult<EasyPayOutput>>()
    val easypayFlow: SharedFlow<RepoApiResult<EasyPayOutput>> = _easypayUrl.asSharedFlow()


    /**
     * No replay either; a lobby result is delivered only to collectors active at the moment it is
     * emitted.
     */
    private val _payLobby = MutableSharedFlow<RepoApiResult<Get88PayLobbyOutput>>()
    val payLobbyFlow: SharedFlow<RepoApiResult<Get88PayLobbyOutput>> = _payLobby.asSharedFlow()


    private val _firstPixel = MutableStateFlow<RepoApiResult<Any?>?>(null)
    private val firstPixelFlow: StateFlow<RepoApiResult<Any?>?> = _firstPixel.asStateFlow()


    private val _pixel = MutableStateFlow<RepoApiResult<Any?>?>(null)
    private val pixelFlow: StateFlow<RepoApiResult<Any?>?> = _pixel.asStateFlow()


    /**
     * One-shot pay-type events with no replay. The Boolean is always true when sent from
     * emitPayTypeEvent.
     */
    private val _payTypeEvent = MutableSharedFlow<Pair<DepositActivity.PayType, Boolean>>()
    val payTypeEventFlow: SharedFlow<Pair<DepositActivity.PayType, Boolean>> =
        _payTypeEvent.asSharedFlow()


    private val _payTypeChange = MutableSharedFlow<Pair<DepositActivity.PayType, Boolean>>()
    private val payTypeChangeFlow: SharedFlow<Pair<DepositActivity.PayType, Boolean>> =
        _payTypeChange.asSharedFlow()


    /**
     * Holds the most recently chosen tab and channel. Because it is a StateFlow, emitting a pair
     * equal to the current value does not notify collectors again.
     */
    private val _payChannel = MutableStateFlow<Pair<DepositActivity.PayType, RechargeConfigOutput.RechConfig>?>(null)
    val payTypeSelectionFlow: StateFlow<Pair<DepositActivity.PayType, RechargeConfigOutput.RechConfig>?> =
        _payChannel.asStateFlow()


    /**
     * Starts as an empty list, so collectors get an empty action list before publishActions is
     * first called.
     */
    private val _action = MutableStateFlow<List<RechargeConfigOutput.RechAct>>(arrayListOf())
    val actionListFlow: StateFlow<List<RechargeConfigOutput.RechAct>> = _action.asStateFlow()

    /** The transfer-pay tab's channels, their bank pages and its quick amounts. */
    val rechargeConfig = MutableStateFlow<List<RechargeConfigOutput.RechConfig>?>(null)
    val bankList = MutableStateFlow<List<ChannelBankPageEntity>?>(null)
    val reChargeQuickList = mutableListOf<RechargeConfigOutput.RechConfig>()


    /**
     * Starts at "0" until publishAmount sends a value.
     */
    private val _amount = MutableStateFlow("0")
    val amountFlow: StateFlow<String?> = _amount.asStateFlow()


    private val _textValue = MutableStateFlow("")
    private val textValueFlow: StateFlow<String> = _textValue.asStateFlow()


    /**
     * Page number stamped on each new item and on each finished page while
     * buildDisplayOptionsForPayTypes runs. collectPageItem increments it after each flush, and the
     * build resets it to 0.
     */
    private var pageIndex = 0



    /**
     * How many items sit in the page buffer ahead of the current one. collectPageItem flushes a
     * page once this reaches 5.
     */
    private var itemCountInPage = 0

    /**
     * One helper instance shared by every delegating method here and by categorizePayTabs for the
     * bank pages.
     */
    private val payListBuilder = RechargeConfigHelper()



    /**
     * Builds one non-wallet tab item. The last constructor argument is 1 for online, transfer and
     * other types, 2 for crypto and 3 for scratch cards. Crypto items take payeeName as their text
     * instead of rechType.
     */
    private fun createPayOption(
        type: DepositActivity.PayType,
        config: RechargeConfigOutput.RechConfig,
        innerIndex: Int,
        pageIndex: Int,
        application: Application,
    ): DepositBankItemEntity {
        return when (type) {
            DepositActivity.PayType.ONLINEPAY, DepositActivity.PayType.TRANSFERPAY ->
                DepositBankItemEntity(
                    config.rechType, config.onlineType, pageIndex, 1
                ).apply {
                    // Only the first channel of the tab starts selected, whatever page it lands
                    // on.
                    selected = innerIndex == 0
                }
            DepositActivity.PayType.CRYPTOPAY ->
                DepositBankItemEntity(config.payeeName, 0, pageIndex, 2).apply {
                    selected = innerIndex == 0
                }
            // A scratch card whose frontendDisplayName is blank gets the localized title plus its
            // 1-based position; for example, the third card shows the title followed by " 3". A
            // null name is not blank by this test, so null is passed through as it is.
            DepositActivity.PayType.SCRATCH_CARD ->
                DepositBankItemEntity(
                    if (config.frontendDisplayName?.isBlank() == true) application.applicationContext.getString(
                        StringRes.scratchCardTitle
                    ) + " " + (innerIndex + 1)
                    else config.frontendDisplayName, 0, pageIndex, 3
                ).apply { selected = innerIndex == 0 }
            else -> DepositBankItemEntity(config.rechType, config.onlineType, pageIndex, 1).apply {
                selected = innerIndex == 0
            }
        }
    }

    /**
     * Builds one wallet-group item. The caller passes the group's first rechType, its onlineType
     * and the wallet type as the text shown in amountText.
     */
    private fun createHotTabOption(
        walletType: String,
        rechType: Int,
        pageIndex: Int,
        globalIndex: Int,
        walletName: String,
        isJumpTag: Boolean,
        configs: List<RechargeConfigOutput.RechConfig>,
    ): DepositBankItemEntity {
        return DepositBankItemEntity(
            walletType, rechType, pageIndex
        ).apply {
            amountText = walletName
            selected = globalIndex == 0
            // A group is enabled only when the jump flag is set and at least one config in that
            // wallet group has hot equal to "1".
            enabled = isJumpTag && configs.any { it.hot == "1" }
        }
    }

    /**
     * Returns whatever the helper's partitionPages builds from the pages and the chosen entity.
     */
    fun buildPages(
        pages: List<ChannelBankPageEntity>,
        entity: ChannelBankEntity,
    ): ChannelSelectEntity {
        return payListBuilder.partitionPages(pages, entity)
    }

    /**
     * Delegates to the helper's buildDisplayOptions and returns its pairs unchanged.
     */
    fun sortConfigs(
        sortRechConfigs: List<RechargeConfigOutput.RechConfig>,
        config: RechargeConfigOutput.RechConfig?,
    ): List<Pair<String, String>> {

        return payListBuilder.buildDisplayOptions(sortRechConfigs, config)
    }

    /**
     * Returns the helper's calculateRebate result for the text, config and value.
     */
    fun buildDisplayName(
        text: String?,
        config: RechargeConfigOutput.RechConfig?,
        value: String,
    ): String {

        return payListBuilder.calculateRebate(text, config, value)
    }

    /**
     * Returns the helper's calculateFeeDeduction result for the type name and config.
     */
    fun resolveDisplayName(
        typeName: String?,
        config: RechargeConfigOutput.RechConfig?,
    ): String {

        return payListBuilder.calculateFeeDeduction(typeName, config)
    }

    /**
     * Returns the helper's filterRechConfigs result for the given config, which may be null.
     */
    fun findRelatedConfigs(config: RechargeConfigOutput.RechConfig?): List<RechargeConfigOutput.RechConfig> {

        return payListBuilder.filterRechConfigs(config)
    }


    /**
     * Pairs the refresh flag with the packet-list response before it reaches packetListFlow.
     */
    fun loadPacketList(refresh: Boolean, moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_packetList) {
            Pair(refresh, commissionRepository.getPacketList(moneyHistoryInput))
        }
    }

    fun loadRechargeList(refresh: Boolean, moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_rechargeList) {
            Pair(refresh, rechargeRepository.getRechargeList(moneyHistoryInput))
        }
    }

    fun loadRewardList(refresh: Boolean, moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_rewardList) {
            Pair(refresh, commissionRepository.getRewardList(moneyHistoryInput))
        }
    }

    /**
     * Turns one tab's channels into pages of at most six items. E-wallet and C2C-wallet tabs get
     * one item per wallet type; every other tab gets one item per channel. With no channels for
     * the tab, it returns an empty list.
     */
    fun buildDisplayOptionsForPayTypes(
        type: DepositActivity.PayType,
        isJumpTag: Boolean = false,
        tabMap: MutableMap<DepositActivity.PayType, MutableList<RechargeConfigOutput.RechConfig>>,
        application: Application
    ): MutableList<DepositBankPageEntity> {

        val result = mutableListOf<DepositBankPageEntity>()
        val pageBuffer = mutableListOf<DepositBankItemEntity>()


        // A missing tab yields a fresh empty list. Otherwise the list is the one held in tabMap,
        // so the sort below reorders the caller's map entry in place.
        val configs = tabMap[type] ?: mutableListOf()
        if (isJumpTag && configs.size > 1) {
            // The comparator only separates hot from non-hot, and sortWith is stable. Channels
            // therefore keep their earlier order within each of the two groups.
            configs.sortWith(HotFirstComparator())
        }


        // groupBy keeps keys in first-appearance order. After the hot-first sort, wallet types
        // that have a hot channel come before those that do not.
        val groupedConfigs = when (type) {
            DepositActivity.PayType.EWALLET, DepositActivity.PayType.C2CWALLET ->
                configs.groupBy { it.walletType }
            else -> hashMapOf<String?, MutableList<RechargeConfigOutput.RechConfig>>()
        }


        // This branch is taken only for wallet tabs that have channels. An empty wallet tab falls
        // through to the per-channel loop, which then adds nothing.
        if (groupedConfigs.isNotEmpty()) {
            for ((index, entry) in groupedConfigs.entries.withIndex()) {
                val walletType = entry.key ?: ""
                val walletConfigs = entry.value


                // The item is built with the current pageIndex before collectPageItem may
                // increment it, so each item carries the number of the page it is added to.
                collectPageItem(
                    index,
                    createHotTabOption(
                        entry.value.firstOrNull()?.rechType ?: "",
                        entry.value.firstOrNull()?.onlineType ?: 0,
                        pageIndex,
                        index,
                        walletType,
                        isJumpTag,
                        walletConfigs
                    ),
                    groupedConfigs.size,
                    result,
                    pageBuffer
                )
            }
        } else {

            // Non-wallet tabs are paged one channel per item, with only the first channel
            // selected.
            for ((typeIndex, payChannel) in configs.withIndex()) {

                collectPageItem(
                    typeIndex,
                    createPayOption(type, payChannel, typeIndex, pageIndex, application),
                    configs.size,
                    result,
                    pageBuffer
                )
            }
        }


        // Resetting here makes the next tab start at page 0 with an empty count. The fields are
        // not reset inside the per-item loop.
        itemCountInPage = 0
        pageIndex = 0
        return result
    }


    /**
     * Buffers items and emits a page on the sixth item or on the last one. For eight items,
     * indices 0 to 4 raise the count to 5, and index 5 flushes page 0 with six items. Index 6 is
     * buffered, and index 7, being last, flushes page 1 with two items. A single item becomes one
     * one-item page.
     */
    private fun collectPageItem(
        index: Int,
        itemEntity: DepositBankItemEntity,
        totalItems: Int,
        targetList: MutableList<DepositBankPageEntity>,
        pageBuffer: MutableList<DepositBankItemEntity>,
    ): MutableList<DepositBankPageEntity> {

        if (itemCountInPage < 5 && index != totalItems - 1) {
            pageBuffer.add(itemEntity)
            itemCountInPage++
        } else {
            pageBuffer.add(itemEntity)

            // A copy is stored because pageBuffer is cleared right after and reused for the next
            // page.
            targetList.add(
                DepositBankPageEntity(
                    itemList = pageBuffer.toMutableList(),
                    pagePos = pageIndex
                )
            )
            pageIndex++
            itemCountInPage = 0
            pageBuffer.clear()
        }
        return targetList
    }


    /**
     * Returns the helper's buildMoneyOptions list for the config and value.
     */
    fun buildRechargeHint(
        config: RechargeConfigOutput.RechConfig?,
        value: String,
    ): List<QuickRechargeEntity> {
        return payListBuilder.buildMoneyOptions(config, value)
    }


    /**
     * The response lands in rechargeConfigFlow. The caller is expected to pass its data to
     * categorizePayTabs to build the tab map.
     */
    fun loadRechargeConfig() {

        runRequest(_rechargeConfig) {
            rechargeRepository.getRechargeConfig()
        }
    }

    fun loadTotalRecharge(moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_totalRecharge) {
            rechargeRepository.getTotalRecharge(moneyHistoryInput)
        }
    }

    fun loadTotalWithdraw(moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_totalWithdraw) {
            withdrawRepository.getTotalWithdraw(moneyHistoryInput)
        }
    }

    fun loadUserActivity() {

        runRequest(_getUserActivity) {
            withdrawRepository.getUserActivity()
        }
    }

    fun loadUserBankCards() {

        runRequest(_bankCards) {
            bankRepository.getUserBankCardInfo()
        }
    }

    /**
     * A true page flag selects the new bill-list call and false selects the older one. Both
     * results go to the same billListFlow.
     */
    fun loadBillList(userBillInput: UserBillInput, page: Boolean) {

        runRequest(_billList) {
            if (page) {
                fundDetailRepository.getUserNewBillList(userBillInput)
            } else
                fundDetailRepository.getUserBillList(userBillInput)
        }
    }

    fun loadUserBillTypes() {

        runRequest(_userBillTypes) {
            fundDetailRepository.getUserBillType()
        }
    }


    fun loadCommissionList() {

        runRequest(_commissionList) {
            commissionRepository.getUserCommissionDataList()
        }
    }

    fun loadWithdrawList(refresh: Boolean, moneyHistoryInput: MoneyHistoryInput) {

        runRequest(_withdrawList) {
            Pair(refresh, withdrawRepository.getWithdrawList(moneyHistoryInput))
        }
    }


    fun buildPayAccountSpanners(
        payAccountSpannerList: List<Pair<String, String>>,
    ): List<ChannelBankPageEntity> {
        return payListBuilder.paginateAccounts(payAccountSpannerList)
    }


    fun addUserBankCard(addUserBankCardInput: AddUserBankCardInput) {

        runRequest(_addUserBankCard) {
            // Reads bankName from the request body before sending it. If the key is absent,
            // toString on null yields the text "null".
            val needCheck = addUserBankCardInput.bodyParams["bankName"].toString()
            Pair(needCheck, bankRepository.addUserBankCard(addUserBankCardInput))
        }
    }

    /**
     * Sorts each channel in data.rechCfgs into one tab list, sorts some of the lists, publishes
     * the transfer channels, then fills tabMap. Entries are written only for tab types listed in
     * data.rechTypes that have at least one channel. Existing map entries for other types are left
     * as they are. With null data, the transfer state becomes empty and the map is untouched.
     */
    fun categorizePayTabs(data: RechargeConfigOutput.Data?,
                          tabMap: MutableMap<DepositActivity.PayType, MutableList<RechargeConfigOutput.RechConfig>>) {
        try {
            val rechType = data?.rechTypes
            val onlineChannels = mutableListOf<RechargeConfigOutput.RechConfig>()
            val transferChannels = mutableListOf<RechargeConfigOutput.RechConfig>()
            val scratchCardChannels = mutableListOf<RechargeConfigOutput.RechConfig>()
            val walletWpChannels = mutableListOf<RechargeConfigOutput.RechConfig>()
            val walletChannels = mutableListOf<RechargeConfigOutput.RechConfig>()
            val cryptoChannels = mutableListOf<RechargeConfigOutput.RechConfig>()

            // Channel order within each list follows the server order, except for the lists sorted
            // below.
            data?.rechCfgs?.forEach { channel ->
                when (channel.rechType) {
                    DepositActivity.PayType.ONLINEPAY.value -> {

                        // Online types 108, 110 and 111 get tabs of their own
                        findOnlineTypeMatch(rechType, channel, onlineChannels)?.let { match ->
                            when (match) {
                                // Type 108 goes to the scratch-card tab, 111 to the e-wallet tab
                                // and 110 to the C2C-wallet tab. Any other matched type stays in
                                // the online list, and a channel with no match is dropped.
                                108 ->
                                    scratchCardChannels.add(channel)
                                111 ->
                                    walletChannels.add(channel)
                                110 ->
                                    walletWpChannels.add(channel)
                                else -> onlineChannels.add(channel)
                            }
                        }
                    }

                    // Crypto channels are added without the type, duplicate or title checks the
                    // other branches apply.
                    DepositActivity.PayType.CRYPTOPAY.value ->
                        cryptoChannels.add(channel)


                    else -> {
                        val matchedType = rechType?.find { it.value == channel.rechType }
                        // A transfer channel is kept only if its rechType is listed in rechTypes
                        // and no kept transfer channel already has the same rechType and
                        // onlineType.
                        if (matchedType != null && transferChannels.firstOrNull { it.rechType == channel.rechType && it.onlineType == channel.onlineType } == null) {
                            // The title lookup uses online type 0 for every transfer channel. A
                            // null title drops the channel.
                            DepositUtils.instance.getPaymentTitleResource(
                                channel.rechType,
                                0
                            )?.let {
                                transferChannels.add(channel)
                            }
                        }
                    }
                }
            }

            // Sort each group
            if (onlineChannels.size > 1) onlineChannels.sortWith(OnlineChannelComparator())
            // Crypto, scratch-card and e-wallet lists are not sorted and keep server order.
            if (transferChannels.size > 1) transferChannels.sortWith(TransferChannelComparator())
            if (walletWpChannels.size > 1) walletWpChannels.sortWith(WalletChannelComparator())
            // The transfer-pay tab reads its channels and their bank pages (six a page) from here
            rechargeConfig.value = transferChannels
            // Each bank entry is the channel's rechName, or an empty string if that is null,
            // paired with the channel id as text.
            bankList.value = payListBuilder.paginateAccounts(transferChannels.map { (it.rechName ?: "") to it.id.toString() })

            // Add non-empty groups to the tab map
            rechType?.forEach {
                // Each PayType check runs for every listed rechType. A tab appears only when the
                // server lists its type and the matching list is non-empty.
                if (it.value == DepositActivity.PayType.ONLINEPAY.value && onlineChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.ONLINEPAY] = onlineChannels
                }
                if (it.value == DepositActivity.PayType.TRANSFERPAY.value && transferChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.TRANSFERPAY] = transferChannels
                }
                if (it.value == DepositActivity.PayType.CRYPTOPAY.value && cryptoChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.CRYPTOPAY] = cryptoChannels
                }
                if (it.value == DepositActivity.PayType.SCRATCH_CARD.value && scratchCardChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.SCRATCH_CARD] = scratchCardChannels
                }

                if (it.value == DepositActivity.PayType.EWALLET.value && walletChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.EWALLET] = walletChannels
                }
                if (it.value == DepositActivity.PayType.C2CWALLET.value && walletWpChannels.isNotEmpty()) {
                    tabMap[DepositActivity.PayType.C2CWALLET] = walletWpChannels
                }
            }
        } catch (e: Exception) {
            // Any exception while sorting channels is only logged. tabMap keeps whatever entries
            // were written before the failure.
            AppLog.instance.log(e.toString())
        }
    }


    /**
     * Returns the channel's onlineType when three conditions hold: its rechType is listed in
     * rechTypes, onlineChannels has no channel with the same rechType and onlineType, and a title
     * resource exists for that pair. Otherwise it returns null.
     */
    private fun findOnlineTypeMatch(
        rechType: List<RechargeConfigOutput.RechType>?,
        channel: RechargeConfigOutput.RechConfig,
        onlineChannels: MutableList<RechargeConfigOutput.RechConfig>,
    ): Int? {
        val matchedType = rechType?.find { it.value == channel.rechType }

        // The duplicate check looks only at onlineChannels. It therefore only filters repeats of
        // channels that were kept as plain online channels.
        if (matchedType != null && onlineChannels.firstOrNull { it.rechType == channel.rechType && it.onlineType == channel.onlineType } == null) {
            DepositUtils.instance.getPaymentTitleResource(channel.rechType, channel.onlineType)
                ?.let {
                    return channel.onlineType
                }
        }
        return null
    }


    fun deleteUserBankCard(deleteInput: DeleteUserBankCardInput) {

        runRequest(_deleteBankCard) {
            bankRepository.deleteUserBankCard(deleteInput)
        }
    }

    /**
     * Sends the order number and stores the untyped result in a private flow.
     */
    fun notifyFirstPixel(orderNo: String) {

        runRequest(_firstPixel) {
            rechargeRepository.notifyFirstPixel(orderNo)
        }
    }

    /**
     * The login token is read inside the request block, at the time the request runs.
     */
    fun requestEasypay() {
        runRequest(_easypayUrl) {
            rechargeRepository.easypay(LoginManager.loadToken())
        }
    }

    fun notifyPixel(orderNo: String) {
        runRequest(_pixel) {
            rechargeRepository.notifyPixel(orderNo)
        }
    }

    /**
     * Emits on the Default dispatcher. A StateFlow emit does not suspend, so the value is set as
     * soon as the coroutine runs.
     */
    fun selectPayChannel(type: DepositActivity.PayType, config: RechargeConfigOutput.RechConfig) {
        viewModelScope.launch(Dispatchers.Default) {
            _payChannel.emit(Pair(type, config))
        }
    }

    fun rechargeAdd(rechargeAddInput: RechargeAddInput) {
        runRequest(_rechargeAdd) {
            rechargeRepository.rechargeAdd(rechargeAddInput)
        }
    }

    /**
     * Replaces the whole action list; it does not merge with the previous one.
     */
    fun publishActions(actions: List<RechargeConfigOutput.RechAct>) {
        viewModelScope.launch {
            _action.emit(actions)
        }
    }

    fun saveCrypto(cryptoSaveInput: CryptoSaveInput) {

        runRequest(_cryptoSave) {
            rechargeRepository.saveCrypto(cryptoSaveInput)
        }
    }

    /**
     * Sets the amount that amountFlow exposes. The value is not parsed or checked here.
     */
    fun publishAmount(amount: String) {
        viewModelScope.launch {
            _amount.emit(amount)
        }
    }

    /**
     * Like requestEasypay, this reads the login token inside the request block and emits the
     * result with no replay.
     */
    fun load88PayLobby() {

        runRequest(_payLobby) {
            rechargeRepository.get88PayLobby(LoginManager.loadToken())
        }
    }

    /**
     * Fire-and-forget: the call runs on Default, and both success and any Throwable are only
     * logged at debug level. No result is published to a flow.
     */
    fun sendCheckBetAndRecharge() {

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {

            try {
                rechargeRepository.sendCheckBetAndRecharge()

                Log.d(
                    this.javaClass.simpleName,
                    "sendCheckBetAndRecharge onResult: success"
                )
            } catch (e: Throwable) {
                Log.d(
                    this.javaClass.simpleName,
                    "sendCheckBetAndRecharge onResult: error: ${e.message}"
                )


            }
        }
    }

    /**
     * The flag is always true here, and collectors that are not subscribed at emit time miss the
     * event.
     */
    fun emitPayTypeEvent(type: DepositActivity.PayType) {
        viewModelScope.launch {

            _payTypeEvent.emit(Pair(type, true))
        }
    }

    /**
     * Orders channels with hot equal to "1" ahead of all others and treats any two of the same
     * kind as equal.
     */
    class HotFirstComparator : Comparator<RechargeConfigOutput.RechConfig> {
            override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
            // The arguments are swapped so that true sorts first. If o1 is hot and o2 is not,
            // compareValues(false, true) is negative and o1 comes first.
            return compareValues( o2.hot=="1",o1.hot =="1")
            }
        }

        /**
         * Orders online channels by the payment type code for each rechType and onlineType pair.
         * With compareValues, a null code sorts before any non-null one.
         */
        class OnlineChannelComparator : Comparator<RechargeConfigOutput.RechConfig> {
            override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
                val id1 = DepositUtils.instance.getPaymentTypeCode(o1.rechType, o1.onlineType)
                val id2 = DepositUtils.instance.getPaymentTypeCode(o2.rechType, o2.onlineType)
                return compareValues(id1, id2)
            }
        }

        /**
         * Uses the same payment-type-code ordering as the online comparator, applied to the
         * transfer list.
         */
        class TransferChannelComparator : Comparator<RechargeConfigOutput.RechConfig> {
            override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
                val id1 = DepositUtils.instance.getPaymentTypeCode(o1.rechType, o1.onlineType)
                val id2 = DepositUtils.instance.getPaymentTypeCode(o2.rechType, o2.onlineType)
                return compareValues(id1, id2)
            }
        }

        /**
         * Orders C2C-wallet channels by the online payment id for each rechType and walletType
         * pair. As with the other comparators, a null id sorts first.
         */
        class WalletChannelComparator : Comparator<RechargeConfigOutput.RechConfig> {
            override fun compare(o1: RechargeConfigOutput.RechConfig, o2: RechargeConfigOutput.RechConfig): Int {
                val id1 = DepositUtils.instance.getOnlinePaymentId(o1.rechType, o1.walletType)
                val id2 = DepositUtils.instance.getOnlinePaymentId(o2.rechType, o2.walletType)
                return compareValues(id1, id2)
            }
        }
}
