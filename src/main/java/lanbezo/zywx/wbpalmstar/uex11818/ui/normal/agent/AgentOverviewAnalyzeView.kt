/*
 * Shows agent statistics in two blocks: one for today, and one month block that switches between
 * this month and last month. setData stores the entity, fills the today block, then fills the
 * month block for whichever tab is selected; tab clicks later refill the month block from that
 * stored entity. Each row's title and value come from small builders that turn an
 * AgentStatisticsEntity into strings and put "0" where the data or a field is null. No separate
 * field holds the selected tab: the bold typeface on the last-month label is that state, and
 * setData reads it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import app.agent.AgentOverviewGuideDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.DashboardBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentOverviewEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentStatisticsEntity
import app.res.StringRes
import app.util.CurrencyFormatter

class AgentOverviewAnalyzeView : RelativeLayout {

    /**
     * Latest entity passed to setData. The default arguments of the set*Data functions read it, so
     * tab clicks show the newest data; while it is null every row shows zeros.
     */
    private var entity: AgentOverviewEntity? = null
    private val tag: String = AgentOverviewAnalyzeView::class.java.simpleName
    /**
     * Inflated with attachToParent true during construction, so the layout is already a child of
     * this view when any method runs.
     */
    private val binding: DashboardBinding = DashboardBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attribute: AttributeSet?, defStyle: Int): super(context, attribute, defStyle)

    /**
     * Chains through the two-argument constructor to the three-argument one with defStyle 0.
     */
    constructor(context: Context): this(context, null)

    constructor(context: Context, attribute: AttributeSet?): this(context, attribute, 0)

    private fun commissionItem(data: AgentStatisticsEntity?): StatisticItem {
        val item = StatisticItem()
        item.title = context.getString(StringRes.agentCommission)
        // A null entity or null commission gives amount "0", so the value is DOLLAR_SIGN, a space,
        // then "0"; otherwise the amount goes through CurrencyFormatter.
        val amount = data?.commission?.let { CurrencyFormatter.formatText(it) } ?: "0"
        item.value = MoneyManager.DOLLAR_SIGN + " " + amount
        return item
    }

    private fun newRegisterItem(data: AgentStatisticsEntity?): StatisticItem {
        val item = StatisticItem()
        item.title = context.getString(StringRes.agentNewRegister)
        // Counts are used as given, without currency formatting.
        item.value = data?.newRegister ?: "0"
        return item
    }

    private fun validPlayerItem(data: AgentStatisticsEntity?): StatisticItem {
        val item = StatisticItem()
        item.title = context.getString(StringRes.agentValidPlayer)
        item.value = data?.validPlayer ?: "0"
        return item
    }

    private fun validBetItem(data: AgentStatisticsEntity?): StatisticItem {
        val item = StatisticItem()
        item.title = context.getString(StringRes.agentValidBetAmount)
        val amount = data?.validBetAmount?.let { CurrencyFormatter.formatText(it) } ?: "0"
        item.value = MoneyManager.DOLLAR_SIGN + " " + amount
        return item
    }

    /**
     * Each tab click repaints the month block and swaps bold and color; the typeface set here is
     * the tab state that setData reads later, so the two must stay in step.
     */
    private fun initListeners() {
        binding.tvThisMonth.setOnClickListener {
            setMonthData()
            binding.tvThisMonth.typeface = Typeface.DEFAULT_BOLD
            binding.tvLastMonth.typeface = Typeface.DEFAULT
            // The unselected tab gets the eight-digit form, the same color digits with a leading
            // alpha byte, which makes it partly transparent.
            binding.tvThisMonth.setTextColor(Color.parseColor("#3E4558"))
            binding.tvLastMonth.setTextColor(Color.parseColor("#4D3E4558"))
        }
        binding.tvLastMonth.setOnClickListener {
            setLastMonthData()
            binding.tvThisMonth.typeface = Typeface.DEFAULT
            binding.tvLastMonth.typeface = Typeface.DEFAULT_BOLD
            binding.tvThisMonth.setTextColor(Color.parseColor("#4D3E4558"))
            binding.tvLastMonth.setTextColor(Color.parseColor("#3E4558"))
        }
        binding.ivMonthTips.setOnClickListener {
            // The cast needs the view's context to be an AppCompatActivity; with any other
            // context, tapping the icon throws ClassCastException.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            AgentOverviewGuideDialog().show(supportFragmentManager, null)
        }
        // Both tip icons open the same guide dialog.
        binding.ivTodayTips.setOnClickListener {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            AgentOverviewGuideDialog().show(supportFragmentManager, null)
        }
    }

    /**
     * The default is evaluated on each call, so the no-argument call from the click listener reads
     * the current entity. Each row calls a builder twice, once for title and once for value,
     * building two StatisticItems.
     */
    private fun setLastMonthData(lastMonthData: AgentStatisticsEntity? = entity?.lastMonthData) {
        val binding = binding
        binding.tvMonthNewRegisterTitle.text = newRegisterItem(lastMonthData).title
        binding.tvMonthNewRegisterValue.text = newRegisterItem(lastMonthData).value
        binding.tvMonthValidPlayerTitle.text = validPlayerItem(lastMonthData).title
        binding.tvMonthValidPlayerValue.text = validPlayerItem(lastMonthData).value
        binding.tvMonthValidBetTitle.text = validBetItem(lastMonthData).title
        binding.tvMonthValidBetValue.text = validBetItem(lastMonthData).value
        binding.tvMonthCommissionTitle.text = commissionItem(lastMonthData).title
        binding.tvMonthCommissionValue.text = commissionItem(lastMonthData).value
    }

    /**
     * Writes into the same month views as setLastMonthData; only the data source differs.
     */
    private fun setMonthData(monthData: AgentStatisticsEntity? = entity?.monthData) {
        val binding = binding
        binding.tvMonthNewRegisterTitle.text = newRegisterItem(monthData).title
        binding.tvMonthNewRegisterValue.text = newRegisterItem(monthData).value
        binding.tvMonthValidPlayerTitle.text = validPlayerItem(monthData).title
        binding.tvMonthValidPlayerValue.text = validPlayerItem(monthData).value
        binding.tvMonthValidBetTitle.text = validBetItem(monthData).title
        binding.tvMonthValidBetValue.text = validBetItem(monthData).value
        binding.tvMonthCommissionTitle.text = commissionItem(monthData).title
        binding.tvMonthCommissionValue.text = commissionItem(monthData).value
    }

    /**
     * The today block has its own views and no tab.
     */
    private fun setTodayData(todayData: AgentStatisticsEntity? = entity?.todayData) {
        val binding = binding
        binding.tvTodayNewRegisterTitle.text = newRegisterItem(todayData).title
        binding.tvTodayNewRegisterValue.text = newRegisterItem(todayData).value
        binding.tvTodayValidPlayerTitle.text = validPlayerItem(todayData).title
        binding.tvTodayValidPlayerValue.text = validPlayerItem(todayData).value
        binding.tvTodayValidBetTitle.text = validBetItem(todayData).title
        binding.tvTodayValidBetValue.text = validBetItem(todayData).value
        binding.tvTodayCommissionTitle.text = commissionItem(todayData).title
        binding.tvTodayCommissionValue.text = commissionItem(todayData).value
    }

    /**
     * Runs on every attach; setOnClickListener keeps one listener per view, so a reattach replaces
     * the handlers rather than stacking them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initListeners()
    }

    /**
     * Each call refills today's block and refills the month block for the selected month tab.
     */
    fun setData(entity: AgentOverviewEntity?) {
        this.entity = entity
        Log.d(tag, entity.toString())
        setTodayData()
        // The reference check works because the listeners assign the exact Typeface.DEFAULT_BOLD
        // constant. Example: after the user taps last month, a new entity shows its lastMonthData;
        // before any tab click, this month is shown unless the layout already made tvLastMonth
        // bold.
        if (binding.tvLastMonth.typeface == Typeface.DEFAULT_BOLD) setLastMonthData() else setMonthData()
    }

    /**
     * Plain holder for one row; both fields start as empty strings.
     */
    class StatisticItem {
        var title: String = ""
        var value: String = ""
    }
}
