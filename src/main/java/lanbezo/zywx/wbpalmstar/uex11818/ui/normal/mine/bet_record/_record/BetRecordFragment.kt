/*
 * Shows a list of weekly bet report rows with their totals and opens a detail screen for a tapped
 * row. onViewCreated wires pull-to-refresh, the list and view sizes, then asks BetViewModel for
 * the week report and starts collecting its results. Each refresh clears the list and requests the
 * report again. Success, failure and loading results update the list, the three total texts, the
 * refresh indicator and the activity-wide busy flag in MainViewModel.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.LogoutAwareFragment
import util.callback.OnSelectItemListener
import app.binding.LazyProperty
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundColorByName
import app.common.view.setWidth
import app.common.view.updateMargins
import app.util.formatNumber
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import res.AppColors
import kotlin.math.roundToInt

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentBetRecordBinding
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.BetWeekReportData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.BetWeekReportDetailData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_info.BetInfoActivity
import app.account.AppViewModelFactory
import app.account.BetViewModel
import viewmodel.MainViewModel

class BetRecordFragment : LogoutAwareFragment() {

    /**
     * Scoped to the activity, so the busy flag it holds is shared with whatever else observes that
     * MainViewModel.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment and built through the shared AppViewModelFactory; it owns the week
     * report request and its result stream.
     */
    private val betViewModel: BetViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, BetViewModel>> { factory ->
        LazyProperty<Fragment, BetViewModel> { ViewModelProvider(this, factory).get(BetViewModel::class.java) }
    }


    /**
     * Created lazily on first access with no parent and not attached, so onCreateView returns a
     * root that the fragment container attaches.
     */
    private val binding: FragmentBetRecordBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, FragmentBetRecordBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val adapter = BetRecordAdapter()

    /**
     * Clearing first means stale rows disappear while the new request runs; the result arrives
     * through the collector set up in loadBetRecords, not as a return value.
     */
    private fun reloadList() {

        adapter.setData(ArrayList())

        betViewModel.loadWeekReport()
    }

    private fun setupRefresh() {

        //下拉重新整理
        binding.refreshLayout.setOnRefreshListener {

            reloadList()
        }

    }

    private fun setupList() {

        // Passes the row's turnDate under "key_turn_date", the only data BetInfoActivity receives
        // from this screen.
        adapter.setOnSelectItemListener(object : OnSelectItemListener<BetWeekReportDetailData> {
            override fun onSelectItem(select: BetWeekReportDetailData) {

                //開啟 下注紀錄 info
                val intent = Intent(activity, BetInfoActivity::class.java)
                    .putExtra("key_turn_date", select.turnDate)
                startActivity(intent)
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun applyDimensions() {

        // sizes in dp, converted to pixels with the screen density
        binding.settlementTimeDescLeft.updateMargins(0, 0, (DensityUtil.getDensity() * 8f).roundToInt(), 0)
        // For example, at density 3.0 the 8dp margin becomes 24px and the 14dp width becomes 42px.
        binding.settlementTimeDescLeft.setWidth((DensityUtil.getDensity() * 14f).roundToInt())

        binding.settlementTimeDescRight.updateMargins((DensityUtil.getDensity() * 8f).roundToInt(), 0, 0, 0)
        binding.settlementTimeDescRight.setWidth((DensityUtil.getDensity() * 14f).roundToInt())

        binding.settlementTimeDesc.updateMargins(
            0,
            (DensityUtil.getDensity() * 12f).roundToInt(),
            0,
            (DensityUtil.getDensity() * 12f).roundToInt()
        )

    }

    private fun loadBetRecords() {
        // Collection is tied to this fragment's view lifecycle, and each Loading, Success or Error
        // result updates the shared busy flag held by the activity's MainViewModel.
        betViewModel.weekReport.collectWithLifecycleOwner(viewLifecycleOwner) { result ->

            //載入中
            if (result is RepoApiResult.Loading) {

                mainViewModel.setBusy(true)

            } else if (result is RepoApiResult.Success) {

                try {
                    mainViewModel.setBusy(false)

                    binding.refreshLayout.finishRefresh()

                    // A missing payload is treated as a query failure, so the list stays empty and
                    // the busy flag and refresh are reset by showQueryError.
                    val data = result.data as BetWeekReportData?
                    if (data == null) {
                        showQueryError(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }

                    if (data.isSuccess) {

                        Log.i(TAG, "查詢 下注紀錄 成功!!!")

                        // Totals are summed over all rows. For example, counts 3 and 2 with
                        // rebates 1.5 and -2.0 give a count of 5 and a rebate of -0.5, which takes
                        // the negative colour. An empty row list yields zeros and the positive
                        // colour.
                        var totalCount = 0
                        var totalRebate = 0.0
                        var totalValidBet = 0.0
                        for (item in data.rows) {
                            totalCount += item.count
                            totalRebate += item.rewardRebate
                            totalValidBet += item.validBetAmount
                        }

                        binding.subtitleText.text = totalCount.toString()
                        binding.footerText.text = totalRebate.formatNumber() + " " + AppConfigManager.currency
                        // Zero counts as positive here.
                        if (totalRebate >= 0.0) {
                            binding.footerText.setTextColor(
                                ContextCompat.getColor(requireContext(), AppColors.amountPositive)
                            )
                        } else {
                            binding.footerText.setTextColor(
                                ContextCompat.getColor(requireContext(), AppColors.amountNegative)
                            )
                        }
                        binding.actionText.text = totalValidBet.formatNumber() + " " + AppConfigManager.currency

                        adapter.setData(data.rows)

                    } else {
                        showQueryError(data.errorOutput)
                    }

                } catch (e: Exception) {
                    // Any failure while filling the views, such as a cast or formatting error, is
                    // turned into an error message built from the exception text.
                    e.printStackTrace()

                    showQueryError(ErrorOutput(e.message))
                }

            } else if (result is RepoApiResult.Error) {

                // The Error branch does not clear the busy flag itself; showQueryError does that
                // after showing the message.
                showQueryError(result.error)

            }

        }

    }

    /**
     * A null error is replaced with a default ErrorOutput so a message is still shown. Exceptions
     * thrown here are only printed, so one failed view update never escapes into the collector.
     */
    private fun showQueryError(errorOutput: ErrorOutput?) {
        Log.e(TAG, "查詢 下注紀錄 失敗!!!")

        try {
            showErrorOutput(errorOutput ?: ErrorOutput())

            mainViewModel.setBusy(false)

            binding.refreshLayout.finishRefresh()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // The colour is looked up by a name built from the skin style, so every style needs a
        // matching "skinPrimary" colour name.
        binding.blockLabel.setBackgroundColorByName("skinPrimary" + skinStyle)
        // Rebinds every row so the rows are drawn again after the skin changes.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater and container are unused because the lazy binding inflates the layout
        // itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefresh()
        setupList()
        applyDimensions()

        // The request is issued before collection starts; the list is also cleared here on first
        // show.
        reloadList()

        loadBetRecords()

    }

    companion object {
        private const val TAG = "BetRecordFragment"

    }

}
