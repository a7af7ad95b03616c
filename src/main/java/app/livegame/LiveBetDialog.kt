/*
 * Shows a full-screen dialog that confirms a pending bet and sends it when the user accepts. The
 * caller sets betNum, betTimes, betAmount and winnableAmount before the dialog opens. initView
 * then fills the labels once from those fields and from activity-scoped view models. It also wires
 * the buttons, registers observers and loads the bet detail list in the background. Confirming
 * builds a BetAddRequest off the main thread and hands it to betViewModel. The success and error
 * observers clear the busy state set on click, notify the user and dismiss the dialog.
 */
package app.livegame

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getStringOrNull
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.LiveGameViewModel
import app.jackpot.JackpotViewModel
import app.lottery.LotteryViewModel
import app.lottery.TurnState
import app.res2.ResourceIds
import app.ui.binding2.DialogLiveBetBinding
import app.util.CurrencyFormatter
import app.util.ToastUtils
import app.util.UiUtils
import app.inject.BaseBindingDialogFragment as BindingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import app.binding.LazyProperty
import vietnam.bet.SolmeViaViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput

internal class LiveBetDialog : BindingDialogFragment<DialogLiveBetBinding>() {
    /**
     * Each view model is fetched from the activity's store, so this dialog shares instances with
     * the screen that opened it; the last three go through AppViewModelFactory.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val liveGameViewModel: LiveGameViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
    }

    private val topInfoViewModel: LotteryViewModel by LazyProperty {
        ViewModelProvider(
            requireActivity(),
            AppViewModelFactory.getOrCreate()
        ).get(LotteryViewModel::class.java)
    }

    private val jackpotViewModel: JackpotViewModel by LazyProperty {
        ViewModelProvider(
            requireActivity(),
            AppViewModelFactory.getOrCreate()
        ).get(JackpotViewModel::class.java)
    }

    private val betViewModel: SolmeViaViewModel by LazyProperty {
        ViewModelProvider(
            requireActivity(),
            AppViewModelFactory.getOrCreate()
        ).get(SolmeViaViewModel::class.java)
    }

    /**
     * Inflated through FragmentBindingFactory with no parent and without attaching, so the dialog
     * owns the root view.
     */
    override val binding: DialogLiveBetBinding by LazyProperty {
        FragmentBindingFactory.create(this, DialogLiveBetBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val betAdapter by lazy { BetAdapter() }

    /**
     * Set these before the dialog is shown: bindViews reads them once, and later changes do not
     * update the labels. submitBet and the success observer read them again when they run.
     */
    var betNum = 0
    var betTimes = 0L
    var betAmount = 0.0
    var winnableAmount = 0.0

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists only by then; it stretches to
        // fill the screen behind a 0.6 dim.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(0.6f)
    }

    override fun DialogLiveBetBinding.initView() {
        // Touching outside does not dismiss; only the close image, the first button or a bet
        // result does.
        dialog?.setCanceledOnTouchOutside(false)
        bindViews(this)
        bindClickListeners(this)
        setupViewModelObservers()
        loadGameData()
    }

    private fun bindViews(binding: DialogLiveBetBinding) {
        binding.titleText.text = liveGameViewModel.selectedGame?.name

        val playData = liveGameViewModel.selectedPlayData

        if (playData != null) {
            // The resolved display name is computed but not shown
            playData.name
                .ifBlank { context?.getStringOrNull(playData.title) ?: "" }
                .ifBlank { playData.title }
        }

        binding.subtitleText.text = requireContext().getStringOrNull(liveGameViewModel.selectedCateId)

        updateSubTitle()

        binding.dateText.text = "$betNum"

        binding.statusText.text = "$betTimes"

        binding.remarkText.text = CurrencyFormatter.format(betAmount)

        // The winnable row hides only when the amount is exactly 0.0.
        binding.llWinnableList.visibility =
            if (winnableAmount == 0.0) View.GONE else View.VISIBLE

        val selectedCateId = liveGameViewModel.selectedCateId

        // Category ids containing "_jm_jackpot" show the resource string looked up by that id
        // instead of a formatted amount.
        binding.phoneText.text =
            if (selectedCateId.contains("_jm_jackpot")) {
                requireContext().getStringOrNull(selectedCateId)
            } else {
                CurrencyFormatter.format(winnableAmount)
            }

        binding.addressText.text = AppConfigManager.currency

        binding.nameText.text = AppConfigManager.currency

        binding.itemList.adapter = betAdapter

        // The max-reward list is built on the Default dispatcher and only its emptiness is used; a
        // null or empty list hides the payout link.
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            val formatList =
                liveGameViewModel.selectedPlayData?.getDisplayMaxRewardFormatList()

            withContext(Dispatchers.Main + exceptionHandler) {
                binding.llMaximumPayout.visibility =
                    if (formatList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun bindClickListeners(binding: DialogLiveBetBinding) {
        binding.secondButton.setOnClickListener {
            // The button is briefly disabled against double taps, and the busy flag set here is
            // cleared only by the success or error observer.
            UiUtils.disableBriefly(it)
            mainViewModel.setBusy(true)
            submitBet()
        }

        binding.avatarImage.setOnClickListener {
            dismiss()
        }

        binding.firstButton.setOnClickListener {
            dismiss()
        }

        // An existing MaxRewardDialog is found by its class-name tag. If it is added but not
        // visible, its dialog is reshown; if it is found but not added, it is shown again.
        // Otherwise a new one is created reflectively with no arguments.
        binding.llMaximumPayout.setOnClickListener {
            val tag = MaxRewardDialog::class.java.simpleName
            val fragmentManager = parentFragmentManager
            val exists = fragmentManager.findFragmentByTag(tag)

            if (exists is MaxRewardDialog) {
                if (!exists.isVisible) {
                    if (exists.isAdded) {
                        exists.dialog?.show()
                    } else {
                        exists.show(fragmentManager, tag)
                    }
                }
            } else {
                val newDialog = MaxRewardDialog::class.java.getConstructor().newInstance()
                newDialog.arguments = null
                newDialog.show(fragmentManager, tag)
            }
        }
    }

    private fun setupViewModelObservers() {
        // Only a TurnState.Selected emission refreshes the subtitle with the current turn number.
        topInfoViewModel.turnNum.collectWithLifecycleOwner(viewLifecycleOwner) { status ->
            when (status) {
                is TurnState.Selected -> updateSubTitle()
                else -> {
                    // do nothing
                }
            }
        }

        // This observer reacts only when data is non-null. It records the bet in topInfoViewModel
        // only if a game id is present, then clears busy, shows a toast, refreshes the jackpot and
        // play data, and dismisses.
        betViewModel.getSuccessResult().observe(this) { resource ->
            resource.data?.let {
                if (liveGameViewModel.hasGameId()) {
                    val gameId = liveGameViewModel.selectedGame?.gameId.toString()
                    val amount = betAmount.toString()
                    val turnWinnable = winnableAmount.toString()

                    topInfoViewModel.submitBet(gameId, amount, turnWinnable)
                }

                mainViewModel.setBusy(false)

                ToastUtils.showDefaultIconToast(context, getString(ResourceIds.betSuccess), null)

                jackpotViewModel.fetchJackpotMoney()

                liveGameViewModel.refreshPlayData()

                dismiss()
            }
        }

        betViewModel.getErrorResult().observe(this) { resource ->
            (resource.data as? ErrorOutput)?.let { error ->
                try {
                    mainViewModel.setBusy(false)

                    // A null or empty server message falls back to the generic betFailed string.
                    val errorMessage = if (error.msg.isNullOrEmpty()) {
                        getString(ResourceIds.betFailed)
                    } else {
                        error.msg ?: ""
                    }

                    mainViewModel.postMessage(errorMessage)

                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadGameData() {
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            // Nothing is loaded if there is no selected play data or it yields no display list.
            val baseBo = liveGameViewModel.selectedPlayData ?: return@launch
            val displayList = baseBo.getDisplayFormatList() ?: return@launch

            // Entries with empty details are dropped before the pairs reach the adapter. For
            // example, ("A", "") is removed and ("A", "x") is kept.
            betAdapter.setData(displayList.filter { (_, details) ->
                details.length > 0
            }.map { (title, details) ->
                // A blank title falls back to the name of the selected play category
                val titleWrapper = if (title.isBlank()) {
                    val context = requireContext()

                    // The title comes from the playCates entry whose uniqueId equals
                    // selectedCateId, resolved as a string resource, with "" if none resolves.
                    context.getStringOrNull(
                        liveGameViewModel.gameConfig
                            ?.playCates
                            ?.first { it.uniqueId == liveGameViewModel.selectedCateId }
                            ?.uniqueId
                    ) ?: ""
                } else {
                    title
                }

                Pair(titleWrapper, details)
            })
        }
    }

    private fun submitBet() {
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            // The game id and turn number are read when the coroutine runs; either may be null and
            // is passed into the request as is.
            val gameId = liveGameViewModel.selectedGame?.gameId
            val turnNum = topInfoViewModel.gameTime?.t?.turnNum

            val playData = liveGameViewModel.selectedPlayData
            // createBetDataList receives betNum, and betViewModel.betApi receives betAmount as a
            // string.
            val detailList = playData?.createBetDataList(betNum)

            val request = BetAddRequest(gameId, turnNum, detailList)

            betViewModel.betApi(request, betAmount.toString())
        }
    }

    private fun updateSubTitle() {
        // The subtitle is hidden while topInfoViewModel has no game time and shows the turn number
        // once it does.
        val gameTime = topInfoViewModel.gameTime?.t

        if (gameTime != null) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = gameTime.turnNum
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }
    }
}
