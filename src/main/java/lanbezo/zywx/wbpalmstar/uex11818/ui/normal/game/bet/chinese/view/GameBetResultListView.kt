/*
 * Shows a bet screen's draw history as a vertical list and picks, per game type, which row layout
 * and which binding call draws each draw result. Callers first call one of the set…Result methods,
 * which store a type code, set the divider and guideline positions, and pass the code through
 * switchBetResultType to the inner RVAdapter. The adapter exists only once the view is attached,
 * so onAttachedToWindow builds it and applies the stored code again. Data comes in through
 * refreshList, updateList, clearList or getLast10Lottery. Scrolling to the end is reported through
 * OnViewInteractionListener so the caller can load the next page.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.view.exceptionHandler
import app.common.view.buildSafeFlow
import app.common.view.setBackgroundByName
import app.common.view.setHeight
import app.common.view.updateMargins
import app.chat.permission.isPk10Game
import app.chat.permission.isSscGame
import display.DensityUtil.getDensity
import app.funny.FunnySkinResources
import app.res.AppStyleableRes
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.binding.ListScreenBinding2
import app.util.LocalizedStrings
import app.util.setGone
import app.util.setVisible

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * 投注區域，歷史開獎
 */
class GameBetResultListView : RelativeLayout, View.OnClickListener {
    /**
     * Inflated last in the constructor, after init has read the styled attributes; every other
     * method reaches the child views through it.
     */
    private val binding: ListScreenBinding2
    /**
     * Used only by DTViewHolder to turn a lowercased card name into an image resource.
     */
    private val mFGStyleRule: FunnySkinResources = FunnySkinResources()
    /**
     * Null until onAttachedToWindow, so every call made through it before attaching is skipped by
     * the safe calls.
     */
    private var mRVAdapter: RVAdapter? = null

    //監聽是否滑到底部
    private var mListener: OnViewInteractionListener? = null

    //投注結果的種類，是數字或大小等
    private var mBetResultType = ""

    //投注結果的種類，是數字或大小等
    private var mBetResultShowType = ""

    //靈活編寫分割線
    private var fscK3XodiAdapterDividerGuidePercent = 0.36f

    //展開開獎記錄
    private var mShowDetail = false

    /**
     * Passes null attributes, so the divider guideline keeps its 0.36 default.
     */
    constructor (context: Context) : this(context, null) {}
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Runs before the binding is assigned; it only reads attributes and touches no child view.
        init(attrs)
        binding = ListScreenBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 當開獎頁路徑不存在時，隱藏3線的圖標
     */
    private fun checkLotteryIconEnable() {
        // Only these three codes always show the live-result button with the live icon; their
        // click opens lotteryLiveUrl instead of videoLotteryLiveUrl.
        if (mBetResultType == "K3" || mBetResultType == "FSC" || mBetResultType == "XODI") {
            binding.rlUrl.setVisible()
            binding.logoImage.setImageResource(DrawableRes.lotteryLiveIcon)
        } else {
            // Every other code, including the starting empty code, shows the button only when a
            // video live URL is configured.
            checkVideoLotteryLiveUrlIcon()
        }
    }

    /**
     * The button is hidden when videoLotteryLiveUrl is null or empty, and shown otherwise.
     */
    private fun checkVideoLotteryLiveUrlIcon() {
        val videoLotteryLiveUrl = AppConfigManager.appConfig.videoLotteryLiveUrl
        if (videoLotteryLiveUrl.isNullOrEmpty()) {
            binding.rlUrl.setGone()
        } else {
            binding.rlUrl.setVisible()
        }
    }

    /**
     * Reads one float from the guide-line styleable; it becomes the guideline percent for FSC, K3,
     * XODI and COLOR rows, and 0.36 is used when the attribute is absent.
     */
    private fun init(attrs: AttributeSet?) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, AppStyleableRes.styleableGuideLine)
        fscK3XodiAdapterDividerGuidePercent =
            styledAttributes.getFloat(AppStyleableRes.styleableGuidePercent, 0.36f)
    }

    /**
     * Builds a fresh adapter and list on every attach, so rows held by an earlier adapter are not
     * carried over.
     */
    private fun initRecyclerView() {
        mRVAdapter = RVAdapter(context)
        binding.itemList.apply {
            adapter = mRVAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Direction 1 means downward, so the listener fires on each scroll state
                    // change that happens while the list is already at its end. This can be more
                    // than once per gesture, and the receiver must tolerate repeated calls.
                    if (!recyclerView.canScrollVertically(1)) {
                        mListener?.onScrollToBottom()
                    }
                }
            })
        }
    }

    /**
     * Wires both clickable areas to onClick and sets the live button's visibility for the current
     * type code.
     */
    private fun initViews() {
        //查看开奖结果
        binding.rlUrl.setOnClickListener(this)
        //開獎歷史
        binding.footerLabel.setOnClickListener(this)
        checkLotteryIconEnable()
    }

    /**
     * Replaces the contents with an empty list and redraws the whole list.
     */
    fun clearList() {
        mRVAdapter?.setDatas(datablock = {
            emptyList()
        })
    }

    /**
     * Runs the request through buildSafeFlow on GlobalScope, so it outlives this view. A null
     * gameId is passed on unchanged to fetchLast10Lottery.
     */
    fun getLast10Lottery(gameId: Long?) {
        buildSafeFlow(
            onError = { collector, e ->
                collector.logLast10LotteryError(e)
            },
            onFlow = {
                fetchLast10Lottery(gameId)
            },
        ) { response ->
            val output = response.body()
            // A null body or a body without success does nothing, so the list keeps what it showed
            // before; errors go only to logLast10LotteryError.
            if (output?.isSuccess == true) {
                Log.i(TAG, "獲取 開獎歷史 成功！！！")
                // The list update is switched to the main dispatcher because the adapter and views
                // may only be changed on the UI thread.
                withContext(Dispatchers.Main + exceptionHandler) {
                    this@GameBetResultListView.refreshAfterLast10(output)
                }
            }
        }.launchIn(GlobalScope)
    }

    /**
     * 隱藏開獎頁按鈕
     */
    fun hideResultUrlLayout() {
        // Hides the whole result layout, not only the live button inside it.
        binding.llResultLayout.setGone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        initRecyclerView()
        // Set…Result calls made before attaching found no adapter, so the stored code is applied
        // here to the new one.
        switchBetResultType(mBetResultType)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A null view gives a null id, and such a click is ignored.
        if (id == null) {
            return
        }
        when (id) {
            binding.rlUrl.id -> {
                val videoLotteryLiveUrl =
                    if (mBetResultType == "K3" || mBetResultType == "FSC" || mBetResultType == "XODI") {
                        AppConfigManager.appConfig.lotteryLiveUrl
                    } else {
                        AppConfigManager.appConfig.videoLotteryLiveUrl
                    }
                // ACTION_VIEW needs an app that can open the URL; if starting it throws, the error
                // is only logged and the click does nothing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(videoLotteryLiveUrl)
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "当前手机未安装浏览器")
                }
            }

            binding.footerLabel.id -> {
                // Opens the full result history screen; the current type code and game are not
                // passed with it.
                context?.startActivity(Intent(context, GameVietnamLotteryResultActivity::class.java))
            }

        }
    }

    /**
     * Replaces all rows with the page's rows.
     */
    fun refreshList(output: GetLotteryResultByPageOutput) {
        mRVAdapter?.setDatas(datablock = {
            ArrayList<GetLotteryResultByPageData>().apply {
                // turnNum is compared as a string, character by character. Sorting descending and
                // then inserting each row at index 0 leaves the list ascending: for turn numbers
                // 3, 1, 2 the sort gives 3, 2, 1 and the inserts give 1, 2, 3. Null rows give an
                // empty list.
                output.rows?.sortedByDescending {
                    it.turnNum
                }?.forEach {
                    add(0, it)
                }
            }
        })
    }

    /**
     * Checked only for PK10, SSC, LHC, XY28 and PL3 rows against the two literals in
     * onBindViewHolder; any other value draws plain numbers. All rows are redrawn.
     */
    fun setBetResultShowType(showType: String) {
        this.mBetResultShowType = showType
        mRVAdapter?.notifyDataSetChanged()
    }

    /**
     * The live-button visibility is not rechecked here, unlike the COLOR, DT, FSC, K3 and XODI
     * setters.
     */
    fun setCk3Result() {
        mBetResultType = "CK3"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            // Half a density-independent pixel, rounded: density 3.0 gives 1.5 and then 2 px,
            // density 2.0 gives 1 px, and density 1.5 gives 0.75 and then 1 px.
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        // The two guidelines split the header into columns; each three-column setter uses its own
        // start percent with 0.675 as the middle.
        binding.guidelineStart.setGuidelinePercent(0.35f)
        binding.guidelineMiddle.setGuidelinePercent(0.675f)
    }

    fun setColorResult() {
        mBetResultType = "COLOR"
        // The code is stored and passed on before the icon check, because checkLotteryIconEnable
        // reads mBetResultType.
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setDTResult() {
        mBetResultType = "DT"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setFSCResult() {
        mBetResultType = "FSC"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    /**
     * Only one listener is held, and a new one replaces the old.
     */
    fun setInteractionListener(listener: OnViewInteractionListener) {
        this.mListener = listener
    }

    fun setK3Result() {
        mBetResultType = "K3"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    /**
     * Shows or hides the second label block without changing the title.
     */
    fun setLabel2Layout(isLabel2LayoutVisible: Boolean) {
        if (isLabel2LayoutVisible) {
            binding.llLabel2Layout.setVisible()
        } else {
            binding.llLabel2Layout.setGone()
        }
    }

    /**
     * Sets the title text and applies the same second-label visibility rule as setLabel2Layout.
     */
    fun setLabels(label1: String, isLabel2LayoutVisible: Boolean) {
        binding.titleLabel.text = label1
        if (isLabel2LayoutVisible) {
            binding.llLabel2Layout.setVisible()
        } else {
            binding.llLabel2Layout.setGone()
        }
    }

    fun setLhcResult() {
        mBetResultType = "LHC"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        // LHC uses a wider first column, 0.4, than CK3 at 0.35.
        binding.guidelineStart.setGuidelinePercent(0.4f)
        binding.guidelineMiddle.setGuidelinePercent(0.675f)
    }

    fun setPk10Result() {
        mBetResultType = "PK10"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        // PK10 has the narrowest first column of the three-column setters, 0.3.
        binding.guidelineStart.setGuidelinePercent(0.3f)
        binding.guidelineMiddle.setGuidelinePercent(0.675f)
    }

    fun setPl3Result() {
        mBetResultType = "PL3"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        // With the middle guideline at 1.0 the third column gets no width, so PL3 and SSC lay out
        // as two columns.
        binding.guidelineStart.setGuidelinePercent(0.66f)
        binding.guidelineMiddle.setGuidelinePercent(1.0f)
    }

    fun setSscResult() {
        mBetResultType = "SSC"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        binding.guidelineStart.setGuidelinePercent(0.57f)
        binding.guidelineMiddle.setGuidelinePercent(1.0f)
    }

    fun setXODIResult() {
        mBetResultType = "XODI"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setXy28Result() {
        mBetResultType = "XY28"
        switchBetResultType(mBetResultType)
        //新增3線分割線
        binding.separatorView.apply {
            visibility = View.VISIBLE
            setHeight((0.5 * getDensity()).roundToInt())
            setBackgroundResource(ColorRes.dividerColor)
        }
        // XY28 places the first split at 0.55, with 0.675 as the middle.
        binding.guidelineStart.setGuidelinePercent(0.55f)
        binding.guidelineMiddle.setGuidelinePercent(0.675f)
    }

    /**
     * Toggles only the block label; nothing else depends on it.
     */
    fun showBlockLabel(showOrNot: Boolean) {
        if (showOrNot) {
            binding.blockLabel.setVisible()
        } else {
            binding.blockLabel.setGone()
        }
    }

    /**
     * 展開開獎記錄
     */
    fun showDetail() {
        // There is no call that clears the flag, so once set, every row bound afterwards is drawn
        // in detail form.
        mShowDetail = true
    }

    /**
     * Localized labels are tested before the fixed codes, so a label tab and a game code can both
     * lead to LHC. A code that matches nothing, including the empty starting code, falls back to
     * NUMBER.
     */
    fun switchBetResultType(name: String) {
        when (name) {
            LocalizedStrings.getLocalizedString(StringRes.betNumber) -> {
                mRVAdapter?.setBetResultType(BetResultType.NUMBER)
            }

            LocalizedStrings.getLocalizedString(StringRes.betBigSmall) -> {
                mRVAdapter?.setBetResultType(BetResultType.BIGORSMALL)
            }

            LocalizedStrings.getLocalizedString(StringRes.betOddEven) -> {
                mRVAdapter?.setBetResultType(BetResultType.ODDOREVEN)
            }

            LocalizedStrings.getLocalizedString(StringRes.betTotal) -> {
                mRVAdapter?.setBetResultType(BetResultType.TOTAL)
            }

            LocalizedStrings.getLocalizedString(StringRes.betGuanYaLongHu) -> {
                mRVAdapter?.setBetResultType(BetResultType.GUANYALONGHU)
            }

            // The LHC label comes from context.getString, while the other labels come from
            // LocalizedStrings.
            context.getString(StringRes.betLhcLabel) -> {
                mRVAdapter?.setBetResultType(BetResultType.LHC)
            }

            "PK10" -> {
                mRVAdapter?.setBetResultType(BetResultType.PK10)
            }

            "SSC" -> {
                mRVAdapter?.setBetResultType(BetResultType.SSC)
            }

            "LHC" -> {
                mRVAdapter?.setBetResultType(BetResultType.LHC)
            }

            "CK3" -> {
                mRVAdapter?.setBetResultType(BetResultType.CK3)
            }

            "XY28" -> {
                mRVAdapter?.setBetResultType(BetResultType.XY28)
            }

            "PL3" -> {
                mRVAdapter?.setBetResultType(BetResultType.PL3)
            }

            "FSC" -> {
                mRVAdapter?.setBetResultType(BetResultType.FSC)
            }

            "K3" -> {
                mRVAdapter?.setBetResultType(BetResultType.K3)
            }

            "XODI" -> {
                mRVAdapter?.setBetResultType(BetResultType.XODI)
            }

            "DT" -> {
                mRVAdapter?.setBetResultType(BetResultType.DT)
            }

            "COLOR" -> {
                mRVAdapter?.setBetResultType(BetResultType.COLOR)
            }

            else -> {
                mRVAdapter?.setBetResultType(BetResultType.NUMBER)
            }
        }
    }

    /**
     * The default is read on each call, so calling with no argument follows the current setting; a
     * style of Dark would look up a background named skinAccentDark.
     */
    fun switchSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        binding.llResultLayout.setBackgroundByName("skinAccent$skinStyle")
    }

    /**
     * Appends rows in the order the server sent them, without sorting, so earlier rows keep their
     * positions.
     */
    fun updateList(output: GetLotteryResultByPageOutput) {
        mRVAdapter?.addDatas(datablock = {
            mutableListOf<GetLotteryResultByPageData>().apply {
                output.rows?.forEach {
                    add(it)
                }
            }
        })
    }

    //數據類型
    enum class BetResultType {
        /**
         * The fallback for unmatched names, and the adapter's starting type.
         */
        NUMBER,
        BIGORSMALL,
        ODDOREVEN,
        TOTAL,
        GUANYALONGHU,
        FSC,
        K3,
        XODI,
        DT,
        COLOR,
        PK10,
        SSC,
        LHC,
        CK3,
        XY28,
        PL3
    }

    /**
     * The only callback; it is called from the scroll listener in initRecyclerView.
     */
    interface OnViewInteractionListener {
        fun onScrollToBottom()
    }

    /**
     * The inner class reads the outer view's show type, detail flag, guideline percent and skin
     * rules while binding.
     */
    inner class RVAdapter(val context: Context?, private val mData: ArrayList<GetLotteryResultByPageData> = arrayListOf()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type keys; one is chosen per list from mBetResultType, not per row.
         */
        private val ITEM_TYPE_BET_RESULT = 1
        private val ITEM_TYPE_FSC_K3_XODI_BET_RESULT = 2
        private val ITEM_TYPE_DT = 3
        private val ITEM_TYPE_COLOR = 4
        private val ITEM_TYPE_LOTTERY_ZH = 5

        /**
         * Changed only through setBetResultType, which redraws all rows so that their view types
         * are recomputed.
         */
        var mBetResultType: BetResultType = BetResultType.NUMBER

        /**
         * Appends a single row at the end and reports that position as inserted.
         */
        fun addData(item: GetLotteryResultByPageData) {
            // Reports the new last position as inserted.
            mData.add(item)
            notifyItemInserted(mData.size - 1)
        }

        fun addDatas(datablock: () -> List<GetLotteryResultByPageData>) {
            // With 20 rows held and 10 added, size becomes 30 and the range inserted starts at 20
            // with count 10. An empty block reports a range of zero rows.
            datablock().run {
                mData.addAll(this)
                notifyItemRangeInserted(mData.size - this.size, this.size)
            }
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Ignores position, so all rows share one layout; COLOR and FSC/K3/XODI use different keys
         * but inflate the same layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when (mBetResultType) {
                BetResultType.FSC, BetResultType.K3, BetResultType.XODI -> ITEM_TYPE_FSC_K3_XODI_BET_RESULT
                BetResultType.DT -> ITEM_TYPE_DT
                BetResultType.COLOR -> ITEM_TYPE_COLOR
                BetResultType.PK10, BetResultType.SSC, BetResultType.LHC, BetResultType.CK3, BetResultType.XY28, BetResultType.PL3 -> ITEM_TYPE_LOTTERY_ZH
                else -> ITEM_TYPE_BET_RESULT
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is BetResultViewHolder -> {
                    // Reset on every bind because holders are reused; detail mode may later switch
                    // it to START.
                    holder.tvTurnNum.gravity = Gravity.CENTER
                    if (mBetResultType === BetResultType.FSC ||
                        mBetResultType === BetResultType.K3 ||
                        mBetResultType === BetResultType.XODI ||
                        mBetResultType === BetResultType.COLOR ||
                        mBetResultType === BetResultType.PK10 ||
                        mBetResultType === BetResultType.SSC ||
                        mBetResultType === BetResultType.LHC ||
                        mBetResultType === BetResultType.CK3 ||
                        mBetResultType === BetResultType.XY28 ||
                        mBetResultType === BetResultType.PL3
                    ) {
                        // These types show the whole turn number; the others show only the part
                        // before the first dash, so 1234-056 becomes 1234, a turn number without a
                        // dash stays whole, and a null one leaves the text null.
                        holder.tvTurnNum.text = mData[position].turnNum
                    } else {
                        holder.tvTurnNum.text = mData[position].turnNum?.split("-")?.first()
                    }
                    holder.tvTime.text = TimeUtil.formatHourMinuteSecond(mData[position].openTime)
                    when (mBetResultType) {
                        BetResultType.FSC -> {
                            holder.setNumberFSC(mData[position])
                            // These four types use the styled guideline percent, whose default is
                            // 0.36, instead of a per-type value.
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }

                        BetResultType.K3 -> {
                            holder.setNumberK3(mData[position])
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }

                        BetResultType.XODI -> {
                            holder.setNumberXODI(mData[position])
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }

                        BetResultType.COLOR -> {
                            holder.setNumberColor(mData[position])
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }

                        BetResultType.PK10 -> {
                            // The show type picks the big/small or odd/even rendering, and any
                            // other value draws the plain PK10 numbers.
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForPk10(mData[position])
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    mData[position],
                                    BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                                )
                            } else {
                                holder.setNumberPk10(mData[position])
                            }
                            // The rows are 56 dp high with a 12 dp start margin; at density 2.0
                            // that is 112 px and 24 px.
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            // The cast requires the nested result list's parent to be a
                            // LinearLayout in the lottery layout.
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (10 * getDensity()).roundToInt()
                            }
                        }

                        BetResultType.SSC -> {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForSSC(mData[position])
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    mData[position],
                                    BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                                )
                            } else {
                                holder.setNumberSsc(mData[position])
                            }
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (10 * getDensity()).roundToInt()
                            }
                        }

                        BetResultType.LHC -> {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForLhc(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEvenForLhc(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC)
                            } else {
                                holder.setNumberLhc(mData[position])
                            }
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (10 * getDensity()).roundToInt()
                            }
                        }

                        // CK3 has no show-type variants and uses a smaller 4 dp end margin.
                        BetResultType.CK3 -> {
                            holder.setNumberCk3(mData[position])
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (4 * getDensity()).roundToInt()
                            }
                        }

                        BetResultType.XY28 -> {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForXy28(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEvenForXy28(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28)
                            } else {
                                holder.setNumberXy28(mData[position])
                            }
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (10 * getDensity()).roundToInt()
                            }
                        }

                        BetResultType.PL3 -> {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForPL3(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3)
                            } else {
                                holder.setNumberPl3(mData[position])
                            }
                            holder.rootItem.setHeight((56 * getDensity()).roundToInt())
                            holder.rootItem.updateMargins((12 * getDensity()).roundToInt(), 0, 0, 0)
                            holder.rvBetResultList.updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = (10 * getDensity()).roundToInt()
                            }
                        }

                        BetResultType.NUMBER -> holder.setNumber(mData[position])
                        // Only PK10 and SSC games get a big/small rendering here; rows of other
                        // games keep only their turn number and time.
                        BetResultType.BIGORSMALL -> if (isPk10Game(mData[position].gameId?.toLong())) {
                            holder.setNumberBigOrSmallForPk10(mData[position])
                        } else if (isSscGame(mData[position].gameId?.toLong())) {
                            holder.setNumberBigOrSmallForSSC(mData[position])
                        }

                        BetResultType.ODDOREVEN -> holder.setNumberOddOrEven(mData[position], BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS)
                        BetResultType.TOTAL -> holder.setNumberTotal(mData[position])
                        BetResultType.GUANYALONGHU -> holder.setNumberGuanYaLongHu(mData[position])
                        else -> {}
                    }
                    // Detail mode only shows the time and line views; it never hides them again.
                    if (mShowDetail) {
                        holder.tvTurnNum.gravity = Gravity.START
                        holder.tvTime.setVisible()
                        holder.line.setVisible()
                    }
                    // LHC and GUANYALONGHU leave the sub-data alone, NUMBER fills it only for PK10
                    // games, and every other type clears it.
                    when (mBetResultType) {
                        BetResultType.LHC, BetResultType.GUANYALONGHU -> {}
                        BetResultType.NUMBER -> {
                            if (isPk10Game(mData[position].gameId?.toLong())) {
                                holder.setSubDataGuanYaLongHu(mData[position])
                            }
                        }

                        else -> holder.clearSubdata()
                    }
                }

                is DTViewHolder -> {
                    holder.bind(mData[position])
                }
            }
        }

        /**
         * DT is the only type with its own holder class; the other four keys build a
         * BetResultViewHolder over different layouts.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                ITEM_TYPE_BET_RESULT -> return BetResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResult, parent, false)
                )

                ITEM_TYPE_COLOR -> return BetResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResultFscK3Xodi, parent, false)
                )

                ITEM_TYPE_FSC_K3_XODI_BET_RESULT -> return BetResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResultFscK3Xodi, parent, false)
                )

                ITEM_TYPE_DT -> return DTViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResultDt, parent, false)
                )

                ITEM_TYPE_LOTTERY_ZH -> return BetResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResultLotteryZh, parent, false)
                )

                else -> return UndefineViewHolder(
                    LayoutInflater.from(parent.context).inflate(ResourceIds.itemUndefine, parent, false)
                )
            }
        }

        /**
         * The type is held by the adapter, so a call before attach is lost unless the outer view
         * applies it again.
         */
        fun setBetResultType(type: BetResultType) {
            mBetResultType = type
            notifyDataSetChanged()
        }

        /**
         * The block runs after the clear, so it must not read this adapter's own list.
         */
        fun setDatas(datablock: () -> List<GetLotteryResultByPageData>) {
            mData.clear()
            mData.addAll(datablock())
            notifyDataSetChanged()
        }

        /**
         * Binds the turn number, the open time and two card images taken from the first two
         * comma-separated values of openNum.
         */
        inner class DTViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(data: GetLotteryResultByPageData) {
                val rawOpenNum = data.openNum
                val openNumList = rawOpenNum?.split(",") ?: emptyList()
                // A null or single-value openNum returns before any view is set.
                if (openNumList.size < 2) return  // 至少要兩個開獎結果

                // 顯示局號、時間
                itemView.findViewById<TextView>(ViewIds.turnNumText).text = data.turnNum ?: ""
                itemView.findViewById<TextView>(ViewIds.openTimeText).text =
                    TimeUtil.formatHourMinuteSecond(data.openTime) ?: ""

                // 顯示前兩個開獎結果的圖片
                itemView.findViewById<ImageView>(ViewIds.iconFirst).setImageResource(mFGStyleRule.getHistoryCardImage(openNumList[0].lowercase(Locale.ROOT)))
                itemView.findViewById<ImageView>(ViewIds.iconSecond).setImageResource(mFGStyleRule.getHistoryCardImage(openNumList[1].lowercase(Locale.ROOT)))
            }
        }

        /**
         * Holds the placeholder layout and binds nothing.
         */
        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        /**
         * The log tag for the success, browser and error messages in this view.
         */
        private const val TAG = "GameBetResultListView"
    }
}
