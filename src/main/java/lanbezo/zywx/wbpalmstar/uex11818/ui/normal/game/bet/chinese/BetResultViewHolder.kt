/*
 * Builds one list row of lottery draw results from a single GetLotteryResultByPageData entry and
 * shows it as a line of small cells. Each public set or add method asks BetResultRule to parse the
 * entry into a list of strings. It pairs each string with a background drawable, and sometimes a
 * text color, taken from a style rule, and tags it with a BetResultItemType. The list then goes to
 * RVAdapter, the main row in rv_bet_result_list, or to SubRVAdapter, the second row in
 * rv_bet_result_list2. setDatas replaces an adapter's whole list, while addDatas appends to it;
 * each adapter turns the enum type into its own int view type, inflates a layout for it and binds
 * content, color and background. Every method that uses the second row calls initSubRecyclerView
 * first, and that call builds a fresh SubRVAdapter each time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.AppConfig

import app.ui.binding.ImageTextRowBinding2

import app.util.setGone

import app.funny.FunnySkinResources

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.BetResultRule
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.BetResultStyleRule
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.LotteryZhBetResultStyleRule
import lanbezo.zywx.wbpalmstar.uex11818.widget.AutoLineLayoutManager

import res.R

import util.dp

/**
 * 开奖结果 ViewHolder
 */
class BetResultViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * The rule objects are created per holder and hold no data from this class; parsing and style
     * lookups are delegated to them on every set or add call.
     */
    private val mBetResultRule = BetResultRule()
    private val mBetResultStyleRule = BetResultStyleRule()
    private val mLotteryZhBetResultStyleRule = LotteryZhBetResultStyleRule()
    /**
     * Supplies image resources for the FSC, K3, XODI and color result rows through getCardRankRes,
     * getCardSuitRes, getZeroFlagRes and getRoundStateRes.
     */
    private val mFgBetResultStyleRule = FunnySkinResources()

    /**
     * Created in init, so it is already set when any set or add method runs; the ?. calls below
     * only matter if that order changes.
     */
    private var mRVAdapter: RVAdapter? = null
    /**
     * Stays null until a method calls initSubRecyclerView, so clearSubdata called before then does
     * nothing, and data set before then cannot reach the second row.
     */
    private var mSubRVAdapter: SubRVAdapter? = null

    val tvTurnNum = itemView.findViewById<TextView>(R.id.tv_turn_num)
    val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    val line = itemView.findViewById<View>(R.id.line)
    val rootItem = itemView.findViewById<ConstraintLayout>(R.id.root_item)
    val rvBetResultList = itemView.findViewById<RecyclerView>(R.id.rv_bet_result_list)
    val rvBetResultList2 = itemView.findViewById<RecyclerView>(R.id.rv_bet_result_list2)
    val guide_line = itemView.findViewById<Guideline>(R.id.guide_line)

    /**
     * The click listener is attached before the main adapter is built; initRecyclerView must run
     * here so that mRVAdapter exists before a bind method calls setDatas.
     */
    init {
        itemView.setOnClickListener(this)
        initRecyclerView()
    }

    /**
     * 初始化 view
     */
    private fun initRecyclerView() {
        // The adapter reads itemView.context, so it is tied to the context of the inflated row.
        mRVAdapter = RVAdapter(itemView.context)
        rvBetResultList.adapter = mRVAdapter
        val layoutManager = AutoLineLayoutManager()
        // Auto-measure lets the layout manager take part in measuring the RecyclerView, so the
        // main row can size itself to its cells.
        layoutManager.setAutoMeasureEnabled(true)
        rvBetResultList.layoutManager = layoutManager
    }

    /**
     * Each call replaces both the adapter and the layout manager, which drops whatever the
     * previous SubRVAdapter held; the second row is a single horizontal line.
     */
    private fun initSubRecyclerView() {
        mSubRVAdapter = SubRVAdapter(itemView.context)
        rvBetResultList2.adapter = mSubRVAdapter
        rvBetResultList2.layoutManager = LinearLayoutManager(rvBetResultList2.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 追加一个占位 item
     */
    fun ArrayList<BetResultNumberItem>.addOffset() {
        this.add(BetResultNumberItem().apply {
            itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET
        })
        mRVAdapter?.notifyDataSetChanged()
    }

    /**
     * 传入数据
     */
    fun setNumber(data: GetLotteryResultByPageData) {
        // The plain number row: every parsed string becomes a cell of the default NUMBER type,
        // bound by BetResultNumberViewHolder. Because drawable is non-zero, that holder paints the
        // text white.
        val betResultList = mBetResultRule.parseBetResultToNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(BetResultNumberItem().apply {
                    content = it
                    // A drawn number sits on the background meant for text, so it is shown.
                    drawable = R.drawable.bg_bet_result_with_text
                    showContent = drawable == R.drawable.bg_bet_result_with_text
                })
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 冠亚 龙虎 glh
     */
    fun setNumberGuanYaLongHu(data: GetLotteryResultByPageData) {
        // The second row must exist before its setDatas below, or the ?. call would drop the sub
        // list.
        initSubRecyclerView()
        val betResultList = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>()
        val beaNumbertResultSubList = ArrayList<BetResultNumberItem>()

        // The split depends only on position. Index 0 becomes a NUMBER cell, indexes 1 and 2
        // become WORDS cells in the main row, and index 3 onward goes to the second row as WORDS.
        // For example, five parsed strings give three main cells and two sub cells, and with three
        // or fewer strings the sub list is empty.
        betResultList.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    beaNumbertResultList.add(
                        BetResultNumberItem().apply {
                            content = s
                            drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(s)
                            itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER
                        }
                    )
                }
                1, 2 -> {
                    beaNumbertResultList.add(
                        BetResultNumberItem().apply {
                            content = s
                            drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(s)
                            itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
                        }
                    )
                }
                else -> {
                    beaNumbertResultSubList.add(
                        BetResultNumberItem().apply {
                            content = s
                            drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(s)
                            itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
                        }
                    )
                }
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
        // In SubRVAdapter the WORDS type maps to view type 2, so these cells are bound by its
        // BetResultWordsViewHolder.
        mSubRVAdapter?.setDatas {
            return@setDatas beaNumbertResultSubList
        }
    }

    /**
     * 设置总和龙虎
     */
    fun setNumberTotal(data: GetLotteryResultByPageData) {
        val betResultList = mBetResultRule.parseBetResultToTotal(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>()

        // For every index, both the view type and the background come from the style rule keyed on
        // the string itself, so one row can mix cell kinds depending on the parsed values.
        betResultList.forEachIndexed { index, s ->
            when (index) {
                0, 2, 3 -> {
                    beaNumbertResultList.add(
                        BetResultNumberItem().apply {
                            content = s
                            itemType = mBetResultStyleRule.parseBetResultStyleToTotal(s)
                            drawable = mBetResultStyleRule.parseBetResultToTotal(s)
                        }
                    )
                }
                else -> {
                    beaNumbertResultList.add(
                        BetResultNumberItem().apply {
                            content = s
                            itemType = mBetResultStyleRule.parseBetResultStyleToTotal(s)
                            drawable = mBetResultStyleRule.parseBetResultToTotal(s)
                        }
                    )
                }
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置双面盘路子
     */
    fun setNumberOddOrEven(data: GetLotteryResultByPageData, type: BetResultItemType) {
        // Every cell gets the view type the caller passes in; only the background varies, chosen
        // per string by the style rule.
        val betResultList = mBetResultRule.parseBetResultToOddOrEven(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { _, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        drawable = mBetResultStyleRule.parseBetResultToOddOrEven(s)
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置双面盘路子-六合彩
     */
    fun setNumberOddOrEvenForLhc(data: GetLotteryResultByPageData, type: BetResultItemType) {
        val betResultList = mBetResultRule.parseBetResultToOddOrEven(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            // The last argument to both style calls is true only for index 6, the seventh parsed
            // string, so that cell alone can get a different text color and background.
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        // The color is resolved with AppConfig.getContext() rather than the row's
                        // context. How the value is read later depends on the holder: the words
                        // holder uses it as a color value at adapter position 6, and the
                        // lottery-centre holders pass it to ContextCompat.getColor as a resource
                        // id.
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultToOddOrEven(
                            AppConfig.getContext(),
                            s,
                            index == 6
                        )
                        drawable = mBetResultStyleRule.parseBetResultToOddOrEvenForLhc(
                            s, index == 6
                        )
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置双面盘路子 - xy28
     */
    fun setNumberOddOrEvenForXy28(data: GetLotteryResultByPageData, type: BetResultItemType) {
        val betResultList = mBetResultRule.parseBetResultXy28OddOrEven(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            // Same as the six-hour variant above, except the flag is true only at index 3, the
            // fourth parsed string.
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultToOddOrEven(
                            AppConfig.getContext(),
                            s,
                            index == 3
                        )
                        drawable = mBetResultStyleRule.parseBetResultToOddOrEvenForXy28(
                            s, index == 3
                        )
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小盘路子
     */
    fun setNumberBigOrSmallForPL3(data: GetLotteryResultByPageData, type: BetResultItemType) {
        // Same shape as setNumberOddOrEven: the caller fixes the view type, and the big/small
        // style rule picks each background.
        val betResultList = mBetResultRule.parseBetResultToNumberBigOrSmallForPL3(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { _, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(s)
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小盘路子
     */
    fun setNumberBigOrSmallForPk10(data: GetLotteryResultByPageData) {
        // Unlike the PL3 variant, the view type is fixed to the lottery-centre PK10 type, so
        // BetResultLotteryZhPk10ViewHolder binds these cells at 20dp.
        val betResultList = mBetResultRule.parseBetResultToNumberBigOrSmallForPk10(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { _, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(s)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小盘路子
     */
    fun setNumberBigOrSmallForSSC(data: GetLotteryResultByPageData) {
        // Fixed to the lottery-centre SSC type, so the cells are bound at 24dp by
        // BetResultLotteryZhSscViewHolder.
        val betResultList = mBetResultRule.parseBetResultToNumberBigOrSmallForSSC(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { _, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(s)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小盘路子 - 六合彩
     */
    fun setNumberBigOrSmallForLhc(data: GetLotteryResultByPageData, type: BetResultItemType) {
        val betResultList = mBetResultRule.parseBetResultToNumberBigOrSmallForLhc(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            // The flag passed to both style calls is true only for index 6; the caller supplies
            // the view type used for every cell.
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultToBigOrSmall(
                            AppConfig.getContext(),
                            s,
                            index == 6
                        )
                        drawable = mBetResultStyleRule.parseBetResultToBigOrSmallForLhc(
                            s, index == 6
                        )
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小盘路子 - xy28
     */
    fun setNumberBigOrSmallForXy28(data: GetLotteryResultByPageData, type: BetResultItemType) {
        val betResultList = mBetResultRule.parseBetResultXy28BigOrSmall(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            // The flag passed to both style calls is true only for index 3; otherwise this matches
            // the six-hour version.
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultToBigOrSmall(
                            AppConfig.getContext(),
                            s,
                            index == 3
                        )
                        drawable = mBetResultStyleRule.parseBetResultToBigOrSmallForXy28(
                            s, index == 3
                        )
                        itemType = type
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置龙虎盘子
     */
    fun setSubDataGuanYaLongHu(data: GetLotteryResultByPageData) {
        // Fills only the second row with the full parsed list; the main row is left untouched.
        initSubRecyclerView()
        val betResultList = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>()
        // No itemType is set, so each cell keeps the NUMBER default and SubRVAdapter binds it with
        // its number holder, which sets only the text from item_bet_result_number_sub_0.
        betResultList.forEachIndexed { index, s ->
            beaNumbertResultList.add(
                BetResultNumberItem().apply {
                    content = s
                    drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(s)
                    showContent = drawable == R.drawable.bg_bet_result_with_text
                }
            )
        }
        mSubRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 设置大小总和龙虎盘的子盘
     */
    fun setSubDataTotal(data: GetLotteryResultByPageData) {
        // Resets the second row and fills it with every parsed total string, using the total style
        // rule for backgrounds.
        initSubRecyclerView()
        val betResultList = mBetResultRule.parseBetResultToTotal(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mBetResultStyleRule.parseBetResultToTotal(it)
                        showContent = drawable == R.drawable.bg_bet_result_with_text
                    }
                )
            }
        }
        mSubRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * 添加数据
     *
     * @param data
     */
    fun addSubDataNumberGuanYaLongHu(data: GetLotteryResultByPageData) {
        // Although initSubRecyclerView resets the second row, the items built here are appended to
        // the main adapter. Calling this twice appends the cells twice.
        initSubRecyclerView()
        val betResultList = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(it)
                        showContent = drawable == R.drawable.bg_bet_result_with_text
                        // The SUB_LONGHU type makes RVAdapter inflate item_bet_result_number_sub_0
                        // and bind only the content text.
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU
                    }
                )
            }
        }
        // addDatas keeps the existing cells. For example, a main row of 10 cells plus 3 parsed
        // strings notifies an insert of 3 items starting at position 10.
        mRVAdapter?.addDatas {
            return@addDatas beaNumbertResultList
        }
    }

    /**
     * 添加数据
     *
     * @param data
     */
    fun addSubDataTotal(data: GetLotteryResultByPageData) {
        initSubRecyclerView()
        val betResultList = mBetResultRule.parseBetResultToTotal(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>()
        // One OFFSET item goes in front of the appended cells; RVAdapter inflates
        // item_bet_result_offset for it and binds nothing.
        val offset = BetResultNumberItem().apply {
            itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET
        }
        beaNumbertResultList.add(offset)
        // For example, 4 parsed strings append 5 items to the main row: the offset first, then the
        // 4 SUB_LONGHU cells.
        betResultList.forEach {
            beaNumbertResultList.add(
                BetResultNumberItem().apply {
                    content = it
                    drawable = mBetResultStyleRule.parseBetResultToTotal(it)
                    showContent = drawable == R.drawable.bg_bet_result_with_text
                    itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU
                }
            )
        }
        mRVAdapter?.addDatas {
            return@addDatas beaNumbertResultList
        }
    }

    /**
     * Empties only the second row; the main row and any cells appended by the add methods stay.
     */
    fun clearSubdata() {
        mSubRVAdapter?.clear()
    }

    /**
     * pk10
     */
    fun setNumberPk10(data: GetLotteryResultByPageData) {
        // Each string picks its own background from the lottery-centre style rule. The PK10 holder
        // later shows numeric content without leading zeros.
        val betResultList = mBetResultRule.parseBetResultPk10Number(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        drawable = mLotteryZhBetResultStyleRule.parseBetResultToPk10Bg(s)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * CK3
     */
    fun setNumberCk3(data: GetLotteryResultByPageData) {
        // Text color is chosen per index. Only indexes 0 to 2 get a background from the style
        // rule; later indexes get drawable 0, which the CK3 holder treats as no background.
        val betResultList = mBetResultRule.parseBetResultCk3Number(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultContentColorToCK3(AppConfig.getContext(), s, index)
                        drawable = if (index < 3) mLotteryZhBetResultStyleRule.parseBetResultToCK3(s) else 0
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * FSC
     */
    fun setNumberFSC(data: GetLotteryResultByPageData) {
        // The FSC type is bound by BetResultFscOrK3OrXodiViewHolder, which shows only the image
        // from getCardRankRes; the string itself is not displayed.
        val betResultList = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mFgBetResultStyleRule.getCardRankRes(it)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_FSC_K3
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * K3
     */
    fun setNumberK3(data: GetLotteryResultByPageData) {
        // Uses the same parser as FSC, but the images come from getCardSuitRes and the XODI view
        // type is used, so the last cell loses its end margin.
        val betResultList = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mFgBetResultStyleRule.getCardSuitRes(it)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_XODI
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * XODI
     */
    fun setNumberXODI(data: GetLotteryResultByPageData) {
        // Same parser and view type as K3; only the image lookup differs, here getZeroFlagRes.
        val betResultList = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mFgBetResultStyleRule.getZeroFlagRes(it)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_XODI
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * xy28
     */
    fun setNumberXy28(data: GetLotteryResultByPageData) {
        // The flag for the color and the background is true only at index 3. The XY28 holder also
        // adds a small mark after positions 0 to 2.
        val betResultList = mBetResultRule.parseBetResultXy28Number(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultTextColorToXY28(s, index == 3)
                        drawable = mLotteryZhBetResultStyleRule.parseBetResultToXY28(s, index == 3)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * pL3
     */
    fun setNumberPl3(data: GetLotteryResultByPageData) {
        // Every cell gets the same background, because the style call receives the constant true
        // instead of the parsed string.
        val betResultList = mBetResultRule.parseBetResultPl3Number(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mLotteryZhBetResultStyleRule.parseBetResultToPL3(true)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * SSC
     */
    fun setNumberSsc(data: GetLotteryResultByPageData) {
        // As in setNumberPl3, the background does not depend on the string; only the text differs
        // between cells.
        val betResultList = mBetResultRule.parseBetResultSscNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mLotteryZhBetResultStyleRule.parseBetResultToSSC(true)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * color
     */
    fun setNumberColor(data: GetLotteryResultByPageData) {
        // The COLOR type is created as a BetResultXodiViewHolder from item_bet_result_xodi, so
        // only the image from getRoundStateRes is shown.
        val betResultList = mBetResultRule.parseBetResultColorNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            betResultList.forEach {
                this.add(
                    BetResultNumberItem().apply {
                        content = it
                        drawable = mFgBetResultStyleRule.getRoundStateRes(it)
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_COLOR
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    /**
     * lhc
     */
    fun setNumberLhc(data: GetLotteryResultByPageData) {
        val betResultList = mBetResultRule.parseBetResultLHCNumber(data)
        val beaNumbertResultList = ArrayList<BetResultNumberItem>().apply {
            // The flag for the color and the background is true only at index 6. Each cell also
            // gets an optional animal icon, looked up from the string and the draw's openTime.
            betResultList.forEachIndexed { index, s ->
                this.add(
                    BetResultNumberItem().apply {
                        content = s
                        contentColor = mLotteryZhBetResultStyleRule.parseBetResultTextColorToLHC(
                            s,
                            index == 6
                        )
                        drawable = mLotteryZhBetResultStyleRule.parseBetResultToLHC(
                            s,
                            index == 6
                        )
                        animalDrawable = mBetResultRule.parseBetResultLHCAnimal(
                            s,
                            data.openTime ?: 0L
                        )
                        itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
                    }
                )
            }
        }
        mRVAdapter?.setDatas {
            return@setDatas beaNumbertResultList
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }

        when (this.itemView.id) {

        }
    }

    /**
     * Adapter for the main row. It owns mData, rebuilt by setDatas and extended by addDatas and
     * addData; each cell's BetResultItemType decides the view type, the layout and the bind
     * branch. The lottery-centre holders are inner classes, so they read mData directly in their
     * bind methods.
     */
    class RVAdapter(val context: Context?, private val mData: ArrayList<BetResultNumberItem> = ArrayList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Int view types for RecyclerView, numbered 1 to 15. getItemViewType maps the enum to
         * these explicitly, so reordering the enum does not change them.
         */
        private val ITEM_TYPE_BET_RESULT_NUMBER = 1
        private val ITEM_TYPE_BET_RESULT_DRAWABLE = 2
        private val ITEM_TYPE_BET_RESULT_WORDS = 3
        private val ITEM_TYPE_BET_RESULT_NYU_NUMBER = 4
        private val ITEM_TYPE_BET_RESULT_OFFSET = 5
        private val ITEM_TYPE_BET_RESULT_SUB_LONGHU = 6
        private val ITEM_TYPE_BET_RESULT_FSC_K3 = 7
        private val ITEM_TYPE_BET_RESULT_XODI = 8
        private val ITEM_TYPE_BET_RESULT_COLOR = 9
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 = 10 // 开奖中心 pk10
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC = 11 //开奖中心 ssc
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC = 12 // 开奖中心 6合彩
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 = 13 // 开奖中心 ck3
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 = 14 // 开奖中心 xy28
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 = 15 // 开奖中心 PL3


        /**
         * Appends one item and notifies only the new last index, so existing cells are not
         * rebound.
         */
        fun addData(item: BetResultNumberItem) {
            mData.add(item)
            // 通知有新的 item
            notifyItemInserted(mData.size - 1)
        }

        /**
         * The block runs once, and its result is appended after the current items. For example,
         * with 8 items and 3 new ones, size becomes 11 and the insert is reported at start 8,
         * count 3; an empty result reports a count of 0.
         */
        fun addDatas(datablock: (() -> List<BetResultNumberItem>)) {
            val betResultList = datablock.invoke()
            mData.addAll(betResultList)
            notifyItemRangeInserted(mData.size - betResultList.size, betResultList.size)
        }

        override fun getItemCount() = mData.size


        /**
         * The when covers every enum entry without an else, so adding an enum value without a
         * branch here stops the code from compiling.
         */
        override fun getItemViewType(position: Int): Int {
            return when (mData[position].itemType) {
                BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER -> ITEM_TYPE_BET_RESULT_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_DRAWABLE -> ITEM_TYPE_BET_RESULT_DRAWABLE
                BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS -> ITEM_TYPE_BET_RESULT_WORDS
                BetResultItemType.ITEM_TYPE_BET_RESULT_NYU_NUMBER -> ITEM_TYPE_BET_RESULT_NYU_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET -> ITEM_TYPE_BET_RESULT_OFFSET
                BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU -> ITEM_TYPE_BET_RESULT_SUB_LONGHU
                BetResultItemType.ITEM_TYPE_BET_RESULT_FSC_K3 -> ITEM_TYPE_BET_RESULT_FSC_K3
                BetResultItemType.ITEM_TYPE_BET_RESULT_XODI -> ITEM_TYPE_BET_RESULT_XODI
                BetResultItemType.ITEM_TYPE_BET_RESULT_COLOR -> ITEM_TYPE_BET_RESULT_COLOR
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder) {
                is BetResultNumberViewHolder -> {
                    // showContent false blanks the text but keeps the cell and its background.
                    holder.tvContent.text = if (mData[position].showContent) { mData[position].content } else { "" }

                    /**
                     * 是否设置颜色
                     */
                    if (mData[position].drawable == 0) {
                        //设置蓝色
                        holder.tvContent.setTextColor(Color.parseColor("#4587E5"))
                    } else {
                        //设置白色
                        holder.tvContent.setTextColor(Color.WHITE)
                    }

                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is BetResultWordsViewHolder -> {
                    holder.tvContent.text = if (mData[position].showContent) { mData[position].content } else { "" }

                    // The check is on the adapter position, not on a flag in the item. The seventh
                    // cell, position 6, takes contentColor as a color value; other cells use the
                    // themed words color when there is no background, or white when there is one.
                    when (position) {
                        6 -> holder.tvContent.setTextColor(mData[position].contentColor)
                        else -> {
                            /**
                             * 是否设置颜色
                             */
                            if (mData[position].drawable == 0) {
                                // If the TextView has no context, white is used instead of the
                                // resource color.
                                holder.tvContent.setTextColor(holder.tvContent.context?.getColor(R.color.bet_result_words_text) ?: Color.WHITE)
                            } else {
                                //设置白色
                                holder.tvContent.setTextColor(Color.WHITE)
                            }
                        }
                    }

                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is BetResultDrawableViewHolder -> {
                    holder.tvContent.text = if (mData[position].showContent) { mData[position].content } else { "" }

                    // contentColor is applied as a color value; the default -1 is 0xFFFFFFFF,
                    // which is opaque white.
                    holder.tvContent.setTextColor(mData[position].contentColor)
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is BetResultNyuNumberViewHolder -> {
                    // NYU number cells and sub cells show the raw content; they ignore
                    // showContent, the color and the drawable.
                    holder.tvContent.text = mData[position].content
                }
                is BetResultNumberSubViewHolder -> {
                    holder.tvContent.text = mData[position].content
                }
                is BetResultFscOrK3OrXodiViewHolder -> {
                    holder.ivContent.setImageResource(mData[position].drawable)
                }
                is BetResultXodiViewHolder -> {
                    holder.ivContent.setImageResource(mData[position].drawable)
                    // Only the cell bound at the last position gets its end margin set to 0, so
                    // the row does not end with trailing space; the other cells keep the margin
                    // from the layout.
                    if (position == itemCount - 1) {
                        val params = holder.ivContent.layoutParams as FrameLayout.LayoutParams
                        params.setMarginEnd(0)
                    }
                }
                is BetResultLotteryZhPk10ViewHolder -> {
                    // The lottery-centre holders read mData[position] themselves, so each bind
                    // depends on position and mData matching at bind time.
                    holder.bind(position)
                }
                is BetResultLotteryZhSscViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhLhcViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhCh3ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhXy28ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhPl3ViewHolder -> {
                    holder.bind(position)
                }
            }
        }

        /**
         * COLOR and XODI share one holder class and layout. The six lottery-centre types all
         * inflate ImageTextRowBinding2 and differ only in how their holders size and fill it. The
         * else branch is reached only for a view type outside 1 to 15.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = when(viewType) {
                ITEM_TYPE_BET_RESULT_NUMBER -> BetResultNumberViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_number, parent, false)
                )
                ITEM_TYPE_BET_RESULT_DRAWABLE -> BetResultDrawableViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_drawable, parent, false)
                )
                ITEM_TYPE_BET_RESULT_WORDS -> BetResultWordsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_words, parent, false)
                )
                ITEM_TYPE_BET_RESULT_NYU_NUMBER -> BetResultNyuNumberViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_nyu_number, parent, false)
                )
                ITEM_TYPE_BET_RESULT_OFFSET -> BetResultOffsetViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_offset, parent, false)
                )
                ITEM_TYPE_BET_RESULT_SUB_LONGHU -> BetResultNumberSubViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_number_sub_0, parent, false)
                )
                ITEM_TYPE_BET_RESULT_FSC_K3 -> BetResultFscOrK3OrXodiViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_fsc_or_k3_or_xodi, parent, false)
                )
                ITEM_TYPE_BET_RESULT_XODI -> BetResultXodiViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_xodi, parent, false)
                )
                ITEM_TYPE_BET_RESULT_COLOR -> BetResultXodiViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_xodi, parent, false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 -> BetResultLotteryZhPk10ViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC -> BetResultLotteryZhSscViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC -> BetResultLotteryZhLhcViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 -> BetResultLotteryZhCh3ViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 -> BetResultLotteryZhXy28ViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 -> BetResultLotteryZhPl3ViewHolder(
                    ImageTextRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
                else -> UndefineViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_undefine, parent, false)
                )
            }
            return viewHolder
        }

        /**
         * The list is cleared before the block runs, then filled from the block's result and fully
         * redrawn. Passing an empty list leaves the row with no cells.
         */
        fun setDatas(datablock: (() -> List<BetResultNumberItem>)) {
            mData.clear()
            val betResultList = datablock.invoke()
            mData.addAll(betResultList)
            notifyDataSetChanged()
        }

        /**
         * Each holder looks up its views once when it is created; binding then only sets text,
         * colors and backgrounds.
         */
        inner class BetResultNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultWordsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultDrawableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultNyuNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultOffsetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        }

        inner class BetResultNumberSubViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultFscOrK3OrXodiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivContent = itemView.findViewById<ImageView>(R.id.iv_content)
        }

        inner class BetResultXodiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivContent = itemView.findViewById<ImageView>(R.id.iv_content)
        }

        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }

        /**
         * 开奖中心 - pk10
         */
        inner class BetResultLotteryZhPk10ViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Resizes the cell to 20 by 20dp with 2dp side margins each time it is bound, since
             * the shared binding layout is also used with other sizes.
             */
            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 20.dp<Int>()
                        height = 20.dp<Int>()
                        marginStart = 2.dp<Int>()
                        marginEnd = 2.dp<Int>()
                    }
                    relativeLayout.setBackgroundResource(mData[position].drawable)
                    // Numeric content loses its leading zeros, so "07" becomes "7"; content that
                    // does not parse as an Int is shown as is.
                    titleText.text = data.content.toIntOrNull()?.toString() ?: data.content
                    // dp<Float>() yields a pixel value, so the size is passed in COMPLEX_UNIT_PX
                    // rather than as sp.
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
                }
            }
        }

        /**
         * 开奖中心 - ssc
         */
        inner class BetResultLotteryZhSscViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    // SSC cells are 24 by 24dp. Text size and color are left as set by the layout,
                    // or by an earlier bind if the holder was recycled.
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 24.dp<Int>()
                        height = 24.dp<Int>()
                        marginStart = 2.dp<Int>()
                        marginEnd = 2.dp<Int>()
                    }
                    relativeLayout.setBackgroundResource(mData[position].drawable)
                    titleText.text = data.content
                }
            }
        }

        /**
         * 开奖中心 - pl3
         */
        inner class BetResultLotteryZhPl3ViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 24.dp<Int>()
                        height = 24.dp<Int>()
                        // Same as the SSC cell, except for a 12dp start margin.
                        marginStart = 12.dp<Int>()
                        marginEnd = 2.dp<Int>()
                    }
                    relativeLayout.setBackgroundResource(mData[position].drawable)
                    titleText.text = data.content
                }
            }
        }

        /**
         * 开奖中心 - xy28
         */
        inner class BetResultLotteryZhXy28ViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    // Only positions 0, 1 and 2 show the 7dp mark image; position 2 uses the end
                    // variant, and every other position hides it. The else branch inside the when
                    // cannot be reached.
                    if (position == 0 || position == 1 || position == 2) {
                        imageTwo.visibility = View.VISIBLE
                        imageTwo.layoutParams = (imageTwo.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = 7.dp<Int>()
                            height = 7.dp<Int>()
                            marginStart = 2.dp<Int>()
                            marginEnd = 2.dp<Int>()
                        }
                        imageTwo.setImageResource(when (position) {
                            0 -> {
                                R.drawable.ic_bet_result_mark
                            }
                            1 -> {
                                R.drawable.ic_bet_result_mark
                            }
                            2 -> {
                                R.drawable.ic_bet_result_mark_end
                            }
                            else -> { 0 }
                        })
                    } else {
                        imageTwo.visibility = View.GONE
                    }
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 24.dp<Int>()
                        height = 24.dp<Int>()
                        marginStart = 2.dp<Int>()
                        marginEnd = 2.dp<Int>()
                    }
                    relativeLayout.setBackgroundResource(mData[position].drawable)
                    titleText.text = data.content
                    // contentColor is treated as a color resource id here, as set by
                    // setNumberXy28.
                    titleText.setTextColor(ContextCompat.getColor(root.context, data.contentColor))
                }
            }
        }

        /**
         * 开奖中心 - LHC
         */
        inner class BetResultLotteryZhLhcViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    // Only position 5, the sixth cell, shows the mark image after it; every other
                    // position hides it.
                    if (position == 5) {
                        imageTwo.visibility = View.VISIBLE
                        imageTwo.layoutParams = (imageTwo.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = 7.dp<Int>()
                            height = 7.dp<Int>()
                            marginStart = 2.dp<Int>()
                            marginEnd = 2.dp<Int>()
                        }
                        imageTwo.setImageResource(R.drawable.ic_bet_result_mark)
                    } else {
                        imageTwo.visibility = View.GONE
                    }
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 24.dp<Int>()
                        height = 24.dp<Int>()
                        marginStart = 2.dp<Int>()
                        marginEnd = 2.dp<Int>()
                    }
                    relativeLayout.setBackgroundResource(mData[position].drawable)
                    // Content that is not an integer is shown unchanged. Numeric content is padded
                    // to two digits, so "7" becomes "07" while "12" stays "12". In both cases
                    // contentColor is resolved as a resource id.
                    if (data.content.toIntOrNull() == null) {
                        titleText.text = data.content
                        titleText.setTextColor(ContextCompat.getColor(root.context, data.contentColor))
                        ivAnimalIcon.setGone()
                    } else {
                        titleText.text = if (data.content.length < 2) { "0${data.content}" } else { data.content }
                        titleText.setTextColor(ContextCompat.getColor(root.context, data.contentColor))
                    }

                    // This block runs last, so the icon's final visibility depends only on
                    // animalDrawable: shown when it is non-null, hidden when it is null.
                    ivAnimalIcon.apply {
                        data.animalDrawable?.apply {
                            visibility = View.VISIBLE
                            setImageResource(this)
                        } ?: kotlin.run {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * 开奖中心 - CK3
         */
        inner class BetResultLotteryZhCh3ViewHolder(val binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {

            /**
             * CK3 cells are 24dp with 8dp side margins. Positions 0 to 2 show only their
             * background image, and later positions show only their text, so the 0 drawable that
             * setNumberCk3 gives them clears the background.
             */
            fun bind(position: Int) {
                binding.apply {
                    val data = mData[position]
                    relativeLayout.layoutParams = (relativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = 24.dp<Int>()
                        height = 24.dp<Int>()
                        marginStart = 8.dp<Int>()
                        marginEnd = 8.dp<Int>()
                    }
                    if (mData[position].drawable != 0) {
                        relativeLayout.setBackgroundResource(mData[position].drawable)
                    } else {
                        relativeLayout.setBackgroundResource(0)
                    }
                    titleText.text = if (position > 2) { data.content } else { "" }
                    // A contentColor of 0 leaves the text color unchanged, so a recycled holder
                    // keeps whatever color it had before.
                    if (mData[position].contentColor != 0) {
                        titleText.setTextColor(ContextCompat.getColor(root.context, data.contentColor))
                    }
                }
            }
        }
    }

    /**
     * Adapter for the second row. It uses its own view type numbers, 0 to 3, where WORDS is 2 and
     * DRAWABLE is 3, unlike RVAdapter; any item type other than NUMBER, WORDS or DRAWABLE maps to
     * 0 and shows item_undefine with nothing bound.
     */
    class SubRVAdapter(val context: Context?, private val mData: ArrayList<BetResultNumberItem> = ArrayList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var ITEM_TYPE_UNDEFINE = 0
        val ITEM_TYPE_BET_RESULT_NUMBER = 1
        val ITEM_TYPE_BET_RESULT_WORDS = 2
        val ITEM_TYPE_BET_RESULT_DRAWABLE = 3

        fun addData(item: BetResultNumberItem) {
            mData.add(item)
            // 通知有新的 item
            notifyItemInserted(mData.size - 1)
        }

        fun addDatas(datablock: (() -> List<BetResultNumberItem>)) {
            val betResultList = datablock.invoke()
            mData.addAll(betResultList)
            notifyItemRangeInserted(mData.size - betResultList.size, betResultList.size)
        }

        /**
         * Empties the list and redraws, leaving the second row with no cells until the next
         * setDatas or addDatas.
         */
        fun clear() {
            mData.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = mData.size

        override fun getItemViewType(position: Int): Int {
            return when (mData[position].itemType) {
                BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER -> ITEM_TYPE_BET_RESULT_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS -> ITEM_TYPE_BET_RESULT_WORDS
                BetResultItemType.ITEM_TYPE_BET_RESULT_DRAWABLE -> ITEM_TYPE_BET_RESULT_DRAWABLE
                else -> ITEM_TYPE_UNDEFINE
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder) {
                is BetResultNumberViewHolder -> {
                    // Sub number cells show only the raw content; showContent and the drawable are
                    // not read.
                    holder.tvContent.text = mData[position].content
                }
                is BetResultWordsViewHolder -> {
                    holder.tvContent.text = if (mData[position].showContent) { mData[position].content } else { "" }
                    // The themed words color applies only when there is no background. If the
                    // adapter was built with a null context, white is used instead.
                    holder.tvContent.setTextColor(if (mData[position].drawable == 0) {
                        this.context?.getColor(R.color.bet_result_words_text) ?: Color.WHITE
                    } else { Color.WHITE })

                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is RVAdapter.BetResultDrawableViewHolder -> {
                    holder.tvContent.text = if (mData[position].showContent) { mData[position].content } else { "" }

                    holder.tvContent.setTextColor(mData[position].contentColor)
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                else -> {

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = when(viewType) {
                ITEM_TYPE_BET_RESULT_NUMBER -> BetResultNumberViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_number_sub_0, parent, false)
                )
                ITEM_TYPE_BET_RESULT_WORDS -> BetResultWordsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_words, parent, false)
                )
                // The DRAWABLE view type inflates item_bet_result_drawable but wraps it in
                // BetResultWordsViewHolder, so it is bound by the words branch above.
                ITEM_TYPE_BET_RESULT_DRAWABLE -> BetResultWordsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bet_result_drawable, parent, false)
                )
                else -> UndefineViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_undefine, parent, false)
                )
            }
            return viewHolder
        }

        /**
         * The list is cleared before the block runs, then filled from its result and fully
         * redrawn.
         */
        fun setDatas(datablock: (() -> List<BetResultNumberItem>)) {
            mData.clear()
            val betResultList = datablock.invoke()
            mData.addAll(betResultList)
            notifyDataSetChanged()
        }

        inner class BetResultNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultWordsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class BetResultDrawableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            val rlDrawable = itemView.findViewById<RelativeLayout>(R.id.rl_drawable)
        }

        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }
    }

    /**
     * Mutable model for one cell. Every set and add method fills it inside apply, and the adapters
     * read it in their bind branches.
     */
    class BetResultNumberItem {
        var content = "" // 实例化开奖的内容
        /**
         * How this is read depends on the holder. The words holder at position 6 and the drawable
         * holders apply it as a color value, where -1 is opaque white, while the XY28, LHC and CK3
         * holders resolve it as a color resource id; CK3 skips a value of 0.
         */
        var contentColor = -1 // 实例化字的颜色 默认白色
        var showContent = true // 展示看板内容，默认展示
        var itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER // 对应的是 ViewHolder 的类型
        /**
         * A value of 0 means no background: setBackgroundResource(0) clears it, and several bind
         * branches switch the text color when they see 0.
         */
        var drawable: Int = R.drawable.bg_bet_result_default // 背景
        /**
         * null hides the animal icon in the LHC holder; any other value is set as the icon's
         * image.
         */
        var animalDrawable: Int? = null // 生肖的 drawable
    }

    /**
     * RVAdapter maps each entry, in this order, to view types 1 to 15. SubRVAdapter handles only
     * NUMBER, WORDS and DRAWABLE, and treats the rest as undefined.
     */
    enum class BetResultItemType { // 开奖的结果类型
        ITEM_TYPE_BET_RESULT_NUMBER,
        ITEM_TYPE_BET_RESULT_DRAWABLE,
        ITEM_TYPE_BET_RESULT_WORDS,
        ITEM_TYPE_BET_RESULT_NYU_NUMBER,
        ITEM_TYPE_BET_RESULT_OFFSET,
        ITEM_TYPE_BET_RESULT_SUB_LONGHU,
        ITEM_TYPE_BET_RESULT_FSC_K3,
        ITEM_TYPE_BET_RESULT_XODI,
        ITEM_TYPE_BET_RESULT_COLOR,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
    }
}
