/*
 * Renders a list of comma-separated result strings, one item per position, with a slice of each
 * number wrapped in an accent-colored font tag according to the current sub-play code, and builds
 * a table of index/value rows from rightDataList under the items. setData loads both lists and
 * resets the shared counters. Each bindResult formats the item's text, then a one-shot global
 * layout listener appends rows through createRow, which reads and advances the adapter-wide
 * rowIndex and offset. For game 159 in GAME_RESULT mode, BetResultStatus steps from INIT to START
 * (beginBetResult) to STOP (endBetResult or the 5-second timer) to drive placeholders, spinners
 * and the reveal. Clicking a row rebuilds selectedValues and reformats every recorded number view.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.view.ResourceUtils
import res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.DimensionUtils

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.SubPlayNameCode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview.RandomNumberTextView

import format.ResultTextFormatter

class SolmeViaResultAdapter : RecyclerView.Adapter<SolmeViaResultAdapter.ResultViewHolder>() {

    /**
     * Count of extra rows still to add beyond the one each item always gets; it starts at
     * rightDataList.size + 1 - dataList.size so that items plus extras equal the header plus one
     * row per right-hand entry, and it is decremented each time an extra row is added.
     */
    private var offset = 0
    /**
     * Running count of rows created across all items in bind order. Row 0 is the header and row n
     * shows n-1 with rightDataList[n-1], so it must be reset to 0 before every full rebind.
     */
    private var rowIndex = 0
    /**
     * Set to true only when the last position finishes its reveal in the staged display; setData
     * clears it.
     */
    private var resultsFinished = false
    private var currentGameId: Long? = -1
    private var resultType: SolmeViaResultDialog.ResultType = SolmeViaResultDialog.ResultType.GAME_RESULT
    private var dataList: List<String> = ArrayList()
    private var rightDataList: List<String> = ArrayList()

    /**
     * Titles for positions 0 to 8; bindResult gives any position above 8 an empty title instead of
     * indexing past this array.
     */
    private val titleResIds = arrayOf(
        StringRes.resultRowTitle0,
        StringRes.resultRowTitle1,
        StringRes.resultRowTitle2,
        StringRes.resultRowTitle3,
        StringRes.resultRowTitle4,
        StringRes.resultRowTitle5,
        StringRes.resultRowTitle6,
        StringRes.resultRowTitle7,
        StringRes.resultRowTitle8
    )

    /**
     * Hex color placed in the font tags that Html.fromHtml turns into the highlighted part of a
     * number.
     */
    private val highlightColor = "#FF9741"

    /**
     * Filled by a row click with the row's index text prefixed to each comma part of its value,
     * then handed to the formatter for every number view.
     */
    private val selectedValues = ArrayList<String>()
    /**
     * Every bound numberText, appended on each bind in bind order; the click handler uses the list
     * index as the view index it passes to the formatter.
     */
    private val numberViews = ArrayList<RandomNumberTextView>()
    /**
     * Every row createRow builds, header included, so a click can clear the selection on all of
     * them before selecting its own row.
     */
    private val rowLayouts = ArrayList<LinearLayout>()
    /**
     * Receives false when the last position is revealed in the staged display; the default does
     * nothing.
     */
    private var onResultsFinished: (Boolean) -> Unit = {}

    /**
     * Shared by all rows and items, so a state change only shows after the views are rebound.
     */
    private var betResultStatus: BetResultStatus = BetResultStatus.BET_RESULT_INIT

    enum class BetResultStatus {
        BET_RESULT_INIT, BET_RESULT_START, BET_RESULT_STOP
    }

    // Game id 159 uses the staged result display with placeholders and loading indicators.
    private fun isSpecialGame(): Boolean = currentGameId == 159L

    /**
     * Builds a hidden placeholder icon cell. The arguments set the weight and a 1px margin (right
     * when marginRight, else left), but the width and height are then fixed at 12dp, so the passed
     * width has no effect on the final size.
     */
    fun applyImageStyle(imageView: ImageView, width: Int = 0, weight: Float = 2f, marginRight: Boolean = false) {
        imageView.visibility = View.GONE
        imageView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, weight).apply {
            if (marginRight) {
                setMargins(0, 0, 1, 0)
            } else {
                setMargins(1, 0, 0, 0)
            }
            gravity = Gravity.CENTER
        }
        imageView.layoutParams.width = DimensionUtils.dpToPxInt(imageView.context, 12f)
        imageView.layoutParams.height = DimensionUtils.dpToPxInt(imageView.context, 12f)
        imageView.setImageResource(DrawableRes.resultPlaceholderIcon)
    }

    /**
     * Returns the same bar so it can be styled inline. It starts hidden, and its default
     * indeterminate drawable is tinted first; in the special game that drawable is then replaced
     * by a custom one and the bar is sized to 12dp, so the tint applies only to the default
     * drawable.
     */
    fun styleProgressBar(progressBar: ProgressBar, width: Int = 0, weight: Float = 2f, marginRight: Boolean = false): ProgressBar {
        progressBar.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, weight).apply {
            if (marginRight) {
                setMargins(0, 0, 1, 0)
            } else {
                setMargins(1, 0, 0, 0)
            }
            gravity = Gravity.CENTER
        }
        progressBar.visibility = View.GONE
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(progressBar.context, ColorRes.progressTint),
            PorterDuff.Mode.MULTIPLY
        )
        if (isSpecialGame()) {
            progressBar.isIndeterminate = true
            progressBar.indeterminateDrawable =
                progressBar.resources.getDrawable(DrawableRes.resultLoadingDrawable, progressBar.context.theme)
            progressBar.layoutParams.width = DimensionUtils.dpToPxInt(progressBar.context, 12f)
            progressBar.layoutParams.height = DimensionUtils.dpToPxInt(progressBar.context, 12f)
        }
        return progressBar
    }

    /**
     * Builds the row numbered rowIndex and then increments it, so rows come out in call order.
     * bindResult passes the digit count as position, and it is forwarded unchanged to the
     * formatter's position argument; showHighlight and code are forwarded in the same way.
     */
    private fun createRow(context: Context, position: Int, showHighlight: Boolean, code: SubPlayNameCode): LinearLayout {
        val row = LinearLayout(context)
        row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        row.orientation = LinearLayout.HORIZONTAL
        row.minimumHeight = DimensionUtils.dpToPx(30f, context).toInt()

        // In the special game's GAME_RESULT mode, the index column is a fixed 39dp with weight 0.
        // Otherwise it gets width 0 and weight 1 against the value's weight 2, giving roughly a
        // one-third and two-thirds split of the row.
        var width = DimensionUtils.dpToPxInt(context, 39f)
        var weight = 1f

        if (isSpecialGame() && resultType == SolmeViaResultDialog.ResultType.GAME_RESULT) {
            weight = 0f
        } else {
            weight = 1f
            width = 0
        }

        val indexText = TextView(context).apply {
            background = ContextCompat.getDrawable(context, DrawableRes.resultCellBackground)
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, weight).apply {
                setMargins(0, 0, 1, 0)
            }
            gravity = Gravity.CENTER
        }
        // Wraps the index text, icon and spinner in one cell; it is added to the row only in the
        // special game's GAME_RESULT mode.
        val group = LinearLayout(context).apply {
            background = ContextCompat.getDrawable(context, DrawableRes.resultGroupBackground)
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, weight).apply {
                setMargins(0, 0, 1, 0)
            }
            gravity = Gravity.CENTER
        }
        val valueText = TextView(context).apply {
            background = ContextCompat.getDrawable(context, DrawableRes.resultCellBackground)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f).apply {
                setMargins(1, 0, 0, 0)
            }
            gravity = Gravity.CENTER
        }
        val leftDiv = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(DimensionUtils.dpToPx(1f, context).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The index spinner takes the column's width and weight with a right margin, while the
        // value spinner uses the defaults (width 0, weight 2, left margin) to match valueText.
        val indexProgressBar =
            styleProgressBar(ProgressBar(context, null, android.R.attr.progressBarStyleSmall), width, weight, true)
        val valueProgressBar = styleProgressBar(ProgressBar(context, null, android.R.attr.progressBarStyleSmall))
        val indexImView = ImageView(context).apply { applyImageStyle(this, width, weight, true) }
        val valueImView = ImageView(context).apply { applyImageStyle(this) }
        // Alias of indexText; it is the view added as the row's first cell.
        var view = indexText

        // The first row built after a reset becomes the header, with skin-colored labels and no
        // spinners or icons.
        if (rowIndex == 0) {
            indexText.text = context.getString(StringRes.resultHeaderPosition)
            valueText.text = context.getString(StringRes.resultHeaderValue)
            applySkinBackground(indexText)
            applySkinBackground(valueText)
            indexText.setTextColor(context.resources.getColor(ColorRes.headerText))
            valueText.setTextColor(context.resources.getColor(ColorRes.headerText))
            leftDiv.setBackgroundColor(context.resources.getColor(ColorRes.divider))
            row.addView(view)
            row.addView(leftDiv)
            row.addView(valueText)
        } else {
            // Example: rowIndex 3 shows "2" and rightDataList[2]. If the list is shorter, the
            // value cell stays empty instead of throwing.
            indexText.text = "${rowIndex - 1}"
            valueText.text = "${rightDataList.getOrNull(rowIndex - 1) ?: ""}"
            indexText.setTextColor(context.resources.getColor(ColorRes.resultText))
            valueText.setTextColor(context.resources.getColor(ColorRes.resultText))
            leftDiv.setBackgroundColor(context.resources.getColor(ColorRes.divider))
            valueProgressBar.setBackgroundColor(context.resources.getColor(ColorRes.resultBackground))
            indexProgressBar.setBackgroundColor(context.resources.getColor(ColorRes.resultBackground))

            var containerView = group
            if (resultType == SolmeViaResultDialog.ResultType.GAME_RESULT) {
                // In ordinary games, each value is hidden behind a spinner for 1.5 seconds and
                // then shown. The delayed runnable holds these views directly, so it acts on them
                // even if the row is later removed.
                if (!isSpecialGame()) {
                    valueText.visibility = View.GONE
                    valueProgressBar.visibility = View.VISIBLE
                    Handler().postDelayed({
                        valueText.visibility = View.VISIBLE
                        valueProgressBar.visibility = View.GONE
                    }, 1500)
                } else {
                    // In the special game both texts start hidden. In INIT only placeholder icons
                    // show, in START the spinners run for 5 seconds before the texts appear, and
                    // in STOP the texts show at once.
                    indexText.visibility = View.GONE
                    valueText.visibility = View.GONE
                    when (betResultStatus) {
                        BetResultStatus.BET_RESULT_INIT -> {
                            indexProgressBar.visibility = View.GONE
                            valueProgressBar.visibility = View.GONE
                            indexImView.visibility = View.VISIBLE
                            valueImView.visibility = View.VISIBLE
                        }

                        BetResultStatus.BET_RESULT_START -> {
                            indexProgressBar.visibility = View.VISIBLE
                            valueProgressBar.visibility = View.VISIBLE
                            Handler().postDelayed({
                                indexText.visibility = View.VISIBLE
                                valueText.visibility = View.VISIBLE
                                indexProgressBar.visibility = View.GONE
                                valueProgressBar.visibility = View.GONE
                            }, 5000)
                        }

                        BetResultStatus.BET_RESULT_STOP -> {
                            indexText.visibility = View.VISIBLE
                            valueText.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Cell order is index, divider, value. The special game also inserts an icon and a
            // spinner after each text, all hidden unless the state branch above showed them. In
            // GAME_RESULT mode the index cell is nested inside the group.
            if (isSpecialGame()) {
                if (resultType == SolmeViaResultDialog.ResultType.GAME_RESULT) {
                    containerView.addView(view)
                    containerView.addView(indexImView)
                    containerView.addView(indexProgressBar)
                    row.addView(containerView)
                } else {
                    row.addView(view)
                    row.addView(indexImView)
                    row.addView(indexProgressBar)
                }
                row.addView(leftDiv)
                row.addView(valueText)
                row.addView(valueImView)
                row.addView(valueProgressBar)
            } else {
                row.addView(view)
                row.addView(leftDiv)
                row.addView(valueText)
                row.addView(valueProgressBar)
            }
        }

        // Only data rows are clickable. Example: index "3" with value "12,45" yields
        // selectedValues "312" and "345".
        if (rowIndex != 0) {
            row.setOnClickListener {
                for (r in rowLayouts) r.isSelected = false
                it.isSelected = true

                selectedValues.clear()
                val parts = valueText.text.toString().trim().split(",")
                val prefix = indexText.text.toString()
                for (p in parts) selectedValues.add("$prefix$p")

                // Number views with no layout yet are skipped. layout.getLineEnd(0) passes the
                // character offset where the first displayed line ends.
                numberViews.forEachIndexed { index, numberView ->
                    val layout = numberView.layout
                    if (layout != null) {
                        numberView.text = ResultTextFormatter.formatResultText(
                            ContextCompat.getColor(context, ColorRes.resultText),
                            ContextCompat.getColor(context, ColorRes.resultAccent),
                            ContextCompat.getColor(context, ColorRes.resultBackground),
                            ContextCompat.getColor(context, ColorRes.progressTint),
                            selectedValues,
                            position,
                            numberView.text.toString(),
                            layout.getLineEnd(0),
                            showHighlight,
                            index,
                            code
                        )
                    }
                }
            }
        }

        // rowLayouts is never trimmed here; only setData, beginBetResult, endBetResult and
        // resetBetResult clear it.
        rowIndex++
        rowLayouts.add(row)
        return row
    }

    /**
     * Keeps child 0 and removes everything after it, which drops the icon and spinner an earlier
     * bind added to a recycled holder. It iterates downward so removals do not shift the indexes
     * still to visit.
     */
    private fun clearExtraViews(viewHolder: ResultViewHolder) {
        if (viewHolder.container.childCount > 1) {
            for (i in viewHolder.container.childCount - 1 downTo 1) {
                viewHolder.container.removeView(viewHolder.container.getChildAt(i))
            }
        }
    }

    /**
     * Looks up the background color by a resource name built from the current skin style number.
     */
    fun applySkinBackground(textView: TextView) {
        ResourceUtils.setBackgroundColorByName(
            textView,
            "skinBackground${SystemSettingsManager.getSkinStyle()}"
        )
    }

    /**
     * Acts only from INIT, so repeated calls are ignored. It resets rowIndex, offset and the click
     * lists to their setData starting values before notifyDataSetChanged, so the rebind rebuilds
     * every row from the header onward.
     */
    fun beginBetResult() {
        if (betResultStatus == BetResultStatus.BET_RESULT_INIT) {
            betResultStatus = BetResultStatus.BET_RESULT_START
            rowIndex = 0
            offset = rightDataList.size + 1 - dataList.size
            numberViews.clear()
            rowLayouts.clear()
            selectedValues.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Acts only from START. If the 5-second timer in bindResult has already moved the status to
     * STOP, this call does nothing.
     */
    fun endBetResult() {
        if (betResultStatus == BetResultStatus.BET_RESULT_START) {
            betResultStatus = BetResultStatus.BET_RESULT_STOP
            rowIndex = 0
            offset = rightDataList.size + 1 - dataList.size
            numberViews.clear()
            rowLayouts.clear()
            selectedValues.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        bindResult(holder, position)
    }

    fun isResultsFinished(): Boolean = resultsFinished

    /**
     * Sets the title, builds the item's HTML text from its comma parts, and applies the staged
     * placeholder logic. It then rebuilds the item's rows once layout reveals how many lines the
     * text takes.
     */
    fun bindResult(viewHolder: ResultViewHolder, position: Int) {
        val context = viewHolder.rowContainer.context
        val gameDetail = GameConfigManager.nowGameData.second
        // A digit count of 0 becomes 2. A missing game detail leaves null, which each branch below
        // defaults with ?: to 2 (3 for _3CGN).
        val digits = if (gameDetail?.digits == 0) 2 else gameDetail?.digits
        var isValidRow = false
        val subPlayNameCode =
            GameConfigManager.nowGameData.second?.getSubPlayNameCodeEnum() ?: SubPlayNameCode.OTHER
        val posList = mutableListOf<Int>()
        if (position <= 8) {
            val resId = titleResIds[position]
            viewHolder.titleText.text = viewHolder.itemView.resources.getString(resId)
        } else {
            viewHolder.titleText.text = ""
        }
        // Each comma part is formatted separately and the parts are joined with " - ".
        val items = dataList[position].split(",")
        Log.d("Alex000934", "SubPlayNameCode => $subPlayNameCode")
        var result = ""
        items.forEachIndexed { numIndex, value ->
            var firstText: String
            var lastText = ""
            var pos = 0
            firstText = value
            when (subPlayNameCode) {
                // Highlights the leading digits on positions 0 to 6. Example: "12345" with 2
                // digits gives highlighted "12" followed by plain "345"; a value shorter than the
                // digit count is highlighted whole. isValidRow becomes true on every position for
                // this code.
                SubPlayNameCode.L2SD -> {
                    isValidRow = true
                    if (position < 7) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else (digits ?: 2)
                        firstText = "<font color='$highlightColor'>${value.substring(0, cutIndex)}</font>"
                        lastText = value.substring(cutIndex, value.length)
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode.DDU -> {
                    isValidRow = true
                    // Only position 8 is highlighted, and then the whole value.
                    if (position == 8) {
                        firstText = "<font color='$highlightColor'>$value</font>"
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // Highlights the trailing digits on position 0 only. Example: "12345" with 2
                // digits has cutIndex 3, giving plain "123" and highlighted "45"; a value shorter
                // than the digit count gets cutIndex equal to its length, so nothing is
                // highlighted.
                SubPlayNameCode.DDB, SubPlayNameCode._3CDB, SubPlayNameCode._4CDB, SubPlayNameCode.GDL2S -> {
                    if (position == 0) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode.DDDB -> {
                    isValidRow = true
                    if (position == 0) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else (digits ?: 2)
                        firstText = "<font color='$highlightColor'>${value.substring(0, cutIndex)}</font>"
                        lastText = value.substring(cutIndex, value.length)
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode.DDD -> {
                    // Same trailing-digit cut as above, applied on positions 0 and 8.
                    if (position == 0 || position == 8) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode.DG7 -> {
                    if (position == 7) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // The highlighted position depends on the game's category code: 6 when it is
                // "vncp27", otherwise 7.
                SubPlayNameCode._3CD -> {
                    val gamecode = GameConfigManager.getGameCodeByGameId(currentGameId)
                    val gameData = GameConfigManager.getGameDataByCode(gamecode)
                    if (position == when (gameData?.cateCode) {
                            "vncp27" -> 6
                            else -> 7
                        }
                    ) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode.DGN -> {
                    if (position == 1) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                SubPlayNameCode._3CGN -> {
                    if (position == 1) {
                        // Uses a default of 3 digits instead of 2 when the digit count is missing.
                        val cutIndex =
                            if (value.length - (digits ?: 3) < 0) value.length else value.length - (digits ?: 3)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // Leading-digit highlight on position 1. Like L2SD and DDDB, it marks the row
                // valid on every position, not only the highlighted one.
                SubPlayNameCode.DDGN -> {
                    isValidRow = true
                    if (position == 1) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else (digits ?: 2)
                        firstText = "<font color='$highlightColor'>${value.substring(0, cutIndex)}</font>"
                        lastText = value.substring(cutIndex, value.length)
                        pos = cutIndex
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // Example: "12345" gives plain "123", highlighted "4", then plain "5", so only the
                // second-to-last character is colored.
                SubPlayNameCode.DU -> {
                    if (position == 0) {
                        firstText = value.substring(0, value.length - 2)
                        lastText = "<font color='$highlightColor'>${
                            value.substring(
                                value.length - 2,
                                value.length - 1
                            )
                        }</font>${value.substring(value.length - 1, value.length)}"
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // Example: "12345" gives plain "1234" and highlighted "5".
                SubPlayNameCode.DI -> {
                    if (position == 0) {
                        firstText = value.substring(0, value.length - 1)
                        lastText = "<font color='$highlightColor'>${value.substring(value.length - 1, value.length)}</font>"
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                // Position 0 gets the trailing-digit cut. The category-dependent position (6 or 7)
                // gets the whole value highlighted, and it is the only position where this code
                // sets isValidRow.
                SubPlayNameCode._3CDD -> {
                    val gamecode = GameConfigManager.getGameCodeByGameId(currentGameId)
                    val gameData = GameConfigManager.getGameDataByCode(gamecode)
                    val condition = when (gameData?.cateCode) {
                        "vncp27" -> 6
                        else -> 7
                    }
                    if (position == 0) {
                        val cutIndex =
                            if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                        firstText = value.substring(0, cutIndex)
                        lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                        pos = cutIndex
                    } else {
                        if (position == condition) {
                            isValidRow = true
                            firstText = "<font color='$highlightColor'>$value</font>"
                        }
                    }
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")

                }

                // Every position gets the trailing-digit highlight.
                SubPlayNameCode.OTHER -> {
                    val cutIndex = if (value.length - (digits ?: 2) < 0) value.length else value.length - (digits ?: 2)
                    firstText = value.substring(0, cutIndex)
                    lastText = "<font color='$highlightColor'>${value.substring(cutIndex, value.length)}</font>"
                    pos = cutIndex
                    Log.d("Alex000934", "firstText => $firstText, lastText => $lastText")
                }

                else -> {
                    lastText = ""
                    firstText = ""
                    pos = 0
                }
            }
            result = result + firstText + lastText
            if (numIndex != items.lastIndex) {
                result += " - "
            }
            // Any result type other than GAME_RESULT is shown as RECORD_RESULT.
            when (resultType) {
                SolmeViaResultDialog.ResultType.GAME_RESULT -> {
                    viewHolder.numberText.setResultType(SolmeViaResultDialog.ResultType.GAME_RESULT)
                }

                else -> {
                    viewHolder.numberText.setResultType(SolmeViaResultDialog.ResultType.RECORD_RESULT)
                }
            }
            posList.add(pos)
        }
        // The same markup is stored raw and also set as parsed text. A parse failure is only
        // printed, which leaves the view's earlier text in place.
        try {
            viewHolder.numberText.setHtmlText(result)
            viewHolder.numberText.text = Html.fromHtml(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A recycled holder bound again is appended again, so it can appear more than once until a
        // reset or setData clears the list.
        numberViews.add(viewHolder.numberText)

        // The special game hides the number and turns off the random effect until the status
        // allows the reveal.
        if (resultType == SolmeViaResultDialog.ResultType.GAME_RESULT && isSpecialGame()) {
            viewHolder.numberText.setRandomEffectEnable(false)
            viewHolder.numberText.visibility = View.INVISIBLE
        }

        // Removes leftovers from earlier binds first. The posted block adds this bind's icon and
        // spinner after the current layout pass.
        clearExtraViews(viewHolder)
        val lastLayout = viewHolder.container
        lastLayout.post {

            // Each bind creates a new icon and spinner and appends them after the number. In INIT
            // only the icon shows. In START the spinner runs for 5 seconds, then the number
            // appears and the adapter moves to STOP. In STOP the number shows at once.
            if (resultType == SolmeViaResultDialog.ResultType.GAME_RESULT && isSpecialGame()) {
                viewHolder.numberText.visibility = View.INVISIBLE
                val pb =
                    styleProgressBar(ProgressBar(context, null, android.R.attr.progressBarStyleSmall), 0, 0f)
                val imageView = ImageView(context).apply { applyImageStyle(this, 0, 0f) }
                when (betResultStatus) {
                    BetResultStatus.BET_RESULT_INIT -> {
                        viewHolder.numberText.visibility = View.GONE
                        pb.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }

                    BetResultStatus.BET_RESULT_START -> {
                        Log.d("SolmeViaResultAdapter", "onBindViewHolder: betresultStatus: ${betResultStatus.name}")
                        viewHolder.numberText.visibility = View.GONE
                        imageView.visibility = View.GONE
                        pb.visibility = View.VISIBLE
                        Handler().postDelayed({
                            imageView.visibility = View.GONE
                            pb.visibility = View.GONE
                            viewHolder.numberText.visibility = View.VISIBLE
                            // Changes the adapter-wide status, so the first timer to finish moves
                            // the whole adapter to STOP.
                            if (betResultStatus == BetResultStatus.BET_RESULT_START) betResultStatus =
                                BetResultStatus.BET_RESULT_STOP
                            // 是否是最后一个
                            if (position == dataList.lastIndex) {
                                // Only the last position reports completion, calling the callback
                                // before setting the flag.
                                onResultsFinished(false)
                                resultsFinished = true
                            }
                        }, 5000)
                    }

                    BetResultStatus.BET_RESULT_STOP -> {
                        imageView.visibility = View.GONE
                        pb.visibility = View.GONE
                        // Clears leftovers again; the icon and spinner made in this block are
                        // added only after this call.
                        clearExtraViews(viewHolder)
                        viewHolder.numberText.visibility = View.VISIBLE
                        // 是否是最后一个
                        if (position == dataList.lastIndex) {
                            onResultsFinished(false)
                            resultsFinished = true
                        }
                    }
                }

                viewHolder.container.addView(imageView)
                viewHolder.container.addView(pb)
            }
        }

        // Rows are rebuilt on every bind, so the old ones are dropped first.
        viewHolder.rowContainer.removeAllViews()
        // Waits for layout so lineCount reflects the measured text, then removes itself so it adds
        // rows only once per bind.
        viewHolder.numberText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val numCount = viewHolder.numberText.lineCount

                // 最后一行特殊计算
                viewHolder.rowContainer.layoutParams = (viewHolder.rowContainer.layoutParams as LinearLayout.LayoutParams).apply {
                    // Example: with 7 single-line items and 10 right entries, offset starts at 4.
                    // Positions 0 to 2 get one row each. From position 3 on, dataList.size -
                    // position equals offset every time and offset drops from 4 to 0, giving 7 + 4
                    // = 11 rows: the header plus 10 entries. A matching item wraps its content
                    // height.
                    height = if ((dataList.size - position == offset)) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

                // A multi-line item also takes an extra row while offset is positive, followed by
                // a 1dp divider.
                if ((numCount > 1 || dataList.size - position == offset) && offset > 0) {
                    viewHolder.rowContainer.addView(
                        createRow(context, digits ?: 2, isValidRow, subPlayNameCode)
                    )
                    // 添加 分割线
                    val div = View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(1f, context).toInt()
                        )
                        setBackgroundColor(context.resources.getColor(ColorRes.divider))
                    }
                    viewHolder.rowContainer.addView(div)
                    offset -= 1
                }
                // Every item gets at least one row, whatever offset is.
                viewHolder.rowContainer.addView(createRow(context, digits ?: 2, isValidRow, subPlayNameCode))
                viewHolder.numberText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewHolder.itemContainer.layoutParams = params
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ResultViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(ResourceIds.itemSolmeViaResult, viewGroup, false)
        return ResultViewHolder(view)
    }

    /**
     * Returns to INIT and clears the counters without notifying or recomputing offset, so the
     * displayed rows change only after a later setData or beginBetResult rebinds with a freshly
     * computed offset.
     */
    fun resetBetResult() {
        betResultStatus = BetResultStatus.BET_RESULT_INIT
        rowIndex = 0
        offset = 0
        numberViews.clear()
        rowLayouts.clear()
        selectedValues.clear()
    }

    fun setOnResultsFinishedCallback(callback: (Boolean) -> Unit) {
        onResultsFinished = callback
    }

    /**
     * The lists are stored before offset is computed from them, and the game id is stored before
     * notifyDataSetChanged, so the rebind's isSpecialGame checks see the new game.
     */
    fun setData(dataList: List<String>, resultType: SolmeViaResultDialog.ResultType, rightDataList: List<String>, gameId: Long?) {
        resultsFinished = false
        this.dataList = dataList
        this.rightDataList = rightDataList
        offset = this.rightDataList.size + 1 - this.dataList.size
        this.resultType = resultType
        rowIndex = 0
        currentGameId = gameId
        numberViews.clear()
        rowLayouts.clear()
        selectedValues.clear()
        notifyDataSetChanged()
    }

    /**
     * Caches the item views. container holds numberText as child 0 plus the staged placeholders,
     * and rowContainer holds the rows built by createRow.
     */
    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(ViewIds.resultTitle)
        val container: LinearLayout = itemView.findViewById(ViewIds.resultContainer)
        val numberText: RandomNumberTextView = itemView.findViewById(ViewIds.resultNumber)
        val rowContainer: LinearLayout = itemView.findViewById(ViewIds.resultRows)
        val itemContainer: LinearLayout = itemView.findViewById(ViewIds.resultItem)
    }
}
