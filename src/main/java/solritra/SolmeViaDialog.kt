/*
 * Shows a full-screen confirmation for the bet currently staged in VietnamGameManager, then
 * submits it as a BetAddRequest through the dialog's view model. The caller fills it through
 * configure, setBetInfo and setListener before the view exists, because onViewCreated reads those
 * fields only once: initView fills amounts and calls buildBetList, then click handlers, result
 * observers and loadBetOdds are set up. VietnamGameManager.nowBetType chooses the branch taken in
 * buildBetList, loadBetOdds and submitBet alike. Tapping c sets MainViewModel's busy flag and
 * calls submitBet; the success or error LiveData then reaches onBetSucceeded or onBetFailed, which
 * clear that flag and dismiss.
 */
package solritra

import app.res.R
import app.ui.TipDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.funny.BetSorter
import app.ui.binding.DialogSolmeViaBinding
import vietnam.bet.SolmeViaViewModel
import app.util.BetCombinationCalculator
import app.util.CombinationGenerator
import app.util.CombinatoricsUtils
import app.util.DecimalUtils
import app.util.orDefaultOne
import app.util.showAlertDialog
import app.util.NumberUtils2
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.formatCurrency
import app.util.formatDecimalValue
import app.util.parseAndFormat
import kotlinx.coroutines.launch
import app.common.view.exceptionHandler
import app.common.view.setBackgroundByName
import app.chat.permission.dispatchByCategoryFull
import app.chat.permission.isTelteVo
import app.binding.LazyProperty as FragmentLazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.FunPlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameManager
import viewmodel.MainViewModel
import dialog.BaseViewModelDialogFragment

class SolmeViaDialog :
    BaseViewModelDialogFragment<SolmeViaViewModel>() {
    /**
     * The MainViewModel comes from the activity scope, so the busy flag toggled here is the
     * activity-wide one. It is resolved lazily, after attachment, because requireActivity throws
     * on a detached fragment.
     */
    private val mainViewModel: MainViewModel by FragmentLazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * This is evaluated once, when the instance is constructed, from the last recorded game code.
     * Switching games later does not refresh it, and an unknown code leaves both game and gameId
     * null.
     */
    private val game = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    private val gameId = game?.gameId
    /**
     * The play fields below keep these empty, 0.0 and 1 defaults until configure replaces them.
     */
    private var subPlayNameCode: String? = ""
    private var playCateName: String? = ""
    private var fullCateName = ""
    private var subPlayNameForDisplay: String? = ""
    private var userOdd = 0.0
    private var betInfo: BetInfoEntity = BetInfoEntity()
    private var betContent: String? = ""
    private var betNumbers = ""
    private var streamerId: Long? = null
    private var showDigitsPlay = false
    /**
     * This is the divisor in the per-stroke amount in initView. configure turns a null argument
     * into 1.
     */
    private var openGroup = 1
    private var listener: BetDialogListener? = null
    private var subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? = null
    private val binding: DialogSolmeViaBinding by FragmentLazyProperty {
        FragmentBindingFactory.create(this, DialogSolmeViaBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private val adapter: BetListAdapter by lazy { BetListAdapter() }
    /**
     * This single summary row is filled and appended to items by buildBetList only when no branch
     * produced per-combination rows.
     */
    private var itemBuilder = BetListAdapter.BetItem()
    private var items: ArrayList<BetListAdapter.BetItem> = ArrayList()
    /**
     * This text is shown by the TipDialog opened from f. loadBetOdds builds it, and it stays empty
     * when no play has a positive maxReward.
     */
    private var displayText = ""
    fun getSubPlayInfo(): VietnamGameConfigDetail.SubPlayInfo? = subPlayInfo

    /**
     * Copies the chosen play into fields and returns this same instance, so calls can be chained
     * before showing. Null odds become 0.0 and a null group becomes 1, and a category with no full
     * name leaves fullCateName empty.
     */
    fun configure(
        playCateName: String?,
        subPlayInfo: VietnamGameConfigDetail.SubPlayInfo?,
        userOdd: Double?,
        openGroup: Int?,
    ): SolmeViaDialog {
        this.subPlayNameCode = subPlayInfo?.subPlayNameCode
        this.playCateName = playCateName
        this.subPlayNameForDisplay = subPlayInfo?.subPlayNameForDisplay
        fullCateName = GameConfigManager.getFullCateName(this.playCateName ?: "") ?: ""
        this.userOdd = userOdd ?: 0.0
        this.openGroup = openGroup ?: 1
        showDigitsPlay = subPlayInfo?.isShowDigitsPlay ?: false
        this.subPlayInfo = subPlayInfo
        return this
    }

    fun setBetInfo(betInfo: BetInfoEntity) {
        this.betInfo = betInfo
    }

    fun setListener(listener: BetDialogListener) {
        this.listener = listener
    }

    /**
     * onAmountsChanged is called once, from initView, with the displayed total and per-stroke
     * texts. onBetPlaced is called after a successful submission, just before the dialog
     * dismisses.
     */
    interface BetDialogListener {
        fun onBetPlaced()
        fun onAmountsChanged(
            totalAmountText: String,
            betAmountText: String,
        )
    }

    /**
     * Fills the header, turn number, count and amounts, and reports the amounts to the listener.
     * It then attaches the adapter and calls buildBetList. The adapter must be attached first
     * because buildBetList pushes rows into it.
     */
    private fun initView() {
        binding.k.text = game?.name
        binding.l.text = subPlayNameForDisplay
        observeTurnNumber()
        activity?.currentFocus?.clearFocus()

        // When chaseCount is set it is shown in place of betCount.
        binding.p.text = (betInfo.chaseCount ?: betInfo.betCount).toString()
        // For CHINESE bets the total is recomputed from ChineseGameManager's total times multiply,
        // then grouped and reformatted. Every other type formats the stored totalBetMoney to the
        // configured currency decimals.
        binding.q.text = when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.CHINESE ->
                ChineseGameManager().getNowCNGameTotalMoney()
                    .times(betInfo.multiply)
                    .toString()
                    .let { DecimalUtils.formatGrouped(it) }
                    .parseAndFormat()

            else ->
                DecimalUtils.formatFixed(betInfo.totalBetMoney, AppConfigManager.getCurrencyDecimals())
                    .parseAndFormat()
        }

        // The g section is hidden for the GDL2STGT category and for every CHINESE bet. In both
        // cases the s text is left unchanged.
        if (playCateName == "GDL2STGT" ||
            VietnamGameManager.nowBetType == VietnamGameManager.BetType.CHINESE
        ) {
            binding.g.visibility = View.GONE
        } else {
            binding.g.visibility = View.VISIBLE
            // The per-stroke amount is minMoneyEachStroke / group * userOdd * multiply, evaluated
            // left to right. For example, 10 / 2 * 1.9 * 3 = 28.5.
            if (!(VietnamGameManager.minMoneyEachStroke /
                        openGroup.orDefaultOne() * userOdd * betInfo.multiply).isNaN()
            ) {
                binding.s.text = DecimalUtils.formatFixed(VietnamGameManager.minMoneyEachStroke /
                        openGroup.orDefaultOne() * userOdd * betInfo.multiply, AppConfigManager.getCurrencyDecimals())
                    .parseAndFormat()
            } else {
                // When that expression is NaN, zero is shown in currency format instead.
                binding.s.text = "0".formatCurrency()
            }
        }

        binding.r.text = AppConfigManager.getCurrency()
        binding.t.text = AppConfigManager.getCurrency()

        // The values are read back from the views and reformatted, so the listener gets exactly
        // what the dialog displays. If no listener is set, nothing is reported.
        listener?.onAmountsChanged(
            binding.q.text.toString().parseAndFormat(),
            binding.s.text.toString().parseAndFormat(),
        )
        binding.n.text = betInfo.multiply.toString()
        binding.i.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.i.adapter = adapter

        buildBetList()
    }

    /**
     * Builds betContent from the staged selection of the current bet type and feeds rows to the
     * adapter. shouldAddSummary stays true unless a branch has already pushed its own rows, and in
     * that case the single summary row is skipped.
     */
    private fun buildBetList() {
        var shouldAddSummary = true
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.CHINESE -> {
                val chineseSelectedMap: Map<String, MutableList<ChineseGameDataItem>> =
                    VietnamGameManager.chineseSelectedMap
                val displayBuilder: MutableList<String> = ArrayList()

                // Each key is a play code, and its list holds the selected items for that code.
                // Each key gets a fresh LinkedHashSet, which drops duplicate texts but keeps
                // insertion order.
                for ((psnc, lb) in chineseSelectedMap) {
                    val itemSet: MutableSet<String> = LinkedHashSet()

                    // Sorting by position makes the joined text follow position order. A list of
                    // one item needs no sorting.
                    if (lb.size > 1) {
                        lb.sortWith { a, b -> compareValues(a.position, b.position) }
                    }

                    // Hands every way of building the bet text to the play-code dispatcher
                    dispatchByCategoryFull(
                        psnc,
                        {
                            // size * (size - 1) is positive only from two items on. Sizes 0 and 1
                            // give 0, while 3 gives 6, so single picks produce no line.
                            if (lb.size * (lb.size - 1) > 0L) {
                                for (item in lb) {
                                    itemSet.add(GameConfigManager.getGameVNString(item.content.orEmpty()))
                                }
                            }
                            if (itemSet.size > 0) {
                                displayBuilder.add(
                                    GameConfigManager.getGameVNString(psnc) + "-" + itemSet.joinToString(""),
                                )
                            }
                        },
                        {
                            // Items are collected only when the combination count reported for the
                            // list size and 3 is positive.
                            if (CombinatoricsUtils.INSTANCE.combinations(lb.size, 3) > 0L) {
                                for (item in lb) {
                                    itemSet.add(GameConfigManager.getGameVNString(item.content.orEmpty()))
                                }
                            }
                            if (itemSet.size > 0) {
                                displayBuilder.add(
                                    GameConfigManager.getGameVNString(psnc) + "-" + itemSet.joinToString(""),
                                )
                            }
                        },
                        {
                            addChineseItems(lb, itemSet, displayBuilder, psnc)
                        },
                        {
                            // items is replaced, and one row is built per generated combination of
                            // the converted contents. Odds are looked up from the first item's
                            // category and play code, so all items in lb are treated as sharing
                            // them.
                            items = ArrayList()

                            val number = lb
                                .map { GameConfigManager.getGameVNString(it.content.orEmpty()) }
                            val oddDataPlayCom = PlayManager.getOddDataByGameName(
                                GameConfigManager.getLastGameCode(),
                                lb.first().playCateCode, lb.first().playCode,
                            )
                            val method = GameConfigManager.getGameDataByCode(
                                oddDataPlayCom?.gameCode,
                            )?.cate

                            val playCode = lb.first().playCode.orEmpty()
                            // The combination size is taken from the factorial number that
                            // ChineseGameManager returns for the first item's play code.
                            val combination = CombinationGenerator(
                                ArrayList(number),
                                ChineseGameManager().getFactorialNumber(playCode),
                            )
                            val rs = combination.result
                            for (i in rs.indices) {
                                var odd: Double = oddDataPlayCom?.getUserOdds(method) ?: 0.0
                                // 號碼，每個注單一個
                                var numberText = ""
                                var numberTextCom = ""

                                val row: Array<out String> = rs[i]
                                // Values are joined with commas and no trailing comma, so the row
                                // ["01", "05"] becomes "01,05".
                                for (number in row.indices) {
                                    val value = row[number]
                                    if (number == row.size - 1) {
                                        numberText += value

                                        numberTextCom += value
                                    } else {
                                        numberText += "$value,"
                                        numberTextCom += "$value,"
                                    }
                                }

                                // A row containing the current zodiac has its odd combined with
                                // the "other" odds through coerceAtLeast before display.
                                if (numberText.contains(
                                        GameConfigManager.getGameVNString(PlayManager.mLiveZodiac),
                                    )
                                ) {
                                    val d = oddDataPlayCom?.getUserOtherOdds(method) ?: 0.0
                                    // coerceAtLeast keeps the larger value. An odd of 1.8 with
                                    // other odds of 2.1 gives 2.1, while other odds of 0.0 leave
                                    // 1.8.
                                    odd = odd.coerceAtLeast(d)
                                }

                                items.add(
                                    BetListAdapter.BetItem().apply {
                                        headline = fullCateName
                                        caption = subPlayNameForDisplay
                                        // mainText is HTML for the adapter: the play code's
                                        // string, the numbers, then the odd in its own font tag
                                        // after "@".
                                        mainText =
                                            "${GameConfigManager.getGameVNString(psnc)}" +
                                            " - $numberText " +
                                            "<font color=${"#D7524E"}>@${odd}</font>"
                                        // Commas are wrapped first, then hyphens. Neither inserted
                                        // tag contains the other character, so the second replace
                                        // does not alter the first one's markup.
                                        mainText = mainText?.replace(
                                            ",",
                                            "<font color=#3A81E5>,</font>",
                                        )
                                        mainText = mainText?.replace(
                                            "-",
                                            "<font color=${"#FF625C"}>-</font>",
                                        )
                                    },
                                )
                            }
                            // The per-combination rows go to the adapter with the true flag.
                            // Turning off shouldAddSummary keeps the generic summary row from
                            // being appended after them.
                            adapter.updateSubPlay(items, getSubPlayInfo(), true)
                            shouldAddSummary = false
                        },
                        {
                            // This fires from five items on. The play-code name is looked up by
                            // the list size as a string, so six items use key "6". betNumbers gets
                            // the raw contents, comma-joined, and ends up as the summary row's
                            // subText.
                            if (lb.size >= 5) {
                                val title = GameConfigManager.getGameVNString(psnc)
                                val playCodeMap: Map<String, String>? = GameConfigManager.getCNGamePlayCodeMap()
                                val playCodeName = playCodeMap?.get(lb.size.toString()) ?: ""
                                displayBuilder.add(title + "-" + GameConfigManager.getGameVNString(playCodeName))
                                betNumbers = lb.map { it.content }.joinToString(",")
                            }
                        },
                        {
                            // Same as the branch above, but from two items on, and betNumbers
                            // holds the converted strings instead of the raw contents.
                            if (lb.size >= 2) {
                                val title = GameConfigManager.getGameVNString(psnc)
                                val playCodeMap: Map<String, String>? = GameConfigManager.getCNGamePlayCodeMap()
                                val playCodeName = playCodeMap?.get(lb.size.toString()) ?: ""
                                displayBuilder.add(title + "-" + GameConfigManager.getGameVNString(playCodeName))
                                betNumbers = lb
                                    .map { GameConfigManager.getGameVNString(it.content.orEmpty()) }
                                    .joinToString(",")
                            }
                        },
                        {
                            addLotteryItems(lb, itemSet, displayBuilder, psnc)
                        },
                    )
                }
                // Each play code's line becomes one line of betContent, separated by <br>.
                betContent = displayBuilder.joinToString(prefix = "", separator = "<br>", postfix = "")
            }

            VietnamGameManager.BetType.NUMBER -> {
                // Every category except "1D" uses comma groups and "1D" uses pipe groups. Both
                // sets of groups are joined with "|".
                betContent = if (playCateName != "1D") {
                    BetCombinationCalculator().buildCommaGroups()
                        .joinToString(prefix = "", separator = "|", postfix = "")
                } else {
                    BetCombinationCalculator().buildPipeGroups()
                        .joinToString(prefix = "", separator = "|", postfix = "")
                }
            }

            VietnamGameManager.BetType.INPUT -> {
                val inputBetEntity = VietnamGameManager.inputBetEntity.inputBetSet.toList()
                // NORMAL and NON_VNMG_LXLT always separate input entries with spaces. VNMG uses
                // commas only when isNeedCambK is set.
                betContent = when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.NON_VNMG_LXLT,
                    VietnamGameManager.GameType.NORMAL,
                    ->
                        inputBetEntity.joinToString(prefix = "", separator = " ", postfix = "")

                    VietnamGameManager.GameType.VNMG -> {
                        if (VietnamGameManager.inputBetEntity.isNeedCambK) {
                            inputBetEntity.joinToString(prefix = "", separator = ",", postfix = "")
                        } else {
                            inputBetEntity.joinToString(prefix = "", separator = " ", postfix = "")
                        }
                    }
                }
            }

            VietnamGameManager.BetType.FAST -> {
                val fastBetEntity = VietnamGameManager.fastBetSet.toList()
                // Fast bets use the isNeedCambK flag of inputBetEntity to choose between comma and
                // space.
                betContent = if (VietnamGameManager.inputBetEntity.isNeedCambK) {
                    fastBetEntity.joinToString(prefix = "", separator = ",", postfix = "")
                } else {
                    fastBetEntity.joinToString(prefix = "", separator = " ", postfix = "")
                }
            }

            VietnamGameManager.BetType.FUN -> {
                val betMap = VietnamGameManager.funBetMap
                val funBetBuilders: MutableList<String> = ArrayList()

                for ((type, numbers) in betMap) {
                    // Each type gives a line "type-a/b/c" with its numbers in sortBetValues order.
                    // Empty sets produce no line, and the lines are joined with <br>.
                    val sortedNumbers = sortBetValues(numbers)
                    if (numbers.size > 0) {
                        funBetBuilders.add("$type-${sortedNumbers.joinToString("/")}")
                    }
                }

                val allFoundPlayBets = funBetBuilders.joinToString("<br>")

                betContent = allFoundPlayBets
            }

            else -> {
            }
        }
        // NON_VNMG_LXLT rows show betContent with "&" replaced by "|" and no subText. Other game
        // types show it unchanged, with betNumbers as subText; betNumbers is non-empty only after
        // the CHINESE size-gated branches.
        if (shouldAddSummary) {
            when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                    itemBuilder.headline = fullCateName
                    itemBuilder.caption = subPlayNameForDisplay
                    itemBuilder.mainText = betContent?.replace("&", "|", false)
                }

                else -> {
                    itemBuilder.headline = fullCateName
                    itemBuilder.caption = subPlayNameForDisplay
                    itemBuilder.mainText = betContent
                    itemBuilder.subText = betNumbers
                }
            }

            items.add(itemBuilder)

            adapter.updateSubPlay(items, subPlayInfo, false)
        }
    }

    /**
     * Sorts the four named resource strings first, in the order e_bs8, tiger, cat, ant (-4 to -1),
     * and everything else by integer value. For example, {"12", "3", cat} sorts to cat, "3", "12".
     * Non-numeric unknown strings become null, and compareValues sorts null before any number.
     */
    private fun sortBetValues(values: Set<String>): List<String> =
        values.sortedWith { a, b ->
            val an = when (a) {
                getString(R.string.e_bs8) -> -4
                getString(R.string.e_bs8_tiger) -> -3
                getString(R.string.e_bs8_cat) -> -2
                getString(R.string.e_bs8_ant) -> -1
                else -> a.toIntOrNull()
            }
            val bn = when (b) {
                getString(R.string.e_bs8) -> -4
                getString(R.string.e_bs8_tiger) -> -3
                getString(R.string.e_bs8_cat) -> -2
                getString(R.string.e_bs8_ant) -> -1
                else -> b.toIntOrNull()
            }
            compareValues(an, bn)
        }

    /**
     * Adds the converted contents to the shared set and then writes one "code-a,b,c" line. An
     * empty list adds no line.
     */
    private fun addChineseItems(
        list: List<ChineseGameDataItem>,
        setBuffer: MutableSet<String>,
        displayBuilder: MutableList<String>,
        psnc: String,
    ) {
        for (item in list) {
            setBuffer.add(
                GameConfigManager.getGameVNString(item.content.orEmpty()),
            )
        }
        if (setBuffer.size > 0) displayBuilder.add(
            GameConfigManager.getGameVNString(psnc) +
                "-${setBuffer.joinToString(prefix = "", separator = ",", postfix = "")}",
        )
    }

    /**
     * Converts each item through getCurrentGameContent, passing the converted content as the third
     * argument, and joins the results with "/". LM and JMLM take their titles from string
     * resources. QUANWEI uses the first item's category, or falls back to psnc when that is null.
     * Any other code uses psnc's converted string.
     */
    private fun addLotteryItems(
        list: List<ChineseGameDataItem>,
        setBuffer: MutableSet<String>,
        displayBuilder: MutableList<String>,
        psnc: String,
    ) {
        val listItem = list
        val setItem = setBuffer
        val betText = displayBuilder
        val PSNC = psnc

        for (item in listItem)
            setItem.add(
                GameConfigManager.getCurrentGameContent(
                    item.playCateCode,
                    item.content,
                    GameConfigManager.getGameVNString(
                        item.content.orEmpty(),
                    ),
                ),
            )
        if (setItem.size > 0) {
            when (PSNC) {
                "LM" ->
                    betText.add(getString(R.string.e_lm) + "-${setItem.joinToString("/")}")

                "JMLM" ->
                    betText.add(getString(R.string.e_jmlm) + "-${setItem.joinToString("/")}")

                "QUANWEI" ->
                    betText.add(
                        GameConfigManager.getGameVNString(listItem.first().playCateCode ?: PSNC) +
                            "-${setItem.joinToString("/")}",
                    )

                else ->
                    betText.add(GameConfigManager.getGameVNString(PSNC) + "-${setItem.joinToString("/")}")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Outside touches do not cancel the dialog, so it closes only through the d and b handlers
        // or after a bet result. The root comes from the lazily inflated binding.
        setupWindow()
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The full-screen layout is applied in onStart, after super.onStart, when the dialog
        // window exists.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before loadBetOdds, which only adds to displayText and the visibility
        // of f. Observers are registered before any tap can call submitBet.
        initView()
        bindClickListeners()
        observeBetResults()
        loadBetOdds()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // The background resource name is built from the lowercased style, so "Dark" looks up
        // skin_bar_dark.
        binding.j.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    /**
     * Makes f visible and builds displayText from plays whose maxReward is positive. It is called
     * once from onViewCreated. displayText is a field, so this appends to any text already there.
     */
    private fun loadBetOdds() {
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.FUN -> {
                val betMap = VietnamGameManager.funBetMap
                val gameDataByCode = GameConfigManager.getGameDataByCode(
                    GameConfigManager.getGameCodeByGameId(gameId),
                )
                val cateCode = gameDataByCode?.cateCode
                for ((type, numbers) in betMap) {
                    val validValues = mutableListOf<String>()
                    for (number in sortBetValues(numbers)) {
                        val odd = PlayManager.getOddDataByGameName(
                            GameConfigManager.getLastGameCode(),
                            FunPlayManager.getCateCode(type, cateCode),
                            FunPlayManager.getPlayCode(number, cateCode),
                        )
                        // A missing odds entry counts as 0.0, so its number is left out of
                        // displayText.
                        val userOdds = odd?.maxReward ?: 0.0
                        if (userOdds > 0) {
                            binding.f.visibility = View.VISIBLE
                            validValues.add(number)
                        }
                    }

                    if (validValues.isNotEmpty()) {
                        // A newline goes between types only, so there is no leading blank line.
                        // For example, two types give "A-1/2\nB-3".
                        if (displayText.isNotEmpty()) {
                            displayText += "\n"
                        }

                        val sortedNumbers =
                            validValues.joinToString(prefix = "", separator = "/", postfix = "")
                        displayText += "$type-$sortedNumbers"
                    }
                }
            }

            else -> {
                // Other types check the single configured play. With a positive reward, the
                // display name becomes the tip text.
                val data = PlayManager.getOddDataByGameName(
                    GameConfigManager.getLastGameCode(),
                    playCateName,
                    subPlayNameCode,
                )

                val maxReward = data?.maxReward ?: 0.0
                if (maxReward > 0) {
                    binding.f.visibility = View.VISIBLE
                    displayText = subPlayNameForDisplay ?: ""
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.d.setOnClickListener {
            dismiss()
        }
        binding.c.setOnClickListener {
            // c is disabled briefly before the busy flag is set and the bet submitted, which damps
            // repeated taps. Only onBetSucceeded and onBetFailed set busy back to false.
            binding.c.disableBriefly()
            mainViewModel.setBusy(true)
            submitBet()
        }
        binding.b.setOnClickListener {
            dismiss()
        }
        binding.f.setOnClickListener {
            context?.let { context ->
                TipDialog(context).apply {
                    setPlayName(displayText)
                }.show()
            }
        }
    }

    /**
     * Builds bets according to nowBetType and sends them with the total text from q. CHINESE bets
     * come from ChineseGameManager, FUN bets give one Bet per number, and all other types send a
     * single Bet carrying betContent and betCount.
     */
    private fun submitBet() {
        val bets = arrayListOf<Bet>()
        val betRequest =
            when (VietnamGameManager.nowBetType) {
                VietnamGameManager.BetType.CHINESE -> {
                    bets.addAll(ChineseGameManager().getCNGameBetInputList(betInfo))
                    // For games matched by isTelteVo, the bet list is replaced by BetSorter's
                    // order for gameId.
                    if (isTelteVo(gameId)) {
                        val sortBetList = BetSorter.sortBets(gameId, bets)
                        bets.clear()
                        bets.addAll(sortBetList)
                    }
                    BetAddRequest(
                        gameId,
                        VietnamGameManager.turnNumber,
                        bets,
                        2,
                    )
                }

                VietnamGameManager.BetType.FUN -> {
                    val betMap = VietnamGameManager.funBetMap
                    val gameDataByCode = GameConfigManager.getGameDataByCode(
                        GameConfigManager.getGameCodeByGameId(gameId),
                    )
                    val cateCode = gameDataByCode?.cateCode
                    for ((type, numbers) in betMap) {
                        val sortedNumbers = sortBetValues(numbers)
                        for (number in sortedNumbers) {
                            val playCode = FunPlayManager.getPlayCode(number, cateCode)
                            val betCateCode = FunPlayManager.getCateCode(type, cateCode)
                            // Each FUN number becomes its own Bet, with play and category codes
                            // mapped through FunPlayManager for the game's cateCode and the
                            // minimum stroke money.
                            bets.add(
                                Bet(
                                    play = playCode,
                                    playCate = betCateCode,
                                    betInfo = number,
                                    betNum = 1, // 每个号码投注一次
                                    multiple = betInfo.multiply,
                                    money = VietnamGameManager.minMoneyEachStroke,
                                ),
                            )
                        }
                    }
                    val builder =
                        BetAddRequest(
                            gameId,
                            VietnamGameManager.turnNumber,
                            bets,
                            2,
                        )
                    builder
                }

                else ->
                    BetAddRequest(
                        gameId,
                        VietnamGameManager.turnNumber,
                        listOf(
                            Bet(
                                subPlayNameCode,
                                playCateName,
                                betContent,
                                betInfo.betCount,
                                betInfo.multiply,
                                VietnamGameManager.minMoneyEachStroke,
                            ),
                        ),
                        2,
                    )
            }
        // streamerId is attached to the request only when it is not null.
        streamerId?.let {
            betRequest.streamerId = it
        }

        viewModel.betApi(
            betRequest,
            binding.q.text.toString(),
        )
    }

    private fun observeBetResults() {
        // Both observers are tied to the fragment's lifecycle. Results with null data are ignored,
        // and error data is cast to ErrorOutput.
        viewModel.getSuccessResult().observe(this) { result ->
            result.data?.let {
                onBetSucceeded()
            }
        }
        viewModel.getErrorResult().observe(this) { result ->
            result.data?.let {
                onBetFailed(it as ErrorOutput)
            }
        }
    }

    private fun onBetFailed(error: ErrorOutput) {
        Log.e(
            "SolmeViaFollowList",
            "下注 失敗!!! msg: ${error.msg}, code: ${error.code}",
        )
        // The try block keeps a failure while showing the alert or dismissing, such as getString
        // on a detached fragment throwing, from escaping the observer; the stack trace is printed
        // instead. An empty message falls back to the bet_failed string.
        try {
            mainViewModel.setBusy(false)
            showAlertDialog(
                context,
                "",
                if (error.msg.isNullOrEmpty()) {
                    getString(R.string.bet_failed)
                } else {
                    error.msg.orEmpty()
                },
            )
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The busy flag is cleared first, then the toast and the host callback run while the fragment
     * is still attached, and only then does the dialog dismiss.
     */
    private fun onBetSucceeded() {
        mainViewModel.setBusy(false)
        ToastUtils.showToast(context, getString(R.string.bet_success))
        listener?.onBetPlaced()
        dismiss()
    }

    fun observeTurnNumber() {
        lifecycleScope.launch(exceptionHandler) {
            // withResumed runs the block once, when the lifecycle first reaches RESUMED, so o
            // reflects the turn number at that moment and is not updated afterwards. A null turn
            // number hides o.
            lifecycle.withResumed {
                if (VietnamGameManager.turnNumber == null) {
                    binding.o.visibility = View.GONE
                } else {
                    binding.o.visibility = View.VISIBLE
                    binding.o.text = VietnamGameManager.turnNumber.toString()
                }
            }
        }
    }

    companion object
}
