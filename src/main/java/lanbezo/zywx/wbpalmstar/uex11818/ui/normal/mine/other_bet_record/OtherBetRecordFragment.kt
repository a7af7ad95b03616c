/*
 * Shows a seven-day summary of the user's bet records, filtered by a game firm picked in a
 * spinner. The spinner is filled from GameConfigManager's firm map. Picking an entry or pulling to
 * refresh calls requestRecords, which clears the list and asks gameViewModel for the records from
 * six days ago through today. observeResults collects that state: Loading marks mainViewModel
 * busy, Success merges the orders into seven pre-built day rows and the totals, and errors go to
 * reportFailure. Tapping a day opens OtherBetRecord2Activity. onViewCreated's order matters
 * because firmNames must be filled before the spinner copies its values.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record

import app.res.ColorIds
import app.res.ResourceIds
import app.res.StringRes
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import display.DensityUtil
import app.ui.binding.FragmentOtherBetRecordBinding
import util.callback.OnSelectItemListener
import app.util.formatNumber
import app.common.view.collectWithLifecycleOwner
import app.common.view.setWidth
import app.common.view.updateMargins
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel
import viewmodel.MainViewModel
import qq.DayRecordItem
import app.navigation.AppConfig
import app.base.fragment.LogoutAwareFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.OtherBetRecordNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordFirstOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import java.util.Calendar
import kotlin.math.roundToInt

class OtherBetRecordFragment : LogoutAwareFragment() {
    private val mainViewModel by LazyProperty { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    private val gameViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, GameViewModel>> { factory -> LazyProperty { ViewModelProvider(this, factory).get(GameViewModel::class.java) } }
    private val binding by LazyProperty { FragmentBindingFactory.createBinding(this, FragmentOtherBetRecordBinding::class.java, null, false, ViewMode.INFLATE) }
    /**
     * Maps firm type to display name. It is a linked map, so the spinner follows insertion order
     * with the all-firms entry first. Its key is empty, and that key becomes firmType when it is
     * chosen.
     */
    private val firmNames = mutableMapOf<String?, String?>()
    /**
     * Current firm filter, read by requestRecords and by the day-row click.
     */
    private var firmType = ""
    private val adapter = OtherBetRecordAdapter()

    companion object {
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View = binding.root

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFirmNames()
        setupFirmSpinner()
        bindListeners()
        setupRecyclerView()
        applyMargins()
        observeResults()
    }

    /**
     * Adds a firm only when open is 1 and sysOpen is not 0, so a null sysOpen counts as open. A
     * firm without a show name is listed under its type code. A null config leaves only the
     * all-firms entry.
     */
    private fun loadFirmNames() {
        firmNames[""] = getString(StringRes.allFirms)
        val tgCfg = GameConfigManager.getZenvoDexData()
        tgCfg?.gameFirmMap?.forEach { (_, u) ->
            if (u.open == 1 && (u.sysOpen == null || u.sysOpen != 0)) {
                if (u.firmShowName != null) {
                    firmNames[u.firmType] = u.firmShowName
                } else firmNames[u.firmType] = u.firmType
            }
        }
    }

    private fun setupFirmSpinner() {
        // Uses the fragment's context, or AppConfig's when it is detached. The names are copied
        // into an array here, so later changes to firmNames do not reach the spinner.
        val adapter = android.widget.ArrayAdapter(context ?: AppConfig.getContext(), ResourceIds.spinnerItem, firmNames.values.toTypedArray())
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Looks up the key by its display text without breaking out, so with duplicate
                // names the last matching key wins. If nothing matches, firmType keeps its
                // previous value.
                firmNames.forEach {
                    if (it.value == parent?.selectedItem.toString()) {
                        firmType = it.key.orEmpty()
                    }
                }
                requestRecords()
            }

            // A null selection becomes the text "null" through toString, which normally matches no
            // name. firmType then stays as it was, and the request is still sent.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                firmNames.forEach {
                    if (it.value == parent?.selectedItem.toString()) {
                        firmType = it.key.orEmpty()
                    }
                }
                requestRecords()
            }
        }
    }

    private fun bindListeners() {
        // Tapping the bottom bar opens the spinner's dropdown.
        binding.bottomLayout.setOnClickListener { binding.spinner.performClick() }
        // Refresh re-sends with the current firmType. The indicator is stopped later, in the
        // Success branch or in reportFailure.
        binding.refreshLayout.setOnRefreshListener {
            requestRecords()
        }
    }

    private fun setupRecyclerView() {
        adapter.setOnSelectItemListener(object : OnSelectItemListener<DayRecordItem> {
            override fun onSelectItem(data: DayRecordItem) {
                // The date extra is the row's yyyy-MM-dd string, the same format used to match
                // orders to rows.
                val intent = Intent(activity, OtherBetRecord2Activity::class.java).apply {
                    this.putExtra("key-firm-type", firmType)
                    this.putExtra("key-date", data.date)
                }
                startActivity(intent)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun applyMargins() {
        // Converts dp to pixels. At density 3.0, 8 gives 24 px, 14 gives 42 px and 12 gives 36 px.
        val dm = DensityUtil.getDensity()
        binding.settlementTimeDescLeft.updateMargins(0, 0, (8 * dm).roundToInt(), 0)
        binding.settlementTimeDescLeft.setWidth((14 * dm).roundToInt())
        binding.settlementTimeDescRight.updateMargins((8 * dm).roundToInt(), 0, 0, 0)
        binding.settlementTimeDescRight.setWidth((14 * dm).roundToInt())
        binding.settlementTimeDesc.updateMargins(0, (12 * dm).roundToInt(), 0, (12 * dm).roundToInt())
    }

    private fun observeResults() {
        // Collection is tied to this fragment's lifecycle, so results arriving after teardown are
        // not handled.
        gameViewModel.getFirstOtherBetRecordState().collectWithLifecycleOwner(this) { result ->
            when (result) {
                RepoApiResult.Loading -> mainViewModel.setBusy(true)
                is RepoApiResult.Success<*> -> {
                    binding.refreshLayout.finishRefresh()
                    // Sums betCount over every returned order, including orders whose date matches
                    // none of the seven rows.
                    var personCount = 0
                    mainViewModel.setBusy(false)
                    try {
                        // The generic type is unchecked. A payload that is not an ApiOutput
                        // throws, and the catch reports it as a data error.
                        val bean = result.data as ApiOutput<OtherBetRecordFirstOutput>?
                        if (bean == null) {
                            reportFailure(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (bean.success == true) {
                            Log.i("OtherBetRecordFragment", "一級其他注紀錄查詢 成功!!!")
                            val weekDateList = buildLastSevenDays()
                            // A null or zero totalCount leaves all seven rows at zero.
                            if (bean.t?.totalCount != null && bean.t?.totalCount != 0) {
                                bean.t?.orderList?.forEach {
                                    for (i in weekDateList.indices) {
                                        // Matching compares formatted date strings. Two orders
                                        // with the same date overwrite each other, and the later
                                        // one wins.
                                        if (weekDateList[i].date == TimeUtil.formatStatDate(it.statDate, "yyyy-MM-dd")) {
                                            weekDateList[i].betCount = it.betCount
                                            weekDateList[i].validBetAmount = it.validBetAmount?.toDouble()
                                            weekDateList[i].netAmount = it.netAmount

                                        }
                                    }
                                    // A null betCount adds nothing.
                                    personCount += (it.betCount ?: 0)
                                }
                            }
                            adapter.setData(weekDateList)
                            binding.textOne.text = "$personCount"
                            // A null totalWin shows as 0, and the check below colours that with
                            // the positive colour.
                            val winMoneyStr = bean.t?.totalWin ?: 0.0
                            binding.textTwo.text = winMoneyStr.formatNumber() + " " + AppConfigManager.getCurrency()
                            if (winMoneyStr >= 0) binding.textTwo.setTextColor(ContextCompat.getColor(context ?: AppConfig.getContext(), ColorIds.positiveAmount)) else binding.textTwo.setTextColor(ContextCompat.getColor(context ?: AppConfig.getContext(), ColorIds.negativeAmount))
                        } else {
                            reportFailure(bean.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reportFailure(ErrorOutput().also { it.msg = getString(StringRes.dataError) })
                    }
                }

                is RepoApiResult.Error -> reportFailure(result.error)
                // The null state is ignored and changes nothing on screen.
                null -> {}
            }
        }

    }

    private fun requestRecords() {
        // Clears the old rows before the new response arrives, so stale data is never shown under
        // a new filter.
        adapter.setData(null)
        val type = firmType
        val date = getDateRange()
        val otherBetRecordNewInput = OtherBetRecordNewInput().apply {
            // Sends the range from getDateRange and the current firm type.
            this.setFirstOtherBetRecordInput(1, 15, date[0], date[1], type, "", "")
        }
        // When the built input is null, no request is sent, and busy and refresh state are left
        // untouched.
        otherBetRecordNewInput.getFirstOtherBetRecordInput()?.let { gameViewModel.loadFirstOtherBetRecord(it) }
    }

    /**
     * Returns the start and end of the range. On the 10th of a month it gives the 4th through the
     * 10th, the same seven days that buildLastSevenDays creates.
     */
    private fun getDateRange(): Array<String> {
        val c1 = Calendar.getInstance()
        c1.add(Calendar.DATE, -6) // 往前推6天
        val c2 = Calendar.getInstance()
        return arrayOf(TimeUtil.formatDate(c1.time, "yyyy-MM-dd"), TimeUtil.formatDate(c2.time, "yyyy-MM-dd"))
    }

    /**
     * Builds the rows newest first: index 0 is today and index 6 is six days ago. Each row starts
     * with zero counts, so days with no orders still show.
     */
    private fun buildLastSevenDays(): MutableList<DayRecordItem> {
        val list = mutableListOf<DayRecordItem>()
        for (i in 0..6) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, -i)
            val dateStr = TimeUtil.formatDate(cal.time, "yyyy-MM-dd")
            // Any day value outside the seven known days gets an empty label.
            val weekday = when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> getString(StringRes.sunday)
                Calendar.MONDAY -> getString(StringRes.monday)
                Calendar.TUESDAY -> getString(StringRes.tuesday)
                Calendar.WEDNESDAY -> getString(StringRes.wednesday)
                Calendar.THURSDAY -> getString(StringRes.thursday)
                Calendar.FRIDAY -> getString(StringRes.friday)
                Calendar.SATURDAY -> getString(StringRes.saturday)
                else -> ""
            }
            list.add(DayRecordItem().apply {
                label = "$dateStr $weekday"
                date = dateStr
                week = weekday
                betCount = 0
                validBetAmount = 0.0
                netAmount = 0.0
            })
        }
        return list
    }

    /**
     * Used for null payloads, unsuccessful responses, thrown exceptions and Error states alike.
     * The busy reset, error display and refresh stop run through postSafely.
     */
    private fun reportFailure(errorOutput: ErrorOutput) {
        Log.e("OtherBetRecordFragment", "一級其他下注紀錄查詢 失敗!!!")
        postSafely {
            mainViewModel.setBusy(false)
            showErrorOutput(errorOutput)
            binding.refreshLayout.finishRefresh()
        }
    }
}
