/*
 * Builds a rebate odds table: a horizontally scrolling header row of rebate levels above a
 * RecyclerView with one row per game rebate entry. Both setGameRebates and resetAndReload end in
 * rebuildOddsTable, which calls OddsDataBuilder.load to compute header texts, per-row cell strings
 * and row labels. It then inflates the header cells and hands OddsRow items to a new
 * OddsHeaderAdapter. Touch listeners on the header and on the list pass the same events to the
 * header scroll view. gameCateId should be set through newInstance before any rebuild, because the
 * builder uses it to look up the user's rebate level.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.base.fragment.LogoutAwareFragment
import app.ui.binding.LinearRecyclerBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.odds.OddsHeaderAdapter
import odds.OddsRow
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.binding.LazyProperty
import app.util.DecimalUtils
import app.util.DimensionUtils
import app.util.stripTrailingZeros as trimZeros

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.GameRebate

class OddsFormFragment : LogoutAwareFragment() {
    /**
     * Stays null until setGameRebates is called; while it is null, a rebuild adds no header cells
     * and no rows.
     */
    private var gameRebates: List<GameRebate>? = null
    private var gameCateId: String = ""

    private val binding: LinearRecyclerBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(
            this,
            LinearRecyclerBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    private var oddsItems: MutableList<OddsRow>? = null
    private var adapter: OddsHeaderAdapter? = null

    fun setGameRebates(gameRebateList: List<GameRebate>?) {
        gameRebates = gameRebateList
        rebuildOddsTable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBinding.root.apply {
            // Being clickable makes the header consume ACTION_DOWN, so it keeps receiving the rest
            // of the gesture.
            isFocusable = true
            isClickable = true
            setOnTouchListener(OddsTouchListener())
        }
        binding.recyclerView.setOnTouchListener(OddsTouchListener())
    }

    private fun rebuildOddsTable() {
        // Does nothing while the fragment has no context, for example before it is attached.
        val context = context ?: return
        oddsItems = mutableListOf()
        val builder = OddsDataBuilder(context, gameCateId)

        val screenWidth = DimensionUtils.getScreenWidth()
        // Four header columns share the width left after 110dp; for example, a 1080px screen where
        // 110dp is 330px gives 750 / 4 = 187px per cell.
        val headerMargin = screenWidth - DimensionUtils.dpToPx(110f, context)
        val columnWidth = headerMargin.toInt() / 4

        // Populate dynamic headers
        gameRebates?.let { rebates ->
            binding.headerBinding.labelContainer.removeAllViews()
            // load fills headers, oddsColumns and labels; the old header cells were removed just
            // above, so a rebuild doesn't add a second set.
            builder.load(rebates)
            builder.headers?.forEach { header ->
                val itemView = LayoutInflater.from(context)
                    .inflate(ResourceIds.oddsHeaderItem, null)
                itemView.findViewById<TextView>(ViewIds.headerLabel)
                    .apply {
                        layoutParams = LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                        text = header
                    }
                binding.headerBinding.labelContainer.addView(itemView)
            }
        }

        // Build one OddsRow per label
        val labelCount = builder.labels?.size ?: 0
        // Index i pairs a label with its cells; if no rebates were loaded, labelCount is 0 and the
        // adapter gets an empty list.
        for (index in 0 until labelCount) {
            oddsItems?.add(
                OddsRow().apply {
                    label = builder.labels?.get(index)
                    rebates = builder.oddsColumns?.get(index)
                    this.index = index
                }
            )
        }

        // Each rebuild creates a new adapter and passes it the header scroll view.
        adapter = OddsHeaderAdapter(binding.headerBinding.headerScrollView).apply {
            setItems(oddsItems)
        }
        binding.recyclerView.adapter = adapter

        binding.headerBinding.headerScrollView.smoothScrollTo(0, 0)
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun resetAndReload() {
        // The header jumps to the start at once; rebuildOddsTable then smooth-scrolls both views
        // to the start again.
        binding.headerBinding.headerScrollView.scrollTo(0, 0)
        binding.recyclerView.smoothScrollToPosition(0)
        rebuildOddsTable()
    }

    // Forwards touches to the header so it scrolls along with the table
    inner class OddsTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false still lets the touched view handle the event itself.
            binding.headerBinding.headerScrollView.onTouchEvent(event)
            return false
        }
    }

    class OddsDataBuilder(private val context: Context, private val gameCateId: String) {
        var headers: List<String>? = null
            private set
        var oddsColumns: List<List<String>>? = null
            private set
        var labels: List<String>? = null
            private set

        private fun formatRebateText(column: Int, rebateValue: Double): String {
            val rebateRatio = AppConfigManager.appConfig.rebateRatio?.toDouble()
            // Each step below column 10 subtracts a tenth of rebateRatio times the rebate; with a
            // ratio of 0.5, column 8 and a rebate of 2.0 this gives 2 - 2 * 0.1 = 1.8. A null
            // ratio leaves the rebate unchanged.
            val result = rebateValue - (10 - column) * (((rebateRatio ?: 0.0) / 10) * rebateValue)
            // A zero or negative result is shown as "0".
            return if (result > 0) {
                DecimalUtils.formatFixed(result, 2).trimZeros()
            } else {
                "0"
            }
        }

        private fun buildOddsRows(rebateList: List<GameRebate>): List<List<String>> {
            // The user's rebate for this category, truncated to Int, or 0 when no entry matches;
            // gameCateId must parse as a Long.
            var siteRebate = UserDataManager.getUserInfo().userRebateList
                ?.find { it.cateId == gameCateId.toLong() }
                ?.rebate?.toInt() ?: 0

            return rebateList.map { rebate ->
                val columns = mutableListOf<String>()
                // Goes from the highest level down to 0, so a siteRebate of 3 gives four cells (3,
                // 2, 1, 0); a negative value gives none.
                for (i in siteRebate downTo 0) {
                    val adjustedOdds = PlayManager.getOdds(10, i, rebate.odds ?: 0.0)
                    val formattedRebate = formatRebateText(i, rebate.rebate ?: 0.0)
                    // Each cell holds the odds, a newline, then "@" followed by the formatted
                    // rebate.
                    columns.add("$adjustedOdds\n@$formattedRebate")
                }
                columns
            }
        }

        private fun buildHeaders(): List<String> {
            // Matches on the string form of cateId; when it finds the same entry as buildOddsRows,
            // the header count equals the cell count of each row.
            var siteRebate = UserDataManager.getUserInfo().userRebateList
                ?.find { it.cateId.toString() == gameCateId }
                ?.rebate?.toInt() ?: 0

            return mutableListOf<String>().apply {
                for (i in siteRebate downTo 0) {
                    // Adds one header per rebate level, highest first, filled into the format
                    // string resource.
                    add(context.resources.getString(StringRes.rebateHeaderFormat).format(i))
                }
            }
        }

        private fun buildLabels(list: List<GameRebate>): List<String> {
            // mapNotNull drops entries with neither name; load drops them from oddsColumns too,
            // so rows are paired with columns by label position.
            return list.mapNotNull { item ->
                val cat = item.comCateName
                val play = item.comPlayName
                when {
                    cat != null && play != null -> "$cat\n($play)"
                    cat != null -> cat
                    play != null -> play
                    else -> null
                }
            }
        }

        fun load(data: List<GameRebate>) {
            // headers depend only on the user's rebate for gameCateId, not on the data passed in.
            headers = buildHeaders()
            oddsColumns = buildOddsRows(data.filter { it.comCateName != null || it.comPlayName != null })
            labels = buildLabels(data)
        }
    }

    companion object {
        fun newInstance(gameCateId: String): OddsFormFragment {
            // Sets the category before any rebuild, because the builder reads it.
            return OddsFormFragment().apply { this.gameCateId = gameCateId }
        }
    }
}
