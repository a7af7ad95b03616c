/*
 * Shows result rows in a full-screen, transparent-backed dialog through ThaiBetResultAdapter.
 * newInstance stores the game id and turn in the fragment arguments. setBetResults and
 * setResultType only set fields, so they must be called before the view is created, because
 * onViewCreated binds the adapter from them once. A live-draw button is made visible only when the
 * configured lotteryLiveUrl is non-empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.DialogThaiBetResultBinding
import dialog.BaseDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import app.common.view.setBackgroundColorByName
import app.common.view.setTextColorByName
import app.binding.LazyProperty
import app.util.NavigationUtils

class ThaiBetResultDialog : BaseDialogFragment() {

    // ==================== ViewBinding ====================
    private val binding: DialogThaiBetResultBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            DialogThaiBetResultBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    // 投注内容类型
    private var resultType: SolmeViaResultDialog.ResultType = SolmeViaResultDialog.ResultType.GAME_RESULT

    // 投注结果
    private var betResults = listOf<String>()

    private val adapter = ThaiBetResultAdapter()

    companion object {
        fun newInstance(gameId: Long?, currentTurn: String): ThaiBetResultDialog {
            val dialog = ThaiBetResultDialog()
            val args = Bundle()
            // A null gameId is stored as 0.
            args.putLong("game_id", gameId ?: 0)
            args.putString("current_turn", currentTurn)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 背景透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen in both directions; the transparent window background set in
        // onCreateView lets the layout's own background show.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the adapter to the list first, and bindAdapter then fills it.
        initView()
        bindAdapter()
    }

    override fun applySkin(skinStyle: String) {
        // 更新背景
        binding.ivLotteryLive.setBackgroundColorByName("dark$skinStyle")
        binding.tvDate.setTextColorByName("skinAccent$skinStyle")
    }


    // ==================== 公共方法 ====================

    fun setBetResults(betResults: List<String>) {
        this.betResults = betResults
    }

    fun setResultType(resultType: SolmeViaResultDialog.ResultType) {
        this.resultType = resultType
    }

    // ==================== 私有方法 ====================

    private fun initView() {

        // 当前期号
        binding.tvDate.text = arguments?.getString("current_turn") ?: ""

        // 结果列表
        binding.rvBetDetails.adapter = adapter

        // 关闭按钮
        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // The button is only ever switched to VISIBLE here, so with a null or empty URL it keeps
        // the visibility set in the layout. The click reads the URL again at tap time.
        AppConfigManager.appConfig.lotteryLiveUrl?.let {
            if (it.isNotEmpty()) {
                binding.ivLotteryLive.visibility = View.VISIBLE
                binding.ivLotteryLive.setOnClickListener {
                    NavigationUtils.openUrl(context, AppConfigManager.appConfig.lotteryLiveUrl)
                }
            }
        }
    }

    fun bindAdapter() {
        // Bundle.getLong returns 0 for a missing key, so -1 is used only when the arguments are
        // null. Calling this again after setBetResults replaces the rows.
        adapter.setData(arguments?.getLong("game_id") ?: -1L, resultType, betResults)
    }
}
